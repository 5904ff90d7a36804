/*
 * Abstract binding for the layout_chat_kefu_top layout. It exposes the YZTitleBar and holds a
 * KeFuFragment view model that a subclass binds through setViewModel. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id, falling back to
 * DataBindingUtil's default component when none is given.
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
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class LayoutChatKefuTopBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the title bar view the subclass passes in.
   */
  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until a model is set.
   */
  @Bindable
  protected KeFuFragment mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected LayoutChatKefuTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
  }

  public abstract void setViewModel(@Nullable KeFuFragment viewModel);

  @Nullable
  public KeFuFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChatKefuTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatKefuTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatKefuTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatKefuTopBinding>inflateInternal(inflater, com.live.naicha.R.layout.layout_chat_kefu_top, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChatKefuTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatKefuTopBinding>inflateInternal(inflater, com.live.naicha.R.layout.layout_chat_kefu_top, root, attachToParent, component);
  }

  /**
   * Looks up or creates the binding for a view already inflated from layout_chat_kefu_top, using
   * the default component.
   */
  public static LayoutChatKefuTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatKefuTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChatKefuTopBinding)bind(component, view, com.live.naicha.R.layout.layout_chat_kefu_top);
  }
}
