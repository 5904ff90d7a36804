/*
 * Declares the typed view references and bindable variables for the start-broadcast share layout,
 * plus static factories that inflate or bind R.layout.view_start_broadcast_live_share. Twelve view
 * fields are fixed in the constructor, while the helper and view variables change only through
 * abstract setters that ViewStartBroadcastLiveShareBindingImpl implements. Every factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.ticket.live.helper.TicketLiveHelper;
import com.live.naicha.R;
import com.live.naicha.ui.biz.startlive.createlive.widget.StartBroadcastLiveView;
import com.live.naicha.ui.widget.YzLengthLimitEditText;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewStartBroadcastLiveShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameRootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivStartLiveLock;

  @NonNull
  public final RecyclerView rvLiveTag;

  @NonNull
  public final ImageView startLiveClose;

  @NonNull
  public final ImageView startLivePop;

  @NonNull
  public final TextView startLiveTitle;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final ImageView tvSetting;

  @NonNull
  public final YzLengthLimitEditText yzetBroadcastLiveTitle;

  @NonNull
  public final YzTextView yztvLiveManageRules;

  @NonNull
  public final ImageView yztvStartBroadcastLive;

  /**
   * Source of the anchor-ready LiveData that the implementation uses to pick the lock drawable;
   * when null, the implementation falls back to the unlocked drawable.
   */
  @Bindable
  protected TicketLiveHelper mHelper;

  /**
   * Source of the pop-up LiveData and the target of the lock, pop and close clicks; when null, the
   * implementation ignores those clicks.
   */
  @Bindable
  protected StartBroadcastLiveView mView;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, and every view
   * argument arrives already cast from the mapped bindings array.
   */
  protected ViewStartBroadcastLiveShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout frameRootView, ImageButton ibBack,
      ImageView ivStartLiveLock, RecyclerView rvLiveTag, ImageView startLiveClose,
      ImageView startLivePop, TextView startLiveTitle, TextView tagTitle, ImageView tvSetting,
      YzLengthLimitEditText yzetBroadcastLiveTitle, YzTextView yztvLiveManageRules,
      ImageView yztvStartBroadcastLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRootView = frameRootView;
    this.ibBack = ibBack;
    this.ivStartLiveLock = ivStartLiveLock;
    this.rvLiveTag = rvLiveTag;
    this.startLiveClose = startLiveClose;
    this.startLivePop = startLivePop;
    this.startLiveTitle = startLiveTitle;
    this.tagTitle = tagTitle;
    this.tvSetting = tvSetting;
    this.yzetBroadcastLiveTitle = yzetBroadcastLiveTitle;
    this.yztvLiveManageRules = yztvLiveManageRules;
    this.yztvStartBroadcastLive = yztvStartBroadcastLive;
  }

  /**
   * The implementation stores the helper, raises its dirty bit and schedules a rebind; getHelper
   * only returns the stored field.
   */
  public abstract void setHelper(@Nullable TicketLiveHelper helper);

  @Nullable
  public TicketLiveHelper getHelper() {
    return mHelper;
  }

  public abstract void setView(@Nullable StartBroadcastLiveView view);

  @Nullable
  public StartBroadcastLiveView getView() {
    return mView;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; the default binding
   * component is used.
   */
  @NonNull
  public static ViewStartBroadcastLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStartBroadcastLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStartBroadcastLiveShareBinding>inflateInternal(inflater, R.layout.view_start_broadcast_live_share, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStartBroadcastLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied
    // to the new root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStartBroadcastLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStartBroadcastLiveShareBinding>inflateInternal(inflater, R.layout.view_start_broadcast_live_share, null, false, component);
  }

  /**
   * Wraps an already inflated view tree of this layout instead of inflating a new one; the result
   * is cast to this type.
   */
  public static ViewStartBroadcastLiveShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStartBroadcastLiveShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewStartBroadcastLiveShareBinding)bind(component, view, R.layout.view_start_broadcast_live_share);
  }
}
