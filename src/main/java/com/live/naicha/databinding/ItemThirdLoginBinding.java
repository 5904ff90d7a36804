/*
 * Declares the item_third_login binding: the ivFacebook and ivGoogle image views supplied by a
 * subclass constructor, and an IThirdLogin value stored by the abstract setView and returned by
 * getView. The static inflate and bind methods create or attach an instance for that layout, and
 * the shorter overloads use DataBindingUtil's default component.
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
import com.live.naicha.ui.biz.login.fragment.IThirdLogin;

public abstract class ItemThirdLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  /**
   * Null until setView stores a value.
   */
  @Bindable
  protected IThirdLogin mView;

  protected ItemThirdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFacebook, ImageView ivGoogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
  }

  public abstract void setView(@Nullable IThirdLogin view);

  @Nullable
  public IThirdLogin getView() {
    return mView;
  }

  /**
   * With attachToParent true, the inflated root is added to parent; with false, parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdLoginBinding>inflateInternal(inflater, R.layout.item_third_login, parent, attachToParent, component);
  }

  @NonNull
  public static ItemThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root view.
    return ViewDataBinding.<ItemThirdLoginBinding>inflateInternal(inflater, R.layout.item_third_login, null, false, component);
  }

  @NonNull
  public static ItemThirdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThirdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThirdLoginBinding)bind(component, view, R.layout.item_third_login);
  }
}
