/*
 * Declares the binding type for the item_dew_exchanged layout. It exposes nine views: three
 * ConstraintLayout containers, two YzTextView price labels, two YzImageView icons and two TextView
 * names. It also holds one bindable variable, a DewExchangedPopupView kept in mView. The
 * implementation's setView stores that value and schedules a rebind, and getView returns it. The
 * static inflate and bind overloads follow the usual pattern, resolving to inflateInternal or bind
 * with R.layout.item_dew_exchanged and using the default component when none is given.
 */
package com.ixnetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixnetor.common.R;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.ui.widget.pop.DewExchangedPopupView;

public abstract class ItemDewExchangedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout demContainer;

  @NonNull
  public final ConstraintLayout dewContainer;

  @NonNull
  public final YzTextView dewPrice;

  @NonNull
  public final ConstraintLayout exchangeContainer;

  @NonNull
  public final YzTextView gemText;

  @NonNull
  public final YzImageView ivDewIcon;

  @NonNull
  public final YzImageView ivIcon;

  @NonNull
  public final TextView tvDewName;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected DewExchangedPopupView mView;

  /**
   * The implementation supplies each view from its slot in the mapped bindings array, in this
   * parameter order.
   */
  protected ItemDewExchangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout demContainer, ConstraintLayout dewContainer, YzTextView dewPrice,
      ConstraintLayout exchangeContainer, YzTextView gemText, YzImageView ivDewIcon,
      YzImageView ivIcon, TextView tvDewName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demContainer = demContainer;
    this.dewContainer = dewContainer;
    this.dewPrice = dewPrice;
    this.exchangeContainer = exchangeContainer;
    this.gemText = gemText;
    this.ivDewIcon = ivDewIcon;
    this.ivIcon = ivIcon;
    this.tvDewName = tvDewName;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the value in mView and request a rebind so the price texts and
   * click targets follow the new view.
   */
  public abstract void setView(@Nullable DewExchangedPopupView view);

  @Nullable
  public DewExchangedPopupView getView() {
    return mView;
  }

  @NonNull
  public static ItemDewExchangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root becomes the parent
    // or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDewExchangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDewExchangedBinding>inflateInternal(inflater, R.layout.item_dew_exchanged, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDewExchangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDewExchangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root parameters are not resolved against a
    // container.
    return ViewDataBinding.<ItemDewExchangedBinding>inflateInternal(inflater, R.layout.item_dew_exchanged, null, false, component);
  }

  public static ItemDewExchangedBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDewExchangedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_dew_exchanged for the cast to match.
    return (ItemDewExchangedBinding)bind(component, view, R.layout.item_dew_exchanged);
  }
}
