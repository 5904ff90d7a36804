/*
 * Declares the abstract data-binding class for the dialog_anchor_ticket_room_start layout. It
 * exposes five of the layout's views as final fields and holds two bindable variables, a
 * TicketLiveHelper and an AnchorTicketLiveStartDialog. The setters are abstract: a subclass stores
 * the value and schedules a rebind, while the getters here only read the stored field. Each static
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to its overload that takes one.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.ticket.live.AnchorTicketLiveStartDialog;
import com.ixtevo.ticket.live.R;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;

public abstract class DialogAnchorTicketRoomStartBinding extends ViewDataBinding {
  @NonNull
  public final FireflyButton confirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setHelper and read back by getHelper; null is allowed and leaves the
   * helper-driven views empty.
   */
  @Bindable
  protected TicketLiveHelper mHelper;

  /**
   * Written by the subclass's setDialog; may be null, in which case nothing is looked up from it.
   */
  @Bindable
  protected AnchorTicketLiveStartDialog mDialog;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the view arguments
   * come from the array the subclass builds from the inflated layout.
   */
  protected DialogAnchorTicketRoomStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FireflyButton confirm, ConstraintLayout container,
      LinearLayout llContainer, TextView tips, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.container = container;
    this.llContainer = llContainer;
    this.tips = tips;
    this.title = title;
  }

  public abstract void setHelper(@Nullable TicketLiveHelper helper);

  @Nullable
  public TicketLiveHelper getHelper() {
    return mHelper;
  }

  public abstract void setDialog(@Nullable AnchorTicketLiveStartDialog dialog);

  @Nullable
  public AnchorTicketLiveStartDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default component, so inflating with a parent gives the same binding as the
   * deprecated overload called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static DialogAnchorTicketRoomStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout; the binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogAnchorTicketRoomStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; inflateInternal returns the binding subclass
    // registered for that layout.
    return ViewDataBinding.<DialogAnchorTicketRoomStartBinding>inflateInternal(inflater, R.layout.dialog_anchor_ticket_room_start, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnchorTicketRoomStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent; the binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogAnchorTicketRoomStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorTicketRoomStartBinding>inflateInternal(inflater, R.layout.dialog_anchor_ticket_room_start, null, false, component);
  }

  /**
   * The view must be the root of a dialog_anchor_ticket_room_start layout, since the layout id is
   * checked when binding.
   */
  public static DialogAnchorTicketRoomStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; the binding component is passed as an Object.
   */
  @Deprecated
  public static DialogAnchorTicketRoomStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding is looked up for this layout's id.
    return (DialogAnchorTicketRoomStartBinding)bind(component, view, R.layout.dialog_anchor_ticket_room_start);
  }
}
