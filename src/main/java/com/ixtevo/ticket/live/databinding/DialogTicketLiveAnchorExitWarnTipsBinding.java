/*
 * Declares the view handles and the two bindable variables for the layout
 * dialog_ticket_live_anchor_exit_warn_tips, plus the static factories that create a binding for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and bind
 * casts the result of bind(component, view, layoutId). The setters are abstract, so the
 * implementing class decides what each variable drives.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.ticket.live.AnchorTicketLiveStopWarnTipsDialog;
import com.ixtevo.ticket.live.R;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;

public abstract class DialogTicketLiveAnchorExitWarnTipsBinding extends ViewDataBinding {
  @NonNull
  public final FireflyButton cancel;

  @NonNull
  public final FireflyButton confirm;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A TextView, not a layout; the implementing class writes the formatted tips text into it.
   */
  @NonNull
  public final TextView llContainer;

  @NonNull
  public final TextView titleTips;

  /**
   * getHelper returns this field as stored; only the abstract setter's implementation writes it.
   */
  @Bindable
  protected TicketLiveHelper mHelper;

  @Bindable
  protected AnchorTicketLiveStopWarnTipsDialog mDialog;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the views arrive
   * already located by the caller.
   */
  protected DialogTicketLiveAnchorExitWarnTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FireflyButton cancel, FireflyButton confirm,
      ConstraintLayout container, TextView llContainer, TextView titleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.container = container;
    this.llContainer = llContainer;
    this.titleTips = titleTips;
  }

  public abstract void setHelper(@Nullable TicketLiveHelper helper);

  @Nullable
  public TicketLiveHelper getHelper() {
    return mHelper;
  }

  public abstract void setDialog(@Nullable AnchorTicketLiveStopWarnTipsDialog dialog);

  @Nullable
  public AnchorTicketLiveStopWarnTipsDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogTicketLiveAnchorExitWarnTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketLiveAnchorExitWarnTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTicketLiveAnchorExitWarnTipsBinding>inflateInternal(inflater, R.layout.dialog_ticket_live_anchor_exit_warn_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTicketLiveAnchorExitWarnTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params apply until the view is attached
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketLiveAnchorExitWarnTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTicketLiveAnchorExitWarnTipsBinding>inflateInternal(inflater, R.layout.dialog_ticket_live_anchor_exit_warn_tips, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static DialogTicketLiveAnchorExitWarnTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketLiveAnchorExitWarnTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTicketLiveAnchorExitWarnTipsBinding)bind(component, view, R.layout.dialog_ticket_live_anchor_exit_warn_tips);
  }
}
