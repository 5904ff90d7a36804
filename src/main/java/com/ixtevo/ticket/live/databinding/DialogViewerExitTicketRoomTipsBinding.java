package com.ixtevo.ticket.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.ticket.live.R;
import com.ixtevo.ticket.live.ViewerExitTicketLiveWarnTipsDialog;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;

/**
 * Binding for dialog_viewer_exit_ticket_room_tips; the edge views top, bottom, left and right are
 * plain Views bound only by id.
 */
public abstract class DialogViewerExitTicketRoomTipsBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final FireflyButton cancel;

  @NonNull
  public final FireflyButton confirm;

  @NonNull
  public final View left;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View right;

  @NonNull
  public final TextView titleTips;

  @NonNull
  public final View top;

  /**
   * Bound dialog used by the click callbacks; it may be null, and the buttons then do nothing.
   */
  @Bindable
  protected ViewerExitTicketLiveWarnTipsDialog mDialog;

  /**
   * Helper whose ticketLiveInfo LiveData is observed by the Impl and drives the two included
   * items.
   */
  @Bindable
  protected TicketLiveHelper mHelper;

  /**
   * _localFieldCount is 1 in the Impl, one slot for the observed LiveData.
   */
  protected DialogViewerExitTicketRoomTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottom, FireflyButton cancel, FireflyButton confirm, View left,
      LinearLayout llContainer, View right, TextView titleTips, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cancel = cancel;
    this.confirm = confirm;
    this.left = left;
    this.llContainer = llContainer;
    this.right = right;
    this.titleTips = titleTips;
    this.top = top;
  }

  /**
   * The Impl sets a dirty bit and requests a rebind.
   */
  public abstract void setDialog(@Nullable ViewerExitTicketLiveWarnTipsDialog dialog);

  public ViewerExitTicketLiveWarnTipsDialog getDialog() {
    return mDialog;
  }

  public abstract void setHelper(@Nullable TicketLiveHelper helper);

  public TicketLiveHelper getHelper() {
    return mHelper;
  }

  /**
   * Uses the default component; the layout id is always dialog_viewer_exit_ticket_room_tips.
   */
  @NonNull
  public static DialogViewerExitTicketRoomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewerExitTicketRoomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogViewerExitTicketRoomTipsBinding>inflateInternal(inflater, R.layout.dialog_viewer_exit_ticket_room_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogViewerExitTicketRoomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewerExitTicketRoomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogViewerExitTicketRoomTipsBinding>inflateInternal(inflater, R.layout.dialog_viewer_exit_ticket_room_tips, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast to succeed.
   */
  @NonNull
  public static DialogViewerExitTicketRoomTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewerExitTicketRoomTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogViewerExitTicketRoomTipsBinding)bind(component, view, R.layout.dialog_viewer_exit_ticket_room_tips);
  }
}
