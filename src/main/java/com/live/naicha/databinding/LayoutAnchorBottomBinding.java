/*
 * Declares the views and bound variables of layout_anchor_bottom for data binding: eight final
 * view references supplied by a subclass constructor, plus an anchor flag and a
 * LiveContentBottomView that the binding expressions read. The getters return the stored fields.
 * Setting them is left to the subclass, which marks what changed and schedules a rebind. The
 * static inflate and bind helpers create or attach an instance through ViewDataBinding, using
 * DataBindingUtil's default component when no component is passed.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.widget.WebpAnimationView2;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView;
import com.ixnetor.common.ui.widget.MessageAnimView;

public abstract class LayoutAnchorBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameInterface2;

  @NonNull
  public final ImageView imgGiftOrCameraMenu2;

  @NonNull
  public final ImageView ivRoomBottomMenuAnchor;

  @NonNull
  public final MessageAnimView ivRoomMessageAnchor;

  @NonNull
  public final ImageView ivRoomSettings;

  @NonNull
  public final ImageView matchingIcon;

  @NonNull
  public final View viewMenuHint;

  @NonNull
  public final WebpAnimationView2 webpFirstRechargeEnter2;

  /**
   * Both variables are nullable and are written only through the abstract setters, so a change is
   * always tracked; the getters may return null.
   */
  @Bindable
  protected Boolean mIsAnchor;

  @Bindable
  protected LiveContentBottomView mBottomView;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the views
   * arrive already found and cast.
   */
  protected LayoutAnchorBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameInterface2, ImageView imgGiftOrCameraMenu2, ImageView ivRoomBottomMenuAnchor,
      MessageAnimView ivRoomMessageAnchor, ImageView ivRoomSettings, ImageView matchingIcon,
      View viewMenuHint, WebpAnimationView2 webpFirstRechargeEnter2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameInterface2 = gameInterface2;
    this.imgGiftOrCameraMenu2 = imgGiftOrCameraMenu2;
    this.ivRoomBottomMenuAnchor = ivRoomBottomMenuAnchor;
    this.ivRoomMessageAnchor = ivRoomMessageAnchor;
    this.ivRoomSettings = ivRoomSettings;
    this.matchingIcon = matchingIcon;
    this.viewMenuHint = viewMenuHint;
    this.webpFirstRechargeEnter2 = webpFirstRechargeEnter2;
  }

  public Boolean getIsAnchor() {
    return mIsAnchor;
  }

  public abstract void setIsAnchor(@Nullable Boolean isAnchor);

  public LiveContentBottomView getBottomView() {
    return mBottomView;
  }

  public abstract void setBottomView(@Nullable LiveContentBottomView bottomView);

  @NonNull
  public static LayoutAnchorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever component DataBindingUtil currently holds as default, so binding adapters
    // registered there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutAnchorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and builds the binding registered for
    // that layout.
    return ViewDataBinding.<LayoutAnchorBottomBinding>inflateInternal(inflater, R.layout.layout_anchor_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnchorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutAnchorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the inflated views to a container
    // itself.
    return ViewDataBinding.<LayoutAnchorBottomBinding>inflateInternal(inflater, R.layout.layout_anchor_bottom, null, false, component);
  }

  public static LayoutAnchorBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent.
   */
  @Deprecated
  public static LayoutAnchorBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Intended for views already inflated from layout_anchor_bottom; the cast assumes the binding
    // found for the view belongs to that layout.
    return (LayoutAnchorBottomBinding)bind(component, view, R.layout.layout_anchor_bottom);
  }
}
