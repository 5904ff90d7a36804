/*
 * Declares the binding for fragment_message_settings, whose only variable is a
 * MessageSettingsFragment held in mFragment. getFragment returns whatever was last stored, while
 * storing, dirty-marking and change notification are left to the abstract setFragment. The static
 * factories use the default component when none is given, and all of them resolve through
 * inflateInternal or ViewDataBinding.bind with this layout id.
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
import com.live.naicha.ui.biz.settings.fragment.MessageSettingsFragment;

public abstract class FragmentMessageSettingsBinding extends ViewDataBinding {
  @Bindable
  protected MessageSettingsFragment mFragment;

  protected FragmentMessageSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MessageSettingsFragment getFragment() {
    return mFragment;
  }

  /**
   * FragmentMessageSettingsBindingImpl overrides this to store the fragment and schedule a rebind.
   * Null is accepted, and with null the click handlers do nothing.
   */
  public abstract void setFragment(@Nullable MessageSettingsFragment fragment);

  @NonNull
  public static FragmentMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSettingsBinding>inflateInternal(inflater, R.layout.fragment_message_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSettingsBinding>inflateInternal(inflater, R.layout.fragment_message_settings, null, false, component);
  }

  @NonNull
  public static FragmentMessageSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageSettingsBinding)bind(component, view, R.layout.fragment_message_settings);
  }
}
