/*
 * Declares the binding type for the fragment_app_notification_settings layout. It exposes the
 * layout's RecyclerView, holds the NotificationSettingsFragment variable and provides static
 * factories that inflate the layout or bind an existing view. The subclass supplies setFragment
 * and the update logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.live.naicha.ui.biz.settings.fragment.NotificationSettingsFragment;

public abstract class FragmentAppNotificationSettingsBinding extends ViewDataBinding {
  /**
   * Final; the constructor sets it once from the view that the subclass found in the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass setter announces changes to this value through notifyPropertyChanged.
   */
  @Bindable
  protected NotificationSettingsFragment mFragment;

  protected FragmentAppNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public NotificationSettingsFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable NotificationSettingsFragment fragment);

  @NonNull
  public static FragmentAppNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. DataBindingComponent argument is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentAppNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id.
    return ViewDataBinding.<FragmentAppNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. DataBindingComponent argument is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentAppNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is returned unattached.
    return ViewDataBinding.<FragmentAppNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_notification_settings, null, false, component);
  }

  @NonNull
  public static FragmentAppNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. DataBindingComponent argument is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentAppNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from fragment_app_notification_settings.
    return (FragmentAppNotificationSettingsBinding)bind(component, view, R.layout.fragment_app_notification_settings);
  }
}
