/*
 * Abstract binding for the layout_chat_kefu_main layout. It exposes the message RecyclerView and
 * holds the KeFuFragment view model that a concrete subclass binds through setViewModel. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component when none is given.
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

import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutChatKefuMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvMessageRecord;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel; stays null until a model
   * is set.
   */
  @Bindable
  protected KeFuFragment mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected LayoutChatKefuMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvMessageRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvMessageRecord = lvMessageRecord;
  }

  public abstract void setViewModel(@Nullable KeFuFragment viewModel);

  @Nullable
  public KeFuFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChatKefuMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the layout's root parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatKefuMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatKefuMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatKefuMainBinding>inflateInternal(inflater, com.live.naicha.R.layout.layout_chat_kefu_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChatKefuMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatKefuMainBinding>inflateInternal(inflater, com.live.naicha.R.layout.layout_chat_kefu_main, root, attachToParent, component);
  }

  /**
   * Looks up or creates the binding for a view already inflated from layout_chat_kefu_main, using
   * the default component.
   */
  public static LayoutChatKefuMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatKefuMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChatKefuMainBinding)bind(component, view, com.live.naicha.R.layout.layout_chat_kefu_main);
  }
}
