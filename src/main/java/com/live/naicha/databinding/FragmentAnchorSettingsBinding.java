/*
 * Declares the binding type for the fragment_anchor_settings layout. It holds the
 * AnchorSettingsFragment variable and offers static factories that inflate the layout or bind an
 * existing view, leaving the update logic to the subclass.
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
import com.live.naicha.ui.biz.settings.fragment.AnchorSettingsFragment;

public abstract class FragmentAnchorSettingsBinding extends ViewDataBinding {
  @Bindable
  protected AnchorSettingsFragment mFragment;

  protected FragmentAnchorSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public AnchorSettingsFragment getFragment() {
    return mFragment;
  }

  /**
   * The subclass stores the value and schedules a rebind.
   */
  public abstract void setFragment(@Nullable AnchorSettingsFragment fragment);

  @NonNull
  public static FragmentAnchorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. DataBindingComponent argument is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentAnchorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id. attachToRoot decides whether the result is
    // added to root.
    return ViewDataBinding.<FragmentAnchorSettingsBinding>inflateInternal(inflater, R.layout.fragment_anchor_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnchorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. DataBindingComponent argument is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentAnchorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<FragmentAnchorSettingsBinding>inflateInternal(inflater, R.layout.fragment_anchor_settings, null, false, component);
  }

  @NonNull
  public static FragmentAnchorSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. DataBindingComponent argument is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentAnchorSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_anchor_settings.
    return (FragmentAnchorSettingsBinding)bind(component, view, R.layout.fragment_anchor_settings);
  }
}
