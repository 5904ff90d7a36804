/*
 * Binding for the fragment_vchat_price_settings layout that exposes no view fields, only one
 * bindable VChatSettingsFragment value. Its static factories inflate or bind that layout id, and
 * the short overloads forward the default component to the deprecated ones.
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
import com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment;

public abstract class FragmentVchatPriceSettingsBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can store it directly; getFragment only returns it.
   */
  @Bindable
  protected VChatSettingsFragment mFragment;

  /**
   * The constructor takes no views, so this layout offers no typed view references.
   */
  protected FragmentVchatPriceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass decides what storing a new fragment triggers.
   */
  public abstract void setFragment(@Nullable VChatSettingsFragment fragment);

  @Nullable
  public VChatSettingsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentVchatPriceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVchatPriceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVchatPriceSettingsBinding>inflateInternal(inflater, R.layout.fragment_vchat_price_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVchatPriceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVchatPriceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to add.
    return ViewDataBinding.<FragmentVchatPriceSettingsBinding>inflateInternal(inflater, R.layout.fragment_vchat_price_settings, null, false, component);
  }

  public static FragmentVchatPriceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVchatPriceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the cast relies on the binding the library
    // registers for it.
    return (FragmentVchatPriceSettingsBinding)bind(component, view, R.layout.fragment_vchat_price_settings);
  }
}
