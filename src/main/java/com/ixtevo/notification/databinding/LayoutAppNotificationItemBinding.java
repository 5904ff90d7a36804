/*
 * Abstract binding for one notification switch row. It holds a title, a nullable Boolean check and
 * a click listener as bindable variables, and the concrete subclass implements their setters and
 * turns them into view updates. All the static inflate and bind methods lead to ViewDataBinding
 * with R.layout.layout_app_notification_item, filling in DataBindingUtil's default component when
 * none is given.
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
 * Binding for layout_app_notification_item: one switch row with its title, state and click.
 */
public abstract class LayoutAppNotificationItemBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * Boxed so that null is allowed; the subclass shows null as not selected.
   */
  @Bindable
  protected Boolean mCheck;

  /**
   * The subclass attaches this listener to its ImageView rather than to the root row.
   */
  @Bindable
  protected View.OnClickListener mDoClick;

  /**
   * The subclass passes 0 because none of these variables is observed for inner changes.
   */
  protected LayoutAppNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    return mCheck;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  @NonNull
  public static LayoutAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppNotificationItemBinding>inflateInternal(inflater, R.layout.layout_app_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutAppNotificationItemBinding>inflateInternal(inflater, R.layout.layout_app_notification_item, null, false, component);
  }

  public static LayoutAppNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAppNotificationItemBinding)bind(component, view, R.layout.layout_app_notification_item);
  }
}
