/*
 * Defines the binding class for the item_pk_mode_selector layout. It holds two image views and a
 * bindable UiPkTypeItemBean, and offers static factories that either inflate the layout or attach
 * to an existing view of it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads hand R.layout.item_pk_mode_selector to
 * ViewDataBinding.inflateInternal or bind. Callers change the bean through setBean, which a
 * subclass implements to push the bean's values into the views.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkTypeBean;

public abstract class ItemPkModeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Written by the subclass's setBean; getBean returns null until a bean is set.
   */
  @Bindable
  protected UiPkTypeBean.UiPkTypeItemBean mBean;

  /**
   * _localFieldCount tells the base class how many observable slots it may register listeners on,
   * and the views arrive already looked up from the layout.
   */
  protected ItemPkModeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView leftIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.leftIcon = leftIcon;
  }

  public abstract void setBean(@Nullable UiPkTypeBean.UiPkTypeItemBean bean);

  @Nullable
  public UiPkTypeBean.UiPkTypeItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPkModeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkModeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params to the
    // inflated view.
    return ViewDataBinding.<ItemPkModeSelectorBinding>inflateInternal(inflater, R.layout.item_pk_mode_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkModeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkModeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view gets no parent layout params and stays detached until the
    // caller adds it.
    return ViewDataBinding.<ItemPkModeSelectorBinding>inflateInternal(inflater, R.layout.item_pk_mode_selector, null, false, component);
  }

  @NonNull
  public static ItemPkModeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkModeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_pk_mode_selector layout for the cast to hold.
    return (ItemPkModeSelectorBinding)bind(component, view, R.layout.item_pk_mode_selector);
  }
}
