/*
 * Typed handle on the view_live_bottom layout, exposing the bezier location view and the sender
 * edit view and holding two bindable variables: an isAnchor flag and a LiveContentBottomView. The
 * getters return the protected fields. The setters are abstract so the concrete binding can mark
 * them dirty and schedule a rebind. The inflate and bind factories resolve to that concrete
 * binding through the layout id.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.SenderEditView;
import com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView;

public abstract class ViewLiveBottomBinding extends ViewDataBinding {
  @NonNull
  public final View bezierViewLocation;

  @NonNull
  public final SenderEditView senderView;

  /**
   * A boxed Boolean, so null is a possible value, separate from false.
   */
  @Bindable
  protected Boolean mIsAnchor;

  @Bindable
  protected LiveContentBottomView mBottomView;

  protected ViewLiveBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bezierViewLocation, SenderEditView senderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bezierViewLocation = bezierViewLocation;
    this.senderView = senderView;
  }

  /**
   * The concrete binding stores the value into mIsAnchor before scheduling a rebind, so
   * getIsAnchor returns the new value at once, even before the views update.
   */
  public abstract void setIsAnchor(@Nullable Boolean isAnchor);

  @Nullable
  public Boolean getIsAnchor() {
    return mIsAnchor;
  }

  public abstract void setBottomView(@Nullable LiveContentBottomView bottomView);

  @Nullable
  public LiveContentBottomView getBottomView() {
    return mBottomView;
  }

  @NonNull
  public static ViewLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_live_bottom, null, false, component);
  }

  @NonNull
  public static ViewLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveBottomBinding>inflateInternal(inflater, R.layout.view_live_bottom, parent, attachToParent, component);
  }

  public static ViewLiveBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLiveBottomBinding)bind(component, view, R.layout.view_live_bottom);
  }
}
