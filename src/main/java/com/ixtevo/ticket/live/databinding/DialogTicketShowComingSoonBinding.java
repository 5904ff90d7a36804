/*
 * Declares the two bindable variables, a TicketLiveHelper and a
 * TicketShowComingSoonButNotTicketDialog, for the dialog_ticket_show_coming_soon layout, and the
 * factory methods that inflate or bind it. No view fields are exposed, because the concrete
 * binding keeps its views private. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with this layout, and overloads without a component use DataBindingUtil.getDefaultComponent().
 * The setters are abstract so the concrete binding can record dirty bits and schedule a rebind.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.R;
import com.ixtevo.ticket.live.TicketShowComingSoonButNotTicketDialog;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;

public abstract class DialogTicketShowComingSoonBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding both for the gift image and count, and when the root click
   * cancels the dialog.
   */
  @Bindable
  protected TicketLiveHelper mHelper;

  @Bindable
  protected TicketShowComingSoonButNotTicketDialog mDialog;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding watches.
   */
  protected DialogTicketShowComingSoonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public TicketLiveHelper getHelper() {
    return mHelper;
  }

  public abstract void setHelper(TicketLiveHelper helper);

  public TicketShowComingSoonButNotTicketDialog getDialog() {
    return mDialog;
  }

  public abstract void setDialog(TicketShowComingSoonButNotTicketDialog dialog);

  public static DialogTicketShowComingSoonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketShowComingSoonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogTicketShowComingSoonBinding>inflateInternal(inflater, R.layout.dialog_ticket_show_coming_soon, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the root unattached.
   */
  public static DialogTicketShowComingSoonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketShowComingSoonBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogTicketShowComingSoonBinding>inflateInternal(inflater, R.layout.dialog_ticket_show_coming_soon, null, false, component);
  }

  public static DialogTicketShowComingSoonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketShowComingSoonBinding bind(View view,
      Object component) {
    return (DialogTicketShowComingSoonBinding)bind(component, view, R.layout.dialog_ticket_show_coming_soon);
  }
}
