/*
 * Binds the app_notification_header layout. It holds final references to six of its views and two
 * bindable text variables, title and subtitle, and offers static factories that inflate that
 * layout or attach to a view already inflated from it. Subclasses implement the two setters, which
 * write the protected fields that the getters return, and they turn those values into view
 * updates. The non-deprecated factories only supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to the base class.
 */
package com.ixtevo.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.notification.R;

public abstract class AppNotificationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageView iconRing;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView openNotification;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView title;

  /**
   * Last value passed to setSubTitleText; it stays null until a setter call, and getSubTitleText
   * returns it exactly as stored.
   */
  @Bindable
  protected CharSequence mSubTitleText;

  @Bindable
  protected CharSequence mTitleText;

  /**
   * Stores views the subclass has already located; _localFieldCount is the number of observable
   * slots the base class tracks, and the header subclass passes 0.
   */
  protected AppNotificationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView iconRing, ImageView ivClose, TextView openNotification,
      TextView sub, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.iconRing = iconRing;
    this.ivClose = ivClose;
    this.openNotification = openNotification;
    this.sub = sub;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views show it only after the
   * next binding pass, not when this call returns.
   */
  public abstract void setSubTitleText(@Nullable CharSequence subTitleText);

  @Nullable
  public CharSequence getTitleText() {
    return mTitleText;
  }

  @Nullable
  public CharSequence getSubTitleText() {
    return mSubTitleText;
  }

  public abstract void setTitleText(@Nullable CharSequence titleText);

  @NonNull
  public static AppNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance typed as Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AppNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and lets the base class build the matching binding; root and
    // attachToRoot mean what they mean for LayoutInflater.
    return ViewDataBinding.<AppNotificationHeaderBinding>inflateInternal(inflater, R.layout.app_notification_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance typed as Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AppNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<AppNotificationHeaderBinding>inflateInternal(inflater, R.layout.app_notification_header, null, false, component);
  }

  @NonNull
  public static AppNotificationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent instance typed as Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AppNotificationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_notification_header.
    return (AppNotificationHeaderBinding)bind(component, view, R.layout.app_notification_header);
  }
}
