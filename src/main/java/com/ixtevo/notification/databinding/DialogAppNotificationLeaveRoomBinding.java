/*
 * Declares the binding type for dialog_app_notification_leave_room. It exposes no views by field
 * and carries one bindable variable, the AppNotificationLeaveLiveDialog, whose setter the subclass
 * provides. The static inflate overloads create the view tree and its binding, and the bind
 * overloads attach to a view already inflated from that layout. The ones without a component pass
 * DataBindingUtil.getDefaultComponent() on.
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
 * Binding for dialog_app_notification_leave_room: the host's face, the settings button and the do-not-show-again box.
 */
public abstract class DialogAppNotificationLeaveRoomBinding extends ViewDataBinding {
  /**
   * Null until setDialog is called; getDialog returns the last value set.
   */
  @Bindable
  protected com.ixtevo.notification.app.AppNotificationLeaveLiveDialog mDialog;

  /**
   * No view arguments, so the subclass passes only the root and its observable field count.
   */
  protected DialogAppNotificationLeaveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialog(@Nullable com.ixtevo.notification.app.AppNotificationLeaveLiveDialog dialog);

  @Nullable
  public com.ixtevo.notification.app.AppNotificationLeaveLiveDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogAppNotificationLeaveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppNotificationLeaveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; either way root supplies its
    // layout parameters.
    return ViewDataBinding.<DialogAppNotificationLeaveRoomBinding>inflateInternal(inflater, R.layout.dialog_app_notification_leave_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppNotificationLeaveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppNotificationLeaveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout's root-level layout_ attributes are not applied.
    return ViewDataBinding.<DialogAppNotificationLeaveRoomBinding>inflateInternal(inflater, R.layout.dialog_app_notification_leave_room, null, false, component);
  }

  public static DialogAppNotificationLeaveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppNotificationLeaveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to create for this view.
    return (DialogAppNotificationLeaveRoomBinding)bind(component, view, R.layout.dialog_app_notification_leave_room);
  }
}
