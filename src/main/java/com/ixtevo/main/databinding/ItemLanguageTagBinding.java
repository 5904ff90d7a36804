/*
 * Base binding for the language tag item layout, holding three bindable variables: the
 * RespHomeLanguageBean shown, the HomeLanguagePopupView it belongs to, and the item position.
 * Setters are abstract so the concrete binding can mark dirty flags and schedule a rebind, while
 * getters return the stored fields directly. The static inflate and bind overloads all target
 * R.layout.item_language_tag, and those without a component use DataBindingUtil's default.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.main.RespHomeLanguageBean;
import com.ixtevo.main.R;
import com.ixtevo.main.homepage.widget.HomeLanguagePopupView;

public abstract class ItemLanguageTagBinding extends ViewDataBinding {
  /**
   * Read by getBean and written only through the subclass's setBean.
   */
  @Bindable
  protected RespHomeLanguageBean mBean;

  @Bindable
  protected HomeLanguagePopupView mView;

  /**
   * Boxed, so it stays null until a position is given.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Declares no view fields, so the concrete binding keeps its root view itself.
   */
  protected ItemLanguageTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide which variables trigger a view update.
   */
  public abstract void setBean(@Nullable RespHomeLanguageBean bean);

  public RespHomeLanguageBean getBean() {
    return mBean;
  }

  public abstract void setView(@Nullable HomeLanguagePopupView view);

  public HomeLanguagePopupView getView() {
    return mView;
  }

  public abstract void setPosition(@Nullable Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_language_tag into root as attachToRoot directs and
    // returns its binding.
    return ViewDataBinding.<ItemLanguageTagBinding>inflateInternal(inflater, R.layout.item_language_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemLanguageTagBinding>inflateInternal(inflater, R.layout.item_language_tag, null, false, component);
  }

  public static ItemLanguageTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_language_tag.
    return (ItemLanguageTagBinding)bind(component, view, R.layout.item_language_tag);
  }
}
