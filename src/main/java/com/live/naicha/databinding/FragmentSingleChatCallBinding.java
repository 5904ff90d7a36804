/*
 * Holds typed references to the views of the fragment_single_chat_call layout, plus static
 * factories that inflate or bind that layout through the androidx data binding library. The
 * inflate and bind overloads that take no component read DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_single_chat_call. A concrete subclass hands every view to the
 * protected constructor and implements setViewModel. The one bound variable, mViewModel, is typed
 * as SingleChatCallFragment and is read back through getViewModel.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.gift.dialog.widget.SingleCallPannelView;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.RippleImageView;
import com.hyphenate.easeui.widget.MyChronometer;
import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment;
import com.live.naicha.ui.biz.chat.widget.CountDownProgressView;
import com.live.naicha.ui.biz.chat.widget.SingleCallFaceView;
import com.live.naicha.ui.biz.live.widget.gift.GiftFrescoAnimationView;
import com.live.naicha.ui.biz.live.widget.gift.GiftLottieAnimationView;
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftPopupView;
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftUserBarView;
import com.live.naicha.ui.widget.WaitingBar;
import com.live.naicha.ui.widget.ZhaiYouTopItemView;
import com.ixnetor.common.ui.charrollingview.TickerView;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * Abstract with a protected constructor, so callers get instances only from inflate or bind, which
 * return a concrete subclass chosen by the library for this layout id.
 */
