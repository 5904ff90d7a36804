/*
 * Binds the fragment_kefu_chat layout, whose three parts are exposed as nested binding objects for
 * its bottom, top and main sub-layouts rather than as single views. Besides these references it
 * carries one bindable variable, mViewModel, typed as KeFuFragment. Subclasses supply
 * setViewModel, and getViewModel reads back the stored value. Instances come from the inflate and
 * bind factories, which go through ViewDataBinding with this layout id.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;

public abstract class FragmentKefuChatBinding extends ViewDataBinding {
  /**
   * Each of these three fields is itself a binding of an included layout, so the views inside it
   * are reached through that object, not directly on this class.
   */
  @NonNull
  public final LayoutChatKefuBottomBinding bottomLayout;

  @NonNull
  public final LayoutChatKefuTopBinding headLayout;

  @NonNull
  public final LayoutChatKefuMainBinding mainLayout;

  @Bindable
  protected KeFuFragment mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is forwarded
   * unchanged; the three nested bindings arrive already built.
   */
  protected FragmentKefuChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutChatKefuBottomBinding bottomLayout, LayoutChatKefuTopBinding headLayout,
      LayoutChatKefuMainBinding mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.headLayout = headLayout;
    this.mainLayout = mainLayout;
  }

  /**
   * Abstract, so each concrete binding decides how the value is stored and applied; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable KeFuFragment viewModel);

  @Nullable
  public KeFuFragment getViewModel() {
    // Returns whatever a subclass last stored, which is null if nothing has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentKefuChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKefuChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKefuChatBinding>inflateInternal(inflater, R.layout.fragment_kefu_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKefuChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKefuChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKefuChatBinding>inflateInternal(inflater, R.layout.fragment_kefu_chat, null, false, component);
  }

  public static FragmentKefuChatBinding bind(@NonNull View view) {
    // Wraps an already inflated tree of this layout using the default component, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKefuChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentKefuChatBinding)bind(component, view, R.layout.fragment_kefu_chat);
  }
}
