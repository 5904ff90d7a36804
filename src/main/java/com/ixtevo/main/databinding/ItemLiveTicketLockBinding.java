/*
 * Declares the binding for the ticket-lock strip included in each home-list row. It holds that
 * layout's seven views and three bindable inputs (list view, room bean, position), plus the
 * factory methods that inflate or bind item_live_ticket_lock. The setters are abstract, so a
 * subclass decides what each input refreshes, and the getters only return the last stored value.
 * The inflate and bind variants without a component argument delegate to those taking
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtevo.main.databinding;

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

import com.ixtevo.entity.main.list.Room;
import com.ixtevo.image.YzImageView;
import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageListContract;
import com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView;

/**
 * 首页列表票仓标签底部倒计时
 */
public abstract class ItemLiveTicketLockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final StrategyCountDownTextView countdownText;

  @NonNull
  public final TextView dot;

  @NonNull
  public final YzImageView ivTicketLock;

  @NonNull
  public final View left;

  @NonNull
  public final View right;

  @NonNull
  public final YzImageView ticketlockbg;

  /**
   * Stored inputs, written by the subclass setters and read back through the getters; each is null
   * until set.
   */
  @Bindable
  protected HomepageListContract.View mHomepageListView;

  @Bindable
  protected Room mBean;

  @Bindable
  protected Integer mPosition;

  /**
   * Views arrive already resolved; _localFieldCount is how many observable fields the subclass
   * tracks.
   */
  protected ItemLiveTicketLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, StrategyCountDownTextView countdownText, TextView dot,
      YzImageView ivTicketLock, View left, View right, YzImageView ticketlockbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.countdownText = countdownText;
    this.dot = dot;
    this.ivTicketLock = ivTicketLock;
    this.left = left;
    this.right = right;
    this.ticketlockbg = ticketlockbg;
  }

  public abstract void setHomepageListView(@Nullable HomepageListContract.View HomepageListView);

  @Nullable
  public HomepageListContract.View getHomepageListView() {
    return mHomepageListView;
  }

  public abstract void setBean(@Nullable Room Bean);

  @Nullable
  public Room getBean() {
    return mBean;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemLiveTicketLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveTicketLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveTicketLockBinding)ViewDataBinding.<ItemLiveTicketLockBinding>inflateInternal(inflater, R.layout.item_live_ticket_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveTicketLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveTicketLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere and gets no layout params from
    // a parent.
    return (ItemLiveTicketLockBinding)ViewDataBinding.<ItemLiveTicketLockBinding>inflateInternal(inflater, R.layout.item_live_ticket_lock, null, false, component);
  }

  @NonNull
  public static ItemLiveTicketLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveTicketLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_live_ticket_lock layout for this cast to hold.
    return (ItemLiveTicketLockBinding)bind(component, view, R.layout.item_live_ticket_lock);
  }
}