public abstract class FragmentSingleChatCallBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LayoutEmcsurfaceviewContainer;

  @NonNull
  public final RelativeLayout LayoutEmcsurfaceviewSmallContainer;

  @NonNull
  public final RelativeLayout LayoutVideoProgressContainer;

  @NonNull
  public final CountDownProgressView YzProgressview;

  @NonNull
  public final YzImageView YzUserIcon;

  @NonNull
  public final YzImageView YzUserIconBg;

  @NonNull
  public final YzImageView YzUserMidIcon;

  @NonNull
  public final YzTextView YzUserMidName;

  @NonNull
  public final YzTextView YzUserName;

  @NonNull
  public final YzImageView acceptedFace;

  @NonNull
  public final SingleCallFaceView anchorView;

  @NonNull
  public final RippleImageView animVoice;

  @NonNull
  public final ZhaiYouTopItemView btnAnswerCallVideo;

  @NonNull
  public final ZhaiYouTopItemView btnCancleVideo;

  @NonNull
  public final ZhaiYouTopItemView btnCancleVoice;

  @NonNull
  public final ZhaiYouTopItemView btnChangeCamera;

  @NonNull
  public final ZhaiYouTopItemView btnChangeMode;

  @NonNull
  public final ZhaiYouTopItemView btnChangeToVideo;

  @NonNull
  public final YzImageView btnHandsFree;

  @NonNull
  public final ZhaiYouTopItemView btnHangUpVoice;

  @NonNull
  public final YzImageView btnQuiet;

  @NonNull
  public final ZhaiYouTopItemView btnRefuseCallVideo;

  @NonNull
  public final ZhaiYouTopItemView btnRefuseCallVoice;

  @NonNull
  public final SingleCallPannelView callGiftPanelview;

  @NonNull
  public final YzTextView callPrice;

  @NonNull
  public final MyChronometer callTime;

  @NonNull
  public final YzTextView freeTimeTips;

  @NonNull
  public final GiftFrescoAnimationView frescoView;

  /**
   * The three GiftPopupView fields are separate instances of one view type, held as three fields
   * rather than an array, so code that walks all of them must name each one.
   */
  @NonNull
  public final GiftPopupView giftPopupView1;

  @NonNull
  public final GiftPopupView giftPopupView2;

  @NonNull
  public final GiftPopupView giftPopupView3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutCallShowContainer;

  @NonNull
  public final LinearLayout llInfoMin;

  @NonNull
  public final GiftLottieAnimationView lottieView;

  @NonNull
  public final YzTextView profit;

  @NonNull
  public final RelativeLayout rootViewgroup;

  @NonNull
  public final TickerView senderCost;

  @NonNull
  public final YzImageView tagVerified;

  @NonNull
  public final YzTextView tvCallConnecting;

  @NonNull
  public final YzTextView tvCallNetworkUnstableYz;

  @NonNull
  public final YzTextView tvNetworkStatus;

  @NonNull
  public final YzTextView tvTipsInfo;

  @NonNull
  public final GiftUserBarView userBar;

  @NonNull
  public final RelativeLayout userInfoTop;

  @NonNull
  public final LinearLayout videoCallBtn;

  @NonNull
  public final LinearLayout voiceCallBtn;

  /**
   * As with the popup views, the three WaitingBar fields are distinct instances of the same type,
   * each wired to its own view in the layout.
   */
  @NonNull
  public final WaitingBar waitingbarConnect;

  @NonNull
  public final WaitingBar waitingbarInfo;

  @NonNull
  public final WaitingBar waitingbarNet;

  @NonNull
  public final YzImageView zoomCallView;

  @Bindable
  protected SingleChatCallFragment mViewModel;

  /**
   * Parameters after _localFieldCount follow the field order, with capitalised names sorted before
   * lower-case ones; a subclass passing views positionally must keep that order or views land in
   * the wrong fields.
   */
  protected FragmentSingleChatCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LayoutEmcsurfaceviewContainer, RelativeLayout LayoutEmcsurfaceviewSmallContainer,
      RelativeLayout LayoutVideoProgressContainer, CountDownProgressView YzProgressview,
      YzImageView YzUserIcon, YzImageView YzUserIconBg, YzImageView YzUserMidIcon,
      YzTextView YzUserMidName, YzTextView YzUserName, YzImageView acceptedFace,
      SingleCallFaceView anchorView, RippleImageView animVoice,
      ZhaiYouTopItemView btnAnswerCallVideo, ZhaiYouTopItemView btnCancleVideo,
      ZhaiYouTopItemView btnCancleVoice, ZhaiYouTopItemView btnChangeCamera,
      ZhaiYouTopItemView btnChangeMode, ZhaiYouTopItemView btnChangeToVideo,
      YzImageView btnHandsFree, ZhaiYouTopItemView btnHangUpVoice, YzImageView btnQuiet,
      ZhaiYouTopItemView btnRefuseCallVideo, ZhaiYouTopItemView btnRefuseCallVoice,
      SingleCallPannelView callGiftPanelview, YzTextView callPrice, MyChronometer callTime,
      YzTextView freeTimeTips, GiftFrescoAnimationView frescoView, GiftPopupView giftPopupView1,
      GiftPopupView giftPopupView2, GiftPopupView giftPopupView3, ImageView imageView,
      RelativeLayout layoutCallShowContainer, LinearLayout llInfoMin,
      GiftLottieAnimationView lottieView, YzTextView profit, RelativeLayout rootViewgroup,
      TickerView senderCost, YzImageView tagVerified, YzTextView tvCallConnecting,
      YzTextView tvCallNetworkUnstableYz, YzTextView tvNetworkStatus, YzTextView tvTipsInfo,
      GiftUserBarView userBar, RelativeLayout userInfoTop, LinearLayout videoCallBtn,
      LinearLayout voiceCallBtn, WaitingBar waitingbarConnect, WaitingBar waitingbarInfo,
      WaitingBar waitingbarNet, YzImageView zoomCallView) {
    // The base constructor stores the component and root and sizes its observer array from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutEmcsurfaceviewContainer = LayoutEmcsurfaceviewContainer;
    this.LayoutEmcsurfaceviewSmallContainer = LayoutEmcsurfaceviewSmallContainer;
    this.LayoutVideoProgressContainer = LayoutVideoProgressContainer;
    this.YzProgressview = YzProgressview;
    this.YzUserIcon = YzUserIcon;
    this.YzUserIconBg = YzUserIconBg;
    this.YzUserMidIcon = YzUserMidIcon;
    this.YzUserMidName = YzUserMidName;
    this.YzUserName = YzUserName;
    this.acceptedFace = acceptedFace;
    this.anchorView = anchorView;
    this.animVoice = animVoice;
    this.btnAnswerCallVideo = btnAnswerCallVideo;
    this.btnCancleVideo = btnCancleVideo;
    this.btnCancleVoice = btnCancleVoice;
    this.btnChangeCamera = btnChangeCamera;
    this.btnChangeMode = btnChangeMode;
    this.btnChangeToVideo = btnChangeToVideo;
    this.btnHandsFree = btnHandsFree;
    this.btnHangUpVoice = btnHangUpVoice;
    this.btnQuiet = btnQuiet;
    this.btnRefuseCallVideo = btnRefuseCallVideo;
    this.btnRefuseCallVoice = btnRefuseCallVoice;
    this.callGiftPanelview = callGiftPanelview;
    this.callPrice = callPrice;
    this.callTime = callTime;
    this.freeTimeTips = freeTimeTips;
    this.frescoView = frescoView;
    this.giftPopupView1 = giftPopupView1;
    this.giftPopupView2 = giftPopupView2;
    this.giftPopupView3 = giftPopupView3;
    this.imageView = imageView;
    this.layoutCallShowContainer = layoutCallShowContainer;
    this.llInfoMin = llInfoMin;
    this.lottieView = lottieView;
    this.profit = profit;
    this.rootViewgroup = rootViewgroup;
    this.senderCost = senderCost;
    this.tagVerified = tagVerified;
    this.tvCallConnecting = tvCallConnecting;
    this.tvCallNetworkUnstableYz = tvCallNetworkUnstableYz;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvTipsInfo = tvTipsInfo;
    this.userBar = userBar;
    this.userInfoTop = userInfoTop;
    this.videoCallBtn = videoCallBtn;
    this.voiceCallBtn = voiceCallBtn;
    this.waitingbarConnect = waitingbarConnect;
    this.waitingbarInfo = waitingbarInfo;
    this.waitingbarNet = waitingbarNet;
    this.zoomCallView = zoomCallView;
  }

  public abstract void setViewModel(@Nullable SingleChatCallFragment viewModel);

  /**
   * Returns the field as stored, so it stays null until something assigns mViewModel.
   */
  @Nullable
  public SingleChatCallFragment getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless setDefaultComponent was called
   * earlier.
   */
  @NonNull
  public static FragmentSingleChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout through DataBindingUtil; when attachToRoot is true and
   * root is non-null, the new view is also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentSingleChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleChatCallBinding>inflateInternal(inflater, R.layout.fragment_single_chat_call, root, attachToRoot, component);
  }

  /**
   * Creates the views with no parent, by way of the two-argument overload below.
   */
  @NonNull
  public static FragmentSingleChatCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root with attachToRoot false means the layout's root parameters are not
   * resolved against any parent, and the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSingleChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleChatCallBinding>inflateInternal(inflater, R.layout.fragment_single_chat_call, null, false, component);
  }

  /**
   * The view must be the root of a layout already inflated from fragment_single_chat_call.
   */
  public static FragmentSingleChatCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library looks up the binding for the layout id and the result is cast to this type.
   */
  @Deprecated
  public static FragmentSingleChatCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingleChatCallBinding)bind(component, view, R.layout.fragment_single_chat_call);
  }
}
