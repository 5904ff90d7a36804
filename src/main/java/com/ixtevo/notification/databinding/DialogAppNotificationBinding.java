/*
 * Binds the dialog_app_notification layout. It keeps final references to twelve of its views and
 * one bindable variable, the AppNotificationDialog that the bound views read from, and offers
 * static factories that inflate the layout or wrap a view already inflated from it. setDialog is
 * left to a subclass, which turns the dialog into view state, while getDialog returns the stored
 * field. The non-deprecated factories supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which hand the layout id to the base class.
 */
package com.ixtevo.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.notification.R;
import com.ixtevo.notification.app.AppNotificationDialog;

public abstract class DialogAppNotificationBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final View guideline1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final FrameLayout slideBar;

  @NonNull
  public final View topBg;

  /**
   * Source of the click listeners and LiveData flags that the subclass binds; it stays null until
   * setDialog is called.
   */
  @Bindable
  protected AppNotificationDialog mDialog;

  /**
   * _localFieldCount is the number of observable slots the base class keeps; the dialog subclass
   * passes 4, one for each LiveData flag it registers.
   */
  protected DialogAppNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, TextView bottomTips, TextView button, LinearLayout container,
      TextView content, View guideline1, ImageView icon, TextView name, TextView notificationContent,
      TextView notificationTitle, FrameLayout slideBar, View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottomTips = bottomTips;
    this.button = button;
    this.container = container;
    this.content = content;
    this.guideline1 = guideline1;
    this.icon = icon;
    this.name = name;
    this.notificationContent = notificationContent;
    this.notificationTitle = notificationTitle;
    this.slideBar = slideBar;
    this.topBg = topBg;
  }

  /**
   * Implementations store the dialog and schedule a rebind; the views change only when the binding
   * pass runs.
   */
  public abstract void setDialog(@Nullable AppNotificationDialog dialog);

  /**
   * Returns whatever setDialog last stored, which may be null.
   */
  @Nullable
  public AppNotificationDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance typed as Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and lets the base class create the binding; root and attachToRoot mean
    // what they mean for LayoutInflater.
    return ViewDataBinding.<DialogAppNotificationBinding>inflateInternal(inflater, R.layout.dialog_app_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance typed as Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<DialogAppNotificationBinding>inflateInternal(inflater, R.layout.dialog_app_notification, null, false, component);
  }

  @NonNull
  public static DialogAppNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance typed as Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogAppNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_app_notification.
    return (DialogAppNotificationBinding)bind(component, view, R.layout.dialog_app_notification);
  }
}
