/*
 * Declares the viewer bottom bar binding. It holds seven final view fields for the bar's controls
 * and two bindable variables, an anchor flag and a bottom view, whose setters the subclass
 * supplies. The getters only return the stored fields, which stay null until the matching setter
 * stores a value. The static inflate and bind methods create the binding for layout_viewer_bottom
 * or attach it to an inflated view; the overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.live.naicha.databinding;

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

import com.ixtevo.image.widget.WebpAnimationView2;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView;
import com.ixnetor.common.ui.widget.MessageAnimView;

public abstract class LayoutViewerBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameInterface2;

  @NonNull
  public final ImageView imgGiftOrCameraMenu;

  @NonNull
  public final ImageView ivRoomBottomMenu;

  @NonNull
  public final MessageAnimView ivRoomMessage;

  @NonNull
  public final ImageView ivTurntable;

  @NonNull
  public final TextView tvViewerChat;

  @NonNull
  public final WebpAnimationView2 webpFirstRechargeEnter;

  /**
   * Boxed, so besides true and false it can be null before setIsAnchor runs or when null is
   * passed.
   */
  @Bindable
  protected Boolean mIsAnchor;

  /**
   * Stays null until setBottomView supplies a value.
   */
  @Bindable
  protected LiveContentBottomView mBottomView;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks; each view
   * argument lands in the field of the same name.
   */
  protected LayoutViewerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameInterface2, ImageView imgGiftOrCameraMenu, ImageView ivRoomBottomMenu,
      MessageAnimView ivRoomMessage, ImageView ivTurntable, TextView tvViewerChat,
      WebpAnimationView2 webpFirstRechargeEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameInterface2 = gameInterface2;
    this.imgGiftOrCameraMenu = imgGiftOrCameraMenu;
    this.ivRoomBottomMenu = ivRoomBottomMenu;
    this.ivRoomMessage = ivRoomMessage;
    this.ivTurntable = ivTurntable;
    this.tvViewerChat = tvViewerChat;
    this.webpFirstRechargeEnter = webpFirstRechargeEnter;
  }

  /**
   * Abstract: the subclass decides how the value is stored and rebound, while getIsAnchor reads
   * only mIsAnchor.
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
  public static LayoutViewerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated bar is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewerBottomBinding>inflateInternal(inflater, R.layout.layout_viewer_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutViewerBottomBinding>inflateInternal(inflater, R.layout.layout_viewer_bottom, null, false, component);
  }

  public static LayoutViewerBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewerBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast relies on that layout id mapping to
    // this binding type.
    return (LayoutViewerBottomBinding)bind(component, view, R.layout.layout_viewer_bottom);
  }
}
