/*
 * Abstract binding for the banner layout, holding its single Banner view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_banner, and bind uses the same
 * layout id. The shorter overloads supply DataBindingUtil's default component; the concrete
 * subclass maps the views.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.R;
import com.ixtevo.widget.Banner;

public abstract class LayoutBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  protected LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // banner reference is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, attachToRoot true adds the new tree to root, while false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new tree comes back detached and without parent layout params.
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, null, false, component);
  }

  public static LayoutBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from layout_banner instead of inflating a new one.
    return (LayoutBannerBinding)bind(component, view, R.layout.layout_banner);
  }
}
