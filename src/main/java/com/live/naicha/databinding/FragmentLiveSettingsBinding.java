/*
 * Declares the binding for fragment_live_settings, which holds a bindable LiveSettingsFragment
 * reference rather than public view fields, plus static factories that inflate the layout or bind
 * a view already inflated from it.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.settings.fragment.LiveSettingsFragment;

public abstract class FragmentLiveSettingsBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding's click handlers at click time; it changes only through
   * setFragment.
   */
  @Bindable
  protected LiveSettingsFragment mFragment;

  protected FragmentLiveSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the fragment, mark it dirty and request a rebind.
   */
  public abstract void setFragment(@Nullable LiveSettingsFragment fragment);

  @Nullable
  public LiveSettingsFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentLiveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSettingsBinding>inflateInternal(inflater, R.layout.fragment_live_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSettingsBinding>inflateInternal(inflater, R.layout.fragment_live_settings, null, false, component);
  }

  /**
   * Binds to an existing view; the cast depends on that view having been inflated from
   * fragment_live_settings.
   */
  public static FragmentLiveSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveSettingsBinding)bind(component, view, R.layout.fragment_live_settings);
  }
}
