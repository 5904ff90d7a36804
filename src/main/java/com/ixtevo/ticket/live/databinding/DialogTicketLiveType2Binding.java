/*
 * Declares the view handles and the bindable readyBean and dialog for the layout
 * dialog_ticket_live_type2, with static factories that inflate or bind it. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. The setters are abstract, so what the variables change
 * on screen is decided by the implementing class.
 */
package com.ixtevo.ticket.live.databinding;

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

import com.ixtevo.entity.ticket.RespLiveReady;
import com.ixtevo.ticket.live.LiveTypeSelectorDialog;
import com.ixtevo.ticket.live.R;

public abstract class DialogTicketLiveType2Binding extends ViewDataBinding {
  @NonNull
  public final TextView liveType1Desc;

  @NonNull
  public final TextView liveTypeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeIcon;

  /**
   * getReadyBean returns this field as stored; only the implementation of the abstract setter
   * writes it.
   */
  @Bindable
  protected RespLiveReady mReadyBean;

  @Bindable
  protected LiveTypeSelectorDialog mDialog;

  /**
   * The four views come in already resolved and are kept in final fields, so they do not change
   * for the life of the binding.
   */
  protected DialogTicketLiveType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView liveType1Desc, TextView liveTypeTitle, TextView title, ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveType1Desc = liveType1Desc;
    this.liveTypeTitle = liveTypeTitle;
    this.title = title;
    this.typeIcon = typeIcon;
  }

  public abstract void setReadyBean(@Nullable RespLiveReady readyBean);

  @Nullable
  public RespLiveReady getReadyBean() {
    return mReadyBean;
  }

  public abstract void setDialog(@Nullable LiveTypeSelectorDialog dialog);

  @Nullable
  public LiveTypeSelectorDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogTicketLiveType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketLiveType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only to build
    // layout params.
    return ViewDataBinding.<DialogTicketLiveType2Binding>inflateInternal(inflater, R.layout.dialog_ticket_live_type2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTicketLiveType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketLiveType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTicketLiveType2Binding>inflateInternal(inflater, R.layout.dialog_ticket_live_type2, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogTicketLiveType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketLiveType2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTicketLiveType2Binding)bind(component, view, R.layout.dialog_ticket_live_type2);
  }
}
