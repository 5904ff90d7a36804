/*
 * Exposes a FrameLayout container and a YZTitleBar from fragment_takecare_layout, and offers
 * static factories to inflate that layout or bind an existing view through the androidx data
 * binding library. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass R.layout.fragment_takecare_layout to
 * ViewDataBinding. The class declares no bindable variables.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentTakecareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final YZTitleBar myZoneTitlebar;

  /**
   * Arguments follow the field order, fragmentContainer then myZoneTitlebar; a subclass calling
   * this constructor must keep that order.
   */
  protected FragmentTakecareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, YZTitleBar myZoneTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.myZoneTitlebar = myZoneTitlebar;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless one was registered.
   */
  @NonNull
  public static FragmentTakecareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root as well as
   * returned.
   */
  @NonNull
  @Deprecated
  public static FragmentTakecareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTakecareLayoutBinding>inflateInternal(inflater, R.layout.fragment_takecare_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakecareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with no attaching leaves the caller to place the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentTakecareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTakecareLayoutBinding>inflateInternal(inflater, R.layout.fragment_takecare_layout, null, false, component);
  }

  public static FragmentTakecareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_takecare_layout; the library's result is
   * cast to this type.
   */
  @Deprecated
  public static FragmentTakecareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTakecareLayoutBinding)bind(component, view, R.layout.fragment_takecare_layout);
  }
}
