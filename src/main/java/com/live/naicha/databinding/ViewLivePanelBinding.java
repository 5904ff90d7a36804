/*
 * Declares the binding for the view_live_panel layout: 15 public final references to its views and
 * no bindable variables. The subclass constructor passes the views in, and this constructor only
 * stores them. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.view_live_panel.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.LiveViewPager;
import com.live.naicha.ui.biz.live.widget.MotoringFrescoAnimationView;
import com.live.naicha.ui.biz.live.widget.MotoringUserBar;
import com.live.naicha.ui.biz.live.widget.gift.GiftFrescoAnimationView;
import com.live.naicha.ui.biz.live.widget.gift.GiftLottieAnimationView;
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftUserBarView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewLivePanelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPushViewContainer;

  @NonNull
  public final GiftFrescoAnimationView frescoView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final YzImageView liveTimeScope;

  @NonNull
  public final GiftLottieAnimationView lottieView;

  @NonNull
  public final GiftLottieAnimationView lottieViewDewEffect;

  @NonNull
  public final MotoringUserBar motoringUserBar;

  @NonNull
  public final MotoringFrescoAnimationView motoringView;

  @NonNull
  public final ProgressBar pbVolumeChange;

  @NonNull
  public final View space;

  @NonNull
  public final ConstraintLayout timeStampContainer;

  @NonNull
  public final ImageView tvLiveStamp;

  @NonNull
  public final GiftUserBarView userBar;

  @NonNull
  public final LiveViewPager viewPager;

  @NonNull
  public final YzTextView yztvLiveTime;

  /**
   * The views arrive in this parameter order, and the subclass casts its bindings slots in the
   * same order. Reordering either side without the other would store the wrong views in these
   * fields.
   */
  protected ViewLivePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPushViewContainer, GiftFrescoAnimationView frescoView, ImageView ivClose,
      YzImageView liveTimeScope, GiftLottieAnimationView lottieView,
      GiftLottieAnimationView lottieViewDewEffect, MotoringUserBar motoringUserBar,
      MotoringFrescoAnimationView motoringView, ProgressBar pbVolumeChange, View space,
      ConstraintLayout timeStampContainer, ImageView tvLiveStamp, GiftUserBarView userBar,
      LiveViewPager viewPager, YzTextView yztvLiveTime) {
    // The local field count is forwarded unchanged. The subclass passes 0 because the layout has
    // no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPushViewContainer = flPushViewContainer;
    this.frescoView = frescoView;
    this.ivClose = ivClose;
    this.liveTimeScope = liveTimeScope;
    this.lottieView = lottieView;
    this.lottieViewDewEffect = lottieViewDewEffect;
    this.motoringUserBar = motoringUserBar;
    this.motoringView = motoringView;
    this.pbVolumeChange = pbVolumeChange;
    this.space = space;
    this.timeStampContainer = timeStampContainer;
    this.tvLiveStamp = tvLiveStamp;
    this.userBar = userBar;
    this.viewPager = viewPager;
    this.yztvLiveTime = yztvLiveTime;
  }

  /**
   * Uses the default DataBindingComponent. root may be null, and when attachToRoot is false it
   * only supplies layout parameters.
   */
  @NonNull
  public static ViewLivePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLivePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLivePanelBinding>inflateInternal(inflater, R.layout.view_live_panel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container.
   */
  @NonNull
  public static ViewLivePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLivePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLivePanelBinding>inflateInternal(inflater, R.layout.view_live_panel, null, false, component);
  }

  /**
   * Expects the root view of an inflated view_live_panel layout, because that layout id is passed
   * to bind. The result is cast to this type.
   */
  public static ViewLivePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLivePanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLivePanelBinding)bind(component, view, R.layout.view_live_panel);
  }
}
