/*
 * Declares the typed binding for the view_dew_exchanged_popup layout: four public view fields
 * fixed at construction and one bindable DewExchangedPopupView variable. The static inflate and
 * bind overloads all resolve to that layout resource and return this type. The forms without a
 * component argument pass DataBindingUtil's default component to the deprecated forms that take
 * one. The concrete subclass supplies setView and the view lookup.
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

import com.ixtevo.span.widget.Html2TextView;
import com.ixnetor.common.R;
import com.ixnetor.common.ui.widget.pop.DewExchangedPopupView;

public abstract class ViewDewExchangedPopupBinding extends ViewDataBinding {
  @NonNull
  public final View bottomTag;

  @NonNull
  public final View mDewBg;

  @NonNull
  public final View mHomeTopView;

  @NonNull
  public final Html2TextView tvDew;

  /**
   * Read by getView; setView in the subclass writes it and marks the binding for a rebind.
   */
  @Bindable
  protected DewExchangedPopupView mView;

  protected ViewDewExchangedPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomTag, View mDewBg, View mHomeTopView, Html2TextView tvDew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTag = bottomTag;
    this.mDewBg = mDewBg;
    this.mHomeTopView = mHomeTopView;
    this.tvDew = tvDew;
  }

  public abstract void setView(@Nullable DewExchangedPopupView view);

  @Nullable
  public DewExchangedPopupView getView() {
    return mView;
  }

  @NonNull
  public static ViewDewExchangedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form, which attaches the inflated popup
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDewExchangedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDewExchangedPopupBinding>inflateInternal(inflater, R.layout.view_dew_exchanged_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDewExchangedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDewExchangedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewDewExchangedPopupBinding>inflateInternal(inflater, R.layout.view_dew_exchanged_popup, null, false, component);
  }

  public static ViewDewExchangedPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDewExchangedPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_dew_exchanged_popup and casts the library's generic
    // result to this type.
    return (ViewDewExchangedPopupBinding)bind(component, view, R.layout.view_dew_exchanged_popup);
  }
}
