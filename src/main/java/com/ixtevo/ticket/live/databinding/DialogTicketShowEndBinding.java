/*
 * Exposes the views of the dialog_ticket_show_end layout as final fields and declares four
 * bindable variables whose setters a concrete subclass supplies. Callers get an instance from the
 * static inflate or bind methods. These pass the layout id to ViewDataBinding and return the
 * concrete binding typed as this class. Callers then assign the variables through the setters, and
 * the subclass decides whether a change schedules a rebind of the views.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.ticket.RespLiveReady;
import com.ixtevo.entity.ticket.RespTicketLiveEnd;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.ticket.live.R;
import com.ixtevo.ticket.live.TicketLiveEndDialog;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;

public abstract class DialogTicketShowEndBinding extends ViewDataBinding {
  @NonNull
  public final FireflyButton cancel;

  @NonNull
  public final FireflyButton confirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final TextView shouhuo;

  @NonNull
  public final TextView shouyi;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayout ticketsCount;

  @NonNull
  public final TextView title;

  /**
   * Each variable below is assigned by its setter in the concrete class and returned as is by its
   * getter. Any of the four may be null.
   */
  @Bindable
  protected RespLiveReady mReadyBean;

  @Bindable
  protected RespTicketLiveEnd mBean;

  @Bindable
  protected TicketLiveEndDialog mDialog;

  @Bindable
  protected TicketLiveHelper mHelper;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * slots the binding tracks, and the concrete class passes 0.
   */
  protected DialogTicketShowEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FireflyButton cancel, FireflyButton confirm, ConstraintLayout container, EditText edtTitle,
      TextView shouhuo, TextView shouyi, TextView subTitle, LinearLayout ticketsCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.container = container;
    this.edtTitle = edtTitle;
    this.shouhuo = shouhuo;
    this.shouyi = shouyi;
    this.subTitle = subTitle;
    this.ticketsCount = ticketsCount;
    this.title = title;
  }

  /**
   * Abstract so the concrete class chooses which dirty bit, if any, a new value marks.
   */
  public abstract void setReadyBean(@Nullable RespLiveReady readyBean);

  public RespLiveReady getReadyBean() {
    return mReadyBean;
  }

  public abstract void setBean(@Nullable RespTicketLiveEnd bean);

  public RespTicketLiveEnd getBean() {
    return mBean;
  }

  public abstract void setDialog(@Nullable TicketLiveEndDialog dialog);

  public TicketLiveEndDialog getDialog() {
    return mDialog;
  }

  public abstract void setHelper(@Nullable TicketLiveHelper helper);

  public TicketLiveHelper getHelper() {
    return mHelper;
  }

  /**
   * Inflates with the default binding component. root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static DialogTicketShowEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed to inflateInternal together with R.layout.dialog_ticket_show_end, which
   * picks the concrete binding class.
   */
  @NonNull
  @Deprecated
  public static DialogTicketShowEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTicketShowEndBinding>inflateInternal(inflater, R.layout.dialog_ticket_show_end, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root element's layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static DialogTicketShowEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketShowEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTicketShowEndBinding>inflateInternal(inflater, R.layout.dialog_ticket_show_end, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated instead of inflating a new one.
   */
  @NonNull
  public static DialogTicketShowEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketShowEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTicketShowEndBinding)bind(component, view, R.layout.dialog_ticket_show_end);
  }
}
