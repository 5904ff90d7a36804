/*
 * Declares the typed holder for the view_vip_power_desc layout. It exposes five of the layout's
 * views as final fields and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * subclass fills the fields from its mapped view array. Callers use inflate to create the layout
 * and bind when the view tree already exists.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.webview.fragment.YzWebView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.DefualtLayoutView;

/**
 * Abstract, so that a concrete subclass locates the views; each field is assigned once in the
 * constructor and cannot change afterwards.
 */
public abstract class ViewVipPowerDescBinding extends ViewDataBinding {
  @NonNull
  public final DefualtLayoutView defualtView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final YzImageView vipPowerDescClose;

  @NonNull
  public final YzWebView webViewVipPower;

  /**
   * Receives views already resolved and cast by the subclass; _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field tracking by it.
   */
  protected ViewVipPowerDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefualtLayoutView defualtView, RelativeLayout rlParent, RelativeLayout rootLayout,
      YzImageView vipPowerDescClose, YzWebView webViewVipPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defualtView = defualtView;
    this.rlParent = rlParent;
    this.rootLayout = rootLayout;
    this.vipPowerDescClose = vipPowerDescClose;
    this.webViewVipPower = webViewVipPower;
  }

  @NonNull
  public static ViewVipPowerDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_vip_power_desc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewVipPowerDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVipPowerDescBinding>inflateInternal(inflater, R.layout.view_vip_power_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVipPowerDescBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_vip_power_desc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewVipPowerDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVipPowerDescBinding>inflateInternal(inflater, R.layout.view_vip_power_desc, null, false, component);
  }

  public static ViewVipPowerDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewVipPowerDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result of bind to this type.
    return (ViewVipPowerDescBinding)bind(component, view, R.layout.view_vip_power_desc);
  }
}
