/*
 * Declares the binding type for the item_dew_exchanged_popup layout. It exposes a line view, a
 * background view and a RecyclerView, plus two bindable variables: a DewItemExchangedPopupView in
 * mView and a RespExchangeItemBean in mBean. Setting either variable is left to the
 * implementation, while the getters return the stored value. The static inflate and bind overloads
 * resolve to inflateInternal or bind with R.layout.item_dew_exchanged_popup, using the default
 * component when none is given.
 */
package com.ixnetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.common.R;
import com.ixnetor.common.entity.exchange.RespExchangeItemBean;
import com.ixnetor.common.ui.widget.pop.DewItemExchangedPopupView;

public abstract class ItemDewExchangedPopupBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * Unlike mView and mBean, this is a view from the layout, passed in through the constructor, not
   * a bindable variable.
   */
  @NonNull
  public final View mDewBg;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DewItemExchangedPopupView mView;

  /**
   * Written only through setBean; starts null until set.
   */
  @Bindable
  protected RespExchangeItemBean mBean;

  protected ItemDewExchangedPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, View mDewBg, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.mDewBg = mDewBg;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must store the value in mView and request a rebind.
   */
  public abstract void setView(@Nullable DewItemExchangedPopupView view);

  @Nullable
  public DewItemExchangedPopupView getView() {
    return mView;
  }

  /**
   * Implementations must store the value in mBean and request a rebind.
   */
  public abstract void setBean(@Nullable RespExchangeItemBean bean);

  @Nullable
  public RespExchangeItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDewExchangedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root becomes the parent
    // or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDewExchangedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDewExchangedPopupBinding>inflateInternal(inflater, R.layout.item_dew_exchanged_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDewExchangedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDewExchangedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not resolved against
    // a container.
    return ViewDataBinding.<ItemDewExchangedPopupBinding>inflateInternal(inflater, R.layout.item_dew_exchanged_popup, null, false, component);
  }

  public static ItemDewExchangedPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDewExchangedPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_dew_exchanged_popup for the cast to match.
    return (ItemDewExchangedPopupBinding)bind(component, view, R.layout.item_dew_exchanged_popup);
  }
}
