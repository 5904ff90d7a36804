/*
 * Exposes the single StartBroadcastLiveView of fragment_start_living and offers factories to
 * inflate that layout or bind an existing view through the androidx data binding library. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.fragment_start_living to ViewDataBinding. The class
 * has no bindable variables.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.startlive.createlive.widget.StartBroadcastLiveView;

public abstract class FragmentStartLivingBinding extends ViewDataBinding {
  @NonNull
  public final StartBroadcastLiveView startView;

  /**
   * The only view argument is startView, which the concrete subclass takes from the layout's root.
   */
  protected FragmentStartLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StartBroadcastLiveView startView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startView = startView;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was registered.
   */
  @NonNull
  public static FragmentStartLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root as well as
   * returned.
   */
  @NonNull
  @Deprecated
  public static FragmentStartLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartLivingBinding>inflateInternal(inflater, R.layout.fragment_start_living, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view into a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentStartLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartLivingBinding>inflateInternal(inflater, R.layout.fragment_start_living, null, false, component);
  }

  public static FragmentStartLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_start_living layout; the library's result is
   * cast to this type.
   */
  @Deprecated
  public static FragmentStartLivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStartLivingBinding)bind(component, view, R.layout.fragment_start_living);
  }
}
