/*
 * Gives direct access to ten views of the tickets status banner layout as final fields, alongside
 * three bindable variables: two Boolean flags that may be null and a TicketLiveHelper. The static
 * factories inflate R.layout.layout_tickets_status_banner or wrap an existing view. A subclass
 * passes in the views through the constructor and implements the setters that store into the
 * protected fields.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.ticket.live.R;
import com.ixtevo.ticket.live.TicketShowStateView2;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;
import com.ixtevo.widget.MarqueViewGroup;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class LayoutTicketsStatusBannerBinding extends ViewDataBinding {
  /**
   * Each view field is final and fixed at construction, so callers can work with these views
   * directly without going through the bindable variables.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView countdownDesc;

  @NonNull
  public final TextView countdownTitle;

  @NonNull
  public final LinearLayout showTiemContainer;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final YzTextView showTimeTv;

  @NonNull
  public final YzTextView showTimeTvDesc;

  @NonNull
  public final TicketShowStateView2 stateView;

  @NonNull
  public final FireflyButton ticketCount;

  @NonNull
  public final MarqueViewGroup topic;

  /**
   * Boxed Boolean, so besides true and false it can hold null; code that reads
   * getBlackBackground() must allow for that before unboxing.
   */
  @Bindable
  protected Boolean mBlackBackground;

  @Bindable
  protected Boolean mShowRightLayout;

  /**
   * Kept by reference; getHelper() returns the same object that is stored here.
   */
  @Bindable
  protected TicketLiveHelper mHelper;

  protected LayoutTicketsStatusBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView countdownDesc, TextView countdownTitle,
      LinearLayout showTiemContainer, TextView showTime, YzTextView showTimeTv,
      YzTextView showTimeTvDesc, TicketShowStateView2 stateView, FireflyButton ticketCount,
      MarqueViewGroup topic) {
    // Each view argument is stored unchanged, so the caller must pass them in exactly this order;
    // slots of the same type, such as countdownDesc and countdownTitle, would accept swapped views
    // without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.countdownDesc = countdownDesc;
    this.countdownTitle = countdownTitle;
    this.showTiemContainer = showTiemContainer;
    this.showTime = showTime;
    this.showTimeTv = showTimeTv;
    this.showTimeTvDesc = showTimeTvDesc;
    this.stateView = stateView;
    this.ticketCount = ticketCount;
    this.topic = topic;
  }

  public abstract void setBlackBackground(Boolean blackBackground);

  public Boolean getBlackBackground() {
    return mBlackBackground;
  }

  public abstract void setShowRightLayout(Boolean showRightLayout);

  public Boolean getShowRightLayout() {
    return mShowRightLayout;
  }

  public abstract void setHelper(TicketLiveHelper helper);

  public TicketLiveHelper getHelper() {
    return mHelper;
  }

  @NonNull
  public static LayoutTicketsStatusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketsStatusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (LayoutTicketsStatusBannerBinding)ViewDataBinding.<LayoutTicketsStatusBannerBinding>inflateInternal(inflater, R.layout.layout_tickets_status_banner, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static LayoutTicketsStatusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketsStatusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so layout params from the root of the XML are
    // not resolved against any container, and the caller must add the root itself.
    return (LayoutTicketsStatusBannerBinding)ViewDataBinding.<LayoutTicketsStatusBannerBinding>inflateInternal(inflater, R.layout.layout_tickets_status_banner, null, false, _bindingComponent);
  }

  public static LayoutTicketsStatusBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTicketsStatusBannerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast expects a view that came from layout_tickets_status_banner.
    return (LayoutTicketsStatusBannerBinding)bind(_bindingComponent, view, R.layout.layout_tickets_status_banner);
  }
}
