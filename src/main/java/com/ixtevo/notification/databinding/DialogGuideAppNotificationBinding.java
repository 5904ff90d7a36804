/*
 * Abstract binding for the guide dialog layout that holds the slideBar view and the dialog
 * variable; the concrete subclass supplies setDialog and the view updates. All the static inflate
 * and bind methods lead to ViewDataBinding with R.layout.dialog_guide_app_notification. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.ixtevo.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.notification.R;

/**
 * Binding for dialog_guide_app_notification: the guide card with its slide bar.
 */
public abstract class DialogGuideAppNotificationBinding extends ViewDataBinding {
  @NonNull
  public final View slideBar;

  /**
   * Written by the subclass's setDialog and read both by getDialog and by the click handler when a
   * click happens.
   */
  @Bindable
  protected com.ixtevo.notification.app.AppNotificationSettingsGuideDialog mDialog;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the guide dialog passes
   * 0 because it observes none.
   */
  protected DialogGuideAppNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, View slideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideBar = slideBar;
  }

  public abstract void setDialog(@Nullable com.ixtevo.notification.app.AppNotificationSettingsGuideDialog dialog);

  @Nullable
  public com.ixtevo.notification.app.AppNotificationSettingsGuideDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogGuideAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and a root is given, the root only supplies layout parameters, as
    // with LayoutInflater.
    return ViewDataBinding.<DialogGuideAppNotificationBinding>inflateInternal(inflater, R.layout.dialog_guide_app_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuideAppNotificationBinding>inflateInternal(inflater, R.layout.dialog_guide_app_notification, null, false, component);
  }

  public static DialogGuideAppNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideAppNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_guide_app_notification.
    return (DialogGuideAppNotificationBinding)bind(component, view, R.layout.dialog_guide_app_notification);
  }
}
