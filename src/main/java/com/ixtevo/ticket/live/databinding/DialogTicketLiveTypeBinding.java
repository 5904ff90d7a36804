/*
 * Declares the views and the two bindable variables for the dialog_ticket_live_type layout, and
 * gives the factory methods that inflate or bind it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and bind casts the library's result for the
 * same layout. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * setters are abstract so the concrete binding can set dirty bits and request a rebind, while the
 * getters return the stored fields.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.ticket.RespLiveReady;
import com.ixtevo.ticket.live.LiveTypeSelectorDialog;
import com.ixtevo.ticket.live.R;

public abstract class DialogTicketLiveTypeBinding extends ViewDataBinding {
  public final TextView liveType1Desc;

  public final TextView liveTypeTitle;

  public final TextView title;

  public final ImageView typeIcon;

  /**
   * Stored by setDialog; DialogTicketLiveTypeBindingImpl reads it at each click instead of at bind
   * time.
   */
  @Bindable
  protected LiveTypeSelectorDialog mDialog;

  @Bindable
  protected RespLiveReady mReadyBean;

  /**
   * The four views arrive from the concrete binding's bindings array in this parameter order, and
   * _localFieldCount is the number of observable fields that binding tracks.
   */
  protected DialogTicketLiveTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView liveType1Desc, TextView liveTypeTitle, TextView title, ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveType1Desc = liveType1Desc;
    this.liveTypeTitle = liveTypeTitle;
    this.title = title;
    this.typeIcon = typeIcon;
  }

  public abstract void setDialog(LiveTypeSelectorDialog dialog);

  public RespLiveReady getReadyBean() {
    return mReadyBean;
  }

  public abstract void setReadyBean(RespLiveReady readyBean);

  public LiveTypeSelectorDialog getDialog() {
    return mDialog;
  }

  public static DialogTicketLiveTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketLiveTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogTicketLiveTypeBinding>inflateInternal(inflater, R.layout.dialog_ticket_live_type, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
   * any view group.
   */
  public static DialogTicketLiveTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketLiveTypeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogTicketLiveTypeBinding>inflateInternal(inflater, R.layout.dialog_ticket_live_type, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DialogTicketLiveTypeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketLiveTypeBinding bind(View view, Object component) {
    return (DialogTicketLiveTypeBinding)bind(component, view, R.layout.dialog_ticket_live_type);
  }
}
