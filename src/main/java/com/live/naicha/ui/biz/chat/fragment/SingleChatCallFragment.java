/*
 * Runs the one-to-one voice and video call screen: extras from a FragmentIntent pick an outgoing,
 * incoming or restored call, and the fragment itself is the data-binding view model, so the of*
 * observable fields switch the layout between waiting, connected and ending states. User taps go
 * to CallPresenter, and call-engine and message callbacks come back through the CallContract.View
 * methods and event-bus subscribers. The CallHelper singleton carries call price, free time, preid
 * and the follow flag, so this fragment and the floating call window can hand a running call back
 * and forth. Timers on BaseApplication.commonHandler drive the 15 s tip, the 60 s timeout, the
 * disconnect dialog and the delayed finish, and removeCallTimeTips cancels them. Every ending path
 * funnels into endCallUIShowAndMessageItemCreate or reject, which write a chat record, show the
 * hanging-up banner and finish 2.5 s later.
 */
package com.live.naicha.ui.biz.chat.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Chronometer;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.common.event.bus.EventBus;
import com.facebook.stetho.common.LogUtil;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.constants.IntentConstants;
import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.eventbus.FollowEvent;
import com.ixtevo.gift.dialog.entity.net.RespSendGift;
import com.ixtevo.gift.dialog.widget.GiftPanelView;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.ImageUtil;
import com.ixtevo.resource.entity.GiftBean;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.span.Html2;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.ixtevo.widget.CustomDialog;
import com.ixtevo.lib.ui.dialog.YzDialogInterface;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hyphenate.easeui.widget.MyChronometer;
import com.kelin.mvvmlight.base.CustomObservableBoolean;
import com.kelin.mvvmlight.base.CustomObservableField;
import com.kelin.mvvmlight.base.CustomObservableInt;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.broadcast.HeadsetDetectReceiver;
import com.live.naicha.databinding.FragmentSingleChatCallBinding;
import com.live.naicha.entity.biz.UserGiftBean;
import com.live.naicha.entity.eventbus.CallAndAddFriendSuccessEvent;
import com.live.naicha.entity.eventbus.CallComingEvent;
import com.live.naicha.entity.eventbus.CallCostEvent;
import com.live.naicha.entity.eventbus.CallDisConnectEvent;
import com.live.naicha.entity.eventbus.CallGiftRecevieEvent;
import com.live.naicha.entity.eventbus.CallGiftUpdateEvent;
import com.live.naicha.entity.eventbus.CallIncomeEvent;
import com.live.naicha.entity.eventbus.FinishFragmentEvent;
import com.live.naicha.entity.eventbus.UpdateAccountEvent;
import com.live.naicha.entity.net.room.RespUserInformationCard;
import com.live.naicha.helper.CallGiftSenderHelper;
import com.live.naicha.helper.CallHelper;
import com.live.naicha.helper.SpanTextHelper2;
import com.live.naicha.helper.beauty.VChatSurfaceView;
import com.live.naicha.helper.notification.NotificationHelper;
import com.live.naicha.service.CallReceiver;
import com.live.naicha.service.CallService;
import com.live.naicha.ui.biz.chat.contract.CallContract;
import com.live.naicha.ui.biz.chat.model.CallModel;
import com.live.naicha.ui.biz.chat.presenter.CallPresenter;
import com.live.naicha.ui.biz.chat.proxy.LocalSurfaceView;
import com.live.naicha.ui.biz.chat.viewmodel.CallUtils;
import com.live.naicha.ui.biz.chat.widget.CallCountDowmUitls;
import com.live.naicha.ui.biz.chat.widget.CountDownProgressView;
import com.live.naicha.ui.biz.chat.widget.SquareProgress;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.live.widget.BeautyFilterSettingsPopupView;
import com.live.naicha.ui.biz.live.widget.CameraMenuPopView;
import com.live.naicha.ui.biz.live.widget.RoomUserInformationCarDialog;
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftPopupView;
import com.live.naicha.ui.biz.live.widget.gift.helper.GiftAnimationHelper2;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.live.naicha.ui.widget.ChooseZhaiyouDialog;
import com.live.naicha.util.CallSendGiftCalculateTimeUtils;
import com.live.naicha.util.MessageRecevieUtil;
import com.live.naicha.util.PopupWindowUtils;
import com.live.naicha.util.SingleChatCallVideoViewUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.util.CheckPhoneWindowAuthorityUtils;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.UiTool;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The class is both the screen and the binding view model, because initBinding passes this to
 * setViewModel. The static instance field points at the live fragment from initView until
 * onDestroy or onDestroyInMyTask clears it.
 */
public class SingleChatCallFragment extends
	YzBaseFragment<FragmentSingleChatCallBinding, CallModel, CallPresenter> implements CallContract.View,
		CameraMenuPopView.Callback, Chronometer.OnChronometerTickListener {
	@Override protected int getLayoutId() {
		return R.layout.fragment_single_chat_call;
	}

	/**
	 * Keys for the extras that getCallIntent writes and initExtra reads back. The price, ratio and
	 * preid extras use literal keys instead of constants, so the literals must match on both
	 * sides.
	 */
	public static final String ALL_INCOME = "income";
	public static final int CHANGETYPEOK = 1000;
	public static final int CAMERA_OK = 1500;
	/**
	 * Billing categories passed to CallHelper.setCallInfo and to presenter.endCall; getCategory
	 * maps VIDEO and VOICE_by_VIDEO to 2 and VOICE to 1.
	 */
	public static final int CATEGORY_VIDEO = 2;
	public static final int CATEGORY_VOICE = 1;

	public static final String EXTRA_CALLING = "isCalling";
	public static final String EXTRA_CALLING_TIME = "time";
	public static final String EXTRA_CALLTYPE = "type";
	public static final String EXTRA_DELETFRIEND = "deletFriend";
	public static final String EXTRA_IS_CALLER = "isCaller";
	public static final String EXTRA_UID = "uid";
	public static final String EXTRA_VIDEO_FREE_TRY_CHAT_DURATION = "videoFreeTryChatDuration";
	public static final String EXTRA_WINDOW_PEMISSION = "isGoToPermission";
	public static final String GIFT_INCOME = "gifticome";
	public static final String HAND_FREE = "is_hand_free";
	public static final String IS_MUTE = "is_mute";
	public static final String RAW_X = "raw_x";
	public static final String RAW_Y = "raw_y";

	private static final int REQUEST_PERMISSION = 12;
	public static final String EXTRA_CALL_TPYE_VIDEO = "video";
	public static final String EXTRA_CALL_TPYE_VOICE = "voice";
	/**
	 * Compared in onChronometerTick against the negative elapsed seconds of a free trial. Once the
	 * countdown reaches -2 s, the caller's choice from the end-of-trial dialog takes effect: keep
	 * going and show the price, or hang up.
	 */
	public static final int FREE_VIDEO_ADVANCE_END_TIME = -2;//秒
	/**
	 * When the free-trial countdown reaches -10 s, the caller gets the trial-ending dialog. Trials
	 * of 10 s or less show it at -(duration - 1) instead.
	 */
	public static final int FREE_VIDEO_END_TIPS_TIME = -10;//秒
	public static final String SENDER_COST = "senderCost";
	public static final String FREE_TIME = "free_time";
	/**
	 * Delay after allowAnswerCall before showDisConnectDialogRunnable fires. call_accept removes
	 * that runnable, so the dialog only appears if the call has not connected within 5 s.
	 */
	private final int SHOW_DISCONNECT_DIALOG = 5 * 1000;
	/**
	 * Besides the timeout, this value is the base of the countdown resume arithmetic
	 * MAKE_CALL_TIMEOUT - remaining + 1000 used when a progress view restarts.
	 */
	private final int MAKE_CALL_TIMEOUT = 60 * 1000;//拨打视频60s 超时时间
	private final int MAKE_CALL_TIPS = 15 * 1000;//拨打通话15s仍没连接上显示提示语
	private final int STOP_CALL = 2500;//通话主动结束 Activity关闭 Toast时间 2.5秒
	/**
	 * Shorter delay used only by the FinishFragmentEvent handler before callEndRunnable closes the
	 * screen.
	 */
	private final int END_CALL = 1500;

	/// 当前UI显示状态
	public enum CallUIState {
		/// 呼出视频
		PRECALL_CALLER_VIDEO,
		/// 呼出语音
		PRECALL_CALLER_VOICE,
		/// 接听
		PRECALL_RECEVER,
		/// 视频通话
		CALL_VIDEO,
		/// 语音通话
		CALL_VOICE,
		/// 变为语音通话
		CALL_CHANGE_VOICE,
		/// 变为视频通话
		CALL_CHANGE_VIDEO
	}

	/// 通话状态
	private enum CallTypeState {

		/// 视频通话
		VIDEO,
		/// 语音通话
		VOICE,
		/// 视频通话变成语音
		VOICE_by_VIDEO
	}

	/**
	 * Set by initVideo, initVoice, isCallComing, callingComeback and changeToVoiceCall. It must be
	 * non-null before any switch on getCallTpyeState runs, because switching on a null enum throws
	 * a NullPointerException.
	 */
	private CallTypeState callTpyeState;

	public CallTypeState getCallTpyeState() {
		return callTpyeState;
	}

	public void setCallTpyeState(CallTypeState callTpyeState) {
		this.callTpyeState = callTpyeState;
	}

	/**
	 * Static handle used by getInstance, by the disconnect dialog's click handler and by
	 * onFirstRemoteVideoDecoded to cancel the disconnect dialog.
	 */
	private static SingleChatCallFragment instance;
	// 底部bar显示文字
	public CustomObservableField<String> ofCallstateText = new CustomObservableField<>("");
	// 呼出等待信息显示状态
	public CustomObservableInt ofUserFromWaitingVisible = new CustomObservableInt(View.VISIBLE);
	// 顶部返回键显示状态
	public CustomObservableInt ofBackBtnVisible = new CustomObservableInt(View.GONE);
	// 顶部设置键显示状态
	public CustomObservableInt ofSettingVisible = new CustomObservableInt(View.GONE);
	// 顶部送礼键显示状态
	public CustomObservableInt ofGiftVisible = new CustomObservableInt(View.GONE);
	// 视频通话显示状态
	public CustomObservableInt ofVideoCallVisible = new CustomObservableInt(View.GONE);
	// 语音通话显示状态
	public CustomObservableInt ofVoiceCallVisible = new CustomObservableInt(View.GONE);

	// 底部去等待显示信息
	public CustomObservableInt ofToUserWaitingCallVisible = new CustomObservableInt(View.INVISIBLE);

	// 底部切换语音通话显示状态
	public CustomObservableInt ofChangeModeVisible = new CustomObservableInt(View.GONE);

	// 底部取消键显示状态
	public CustomObservableInt ofCallCancleVisible = new CustomObservableInt(View.GONE);
	// 底部结束键显示状态
	public CustomObservableInt ofCallHandUpVisible = new CustomObservableInt(View.GONE);
	// 底部拒绝键显示状态
	public CustomObservableInt ofCallRefuseVisible = new CustomObservableInt(View.GONE);
	// 底部接听键显示状态
	public CustomObservableInt ofCallAnswerVisible = new CustomObservableInt(View.GONE);


	// 底部切换摄像头显示状态
	public CustomObservableInt ofChangeCameraVisible = new CustomObservableInt(View.GONE);
	// 底部静音按钮显示状态
	public CustomObservableInt ofMuteVisible = new CustomObservableInt(View.GONE);

	// 底部等待条显示状态
	public CustomObservableInt ofWaitbarVisible = new CustomObservableInt(View.GONE);
	// 底部背景空件显示状态
	public CustomObservableInt ofbackgroundVisible = new CustomObservableInt(View.GONE);
	// 底部免提按钮显示状态
	public CustomObservableInt ofHandsFreeVisible = new CustomObservableInt(View.GONE);

	// 底部切换视频通话提示显示状态
	public CustomObservableInt ofChangeVideoModeVisible = new CustomObservableInt(View.INVISIBLE);

	// 底部通话时间提示显示状态
	public CustomObservableInt ofCallTimeVisible = new CustomObservableInt(View.GONE);

	// 顶部通话价格显示状态
	public CustomObservableInt ofCallPriceVisible = new CustomObservableInt(View.GONE);
	// 连接中提示显示状态
	public CustomObservableInt ofCallConnectingVisible = new CustomObservableInt(View.GONE);

	// 网络不可用提示显示状态
	public CustomObservableInt ofCallNetWorkUnAbleVisible = new CustomObservableInt(View.GONE);
	// 右下角的Progress显示状态
	public CustomObservableInt ofProgressVisible = new CustomObservableInt(View.GONE);
	// 收益提示显示状态
	public CustomObservableInt ofProfitVisible = new CustomObservableInt(View.GONE);
	// 本地视频放大后，网络差时的头像盖图显示状态
	public CustomObservableInt ofAnchorFaceViewVisible = new CustomObservableInt(View.GONE);
	// 通话结束Fragment销毁前的提示显示状态
	public CustomObservableInt ofEndCallVisible = new CustomObservableInt(View.GONE);
	// 视频已认证显示状态
	public CustomObservableInt ofVerifiedVisible = new CustomObservableInt(View.GONE);
	// 送给对方多少橙钻
	public CustomObservableInt ofSenderCostVisible = new CustomObservableInt(View.GONE);

	// 取消按钮可点击状态
	public CustomObservableBoolean ofCancleClickable = new CustomObservableBoolean(true);
	// 接听通话按钮可点击状态
	public CustomObservableBoolean ofAnswerClickable = new CustomObservableBoolean(true);
	// 拒接通话按钮可点击状态
	public CustomObservableBoolean ofRejectClickable = new CustomObservableBoolean(true);
	// 切换摄像头可点击状态
	public CustomObservableBoolean ofChangeCameraClickable = new CustomObservableBoolean(true);
	// 切换通话类型可点击状态
	public CustomObservableBoolean ofChangeCallTpyeClickable = new CustomObservableBoolean(true);

	/**
	 * Created in initGift over three popup views. onHiddenChanged hides it when the screen goes to
	 * the floating window and resumes it on return.
	 */
	private GiftAnimationHelper2 giftAnimationHelper2;

	/**
	 * Both popup windows are built once in initBinding. onHiddenChanged and onDestroyInMyTask
	 * dismiss them without a null check, so initBinding must have run first.
	 */
	private CameraMenuPopView cameraMenuPopView;
	private PopupWindow cameraPopMenu;

	private BeautyFilterSettingsPopupView beautyFilterSettingsPopupView;
	private PopupWindow beautyFilterSettingsPopupWindow;
	/**
	 * Replaced by a fresh LocalSurfaceView.instance().setupLocalVideo result every time the video
	 * layout is rebuilt. It is full-screen sized, or 100x150 dp when placed in the small
	 * container.
	 */
	private VChatSurfaceView localSurfaceView;
	/**
	 * Square countdown overlay shown over video. Voice-only paths leave it null until
	 * showVideoProgress creates it, which is why several users check it for null first.
	 */
	private SquareProgress videoProgress;
	/**
	 * Built lazily by fadeOut for the first view it animates, then reused for every later profit
	 * popup.
	 */
	private ObjectAnimator objectAnimator;
	/**
	 * Camera facing flag. changeCamera flips it only when onSwitchCamera reports success.
	 */
	boolean isFront = true;
	private String callType = "";
	private String mUserID = "";
	private String face = "";
	private String nickname = "";
	/**
	 * Starts from the intent extra. When a running call is restored, callingComeback overwrites it
	 * with CallService.getCallState.
	 */
	private boolean isCaller = false;
	/**
	 * True from the intent when reopening a running call, which sends initView down
	 * callingComeback. The busy and camera-in-use handlers also set it later.
	 */
	private boolean isCalling = false;
	private boolean isMute = false;
	private boolean isHandsFree = false;
	private boolean isBusy = false;
	private boolean isGoToPermission = false;
	private boolean isInRoom = false;
	private boolean isRefuse = false;
	/**
	 * True once the call is connected, set by call_accept or callingComeback. It gates view
	 * swapping, the toast chosen in disConnectCall and the hang-up branch in hangUpVideoCall.
	 */
	private boolean isCalled = false;
	/**
	 * Decides what back press does: after acceptance the call shrinks to the floating window,
	 * before it the call is hung up or refused.
	 */
	private boolean isAccepted = false;
	/**
	 * Set by callTimeOutRunnable. The chat record then reads no_response, and disConnectCall skips
	 * the caller's invite-cancelled toast.
	 */
	private boolean isTimeOUt = false;
	/**
	 * Set by hangUpVideoCall. It stops disConnectCall from showing the peer-ended toast and makes
	 * the ending paths skip the chronometer reset, because the hang-up already stopped the timer.
	 */
	private boolean isHangUp = false;
	/**
	 * Makes refuseCall run its body once, even if it is triggered by a tap, a back press and a
	 * failed channel join in turn.
	 */
	private boolean isStopCall = false;
	private boolean isNoOnline = false;
	private boolean isLiving = false;
	/**
	 * Once a low-balance countdown is running, zooming and switching call type carry its remaining
	 * time across the two progress views.
	 */
	private boolean isCountDownProgress = false;
	/**
	 * Set by allowAnswerCall. reject uses it to choose between only leaving the channel (already
	 * answered) and reporting endCall first (not yet answered).
	 */
	private boolean isAnswer = false;
	private boolean isLivingToCancle = false;

	private boolean isFriend = true;

	/**
	 * false puts the remote view full-screen with the local preview in the small box; true swaps
	 * them. It is flipped by changeLocalViewLocation and read by setSurfaceViewState.
	 */
	private boolean isChangeSurfaceViewAddress = false;

	/**
	 * 0 为  免费时间为0 ，正常视频开始计费
	 */
	private int videoFreeTryChatDuration = -1;

	/**
	 * 用来标识是否选择 继续聊天
	 * true  选择继续聊天，且超过免费时间，标识继续计费
	 * false 选择结束聊天,不继续计费
	 */

	private boolean isFreeAfterContinuationVideo = true;
	/**
	 * 通话价格
	 */
	private int callPrice = -1;

	/**
	 * Remote render view from SingleChatCallVideoViewUtils. It is handed to CallHelper together
	 * with the peer uid parsed from mUserID, so mUserID must be numeric.
	 */
	private SurfaceView oppositeSurfaceView;

	/**
	 * Screen point handed over from the floating window. When both are 0, userNormalVoiceCall
	 * plays the plain start animation; otherwise zoomAnim grows the avatar out of that point.
	 */
	private float rawX = 0;
	private float rawY = 0;
	/**
	 * -1 means no earlier tap, so the first camera switch is never rejected as too fast.
	 */
	private long lastClickChangeCameraTime = -1;

	/**
	 * Chronometer base in the SystemClock.elapsedRealtime domain, restored by setCallerInfo
	 * through setCallTime so a resumed call keeps counting from where it was.
	 */
	private long time = 0;
	private long currentClickChangeCameraTime;

	/**
	 * Filled only on the receiving side in initExtra and passed to presenter.answerCall. It stays
	 * null for the caller.
	 */
	private String preid;

	private long currentClickSUrfaceViewTime;
	private long lastClickChangeSurfaceViewTime = -1;

	private long currentClickChangeCallTpyeTime;
	private long lastClickChangeCallTpyeTime = -1;

	private boolean isTakeCare = false;

	/**
	 * Income shown to the receiver, restored from the ALL_INCOME extra. showGetProfit recomputes
	 * it as gift income plus call income.
	 */
	private int allProfitByCall = 0;
	private int giftTotalIncome = 0;
	private int allicome;
	private int callTotalIncome = 0;
	/**
	 * Running amount the caller has paid, shown as "-N". It is updated by CallCostEvent and passed
	 * on when the call moves to the floating window.
	 */
	private long callTotalCost = 0;
	private int free_time = 0;

	/**
	 * Together with isRealPhoneAnswer, these select the state codes 7 and 8 that reject and
	 * hangUpVideoCall send instead of the default.
	 */
	private boolean isJoinChannelFail = false;
	private boolean isRealPhoneAnswer = false;

	/**
	 * Set once an ending path starts, so zoomSurfaceView, whether from back press or from hiding,
	 * does nothing while the screen is closing.
	 */
	private boolean isFinish = false;

	/**
	 * true makes setZoomSurfaceView finish the fragment and reset the video countdown.
	 * onHiddenChanged sets it false while hidden, so moving to the floating window does not close
	 * the fragment, and onDestroyInMyTask removes the floating window only in that state.
	 */
	private boolean isBtnZoom = true;

	/**
	 * One-shot guard so that during one fragment lifetime a failed gift payment opens the recharge
	 * page at most once.
	 */
	private boolean sendGiftIsShowOrangeDiamondNotEnough = true;

	/**
	 * Posted 1000 ms after changeToVoiceCall disables the switch button, so the call type cannot
	 * be toggled again at once.
	 */
	private Runnable delayChangeCallTypeBtnRunable = new Runnable() {
		@Override
		public void run() {
			ofChangeCallTpyeClickable.set(true);
		}
	};
	/**
	 * Posted 1500 ms after every changeCamera, whether or not that tap was rejected as too fast.
	 */
	private Runnable delayChangeCameraBtnRunable = new Runnable() {
		@Override
		public void run() {
			ofChangeCameraClickable.set(true);
		}
	};
	/**
	 * Common delayed close used by every ending path. Any exception thrown by finish is caught, so
	 * a late run cannot crash the app.
	 */
	private Runnable callEndRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	/**
	 * Fires 5 s after allowAnswerCall unless call_accept removes it first. It shows the hang-up
	 * dialog and sends command 15 to the peer.
	 */
	private Runnable showDisConnectDialogRunnable = new Runnable() {
		@Override
		public void run() {
			showDisConnectDialog();
			CallUtils.sendCmdMessage(15, mUserID);
		}
	};

	/**
	 * Posted for 60 s by setCallTimeTips (caller) or isCallComing (receiver). isTimeOUt is set
	 * before the chat record is made, so a caller's record reads no_response. Cancel is reported,
	 * the record is filed under this user's uid, and the screen closes 2.5 s later.
	 */
	private Runnable callTimeOutRunnable = new Runnable() {
		@Override
		public void run() {
			isTimeOUt = true;
			if (isCaller) {
				YzToastUtils.show(ResourceUtils.getString(R.string.no_answer_recevie));
			}
			presenter.cancleCall(2, 5);
			recevierOrsender(false);
			showHangUping();
			BaseApplication.commonHandler.postDelayed(callEndRunnable, STOP_CALL);
		}
	};

	/**
	 * Posted 15 s after dialing starts and removed together with the timeout when the call
	 * connects.
	 */
	private Runnable callTipsRunnable = new Runnable() {
		@Override
		public void run() {
			YzToastUtils.show(ResourceUtils.getString(R.string.chat_no_answer_tips));
		}
	};

	/**
	 * Builds the launch request for this screen. Null arguments are left out so initExtra falls
	 * back to its defaults, such as price -1, isCaller false and isCalling false. The request is
	 * always single-task and always carries CallHelper's current preid. For example,
	 * initFragmentIntent passes null for isCaller, and callingComeback then replaces that false
	 * with CallService.getCallState.
	 */
	public static FragmentIntent getCallIntent(String uid, String callType, Boolean isCaller, Boolean isCalling,
		Long time, Boolean isGoToPermission, Integer videoFreeTryChatDuration, Integer callPrice, Integer ratio,
		Integer income, Integer giftIncome, Long senderCost, Integer freeTime, Boolean isMute, Boolean isHandsFree,
		Float rawX, Float rawY) {
		FragmentIntent intent = new FragmentIntent(SingleChatCallFragment.class);
		intent.putString(EXTRA_UID, uid);
		if (callType != null) {
			intent.putString(EXTRA_CALLTYPE, callType);
		}
		if (isCalling != null) {
			intent.putBoolean(EXTRA_CALLING, isCalling);
		}
		if (isGoToPermission != null) {
			intent.putBoolean(EXTRA_WINDOW_PEMISSION, isGoToPermission);
		}
		if (isCaller != null) {
			intent.putBoolean(EXTRA_IS_CALLER, isCaller);
		}
		if (time != null) {
			intent.putLong(EXTRA_CALLING_TIME, time);
		}
		if (callPrice != null) {
			intent.putInt("callPrice", callPrice);
		}
		if (videoFreeTryChatDuration != null) {
			intent.putInt(EXTRA_VIDEO_FREE_TRY_CHAT_DURATION, videoFreeTryChatDuration);
		}
		if (ratio != null) {
			intent.putInt("ratio", ratio);
		}
		if (income != null) {
			intent.putInt(ALL_INCOME, income);
		}
		if (giftIncome != null) {
			intent.putInt(GIFT_INCOME, giftIncome);
		}
		if (senderCost != null) {
			intent.putLong(SENDER_COST, senderCost);
		}
		if (freeTime != null) {
			intent.putInt(FREE_TIME, freeTime);
		}
		if (isMute != null) {
			intent.putBoolean(IS_MUTE, isMute);
		}
		if (isHandsFree != null) {
			intent.putBoolean(HAND_FREE, isHandsFree);
		}
		if (rawX != null) {
			intent.putFloat(RAW_X, rawX);
		}
		if (rawY != null) {
			intent.putFloat(RAW_Y, rawY);
		}
		intent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK);
		intent.putString("preid", CallHelper.getInstance().getPreId());
		return intent;
	}

	public static SingleChatCallFragment getInstance() {
		return instance;
	}

	/**
	 * Registers the event bus before reading extras, so bus events are delivered from creation
	 * onward. The receiver's preid comes from the intent or else from CallHelper, and is written
	 * back to CallHelper either way. isTakeCare is true when CallHelper's follow value is
	 * non-zero.
	 */
	@Override protected void initExtra(FragmentIntent intent) {
		super.initExtra(intent);
		registerEventBus();
		mUserID = intent.getString(EXTRA_UID);
		isCalling = intent.getBoolean(EXTRA_CALLING, false);
		isGoToPermission = intent.getBoolean(EXTRA_WINDOW_PEMISSION, false);
		callType = intent.getString(EXTRA_CALLTYPE);
		// CallHelper gets the call type right away, before any view is built.
		CallHelper.getInstance().setCallType(callType);

		isCaller = intent.getBoolean(EXTRA_IS_CALLER, false);
		time = intent.getLong(EXTRA_CALLING_TIME, 0);
		callPrice = intent.getInt("callPrice", -1);
		allProfitByCall = intent.getInt(ALL_INCOME, 0);

		giftTotalIncome = intent.getInt(GIFT_INCOME, 0);
		callTotalCost = intent.getLong(SENDER_COST, 0);
		free_time = intent.getInt(FREE_TIME, 0);
		isMute = intent.getBoolean(IS_MUTE, false);
		isHandsFree = intent.getBoolean(HAND_FREE, false);
		rawX = intent.getFloat(RAW_X, 0f);
		rawY = intent.getFloat(RAW_Y, 0f);
		if (!isCaller) {
			preid = intent.getString("preid");
			if (preid == null) {
				preid = CallHelper.getInstance().getPreId();
			}
			CallHelper.getInstance().setPreId(preid);
		}
		videoFreeTryChatDuration = intent.getInt(SingleChatCallFragment.EXTRA_VIDEO_FREE_TRY_CHAT_DURATION, -1);
		isTakeCare = CallHelper.getInstance().getFollow() != 0;
	}

	/**
	 * Marks this fragment as the live instance and keeps the screen on. initBinding must come
	 * before initGift and before anything that opens the popups. A restored call (isCalling) locks
	 * the zoom button until zoomAnim re-enables it and removes the floating window; otherwise
	 * isCallComing starts a fresh call flow.
	 */
	@Override public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		instance = this;
		// The keep-screen-on flag is added to the host activity's window and is not cleared
		// anywhere in this class.
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		initBinding();
		initGift();
		binding.userBar.setFromLive(false);
		sendGiftIsShowOrangeDiamondNotEnough = true;
		binding.callTime.setOnChronometerTickListener(this);
		if (mUserID != null) {
			initBackGround();
			if (mUserID != null) {
				if (isCalling) {
					binding.zoomCallView.setEnabled(false);
					callingComeback();

					CallUtils.removeWindowView();
				} else {
					isCallComing(isCaller);
				}
			}
			// The gift panel gets this fragment, the preid as an int through StringUtils.toInt,
			// the peer uid and the sender mode from isSendCaller.
			binding.callGiftPanelview.getCallPannelView().setBaseView(this);
			binding.callGiftPanelview.getCallPannelView()
				.setPreId(StringUtils.toInt(CallHelper.getInstance().getPreId()));

			binding.callGiftPanelview.getCallPannelView().setData(mUserID);
			binding.callGiftPanelview.getCallPannelView().setSendCall(isSendCaller());
		}
	}

	/**
	 * True when MessageRecevieUtil has no call marked as in progress, or when CallHelper says this
	 * user is the caller.
	 */
	private boolean isSendCaller() {

		return !MessageRecevieUtil.getInstance().isCalling || CallHelper.getInstance().getCallerState();
	}

	private void isShowVerified() {

		// The verified badge shows only for the sending side, and only when CallHelper's video
		// auth state equals 2.
		if (isSendCaller() && CallHelper.getInstance().getVideoAuthState() == 2) {
			ofVerifiedVisible.set(View.VISIBLE);
		} else {
			ofVerifiedVisible.set(View.GONE);
		}
	}

	/**
	 * Rebuilds a call already in progress after returning from the floating window or a
	 * notification. Setting isAccepted and isCalled first makes back press zoom out again and lets
	 * view swapping work. callType must be non-null, and it must be "video" or "voice" for either
	 * UI to be built.
	 */
	public void callingComeback() {
		binding.animVoice.setVisibility(View.INVISIBLE);
		binding.animVoice.stopWaveAnimation();
		isAccepted = true;
		isCalled = true;
		setCallUserInfo();
		isCaller = CallService.getCallState();
		if (callType.equals(EXTRA_CALL_TPYE_VIDEO)) {
			setCallTpyeState(CallTypeState.VIDEO);
			CallingVideo();
		} else if (callType.equals(EXTRA_CALL_TPYE_VOICE)) {
			setCallTpyeState(CallTypeState.VOICE);
			CallingVoice();
		}

		// Mute and hands-free buttons are restored from the extras that initFragmentIntent saved.
		binding.btnHandsFree.setSelected(isHandsFree);
		binding.btnQuiet.setSelected(isMute);
		// This is a new fragment, so the restored price and free time are pushed back into
		// CallHelper, where later checks read them.
		CallHelper.getInstance().setCallPrice(callPrice);
		CallHelper.getInstance().setFreeTime(free_time);
		ofProgressVisible.set(View.GONE);
		setProgressByCallingComeback();
		setCallerInfo();
		setVideoUserInfo(isTakeCare);
	}

	/**
	 * 毫秒
	 * 时间隔设置
	 *
	 * @param callTime
	 */
	public void setCallTime(long callTime) {
		// Restores the timer base through io_main, so the view is touched on the main thread.
		// While free time remains (free_time * 1000 > ms since base), the timer turns red and the
		// tip shows. For example, free_time 30 with a base 10 s old gives 30000 > 10000, so it
		// shows red, and the new tick listener turns it white after 30 s. That listener replaces
		// the one set in initView.
		ObservableWrapper.just(callTime).compose(RxSchedulers.io_main()).subscribe(new Consumer<Long>() {
			@Override public void accept(Long base) {
				binding.callTime.setBase(base);
				if (free_time > 0
					&& callPrice > 0
					&& (free_time * 1000) > SystemClock.elapsedRealtime() - binding.callTime.getBase()) {
					binding.callTime.setTextColor(ResourceUtils.getColor(R.color.red));
					binding.freeTimeTips
						.setText(String.format(ResourceUtils.getString(R.string.free_time_tip), free_time));
					binding.freeTimeTips.setVisibility(View.VISIBLE);
				}
				binding.callTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
					@Override public void onChronometerTick(Chronometer chronometer) {
						if (SystemClock.elapsedRealtime()
							- chronometer.getBase()
							> (free_time * 1000)) {
							binding.callTime.setTextColor(ResourceUtils.getColor(R.color.white));
							binding.freeTimeTips.setVisibility(View.GONE);
						}
					}
				});
				binding.callTime.start();
			}
		}, new ErrorConsumer<Throwable>() {
			@Override public void errorDetail(String msg) {

			}
		});
	}

	/**
	 * Caller only. If the balance covers one price unit, the low-balance runnable is dropped.
	 * Otherwise the consume runnable is dropped, and the countdown resumes in the view matching
	 * the call type. With 20000 ms left, the start value is 60000 - 20000 + 1000 = 41000.
	 * CallCountDowmUitls is then exited because its value has been used.
	 */
	public void setProgressByCallingComeback() {
		if (isCaller) {
			int currentDiamond = StringUtils.toInt(AccountInfoUtils.getCurrentDiamondCount());
			if (currentDiamond >= CallHelper.getInstance().getCallPrice()) {
				CallHelper.getInstance().removeDiamondNotEnoughRunnable();
			} else {
				CallHelper.getInstance().removeCallConsumeRunnable();
				isCountDownProgress = true;
				if (callType.equals(EXTRA_CALL_TPYE_VIDEO)) {
					videoProgress.setVisibility(View.VISIBLE);
					ofProgressVisible.set(View.GONE);
					videoProgress.setCountdownTime(CallCountDowmUitls.getInstance().getCountDownTime());
					setStartCountDownTime_Video(MAKE_CALL_TIMEOUT - CallCountDowmUitls.getInstance().getCountDownTime()
						+ 1000);
				} else {
					ofProgressVisible.set(View.VISIBLE);
					setVoiceProgress();
				}
				CallCountDowmUitls.getInstance().exit();
			}
		}
	}

	/**
	 * face and nickname come from CallHelper. setCallUserInfo, setVideoUserInfo and showGiftBar
	 * read them later.
	 */
	public void initBackGround() {
		face = CallHelper.getInstance().getIcon();
		nickname = CallHelper.getInstance().getNickName();
		setBackgroundByFace(face);
	}

	/**
	 * Loads the peer avatar through the image helper's callback target, blurs it with radius 50
	 * and uses it as the background. A failure during conversion or blur is caught and the
	 * background stays as it was.
	 */
	public void setBackgroundByFace(String face) {
		ImageLoaderHelper.getInstance().loadImageView(getActivity(), UiTool.getSrcPic(face), new SimpleTarget<Drawable>() {
			@Override public void onResourceReady(Drawable resource, GlideAnimation<? super Drawable> glideAnimation) {
				try {
					Bitmap drawableToBitmap = ImageUtil.drawableToBitmap(resource);
					Bitmap blurBitmap = ImageUtil.getBlurBitmap(drawableToBitmap, 50);
					binding.YzUserIconBg.setImageBitmap(blurBitmap);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		ofbackgroundVisible.set(View.GONE);
	}

	/**
	 * Same resume arithmetic as the video progress, applied to the round voice countdown after
	 * clearing its previous run.
	 */
	public void setVoiceProgress() {
		binding.YzProgressview.reset();
		binding.YzProgressview.setCountdownTime(CallCountDowmUitls.getInstance().getCountDownTime());
		setStartCountDownTime_Voice(MAKE_CALL_TIMEOUT - CallCountDowmUitls.getInstance().getCountDownTime() + 1000);
	}

	/**
	 * Starts the restored timer, then fills the top line. The caller sees the free-try text or the
	 * per-minute price with a gem icon, plus total cost. The receiver sees free-try seconds in
	 * place of #Time#, or estimated earnings equal to gift income plus CallHelper profit; for
	 * example 120 + 30 gives 150.
	 */
	public void setCallerInfo() {
		setCallTime(time);
		if (isCaller) {
			if (videoFreeTryChatDuration > 0) {
				binding.callPrice.setText(ResourceUtils.getString(R.string.caller_single_live_free_try_chat_tips));
			} else {
				binding.callPrice.setText(Html.fromHtml(getResources().getString(R.string.vchat_per_minutes,
					CallHelper.getInstance().getCallPrice() + ""
				)));
				binding.callPrice.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.icon_gem_30),
					null,
					null,
					null
				);
				binding.callPrice.setCompoundDrawablePadding(5);
			}

			ofSenderCostVisible.set(View.VISIBLE);
			binding.senderCost.setText("-" + callTotalCost + ResourceUtils.getString(R.string.yz_orange_diamond));
			LogUtils.i("videoFreeTryChatDuration--->" + videoFreeTryChatDuration);
		} else {
			if (CallHelper.getInstance().getFreeTryToChatDuration() > 0) {
				String replaceTime =
					ResourceUtils.getString(R.string.no_caller_single_live_free_try_chat_tips).replace("#Time#",
						CallHelper.getInstance().getFreeTryToChatDuration() + ""
					);
				binding.callPrice.setText(replaceTime);
			} else {
				allicome = giftTotalIncome + (CallHelper.getInstance().getProfit());

				String beforeStr = "<a href=" + "<font color = #925EEB >" + allicome;
				String imgHtml = SpanTextHelper2.getLocalImageHtml(R.mipmap.icon_fires_45);
				binding.callPrice.setText(Html2.fromHtml(binding.callPrice,
					ResourceUtils.getString(R.string.estimated_earnings) + imgHtml + beforeStr,
					null
				));
			}
		}
	}

	/**
	 * Any call type other than "video", including null, is registered with CallHelper as a voice
	 * call.
	 */
	public void setCallInfo() {
		if (EXTRA_CALL_TPYE_VIDEO.equals(callType)) {
			CallHelper.getInstance()
				.setCallInfo(CATEGORY_VIDEO, mUserID, isCaller, callPrice);
		} else {
			CallHelper.getInstance()
				.setCallInfo(CATEGORY_VOICE, mUserID, isCaller, callPrice);
		}
	}

	/**
	 * 拨打视频的时候 如果当前已经在了直播间 告知前台直播间 进行业务逻辑控制
	 */
	public void isInRoom() {
		boolean onForeground = SystemTool.isAppOnForeground(getContext());
		int liveState = BaseLivePresentImpl.getLiveState();
		if (onForeground && liveState == 1) {
			isInRoom = true;
			EventBus.get().post(new CallComingEvent(0));
		}
	}

	/**
	 * Returns a new match-parent params object on each call, so each surface view gets its own
	 * instance.
	 */
	public RelativeLayout.LayoutParams setViewLayoutParams() {
		return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * Binds the view model and writes the initial price line. A known price for the caller sets
	 * the price text; a receiver with free-try time gets the free-try text. It also builds both
	 * popup windows that later code dismisses.
	 */
	private void initBinding() {
		binding.setViewModel(this);
		if ((callPrice != -1) && isCaller) {
			if (videoFreeTryChatDuration > 0) {
				binding.callPrice.setText(ResourceUtils.getString(R.string.caller_single_live_free_try_chat_tips));
			} else {
				binding.callPrice.setText(Html.fromHtml(getResources().getString(R.string.vchat_per_minutes,
					callPrice + ""
				)));
				binding.callPrice.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.icon_gem_30),
					null,
					null,
					null
				);
				binding.callPrice.setCompoundDrawablePadding(5);
			}
			LogUtils.i("videoFreeTryChatDuration--->" + videoFreeTryChatDuration);
		}
		if (!isCaller && CallHelper.getInstance().getFreeTryToChatDuration() > 0) {
			String replaceTime =
				ResourceUtils.getString(R.string.no_caller_single_live_free_try_chat_tips).replace("#Time#",
					CallHelper.getInstance().getFreeTryToChatDuration() + ""
				);
			binding.callPrice.setText(replaceTime);
		}

		cameraMenuPopView = new CameraMenuPopView(getContext());
		cameraPopMenu = PopupWindowUtils.getPopupWindow2(getContext(), true, cameraMenuPopView, null);
		cameraMenuPopView.setCallback(this);
		beautyFilterSettingsPopupView = new BeautyFilterSettingsPopupView(getContext());
		beautyFilterSettingsPopupWindow =
			PopupWindowUtils.getPopupWindow2(getContext(), true, beautyFilterSettingsPopupView, null);
	}

	/**
	 * Starts an outgoing video call: clear containers, full-screen local preview, a progress view
	 * that is created but only attached later by showVideoProgress, then the 15 s and 60 s timers
	 * and the caller-waiting UI. The speaker is switched on unless a headset is detected.
	 */
	public void initVideo() {
		removeAllSurfaceView();
		localSurfaceView = LocalSurfaceView.instance()
			.setupLocalVideo(isCaller,
				ScreenUtils.getScreenWidth(BaseApplication.getAppContext()),
				ScreenUtils.getScreenHeight(BaseApplication.getAppContext())
			);
		videoProgress = SingleChatCallVideoViewUtils.getSquareProgress(getActivity());
		videoProgress.setVisibility(View.GONE);
		videoProgress.setCountdownTime(MAKE_CALL_TIMEOUT);
		oppositeSurfaceView = SingleChatCallVideoViewUtils.getVideoOppositeView(getActivity());
		localSurfaceView.setLayoutParams(setViewLayoutParams());
		binding.LayoutEmcsurfaceviewContainer.addView(localSurfaceView);
		// The video profile is set up before the surfaces are bound and the preview starts.
		CallHelper.getInstance().setupVideoProfile(false);
		CallHelper.getInstance()
			.setLocalAndRemoteVideoSurffaceview(oppositeSurfaceView, false, Integer.parseInt(mUserID));
		CallHelper.getInstance().startPreview();
		setCallTimeTips();
		setCallTpyeState(CallTypeState.VIDEO);
		showCallUIState(CallUIState.PRECALL_CALLER_VIDEO);
		localSurfaceView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (localSurfaceView != null) {
					changeLocalViewLocation();
				}
			}
		});
		setCallUserInfo();
		presenter.preCall(isCaller);
		if (!HeadsetDetectReceiver.isHeadSet) {
			presenter.openSpeakerOn();
		}
		setVideoUserInfo(isTakeCare);
	}

	/**
	 * Starts an outgoing voice call and joins the channel right away under the user's own numeric
	 * uid. onJoinChannelSuccess then sends command 11 to the peer.
	 */
	public void initVoice() {
		setCallTimeTips();
		setCallTpyeState(CallTypeState.VOICE);
		showCallUIState(CallUIState.PRECALL_CALLER_VOICE);
		setCallUserInfo();
		presenter.preCall(isCaller);
		presenter.closeSpeakerOn();
		CallHelper.getInstance()
			.joinChannel(null,
				CallUtils.getChannelName(),
				"Extra Optional Data",
				Integer.parseInt(AccountInfoUtils.getCurrentUid())
			);
		setVideoUserInfo(isTakeCare);
	}

	/**
	 * Restores the connected voice layout. The avatar starts at alpha 0 and is made visible for
	 * the start animation to work on.
	 */
	public void CallingVoice() {
		binding.acceptedFace.setAlpha(0f);
		binding.acceptedFace.setVisibility(View.VISIBLE);
		ofVoiceCallVisible.set(View.VISIBLE);
		ofCallCancleVisible.set(View.VISIBLE);
		ofToUserWaitingCallVisible.set(View.GONE);
		ofUserFromWaitingVisible.set(View.INVISIBLE);
		ofCallTimeVisible.set(View.VISIBLE);
		if (callPrice > 0) {
			ofCallPriceVisible.set(View.VISIBLE);
		}
		presenter.closeSpeakerOn();
		setCallUserInfo();
		showCallUIState(CallUIState.CALL_VOICE);
	}

	/**
	 * Hands the running call to CallService's floating window with the timer base, costs and
	 * income. If a low-balance countdown is running, its remaining time plus 1000 ms is saved so
	 * the restored screen can resume it. VOICE_by_VIDEO takes the default branch, so no floating
	 * window is started for it. The fragment finishes only while isBtnZoom is true.
	 */
	public void setZoomSurfaceView() {
		switch (getCallTpyeState()) {
			case VOICE:
				CallService.zoomSurfaceViewVoice(mUserID,
					callType,
					binding.callTime.getBase(),
					false,
					face,
					callTotalCost,
					CallHelper.getInstance().getFreeTime(),
					CallHelper.getInstance().getCallPrice(),
					isMute,
					isHandsFree,
					allProfitByCall,
					giftTotalIncome
				);
				if (isCountDownProgress) {
					CallCountDowmUitls.getInstance().setCountDownTime(binding.YzProgressview.getCountdownTime() + 1000);
					binding.YzProgressview.reset();
				}

				break;
			case VIDEO:
				CallService.zoomSurfaceViewVideo(mUserID, callType, binding.callTime.getBase(),
					true,
					allProfitByCall,
					giftTotalIncome,
					callTotalCost,
					CallHelper.getInstance().getFreeTime(),
					CallHelper.getInstance().getCallPrice()
				);
				allicome = 0;
				if (isCountDownProgress) {
					CallCountDowmUitls.getInstance().setCountDownTime(videoProgress.getCountdownTime() + 1000);
					if (isBtnZoom) {
						videoProgress.reset();
					}
					binding.YzProgressview.reset();
				}

				break;
			default:
				break;
		}
		binding.YzProgressview.setVisibility(View.GONE);
		LogUtils.debug("yaoshi:Time:setZoomSurfaceView:");
		if (isBtnZoom) {
			finish();
		}
	}

	@Override public void onPause() {
		super.onPause();
	}

	/**
	 * Ring stops before super.onDestroy. Message and engine listeners are cleared so callbacks no
	 * longer reach this fragment, pending timers are removed, and a live room flagged by isInRoom
	 * gets CallComingEvent(1).
	 */
	@Override public void onDestroy() {
		presenter.stopRing();
		super.onDestroy();
		cancelAllDialogs();
		MessageRecevieUtil.getInstance().setMessageListener_call(null);
		if (videoProgress != null) {
			videoProgress.reset();
		}
		binding.YzProgressview.reset();
		MessageRecevieUtil.getInstance().setMessageListener_call(null);
		CallHelper.getInstance().setListener(null);
		unregisterEventBus();
		removeCallTimeTips();
		instance = null;
		if (isInRoom) {
			EventBus.get().post(new CallComingEvent(1));
		}
	}

	/**
	 * Detaches both video views and drops the references, then destroys the three waiting bars.
	 */
	public void resetView() {
		removeAllSurfaceView();
		localSurfaceView = null;
		oppositeSurfaceView = null;
		binding.waitingbarConnect.destroy();
		binding.waitingbarInfo.destroy();
		binding.waitingbarNet.destroy();
	}

	/**
	 * Toggles the media type: VOICE_by_VIDEO goes back to video with the speaker on, VIDEO goes to
	 * voice with it off. A plain VOICE call does nothing here.
	 */
	private void changeCallTpyeAction() {
		switch (getCallTpyeState()) {
			case VOICE_by_VIDEO:
				// 实现语音转视频功能
				presenter.changeVoiceCall(true);
				showCallUIState(CallUIState.CALL_CHANGE_VIDEO);
				if (isCountDownProgress) {
					changeCallType();
				}
				presenter.openSpeakerOn();
				break;
			case VIDEO:
				presenter.changeVoiceCall(false);
				showCallUIState(CallUIState.CALL_CHANGE_VOICE);
				if (isCountDownProgress) {
					changeCallType();
				}
				presenter.closeSpeakerOn();
				break;
		}
	}

	/**
	 * Both answer buttons are disabled before the isStopCall guard, so repeated taps do nothing.
	 * isRefuse is set before reject, so the toast and the chat record both use the refused
	 * wording.
	 */
	public void refuseCall() {
		MessageRecevieUtil.getInstance().setCalling(false);
		ofRejectClickable.set(false);
		ofAnswerClickable.set(false);
		if (isStopCall) {
			return;
		}
		isStopCall = true;
		presenter.refuseCall();
		isRefuse = true;
		reject();
	}

	/**
	 * 控制快速切换时间
	 */
	public void changeCamera() {
		ofChangeCameraClickable.set(false);
		currentClickChangeCameraTime = System.currentTimeMillis();
		if (-1 != lastClickChangeCameraTime && currentClickChangeCameraTime - lastClickChangeCameraTime <= 500) {
			YzToastUtils.show(getString(R.string.onclick_too_much));
		} else {
			if (localSurfaceView.onSwitchCamera(!isFront)) {
				isFront = !isFront;
			} else {
				YzToastUtils.show(ResourceUtils.getString(R.string.reject_change_camera));
			}
			lastClickChangeCameraTime = currentClickChangeCameraTime;
		}
		YzApplication.commonHandler.postDelayed(delayChangeCameraBtnRunable, 1500);
	}

	/**
	 * The tapped view is disabled before the presenter is asked to answer with the stored preid,
	 * to block double submits.
	 */
	public void answerCall(View view) {
		view.setEnabled(false);
		presenter.answerCall(preid);
	}

	/**
	 * Single-action dialog whose button hangs up as caller or refuses as receiver.
	 */
	public void showDisConnectDialog() {
		CustomDialog customDialog = CustomDialogUtils.showTitleVisibleTwoBtnDialog(getBaseActivity().getContext(),
			false,
			"",
			ResourceUtils.getString(R.string.disconnect_call),
			null,
			ResourceUtils.getString(R.string.call_disconnect_hang_up),
			v -> {
				instance.cancelDialog(DialogID.CALL_DISCONNECT_HANGUP);
				if (isCaller) {
					hangUpVideoCall();
				} else {
					refuseCall();
				}
			}
		);
		showDialog(customDialog, DialogID.CALL_DISCONNECT_HANGUP);
	}

	/**
	 * The gift panel consumes back first. After acceptance the call shrinks to the floating
	 * window; before it, back ends the call by role. It always returns true, so the host never
	 * pops this fragment on its own.
	 */
	@Override public boolean onBackPressed() {
		if (binding.callGiftPanelview.onBackKeyPress()) {
			return true;
		}
		if (isAccepted) {
			zoomSurfaceView();
		} else {
			if (isCaller) {
				hangUpVideoCall();
			} else {
				refuseCall();
			}
		}

		return true;
	}

	/**
	 * The flag flips first, so the presenter and the button both get the new value.
	 */
	public void toBeQuiet() {
		changeMutestate();
		presenter.toBeQuiet(isMute);
		binding.btnQuiet.setSelected(isMute);
	}

	public void changeMutestate() {
		if (isMute) {
			isMute = false;
		} else {
			isMute = true;
		}
	}

	/**
	 * Sets up either side of a new call. The caller goes to initVideo or initVoice. The receiver
	 * builds a local preview for video, shows the answer and refuse buttons, starts preCall and
	 * posts only the 60 s timeout; no 15 s tip is posted on this side.
	 */
	public void isCallComing(boolean isCaller) {
		binding.YzProgressview.setCountdownTime(MAKE_CALL_TIMEOUT);
		setCallInfo();
		isInRoom();

		// 设置是视频通话还是语音通话
		if (isCaller) {
			if (EXTRA_CALL_TPYE_VIDEO.equals(callType)) {
				initVideo();
			} else {
				presenter.closeSpeakerOn();
				initVoice();
			}
		} else {
			if (EXTRA_CALL_TPYE_VIDEO.equals(callType)) {
				localSurfaceView =
					LocalSurfaceView.instance().setupLocalVideo(isCaller, ScreenUtils.getScreenWidth(
						BaseApplication.getAppContext()), ScreenUtils.getScreenWidth(BaseApplication.getAppContext()));
				oppositeSurfaceView = SingleChatCallVideoViewUtils.getVideoOppositeView(getActivity());
				localSurfaceView.setLayoutParams(setViewLayoutParams());
				binding.LayoutEmcsurfaceviewContainer.addView(localSurfaceView);
				CallHelper.getInstance().setupVideoProfile(false);
				setCallTpyeState(SingleChatCallFragment.CallTypeState.VIDEO);
				CallHelper.getInstance()
					.setLocalAndRemoteVideoSurffaceview(oppositeSurfaceView, false, Integer.parseInt(mUserID));

				CallHelper.getInstance().startPreview();
				localSurfaceView.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						if (localSurfaceView != null) {
							changeLocalViewLocation();
						}
					}
				});
				setVideoUserInfo(isTakeCare);
			} else {
				setCallTpyeState(SingleChatCallFragment.CallTypeState.VOICE);
				setVideoUserInfo(isTakeCare);
			}

			if (!HeadsetDetectReceiver.isHeadSet) {
				presenter.openSpeakerOn();
			}
			showCallUIState(CallUIState.PRECALL_RECEVER);
			setCallUserInfo();
			presenter.preCall(isCaller);

			BaseApplication.commonHandler.postDelayed(callTimeOutRunnable, MAKE_CALL_TIMEOUT);
		}
	}

	/**
	 * 改变画面
	 **/
	public void changeLocalViewLocation() {
		currentClickSUrfaceViewTime = System.currentTimeMillis();
		if (-1 != lastClickChangeSurfaceViewTime
			&& currentClickSUrfaceViewTime - lastClickChangeSurfaceViewTime <= 5000) {
			YzToastUtils.show(getString(R.string.onclick_too_much));
		} else {
			if (!isCalled) {
				return;
			}
			if (!isChangeSurfaceViewAddress) {
				isChangeSurfaceViewAddress = true;
				setSurfaceViewState(true);
			} else {
				isChangeSurfaceViewAddress = false;
				setSurfaceViewState(true);
			}
			lastClickChangeSurfaceViewTime = currentClickSUrfaceViewTime;
		}
	}

	/**
	 * Fills avatar images and name labels on the main thread. Nothing is shown unless both face
	 * and nickname are non-null.
	 */
	public void setCallUserInfo() {
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> e) throws Exception {
				if (face != null && nickname != null) {
					ImageLoaderHelper.getInstance()
						.showSmallImage(UiTool.getSrcPic(face), binding.YzUserIcon);
					ImageLoaderHelper.getInstance()
						.showSmallImage(UiTool.getSrcPic(face), binding.YzUserMidIcon);
					ImageLoaderHelper.getInstance()
						.showSmallImage(UiTool.getSrcPic(face), binding.acceptedFace);
					binding.YzUserName.setText(nickname);
					binding.YzUserMidName.setText(nickname);
				}
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
	}

	/**
	 * Shows the connecting banner and stops the ringtone.
	 */
	@Override public void setPreConnectingView() {
		ofCallConnectingVisible.set(View.VISIBLE);
		presenter.stopRing();
	}

	/**
	 * Only the message "3" is handled. It marks the peer as living, reports hang-up code 4 on the
	 * main thread and closes after 2.5 s.
	 */
	@Override public void onReceiveNotifyMsg(String msg) {
		if (msg.equals("3")) {
			ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
				@Override public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
					isLiving = true;
					presenter.hangUpVideoCall(4);
				}
			}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
			showHangUping();
			BaseApplication.commonHandler.postDelayed(callEndRunnable, STOP_CALL);
		}
	}

	@Override public String getCallType() {

		return callType;
	}

	/**
	 * true files the chat record under the peer's uid, false under the current user's uid.
	 */
	public void recevierOrsender(boolean isRecevier) {
		if (isRecevier) {
			recevierOrsenderItem(mUserID);
		} else {
			recevierOrsenderItem(AccountInfoUtils.getCurrentUid());
		}
	}

	/**
	 * 1.拨打 正常结束，被拒绝通话，拨打时间不通过
	 * 2.接听 正常结束
	 *
	 * @param chatId
	 */
	public void recevierOrsenderItem(String chatId) {

		switch (getCallTpyeState()) {
			case VOICE:
				if (binding.callTime.getText().length() > 0
					&& !(binding.callTime.getText().equals("00:00"))
					&& !(binding.callTime.getText().equals("0:00"))) {
					createCallVoiceItem(chatId,
						ResourceUtils.getString(R.string.chat_call_time),
						binding.callTime.getText().toString()
					);
				} else if (!isCaller && isRefuse) {
					createCallVoiceItem(chatId,
						ResourceUtils.getString(R.string.chat_call_state_refuse),
						""
					);
				} else if (!isCaller) {
					createCallVoiceItem(chatId, ResourceUtils.getString(R.string.cancle_by_recevie), "");
				} else if (isTimeOUt) {
					createCallVoiceItem(chatId, ResourceUtils.getString(R.string.no_response), "");
				} else if (isNoOnline) {
					createCallVoiceItem(chatId,
						ResourceUtils.getString(R.string.recevie_no_online_message),
						""
					);
				} else {
					createCallVoiceItem(chatId,
						ResourceUtils.getString(R.string.chat_call_state_cancle),
						""
					);//已取消
				}

				break;
			case VOICE_by_VIDEO:
			case VIDEO:
				if (binding.callTime.getText().length() > 0
					&& !(binding.callTime.getText().equals("00:00"))
					&& !(binding.callTime.getText().equals("0:00"))) {
					createCallVideoItem(chatId,
						ResourceUtils.getString(R.string.chat_call_time),
						binding.callTime.getText().toString()
					);
				} else if (!isCaller && isRefuse) {
					createCallVideoItem(chatId,
						ResourceUtils.getString(R.string.chat_call_state_refuse),
						""
					);
				} else if (!isCaller) {
					createCallVideoItem(chatId, ResourceUtils.getString(R.string.cancle_by_recevie), "");
				} else if (isTimeOUt) {
					createCallVideoItem(chatId, ResourceUtils.getString(R.string.no_response), "");
				} else if (isNoOnline) {
					createCallVideoItem(chatId,
						ResourceUtils.getString(R.string.recevie_no_online_message),
						""
					);
				} else {
					//自己停止发送 已取消
					createCallVideoItem(chatId,
						ResourceUtils.getString(R.string.chat_call_state_cancle),
						""
					);
				}
				break;
		}
	}

	/**
	 * Runs the presenter's record call inside an observable subscribed on the main thread. The
	 * peer uid and role are read from fields, not from arguments.
	 */
	public void createCallVoiceItem(String chatId, String status, String time) {
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> e) throws Exception {
				presenter.callVoiceItem(chatId, status, time, mUserID, isCaller);
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
	}

	public void createCallVideoItem(String chatId, String status, String time) {
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> e) throws Exception {
				presenter.callVideoItem(chatId, status, time, mUserID, isCaller);
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
	}

	/**
	 * Plain toggle. handsFree calls it before pushing the value to the button and the presenter.
	 */
	public void changeHandsFreestate() {
		if (isHandsFree) {
			isHandsFree = false;
		} else {
			isHandsFree = true;
		}
	}

	public void handsFree() {
		changeHandsFreestate();
		binding.btnHandsFree.setSelected(isHandsFree);
		presenter.handsFree(isHandsFree);
	}

	@SuppressWarnings("ResultOfMethodCallIgnored")
	public void removeCallTimeTips() {
		BaseApplication.commonHandler.removeCallbacks(callTipsRunnable);
		BaseApplication.commonHandler.removeCallbacks(callTimeOutRunnable);
		BaseApplication.commonHandler.removeCallbacks(callEndRunnable);
		BaseApplication.commonHandler.removeCallbacks(delayChangeCameraBtnRunable);
		BaseApplication.commonHandler.removeCallbacks(delayChangeCallTypeBtnRunable);
		BaseApplication.commonHandler.removeCallbacks(showDisConnectDialogRunnable);
	}

	/**
	 * 设置倒计时
	 *
	 * @param chronometerTime
	 */
	public void setChronometerTime(final MyChronometer chronometerTime) {
		ObservableWrapper.just(SystemClock.elapsedRealtime())
			.compose(RxSchedulers.io_main())
			.subscribe(new Consumer<Long>() {
				@Override public void accept(Long base) {
					chronometerTime.setBase(base
						+ (CallHelper.getInstance().getFreeTryToChatDuration() * 1000));
					chronometerTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
						@Override public void onChronometerTick(Chronometer chronometer) {
							if (CallHelper.getInstance().getFreeTime() > 0
								&& CallHelper.getInstance().getCallPrice() > 0) {
								LogUtils.debug("getPrice+2" + CallHelper.getInstance().getCallPrice());
								binding.callTime.setTextColor(ResourceUtils.getColor(R.color.red));
							}
							if (SystemClock.elapsedRealtime()
								- chronometer.getBase()
								> (CallHelper.getInstance().getFreeTime() * 1000)) {
								binding.callTime.setTextColor(ResourceUtils.getColor(R.color.white));
							}
						}
					});
					chronometerTime.start();
				}
			}, new ErrorConsumer<Throwable>() {
				@Override public void errorDetail(String msg) {

				}
			});
	}

	/**
	 * 挂断 重置
	 *
	 * @param chronometerTime
	 */
	public void resetChronometerTime(final MyChronometer chronometerTime) {
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> e) throws Exception {
				chronometerTime.stop();
				chronometerTime.setBase(SystemClock.elapsedRealtime());
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
	}

	/**
	 * 设置通话定时通知提示
	 */
	public void setCallTimeTips() {
		BaseApplication.commonHandler.postDelayed(callTipsRunnable, MAKE_CALL_TIPS);
		BaseApplication.commonHandler.postDelayed(callTimeOutRunnable, MAKE_CALL_TIMEOUT);
	}

	/**
	 * Moves the call to the floating window. isFinish blocks this while the screen is closing.
	 * With overlay permission it posts a return notification, stores call info in CallService and
	 * zooms. Two manufacturers, matched by Build.MANUFACTURER, go through requestPermission. Other
	 * devices on API 23 and later check Settings.canDrawOverlays, and older ones also go through
	 * requestPermission.
	 */
	public void zoomSurfaceView() {
		if (isFinish) {
			return;
		}
		if (CheckPhoneWindowAuthorityUtils.isFloatWindowOpAllowed(getContext())) {
			// The notification reopens this screen with isCalling true, so the restore path runs
			// when the user taps it.
			makeTheNotificationOfComebackCallFragment(initFragmentIntent(false));
			CallService.setCallItemInfo(mUserID, callType, binding.callTime.getBase());
			setZoomSurfaceView();
		} else {
			if ("Xiaomi".equals(Build.MANUFACTURER)) {
				LogUtil.d("小米手机");
				requestPermission();
			} else if ("Meizu".equals(Build.MANUFACTURER)) {
				LogUtil.d("魅族手机");
				requestPermission();
			} else {
				LogUtil.d("其他手机");
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					boolean canDrawOverlays = Settings.canDrawOverlays(getContext());
					if (canDrawOverlays) {
						binding.animVoice.stopWaveAnimation();
						setZoomSurfaceView();
					} else {
						buildDialog(mUserID, true);
					}
				} else {
					requestPermission();
				}
			}
		}
	}

	/**
	 * Zooms if permission has arrived by now. Otherwise it asks for permission and still posts a
	 * return notification, whose intent carries the permission flag.
	 */
	public void requestPermission() {
		if (CheckPhoneWindowAuthorityUtils.isFloatWindowOpAllowed(getContext())) {
			setZoomSurfaceView();
		} else {
			buildDialog(mUserID, false);
			makeTheNotificationOfComebackCallFragment(initFragmentIntent(true));
		}
		LogUtils.debug("yaoshi:Time:requestPermission:");
	}

	/**
	 * Confirm sets isGoToPermission so onResume can finish the zoom once permission is granted.
	 * The standard overlay settings page opens when isNormalMobilePhone is true, and
	 * CheckPhoneWindowAuthorityUtils.openSetting otherwise. Cancel only restores isBtnZoom.
	 */
	public void buildDialog(String uid, boolean isNormalMobilePhone) {
		new ChooseZhaiyouDialog(getContext(), uid).builder()
			.setTitle(ResourceUtils.getString(R.string.window_permission))
			.setRecevierName(ResourceUtils.getString(R.string.window_tips))
			.setPositiveButton(ResourceUtils.getString(R.string.confirm), new View.OnClickListener() {

				@Override public void onClick(View view) {
					isGoToPermission = true;
					if (isNormalMobilePhone) {
						Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
						startActivityForResult(intent, REQUEST_PERMISSION);
						LogUtils.debug("yaoshi:Time:buildDialog:");
					} else {
						CheckPhoneWindowAuthorityUtils.openSetting(SingleChatCallFragment.this);
						LogUtils.debug("yaoshi:Time:buildDialog:");
					}
				}
			}).setNegativeButton(ResourceUtils.getString(R.string.cancel), new View.OnClickListener() {
				@Override public void onClick(View v) {
					isBtnZoom = true;
				}
			}).show();
	}

	/**
	 * Listeners are registered on every resume because onDestroy clears them. Coming back from the
	 * settings page with permission granted completes the pending zoom once.
	 */
	@Override public void onResume() {
		super.onResume();
		MessageRecevieUtil.getInstance().setMessageListener_call(presenter);
		CallHelper.getInstance().setListener(presenter);

		if (isGoToPermission && CheckPhoneWindowAuthorityUtils.isFloatWindowOpAllowed(getContext())) {
			setZoomSurfaceView();
			isGoToPermission = false;
		}
		if (localSurfaceView != null) {
			localSurfaceView.onResume();
			localSurfaceView.onResumeImpl();
		}
	}

	/**
	 * 创建通知栏
	 */
	public void makeTheNotificationOfComebackCallFragment(Intent intent) {

		NotificationHelper.showNotification(100,
			ResourceUtils.getString(R.string.ixnetor_gf_notify),
			ResourceUtils.getString(R.string.click_come_to_callfragment),
			intent
		);
	}

	/**
	 * Intent that reopens this call screen through MainActivity, with isCalling true, the current
	 * timer base, costs and audio toggles. rawX and rawY are 0, so the restored voice UI plays the
	 * plain start animation instead of zoomAnim.
	 */
	public Intent initFragmentIntent(boolean oppenPermission) {
		Intent intent = new Intent(getContext(), MainActivity.class);
		FragmentIntent callFragment = getCallIntent(mUserID,
			callType,
			null,
			true,
			binding.callTime.getBase(),
			oppenPermission,
			null,
			null,
			null,
			allProfitByCall,
			giftTotalIncome,
			callTotalCost,
			free_time,
			isMute,
			isHandsFree,
			0f,
			0f
		);
		intent.setAction("com.live.peach.ui.biz.main.activity.MainActivity.SingleChat");
		intent.putExtra("extra_fragment_intent", callFragment);
		intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
		return intent;
	}

	/**
	 * Logs a top-up event, opens the recharge page through the IProviderApp service and shows the
	 * insufficient-balance toast.
	 */
	public void showOrangeDiamondNotEnoughDialog() {

		FALogEvenHelper.logTopuppageEvent(getContext(), "others", AccountInfoUtils.getCurrentUid());
		IProviderApp iProviderApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class);
		iProviderApp.appIntent(this, IntentConstants.INTENT_TYPE_RECHARGE, null);

		ToastUtils.show(ResourceUtils.getString(R.string.you_zhai_bi_insufficient_to_call));
	}

	@Override public boolean isBeautyFilterOn() {
		return false;
	}

	/**
	 * For voice calls the peer joining the channel counts as acceptance. Video calls wait for
	 * onFirstRemoteVideoDecoded instead.
	 */
	@Override public void onUserJoined(int uid, int elapsed) {

		if (callType.equals(EXTRA_CALL_TPYE_VOICE)) {
			presenter.closeSpeakerOn();
			call_accept();
		}
	}

	/**
	 * 获取上报时长计费类型
	 *
	 * @return
	 */

	public int getCategory() {
		switch (getCallTpyeState()) {
			case VIDEO:
			case VOICE_by_VIDEO:
				return CATEGORY_VIDEO;
			case VOICE:
				return CATEGORY_VOICE;
		}
		return CATEGORY_VOICE;
	}

	/**
	 * Only the caller tells the peer the call type after joining: command 11 for voice, 12 for
	 * video. VOICE_by_VIDEO sends nothing.
	 */
	@Override public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
		// 加入频道成功的时候
		if (isCaller) {
			switch (getCallTpyeState()) {

				case VOICE:
					// 发送语音视频的Type类型
					CallUtils.sendCmdMessage(11, mUserID);
					break;
				case VIDEO:
					// 发送语音视频的Type类型
					CallUtils.sendCmdMessage(12, mUserID);

					break;
			}
		}
	}

	/**
	 * The first remote frame accepts the call if it is not yet connected, rebuilds the video
	 * layout with the current swap flag, clears the background and closes any disconnect dialog.
	 */
	@Override public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> e) throws Exception {
				if (!isCalled) {
					call_accept();
				}
				setSurfaceViewState(true);
				binding.layoutCallShowContainer.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
				instance.cancelDialog(DialogID.CALL_DISCONNECT_HANGUP);
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
	}

	@Override public void enoughDiamondToPay() {
		LogUtils.debug("扣款成功");
	}

	/**
	 * Opens recharge and starts the low-balance countdown from 0 in the view for the current
	 * category.
	 */
	@Override public void notEnoughDiamondToPay() {
		showOrangeDiamondNotEnoughDialog();
		setProgressView(0L, getCategory());
	}

	/**
	 * Ends the call with the peer-ended message and leaves the channel with state -1.
	 */
	@Override public void onUserOffline(int uid, int reason) {
		disConnectCall(ResourceUtils.getString(R.string.endcall_by_other));
		LogUtils.debug("yaoshi -----> 其他用户离开频道回调 to endcall");
		CallHelper.getInstance().endCallAndLeaveChannel(-1);
	}

	/**
	 * Clears the global calling flag and schedules the close, independent of any other ending
	 * path.
	 */
	@Override public void onLeaveChannel() {
		MessageRecevieUtil.getInstance().setCalling(false);
		BaseApplication.commonHandler.postDelayed(callEndRunnable, STOP_CALL);
	}

	/**
	 * Hides price, time and profit rows, shows the hanging-up banner and clears the global calling
	 * flag, all on the main thread.
	 */
	public void showHangUping() {
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> e) throws Exception {
				ofProfitVisible.set(View.GONE);
				ofCallTimeVisible.set(View.GONE);
				ofCallPriceVisible.set(View.GONE);
				binding.freeTimeTips.setVisibility(View.GONE);
				binding.tvCallConnecting.setText(ResourceUtils.getString(R.string.huanguping));
				ofCallConnectingVisible.set(View.VISIBLE);
				ofChangeVideoModeVisible.set(View.GONE);
				MessageRecevieUtil.getInstance().setCalling(false);
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
	}

	/**
	 * 收到拒绝
	 */
	@Override public void toBeReject(int toBeState) {
		disConnectByReject();
		isRefuse = true;
		CallHelper.getInstance().endCallAndLeaveChannel(toBeState);
	}

	/**
	 * Locks the answer buttons first, so a tap landing during teardown cannot answer a call that
	 * has already been cancelled.
	 */
	@Override public void toBeCancle(int toBeState) {
		ofAnswerClickable.set(false);
		ofRejectClickable.set(false);
		disConnectCall(ResourceUtils.getString(R.string.stop_call));
		LogUtils.debug("yaoshi -----> 對方取消通話 to endcall");
		CallHelper.getInstance().endCallAndLeaveChannel(toBeState);
	}

	@Override public void toBeCalling(int toBeState) {
		targetIsCallingCancle(toBeState);
	}

	@Override public void toCameraUsing(int toBeState) {
		targetCameraUsingCancle(toBeState);
	}

	@Override public void toCameraUsing_otherCall(int toBeState) {
		targetCameraUsingCancle_otherCall(toBeState);
	}

	/**
	 * The argument drives only the floating "+ n" animation. The earnings line is recomputed from
	 * the stored totals; for example, gift 50 plus call 200 shows 250.
	 */
	@Override public void showGetProfit(int profit) {
		//TextView 渐隐动画
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

				ofProfitVisible.set(View.VISIBLE);
				binding.profit.setText("+ " + profit);
				fadeOut(binding.profit);
				allProfitByCall = giftTotalIncome + callTotalIncome;
				String beforeStr = "<a href=" + "<font color = #925EEB >" + allProfitByCall;
				String imgHtml = SpanTextHelper2.getLocalImageHtml(R.mipmap.icon_fires_45);
				binding.callPrice.setText(Html2.fromHtml(binding.callPrice,
					ResourceUtils.getString(R.string.estimated_earnings) + imgHtml + beforeStr,
					null
				));
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
	}

	/**
	 * Payment timed out: the call ends with the bad-network message and the given state.
	 */
	@Override public void overTimeToPay(int state) {
		disConnectCall(ResourceUtils.getString(R.string.bad_network_to_endcall));
		LogUtils.debug("yaoshi -----> overTimeToPay to endcall");
		CallHelper.getInstance().endCallAndLeaveChannel(state);
	}

	@Override public void targetHangUPCall(int toBeState) {
		disConnectCall(ResourceUtils.getString(R.string.endcall_by_other));
		LogUtils.debug("yaoshi -----> targetHangUPCall to endcall");
		CallHelper.getInstance().endCallAndLeaveChannel(toBeState);
	}

	/**
	 * Peer switched to video: speaker on, and any low-balance countdown moves to the video
	 * progress view.
	 */
	@Override public void voiceChangeToVideo() {
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> e) throws Exception {
				showCallUIState(CallUIState.CALL_CHANGE_VIDEO);
				presenter.openSpeakerOn();
				if (isCountDownProgress) {
					changeCallType();
				}
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
	}

	/**
	 * Peer switched to voice: speaker off, and the countdown moves to the round voice view.
	 */
	@Override public void videoChangeToVoice() {
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> e) throws Exception {
				showCallUIState(CallUIState.CALL_CHANGE_VOICE);
				presenter.closeSpeakerOn();
				if (isCountDownProgress) {
					changeCallType();
				}
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
	}

	/**
	 * Hangs up with code 1 only when the current user's diamonds are below callPrice; otherwise
	 * the callback is ignored.
	 */
	@Override public void CountDownDiamondNotEnough() {
		if (AccountInfoUtils.getCurrentUser().diamond < callPrice) {
			presenter.hangUpVideoCall(1);
			disConnectCall(ResourceUtils.getString(R.string.stop_call));
			LogUtils.debug("yaoshi -----> CountDownDiamondNotEnough");
		}
	}

	/**
	 * 返回处理
	 *
	 * @param status
	 */

	@Override public void targetHangUpCallByInnormal(int status) {

		if (status == 2) {
			disConnectCall(ResourceUtils.getString(R.string.bad_network_to_endcall));
		} else {
			disConnectCall(ResourceUtils.getString(R.string.endcall_by_other));
		}

		LogUtils.debug("yaoshi -----> targetHangUpCallByInnormal to endcall");
		CallHelper.getInstance().endCallAndLeaveChannel(status);
	}

	/**
	 * Marks isLiving before disConnectCall, so a caller who has not connected gets the is_living
	 * toast when CallReceiver's position is 1 or 2.
	 */
	@Override public void livingToCancleCall(int state) {
		isLiving = true;
		disConnectCall(ResourceUtils.getString(R.string.is_living));
		LogUtils.debug("livingToCancleCall");
		CallHelper.getInstance().endCallAndLeaveChannel(state);
	}

	/**
	 * Restarts the 5 s disconnect timer, removing any earlier copy so two are never queued. It
	 * switches to the connecting state, marks the channel in CallHelper and sets isAnswer for
	 * reject. Voice calls turn the speaker off.
	 */
	@Override public void allowAnswerCall() {
		BaseApplication.commonHandler.removeCallbacks(showDisConnectDialogRunnable);
		BaseApplication.commonHandler.postDelayed(showDisConnectDialogRunnable, SHOW_DISCONNECT_DIALOG);
		ofAnswerClickable.set(false);
		ofCallConnectingVisible.set(View.GONE);
		ofCallstateText.set(ResourceUtils.getString(R.string.is_connecting));
		ofWaitbarVisible.set(View.VISIBLE);
		presenter.allowAnswerCall();
		CallHelper.getInstance().setChannelState(true);
		isAnswer = true;
		switch (getCallTpyeState()) {
			case VOICE:
				presenter.closeSpeakerOn();
				break;
		}
	}

	@Override public void targetAnswerCall() {
	}

	/**
	 * The presenter expects the caller's uid first, so the receiver passes the peer's uid first.
	 * Both uids go through Long.parseLong and must be numeric.
	 */
	public void endCall(int state) {
		if (isCaller) {
			presenter.endCall(Long.parseLong(AccountInfoUtils.getCurrentUid()),
				Long.parseLong(mUserID),
				getCategory(),
				state,
				CallHelper.getInstance().getPreId(),
				0
			);
		} else {
			presenter.endCall(Long.parseLong(mUserID),
				Long.parseLong(AccountInfoUtils.getCurrentUid()),
				getCategory(),
				state,
				CallHelper.getInstance().getPreId(),
				0
			);
		}
	}

	/**
	 * Marks the call as connected: cancels the disconnect dialog and every timer, removes the
	 * return notification, stops the ringtone and sets isAccepted and isCalled. It applies the
	 * connected UI for VOICE or VIDEO (VOICE_by_VIDEO keeps its UI) and starts the timer with the
	 * free-trial offset.
	 */
	public void call_accept() {
		BaseApplication.commonHandler.removeCallbacks(showDisConnectDialogRunnable);
		cancelDialog(DialogID.CALL_DISCONNECT_HANGUP);
		if (isInRoom) {
			EventBus.get().post(new CallComingEvent(2));
		}
		NotificationHelper.removeNotifycation(100);
		isAccepted = true;
		ofCallConnectingVisible.set(View.GONE);
		BaseApplication.commonHandler.removeCallbacks(callTimeOutRunnable);
		presenter.stopRing();
		isCalled = true;
		removeCallTimeTips();
		switch (getCallTpyeState()) {
			case VOICE:
				showCallUIState(CallUIState.CALL_VOICE);
				initFreeTip();
				break;
			case VIDEO:
				showCallUIState(CallUIState.CALL_VIDEO);
				initFreeTip();
				break;
		}
		setChronometerTime(binding.callTime);
	}

	/**
	 * Receiver only, and only when both free time and price are positive. The tip appears after
	 * 500 ms and hides after freeTime seconds; for example, 60 hides it at 60000 ms.
	 */
	public void initFreeTip() {
		if (CallHelper.getInstance().getFreeTime() > 0
			&& CallHelper.getInstance().getCallPrice() > 0
			&& !isCaller) {
			BaseApplication.commonHandler.postDelayed(new Runnable() {
				@Override public void run() {
					binding.freeTimeTips.setVisibility(View.VISIBLE);
				}
			}, 500);
			binding.freeTimeTips.setText(String.format(ResourceUtils.getString(R.string.free_time_tip),
				CallHelper.getInstance().getFreeTime()
			));
			BaseApplication.commonHandler.postDelayed(new Runnable() {
				@Override public void run() {
					binding.freeTimeTips.setVisibility(View.GONE);
				}
			}, CallHelper.getInstance().getFreeTime() * 1000);
		}
	}

	/**
	 * Video calls start both countdown views, so whichever view a later type switch shows is
	 * already running. Voice calls start only the round view.
	 */
	public void setProgressView(final long currentTime, int category) {
		isCountDownProgress = true;
		switch (category) {
			case CATEGORY_VIDEO:
				showVideoProgress(currentTime, category);
				showVoiceProgress(currentTime, category);

				break;
			case CATEGORY_VOICE:
				showVoiceProgress(currentTime, category);
				break;
		}
	}

	/**
	 * Creates and attaches the square progress view on demand. It is visible only in VIDEO state;
	 * otherwise the round voice view is shown instead.
	 */
	public void showVideoProgress(final long currentTime, int category) {
		if (videoProgress == null) {
			videoProgress = SingleChatCallVideoViewUtils.getSquareProgress(getActivity());
			videoProgress.setLayoutParams(setViewLayoutParams());
		}
		if (videoProgress.getParent() == null) {
			binding.LayoutVideoProgressContainer.addView(videoProgress);
		}
		switch (getCallTpyeState()) {
			case VIDEO:
				videoProgress.setVisibility(View.VISIBLE);
				ofProgressVisible.set(View.GONE);
				break;
			default:
				videoProgress.setVisibility(View.GONE);
				ofProgressVisible.set(View.VISIBLE);
				break;
		}

		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

				videoProgress.startCountDownTime(new SquareProgress.OnCountdownFinishListener() {
					@Override public void countdownFinished() {

					}
				}, currentTime);
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
	}

	/**
	 * Chooses which countdown view is visible, then starts the round one on the main thread. In
	 * VIDEO state videoProgress must already exist, which setProgressView ensures by calling
	 * showVideoProgress first.
	 */
	public void showVoiceProgress(final long currentTime, int category) {
		switch (getCallTpyeState()) {
			case VOICE_by_VIDEO:
			case VOICE:
				if (videoProgress != null) {
					videoProgress.setVisibility(View.GONE);
				}
				ofProgressVisible.set(View.VISIBLE);
				break;
			case VIDEO:
				videoProgress.setVisibility(View.VISIBLE);
				ofProgressVisible.set(View.GONE);
				break;
		}
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

				binding.YzProgressview.startCountDownTime(new CountDownProgressView.OnCountdownFinishListener() {
					@Override public void countdownFinished() {

					}
				}, currentTime);
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
	}

	/**
	 * Common end for remote or system causes. The toast is chosen in order: connected and not hung
	 * up shows msg; a caller not connected and living shows is_living for call positions 1 or 2; a
	 * caller not connected, not timed out and not living shows invite cancelled; a refusing
	 * receiver shows refused; a receiver not connected shows stopped; anything else shows
	 * disconnected.
	 */
	public void disConnectCall(String msg) {
		LogUtils.debug("yaoshi ----- > begin:" + System.currentTimeMillis());
		MessageRecevieUtil.getInstance().setCalling(false);
		NotificationHelper.removeNotifycation(100);
		presenter.stopRing();
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
				binding.btnRefuseCallVideo.setEnabled(false);
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
		BaseApplication.commonHandler.removeCallbacks(callTimeOutRunnable);
		removeCallTimeTips();
		if (isCalled && !isHangUp) {
			YzToastUtils.show(msg);
		} else if (isCaller && !isCalled && isLiving) {
			int callPosition = CallReceiver.getInstance().getCallPosition();
			switch (callPosition) {
				case 1:
				case 2:
					YzToastUtils.show(ResourceUtils.getString(R.string.is_living));
					break;
			}
		} else if (isCaller && !isCalled && !isTimeOUt && !isLiving) {
			YzToastUtils.show(ResourceUtils.getString(R.string.cancle_call_invite));
		} else if (!isCaller && isRefuse) {
			YzToastUtils.show(ResourceUtils.getString(R.string.reject_by_recevie));
		} else if (!isCaller && !isCalled) {
			YzToastUtils.show(ResourceUtils.getString(R.string.stop_call));
		} else {
			YzToastUtils.show(ResourceUtils.getString(R.string.disconnect_call));
		}
		endCallUIShowAndMessageItemCreate();
		LogUtils.debug("yaoshi ----- > disConnectCallend:" + System.currentTimeMillis());
		LogUtils.debug("正常取消通话----disConnectCall");
	}

	/**
	 * A receiver files the record under the peer's uid and a caller under its own. The timer is
	 * reset only if hangUpVideoCall has not already stopped it. isFinish then blocks further
	 * zooms, and the screen closes after 2.5 s.
	 */
	private void endCallUIShowAndMessageItemCreate() {
		if (!isHangUp) {
			recevierOrsender(!isCaller);
			resetChronometerTime(binding.callTime);
		} else {
			recevierOrsender(!isCaller);
		}
		isFinish = true;
		showHangUping();
		BaseApplication.commonHandler.postDelayed(callEndRunnable, STOP_CALL);
	}

	/**
	 * Same close sequence as endCallUIShowAndMessageItemCreate, but with a fixed stopped toast and
	 * without setting isFinish.
	 */
	public void disConnectCallByInnormal() {
		MessageRecevieUtil.getInstance().setCalling(false);
		YzToastUtils.show(ResourceUtils.getString(R.string.stop_call));
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
				binding.btnRefuseCallVideo.setEnabled(false);
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
		removeCallTimeTips();
		if (!isHangUp) {
			recevierOrsender(!isCaller);
			resetChronometerTime(binding.callTime);
		}
		showHangUping();
		BaseApplication.commonHandler.postDelayed(callEndRunnable, STOP_CALL);
	}

	/**
	 * 被对方拒绝通话
	 */
	public void disConnectByReject() {
		switch (getCallTpyeState()) {
			case VOICE:
				YzToastUtils.show(ResourceUtils.getString(R.string.chat_reject_by_recevier));
				break;
			case VIDEO:
				YzToastUtils.show(ResourceUtils.getString(R.string.chat_reject_by_recevier));
				break;
		}
		LogUtils.debug("被对方拒绝通话");
		endCallUIShowAndMessageItemCreate();
	}

	/**
	 * 对方通话中
	 */
	public void targetIsCallingCancle(int state) {
		isCalling = true;
		Runnable runnable = new Runnable() {
			@Override public void run() {
				YzDialogInterface customDialog =
					CustomDialogUtils.showZoneCallingHintDialog(getContext(), v -> cancelDialog(DialogID.ZONE_VIDEO_CALLING_HINT));

				showDialog(customDialog, DialogID.ZONE_VIDEO_CALLING_HINT);
			}
		};
		new Handler(Looper.getMainLooper()).post(runnable);
		endCallUIShowAndMessageItemCreate();
		LogUtils.debug(ResourceUtils.getString(R.string.ERROR_BUSY));
		CallHelper.getInstance().endCallAndLeaveChannel(state);
		LogUtils.debug("yaoshi -----> targetIsCallingCancle to endcall");
	}

	/**
	 * 对方其他占媒体资源
	 */
	public void targetCameraUsingCancle(int state) {
		isCalling = true;
		YzToastUtils.show(ResourceUtils.getString(R.string.receiver_camera_using));
		endCallUIShowAndMessageItemCreate();
		LogUtils.debug(ResourceUtils.getString(R.string.receiver_camera_using));
		CallHelper.getInstance().endCallAndLeaveChannel(state);
		LogUtils.debug("yaoshi -----> targetIsCallingCancle to endcall");
	}

	/**
	 * 其他占媒体资源
	 */
	public void targetCameraUsingCancle_otherCall(int state) {
		isCalling = true;
		if (isCaller) {
			YzToastUtils.show(ResourceUtils.getString(R.string.receiver_camera_using_othercall_caller));
			LogUtils.debug(ResourceUtils.getString(R.string.receiver_camera_using_othercall_caller));
		} else {
			YzToastUtils.show(ResourceUtils.getString(R.string.receiver_camera_using_othercall));
			LogUtils.debug(ResourceUtils.getString(R.string.receiver_camera_using_othercall));
		}

		endCallUIShowAndMessageItemCreate();
		CallHelper.getInstance().endCallAndLeaveChannel(state);
		LogUtils.debug("yaoshi -----> targetIsCallingCancle to endcall");
	}

	/**
	 * 自己拒绝对方通话
	 */
	public void reject() {

		if (!isCaller && isRefuse) {
			YzToastUtils.show(ResourceUtils.getString(R.string.reject_by_recevie));
		}
		if (!isHangUp) {
			recevierOrsender(!isCaller);
			resetChronometerTime(binding.callTime);
		}
		showHangUping();
		LogUtils.debug("自己拒绝对方通话");
		if (isAnswer) {
			if (isRealPhoneAnswer) {
				CallHelper.getInstance().endCallAndLeaveChannel(8);
			} else if (isJoinChannelFail) {
				CallHelper.getInstance().endCallAndLeaveChannel(7);
			} else {
				CallHelper.getInstance().endCallAndLeaveChannel(6);
			}
		} else {
			if (isRealPhoneAnswer) {
				endCall(8);
			} else {
				endCall(6);
				CallHelper.getInstance().endCallAndLeaveChannel(6);
			}
		}
		BaseApplication.commonHandler.postDelayed(callEndRunnable, STOP_CALL);
	}

	/**
	 * Scale 1 to 2 to 1, alpha 0 to 1 to 0, and a 15 dp rise from the view's current y, over 2000
	 * ms. The end listener hides the profit row. A new listener is added on every call.
	 */
	public void fadeOut(View view) {
		if (objectAnimator == null) {
			objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
				PropertyValuesHolder.ofFloat("scaleX", 1.0f, 2.0f, 1.0f),
				PropertyValuesHolder.ofFloat("scaleY", 1.0f, 2.0f, 1.0f),
				PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f, 0.0f),
				PropertyValuesHolder.ofFloat("translationY",
					view.getY(),
					view.getY() - DensityUtil.dp2px(getContext(), 15)
				)
			);
			DecelerateInterpolator interpolator = new DecelerateInterpolator();
			objectAnimator.setInterpolator(interpolator);
		}
		objectAnimator.addListener(new Animator.AnimatorListener() {
			@Override public void onAnimationStart(Animator animation) {

			}

			@Override public void onAnimationEnd(Animator animation) {
				ofProfitVisible.set(View.GONE);
			}

			@Override public void onAnimationCancel(Animator animation) {

			}

			@Override public void onAnimationRepeat(Animator animation) {

			}
		});
		objectAnimator.setDuration(2000);
		objectAnimator.start();
	}

	/**
	 * On show, a blocking loading dialog covers a 1200 ms wait. The floating window is then
	 * removed, the remote view rebound, the default layout (remote full, local small) rebuilt, and
	 * the voice countdown stopped if the balance now covers the price. On hide, isBtnZoom goes
	 * false first, so the zoom moves the call to the floating window without finishing the
	 * fragment.
	 */
	@Override public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			CustomDialog customDialog = CustomDialogUtils.showCommonLoadingDialog(getBaseActivity(), "");
			customDialog.setCancelable(false);
			showDialog(customDialog, DialogID.LOADING);
			BaseApplication.commonHandler.postDelayed(() -> {
				if (giftAnimationHelper2 != null) {
					giftAnimationHelper2.resume();
				}
				if (StringUtils.toInt(AccountInfoUtils.getCurrentDiamondCount()) >= callPrice) {
					binding.YzProgressview.stopCountDownTime();
					ofProgressVisible.set(View.GONE);
				}
				isBtnZoom = true;
				CallUtils.removeWindowView();
				CallHelper.getInstance().setLocalAndRemoteVideoSurffaceview(oppositeSurfaceView,
					false,
					Integer.parseInt(mUserID)
				);
				removeAllSurfaceView();
				changeSurfaceView(false);
				payDiamondSuccess();
				cancelDialog(DialogID.LOADING);
			}, 1200);
		} else {
			isBtnZoom = false;
			if (giftAnimationHelper2 != null) {
				giftAnimationHelper2.hide();
			}
			if (CustomDialogUtils.isJump()) {
				CustomDialogUtils.setIsJump(false);
			}
			zoomSurfaceView();
			cameraPopMenu.dismiss();
			beautyFilterSettingsPopupWindow.dismiss();
		}
	}

	/**
	 * 切换计费模式
	 */
	public void changeCallType() {
		switch (getCallTpyeState()) {
			case VOICE_by_VIDEO:
				if (binding.YzProgressview.getCountDownTimer() == null) {
					binding.YzProgressview.setCountdownTime(videoProgress.getCountdownTime());
					setStartCountDownTime_Voice(MAKE_CALL_TIMEOUT
						- CallCountDowmUitls.getInstance().getCountDownTime()
						+ 1000);
				}
				videoProgress.setVisibility(View.GONE);
				ofProgressVisible.set(View.VISIBLE);
				break;
			case VIDEO:
				if (videoProgress.getCountDownTimer() == null) {
					videoProgress.setCountdownTime(binding.YzProgressview.getCountdownTime());
					setStartCountDownTime_Video(MAKE_CALL_TIMEOUT
						- CallCountDowmUitls.getInstance().getCountDownTime()
						+ 1000);
				}
				ofProgressVisible.set(View.GONE);
				videoProgress.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * The finish callback is empty; reaching zero only ends the visual countdown.
	 */
	public void setStartCountDownTime_Voice(long currentTime) {
		binding.YzProgressview.startCountDownTime(() -> {
		}, currentTime);
	}

	/**
	 * Does nothing when the square progress view has not been created yet.
	 */
	public void setStartCountDownTime_Video(long currentTime) {
		if (videoProgress != null) {
			videoProgress.startCountDownTime(() -> {
			}, currentTime);
		}
	}

	@SuppressWarnings("ResultOfMethodCallIgnored")
	@Override public void onDestroyInMyTask() {
		super.onDestroyInMyTask();

		if (!isBtnZoom) {
			CallUtils.removeWindowView();
		}
		cameraPopMenu.dismiss();
		beautyFilterSettingsPopupWindow.dismiss();
		instance = null;
	}

	/**
	 * Always clears both containers. false leaves no video views, which changeToVoiceCall uses
	 * when moving to voice.
	 */
	private void setSurfaceViewState(boolean isZoomen) {
		removeAllSurfaceView();
		if (isZoomen) {
			changeSurfaceView(isChangeSurfaceViewAddress);
		}
	}

	/**
	 * false puts the remote view full-screen and a new 100x150 dp local preview in the small box.
	 * true puts a full-screen local preview in the main box and the remote view in the small box.
	 * The small one is set on top with the media-overlay flag, so its surface draws above the
	 * full-screen one.
	 */
	private void changeSurfaceView(boolean isChangeLocation) {
		if (!isChangeLocation) {
			localSurfaceView = LocalSurfaceView.instance()
				.setupLocalVideo(isCaller,
					DensityUtil.dp2px(getContext(), 100),
					DensityUtil.dp2px(getContext(), 150)
				);
			binding.LayoutEmcsurfaceviewContainer.removeAllViews();
			if (oppositeSurfaceView != null) {
				binding.LayoutEmcsurfaceviewContainer.addView(oppositeSurfaceView);
				oppositeSurfaceView.setZOrderOnTop(false);
			}
			binding.LayoutEmcsurfaceviewSmallContainer.addView(localSurfaceView);
			localSurfaceView.setZOrderOnTop(true);
			localSurfaceView.setZOrderMediaOverlay(true);
		} else {
			localSurfaceView = LocalSurfaceView.instance()
				.setupLocalVideo(isCaller,
					ScreenUtils.getScreenWidth(BaseApplication.getAppContext()),
					ScreenUtils.getScreenHeight(BaseApplication.getAppContext())
				);

			localSurfaceView.setLayoutParams(setViewLayoutParams());
			binding.LayoutEmcsurfaceviewContainer.addView(localSurfaceView);
			binding.LayoutEmcsurfaceviewSmallContainer.addView(oppositeSurfaceView);
			localSurfaceView.setZOrderOnTop(false);
			oppositeSurfaceView.setZOrderOnTop(true);
			oppositeSurfaceView.setZOrderMediaOverlay(true);
		}
	}

	/**
	 * Empties both containers, then detaches each video view from any other parent. That cast
	 * requires any remaining parent to be a RelativeLayout.
	 */
	public void removeAllSurfaceView() {
		LogUtils.logSingleLive("removeAllSurfaceView");
		binding.LayoutEmcsurfaceviewSmallContainer.removeAllViews();
		binding.LayoutEmcsurfaceviewContainer.removeAllViews();
		if (localSurfaceView != null && localSurfaceView.getParent() != null) {
			((RelativeLayout) localSurfaceView.getParent()).removeView(localSurfaceView);
		}

		if (oppositeSurfaceView != null && oppositeSurfaceView.getParent() != null) {
			((RelativeLayout) oppositeSurfaceView.getParent()).removeView(oppositeSurfaceView);
		}
	}

	@Override public void onUserEnableVideo(int uid, boolean enabled) {

	}

	public void changeVoiceCall() {
	}

	/**
	 * Once the balance covers one price unit, the low-balance runnable is dropped and the square
	 * countdown is detached.
	 */
	private void payDiamondSuccess() {
		if (StringUtils.toInt(AccountInfoUtils.getCurrentDiamondCount()) >= CallHelper.getInstance()
			.getCallPrice()) {
			CallHelper.getInstance().removeDiamondNotEnoughRunnable();
			if (videoProgress != null && videoProgress.getParent() != null) {
				((RelativeLayout) videoProgress.getParent()).removeView(videoProgress);
			}
		}
	}

	/**
	 * 显示 当前按钮所操作的状态
	 *
	 * @param callUIState
	 */
	private void showCallUIState(CallUIState callUIState) {
		switch (callUIState) {
			case PRECALL_CALLER_VIDEO:
				fromUserWatingVideoCall();
				break;
			case PRECALL_CALLER_VOICE:
				fromUserWaitingVoiceCall();
				break;
			case PRECALL_RECEVER:
				toUserWaitingVoiceCall();
				break;
			case CALL_VIDEO:
				userNormalVideoCall();
				break;
			case CALL_VOICE:
				userNormalVoiceCall();
				break;
		}
	}

	/**
	 * 展示呼叫中状态的视频界面
	 */
	public void fromUserWatingVideoCall() {

		ofToUserWaitingCallVisible.set(View.INVISIBLE);
		ofUserFromWaitingVisible.set(View.VISIBLE);
		ofCallTimeVisible.set(View.GONE);
		if (callPrice > 0) {
			ofCallPriceVisible.set(View.VISIBLE);
		}
		ofVideoCallVisible.set(View.VISIBLE);
		ofCallCancleVisible.set(View.VISIBLE);
		isShowVerified();
	}

	/**
	 * 展示呼叫中状态的语音界面
	 */
	public void fromUserWaitingVoiceCall() {
		ofCallstateText.set(ResourceUtils.getString(R.string.waiting_to_recevie));
		ofVoiceCallVisible.set(View.VISIBLE);
		ofCallCancleVisible.set(View.VISIBLE);
		ofToUserWaitingCallVisible.set(View.INVISIBLE);
		ofUserFromWaitingVisible.set(View.VISIBLE);
		ofCallTimeVisible.set(View.INVISIBLE);
		if (callPrice > 0) {
			ofCallPriceVisible.set(View.VISIBLE);
		}
		ofbackgroundVisible.set(View.VISIBLE);
		isShowVerified();
	}

	/**
	 * 展示被邀请状态的界面
	 */
	public void toUserWaitingVoiceCall() {
		ofToUserWaitingCallVisible.set(View.VISIBLE);
		ofUserFromWaitingVisible.set(View.INVISIBLE);
		ofCallRefuseVisible.set(View.VISIBLE);
		ofCallAnswerVisible.set(View.VISIBLE);
		switch (getCallTpyeState()) {
			case VOICE:
				ofVoiceCallVisible.set(View.VISIBLE);
				ofCallstateText.set(ResourceUtils.getString(R.string.invite_to_voice_call));
				ofbackgroundVisible.set(View.VISIBLE);
				binding.btnAnswerCallVideo.setmIconImage(ResourceUtils.getDrawable(R.drawable.selector_answer_vioce));
				break;
			case VIDEO:
				ofVideoCallVisible.set(View.VISIBLE);
				ofbackgroundVisible.set(View.VISIBLE);
				ofCallstateText.set(ResourceUtils.getString(R.string.invite_to_video_call));
				binding.btnAnswerCallVideo.setmIconImage(ResourceUtils.getDrawable(R.drawable.selector_answer_video));
				break;
		}
	}

	/**
	 * 正常接通状态的视频
	 */
	public void userNormalVideoCall() {
		ofCallConnectingVisible.set(View.GONE);
		ofCallstateText.set("");
		ofWaitbarVisible.set(View.GONE);
		ofbackgroundVisible.set(View.GONE);
		ofToUserWaitingCallVisible.set(View.INVISIBLE);
		ofEndCallVisible.set(View.VISIBLE);
		ofCallCancleVisible.set(View.GONE);
		ofCallAnswerVisible.set(View.GONE);
		ofCallRefuseVisible.set(View.GONE);
		ofCallHandUpVisible.set(View.VISIBLE);
		ofUserFromWaitingVisible.set(View.INVISIBLE);
		ofBackBtnVisible.set(View.VISIBLE);
		ofSettingVisible.set(View.VISIBLE);

		ofGiftVisible.set(View.VISIBLE);
		ofChangeModeVisible.set(View.VISIBLE);
		ofChangeCameraVisible.set(View.VISIBLE);
		ofCallTimeVisible.set(View.VISIBLE);
		if (callPrice > 0) {
			ofCallPriceVisible.set(View.VISIBLE);
		}
		ofChangeVideoModeVisible.set(View.INVISIBLE);
		ofVerifiedVisible.set(View.GONE);
		ofAnchorFaceViewVisible.set(View.VISIBLE);
	}

	/**
	 * Connected voice layout with mute and hands-free. Zero raw coordinates choose the caller or
	 * receiver start animation; otherwise the avatar grows from the floating-window point.
	 */
	public void userNormalVoiceCall() {
		ofCallConnectingVisible.set(View.GONE);
		ofWaitbarVisible.set(View.GONE);
		ofCallstateText.set("");
		ofEndCallVisible.set(View.VISIBLE);
		ofUserFromWaitingVisible.set(View.INVISIBLE);
		ofAnchorFaceViewVisible.set(View.VISIBLE);
		ofBackBtnVisible.set(View.VISIBLE);
		ofGiftVisible.set(View.VISIBLE);
		ofCallRefuseVisible.set(View.GONE);
		ofCallHandUpVisible.set(View.VISIBLE);
		ofMuteVisible.set(View.VISIBLE);
		ofHandsFreeVisible.set(View.VISIBLE);
		ofCallCancleVisible.set(View.GONE);

		ofCallAnswerVisible.set(View.GONE);
		ofCallTimeVisible.set(View.VISIBLE);
		if (callPrice > 0) {
			ofCallPriceVisible.set(View.VISIBLE);
		}
		ofbackgroundVisible.set(View.VISIBLE);
		ofVerifiedVisible.set(View.GONE);
		if (rawY == 0 && rawX == 0) {
			if (isCaller) {
				callStartAnim();
			} else {
				recevierStartAnim();
			}
		} else {
			zoomAnim();
		}
	}

	/**
	 * Switches a video call to voice: unmutes locally, sets VOICE_by_VIDEO, removes both video
	 * views and locks the switch button for 1 s. It then reapplies mute and hands-free through the
	 * presenter so audio matches the buttons.
	 */
	public void changeToVoiceCall() {
		isMute = false;
		CallHelper.getInstance()
			.muteLocalAudioStream(isMute);
		setCallTpyeState(SingleChatCallFragment.CallTypeState.VOICE_by_VIDEO);
		ofbackgroundVisible.set(View.VISIBLE);
		setSurfaceViewState(false);
		ofChangeCallTpyeClickable.set(false);
		BaseApplication.commonHandler.postDelayed(delayChangeCallTypeBtnRunable, 1000);
		ofVideoCallVisible.set(View.INVISIBLE);
		ofVoiceCallVisible.set(View.VISIBLE);
		ofMuteVisible.set(View.VISIBLE);
		ofCallHandUpVisible.set(View.VISIBLE);
		ofCallCancleVisible.set(View.GONE);
		ofHandsFreeVisible.set(View.VISIBLE);
		ofToUserWaitingCallVisible.set(View.VISIBLE);
		ofChangeVideoModeVisible.set(View.VISIBLE);
		presenter.toBeQuiet(isMute);
		presenter.handsFree(isHandsFree);
	}

	/**
	 * Rebuilds a connected video call after a restore. Both views get full-size params, and
	 * setSurfaceViewState then places them according to the current swap flag.
	 */
	public void CallingVideo() {
		localSurfaceView = LocalSurfaceView.instance()
			.setupLocalVideo(isCaller,
				ScreenUtils.getScreenWidth(BaseApplication.getAppContext()),
				ScreenUtils.getScreenHeight(BaseApplication.getAppContext())
			);
		videoProgress = SingleChatCallVideoViewUtils.getSquareProgress(getActivity());
		binding.LayoutVideoProgressContainer.addView(videoProgress);
		videoProgress.setVisibility(View.GONE);

		localSurfaceView.setLayoutParams(setViewLayoutParams());
		oppositeSurfaceView = SingleChatCallVideoViewUtils.getVideoOppositeView(getActivity());
		oppositeSurfaceView.setLayoutParams(setViewLayoutParams());
		CallHelper.getInstance()
			.setLocalAndRemoteVideoSurffaceview(oppositeSurfaceView, false, Integer.parseInt(mUserID));
		setSurfaceViewState(true);
		ofVideoCallVisible.set(View.VISIBLE);
		showCallUIState(CallUIState.CALL_VIDEO);
		localSurfaceView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				changeLocalViewLocation();
			}
		});
	}

	/**
	 * The running total is stored before showGetProfit, because that method sums the stored
	 * totals.
	 */
	@Subscribe public void onEvent(CallIncomeEvent event) {
		if (event != null) {
			setCallTotalIncome((int) event.bondsTotal);
			showGetProfit((int) event.bonds);
		}
	}

	/**
	 * Only a positive total updates the cost line and the value later handed to the floating
	 * window.
	 */
	@Subscribe public void onEvent(CallCostEvent event) {
		if (event != null && event.bondsTotal > 0) {
			ofSenderCostVisible.set(View.VISIBLE);
			binding.senderCost.setText("-" + event.bondsTotal + ResourceUtils.getString(R.string.yz_orange_diamond));
			callTotalCost = event.bondsTotal;
		}
	}

	/**
	 * Refreshes the gift list, closes the panel and hides the loading state, but only when the
	 * event asks for an update.
	 */
	@Subscribe public void onEvent(CallGiftUpdateEvent event) {
		if (event != null && event.isNeedUpdate) {
			binding.callGiftPanelview.getCallPannelView()
				.refreshData(event.respGiftList.getList(),
					false,
					GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL,
					0,
					0
				);
			binding.callGiftPanelview.dismiss();
			hideLoading();
		}
	}

	@Subscribe public void onEvent(CallAndAddFriendSuccessEvent event) {
		if (event != null) {
			int type = event.type;
		}
	}

	/**
	 * Type 0 locks all call buttons, stops the ringtone and closes after 1.5 s.
	 */
	@Subscribe public void onEvent(FinishFragmentEvent event) {
		if (event != null && event.type == 0) {
			ofCancleClickable.set(false);
			ofAnswerClickable.set(false);
			ofRejectClickable.set(false);
			presenter.stopRing();
			BaseApplication.commonHandler.postDelayed(callEndRunnable, END_CALL);
		}
	}

	@Subscribe public void onEvent(CallDisConnectEvent event) {
		if (event != null) {
			showDisConnectDialog();
		}
	}

	/**
	 * 显示 获取主播信息的数据框
	 */

	public void showUserZoomInfoDialog() {
		presenter.requestRoomInfoAndShowNameCard(StringUtils.toInt(mUserID));
	}

	private RoomUserInformationCarDialog informationCarDialog;

	/**
	 * Builds and shows the profile card from the presenter's response; the isSelf, userType and
	 * isFriend arguments are not used.
	 */
	@Override public void showRoomUserInformationCard(final RespUserInformationCard userInformationCard, boolean isSelf,
		int userType, int role, boolean isFriend, boolean isMany) {
		informationCarDialog =
			new RoomUserInformationCarDialog(userInformationCard, this, null, role, isMany);
		informationCarDialog.show();
	}

	/**
	 * Restarts the voice wave each time the fragment resumes.
	 */
	@Override protected void onResumeFragment() {
		super.onResumeFragment();
		binding.animVoice.startWaveAnimation();
	}

	/**
	 * The wave stops on pause only for pure voice calls, matching onResumeInMyTask.
	 */
	@Override public void onPauseInMyTask() {
		super.onPauseInMyTask();
		if (getCallTpyeState() == CallTypeState.VOICE) {
			binding.animVoice.stopWaveAnimation();
		}
	}

	@Override public void onResumeInMyTask() {
		super.onResumeInMyTask();
		if (getCallTpyeState() == CallTypeState.VOICE) {
			binding.animVoice.startWaveAnimation();
		}
	}

	/**
	 * Posted to the view so it runs after layout. The avatar drops from 80 dp above while
	 * shrinking from 1.2 to 1.0 over 1 s, and the wave starts when it ends.
	 */
	private void recevierStartAnim() {
		binding.acceptedFace.post(new Runnable() {
			@Override public void run() {
				ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(binding.acceptedFace,
					"scaleX",
					1.2f,
					1.0f
				);
				ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(binding.acceptedFace,
					"scaleY",
					1.2f,
					1.0f
				);

				ObjectAnimator objectAnimatorW =
					ObjectAnimator.ofFloat(binding.acceptedFace, "translationY",
						DensityUtil.dp2px(getContext(), -80), DensityUtil.dp2px(getContext(), 0)
					);
				AnimatorSet needScale = new AnimatorSet();
				needScale.playTogether(objectAnimatorX, objectAnimatorY, objectAnimatorW);
				needScale.setDuration(1000);
				needScale.addListener(new Animator.AnimatorListener() {
					@Override public void onAnimationStart(Animator animation) {

						binding.acceptedFace.setVisibility(View.VISIBLE);
						ofToUserWaitingCallVisible.set(View.INVISIBLE);
					}

					@Override public void onAnimationEnd(Animator animation) {
						binding.animVoice.setVisibility(View.VISIBLE);
						binding.animVoice.startWaveAnimation();
						binding.animVoice.setShow_spacing_time(1000);
					}

					@Override public void onAnimationCancel(Animator animation) {

					}

					@Override public void onAnimationRepeat(Animator animation) {

					}
				});
				needScale.start();
			}
		});
		LogUtils.debug("sssssss" + (Thread.currentThread() == Looper.getMainLooper().getThread()));
	}

	// 动画的x偏移量，和y偏移量
	private void zoomAnim() {
		binding.acceptedFace.post(new Runnable() {
			@Override public void run() {
				int[] location = new int[2];
				binding.acceptedFace.getLocationOnScreen(location);
				ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(binding.acceptedFace, "scaleX", 0.25f, 1.0f);
				ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(binding.acceptedFace, "scaleY", 0.25f, 1.0f);

				ObjectAnimator objectAnimatorZ = ObjectAnimator.ofFloat(binding.acceptedFace, "translationX",
					rawX - location[0],
					DensityUtil.dp2px(getContext(), 0)
				);
				ObjectAnimator objectAnimatorW =
					ObjectAnimator.ofFloat(binding.acceptedFace, "translationY", rawY - location[1],
						DensityUtil.dp2px(getContext(), 0)
					);

				ObjectAnimator objectAnimatorV = ObjectAnimator.ofFloat(binding.acceptedFace, "alpha", 0.5f, 1.0f);
				AnimatorSet needScale = new AnimatorSet();
				needScale.playTogether(objectAnimatorX,
					objectAnimatorY,
					objectAnimatorZ,
					objectAnimatorW,
					objectAnimatorV
				);
				needScale.setDuration(1000);
				needScale.addListener(new Animator.AnimatorListener() {
					@Override public void onAnimationStart(Animator animation) {

						binding.acceptedFace.setVisibility(View.VISIBLE);
					}

					@Override public void onAnimationEnd(Animator animation) {
						binding.animVoice.setVisibility(View.VISIBLE);
						binding.animVoice.startWaveAnimation();
						binding.animVoice.setShow_spacing_time(1000);
						binding.zoomCallView.setEnabled(true);
					}

					@Override public void onAnimationCancel(Animator animation) {

					}

					@Override public void onAnimationRepeat(Animator animation) {

					}
				});
				needScale.start();
			}
		});
		LogUtils.debug("sssssss" + (Thread.currentThread() == Looper.getMainLooper().getThread()));
	}

	/**
	 * Caller version: the avatar slides in from 150 dp left and 180 dp up while growing from 0.25
	 * to 1.0 over 1 s.
	 */
	private void callStartAnim() {
		binding.acceptedFace.post(new Runnable() {
			@Override public void run() {
				ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(binding.acceptedFace, "scaleX", 0.25f, 1.0f);
				ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(binding.acceptedFace, "scaleY", 0.25f, 1.0f);
				ObjectAnimator objectAnimatorZ =
					ObjectAnimator.ofFloat(binding.acceptedFace, "translationX",
						DensityUtil.dp2px(getContext(), -150),
						DensityUtil.dp2px(getContext(), 0)
					);
				ObjectAnimator objectAnimatorW =
					ObjectAnimator.ofFloat(binding.acceptedFace, "translationY",
						DensityUtil.dp2px(getContext(), -180), DensityUtil.dp2px(getContext(), 0)
					);
				AnimatorSet needScale = new AnimatorSet();
				needScale.playTogether(objectAnimatorX, objectAnimatorY, objectAnimatorZ, objectAnimatorW);
				needScale.setDuration(1000);
				needScale.addListener(new Animator.AnimatorListener() {
					@Override public void onAnimationStart(Animator animation) {

						binding.acceptedFace.setVisibility(View.VISIBLE);
					}

					@Override public void onAnimationEnd(Animator animation) {
						binding.animVoice.setVisibility(View.VISIBLE);
						binding.animVoice.startWaveAnimation();
						binding.animVoice.setShow_spacing_time(1000);
					}

					@Override public void onAnimationCancel(Animator animation) {

					}

					@Override public void onAnimationRepeat(Animator animation) {

					}
				});
				needScale.start();
			}
		});
		LogUtils.debug("sssssss" + (Thread.currentThread() == Looper.getMainLooper().getThread()));
	}

	/**
	 * VOICE and VIDEO use the same confirmation text; VOICE_by_VIDEO leaves it empty. Confirming
	 * runs hangUpVideoCall.
	 */
	public void showCallEndDialog() {
		String tips = "";
		switch (getCallTpyeState()) {
			case VOICE:
				tips = ResourceUtils.getString(R.string.make_sure_end_call);
				break;
			case VIDEO:
				tips = ResourceUtils.getString(R.string.make_sure_end_call);
				break;
		}
		CustomDialog customDialog = CustomDialogUtils.showTitleVisibleTwoBtnDialog(getContext(),
			false,
			"",
			tips,
			null,
			ResourceUtils.getString(R.string.confirm),
			view1 -> {
				cancelDialog(DialogID.END_CALL);
				hangUpVideoCall();
			}
		);
		showDialog(customDialog, DialogID.END_CALL);
	}

	public void showSettingPopuWindow() {
		PopupWindowUtils.showAtLocation(binding.videoCallBtn, cameraPopMenu);
	}

	/**
	 * Records the torch result in result, which isFlashLightOn reads. Nothing changes when no
	 * local preview exists.
	 */
	@Override public void clickFlashLight(boolean checked) {
		if (localSurfaceView != null) {
			if (checked) {
				if (localSurfaceView.setFlashLight(true)) {
					result = 0;
				} else {
					result = -1;
				}
			} else {
				if (localSurfaceView.setFlashLight(false)) {
					result = -1;
				} else {
					result = 0;
				}
			}
		}
	}

	private void openShinning() {
		if (CallHelper.getInstance().isCameraTorchSupported()) {
			CallHelper.getInstance().setCameraTorchOn(true);
		} else {
			YzToastUtils.show("该设备不支持闪光灯开启");
		}
	}

	/**
	 * 显示 送礼物冻初始化
	 */

	public void showGiftDialog() {
		binding.callGiftPanelview.show();
		binding.callGiftPanelview.getCallPannelView()
			.setOnSendGiftSuccessCallback(new Function4<RespSendGift, GiftBean, Integer, String, Unit>() {
				@Override
				public Unit invoke(RespSendGift respSendGift, GiftBean giftBean, Integer sendNum, String flowNo) {
					//刷新聊天礼物Item显示
					showGiftBar(giftBean,
						true,
						CallSendGiftCalculateTimeUtils.instance().getContinueSendNum(giftBean),
						respSendGift.privilege
					);
					//刷新礼物combo动画底层资源
					binding.callGiftPanelview.combo();
					CallGiftSenderHelper.instance().setPrivilege(respSendGift.privilege);
					CallGiftSenderHelper.instance().setRichPower(respSendGift.privilege.richPower);
					CallGiftSenderHelper.instance().setGid(giftBean.getGid() + "");
					CallGiftSenderHelper.instance().setIncome(respSendGift.gift.profit + "");
					CallGiftSenderHelper.instance().setTotalIncome(respSendGift.getTotalbonds() + "");
					CallGiftSenderHelper.instance().setMd5(flowNo);
					CallUtils.sendCmdMessage(8, mUserID);
					if (respSendGift.checkPay == 0) {
						showDiamondNotEnough();
						return null;
					}
					return null;
				}
			});
	}

	/**
	 * Hides the follow button when the user already follows the peer, and sets the peer's face and
	 * name on the anchor view.
	 */
	private void setVideoUserInfo(boolean hasFollowed) {
		binding.anchorView.setFollowButtonVisible(!hasFollowed);
		binding.anchorView.setAnchorFace(UiTool.getSrcPic(CallHelper.getInstance().getIcon()));
		binding.anchorView.setMasterName(nickname);
		binding.anchorView.setFollowListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				careAboutTargetUser();
			}
		});
	}

	/**
	 * 请求关注接口
	 */
	public void careAboutTargetUser() {
		presenter.careAbout(StringUtils.toInt(mUserID));
	}

	/**
	 * 关注成功
	 */
	@Override public void careSuc(String targetUid) {
		care();
		EventBus.get().post(new FollowEvent(FollowEvent.STATE_FOLLOWED, targetUid));
	}

	/**
	 * Keeps isTakeCare and CallHelper's follow flag in step with follow changes made anywhere in
	 * the app.
	 */
	@Subscribe public void onEvent(FollowEvent event) {
		if (event.state == FollowEvent.STATE_FOLLOWED) {
			care();
		} else if (event.state == FollowEvent.STATE_NON_FOLLOW) {
			unCare();
		}
	}

	public void unCare() {
		isTakeCare = false;
		CallHelper.getInstance().setFollow(0);
	}

	/**
	 * Does nothing without a current user. isSender swaps the from and to fields: the sender's bar
	 * uses the user's own name, face and level, and a received bar uses the peer's name, face and
	 * CallHelper's target rich level.
	 */
	@Override public void showGiftBar(GiftBean gift, boolean isSender, int continuousNum, Privilege privilege) {
		RespSyncMe.UserEntity user = AccountInfoUtils.getCurrentUser();
		if (user == null) {
			return;
		}

		UserGiftBean giftBean = new UserGiftBean.GiftBeanBuilder().fromNickname(isSender
			? user.nickname
			: nickname)
			.face(UiTool.getSrcPic(isSender ? user.face : face))

			.giftNum(continuousNum)
			.isNewer(false)
			.toUid(isSender ? mUserID : AccountInfoUtils.getCurrentUid())
			.fromUid(isSender ? AccountInfoUtils.getCurrentUid() : mUserID)

			.toNickname(isSender ? nickname : user.nickname)
			.vipLevel(isSender ? user.level : CallHelper.getInstance().getTargetRichLevel())

			.giftBean(gift)
			.fromPrivilege(privilege)
			.build();
		giftAnimationHelper2.show(giftBean);
	}

	public void care() {
		isTakeCare = true;
		CallHelper.getInstance().setFollow(1);
	}

	/**
	 * Flash state read by isFlashLightOn: 0 means on, -1 off.
	 */
	private int result = -1; //-1关闭，0打开

	@Override public boolean isFlashLightOn() {
		return result == 0;
	}

	/**
	 * Stores the gift income total, shows the received gift bar, then plays the profit popup with
	 * this gift's income.
	 */
	@Subscribe public void onEvent(CallGiftRecevieEvent event) {
		if (event != null) {
			setGiftTotalIncome(event.giftTotalIncome);
			showGiftBar(event.giftBean,
				false,
				CallSendGiftCalculateTimeUtils.instance().getContinueSendNum(event.giftBean),
				event.privilege
			);

			showGetProfit(event.giftIncome);
		}
	}

	/**
	 * Replaces '.' with ':' in the timer text. Negative elapsed time means a free trial is
	 * counting down. Any character other than a digit or ':' is stripped, and in the last 10 s a
	 * seconds part with no '0' gets one inserted; for example "0:7" becomes "0:07". At elapsed 0
	 * or more, this listener detaches itself and, if a trial was set, clears it and restarts
	 * counting up from now.
	 */
	@Override public void onChronometerTick(Chronometer chronometer) {
		if (!TextUtils.isEmpty(chronometer.getText().toString())
			&& chronometer.getText().toString().contains(".")) {
			chronometer.setText(chronometer.getText().toString().replace(".", ":"));
		}
		long dur = SystemClock.elapsedRealtime() - chronometer.getBase();
		long timeDurSecond = dur / 1000;
		if (timeDurSecond < 0) {
			String timeStr = chronometer.getText().toString().replaceAll("[^0123456789:]", "");
			if (timeDurSecond > FREE_VIDEO_END_TIPS_TIME) {
				int index = timeStr.indexOf(":");
				if (index != -1) {
					String secondsStr = timeStr.substring(index, timeStr.length());
					if (StringUtils.isNotEmpty(secondsStr) && !secondsStr.contains("0")) {
						StringBuilder timeStringBuilder = new StringBuilder(timeStr);
						timeStringBuilder.insert(index + 1, "0");
						chronometer.setText(timeStringBuilder.toString());
					} else {
						chronometer.setText(timeStr);
					}
				}

			} else {
				chronometer.setText(timeStr);
			}
			// A trial of 10 s or less never reaches -10, so its dialog fires one second in; for
			// example, 8 s fires at -7.
			if (CallHelper.getInstance().getFreeTryToChatDuration() <= Math.abs(FREE_VIDEO_END_TIPS_TIME)
				&& timeDurSecond == -(CallHelper.getInstance().getFreeTryToChatDuration() - 1)) {
				if (isCaller) {
					showFreeVideoEndTipsDialog();
				}
			}

			if (timeDurSecond == FREE_VIDEO_END_TIPS_TIME && isCaller) {
				showFreeVideoEndTipsDialog();
			}

			// From -2 s on, each tick applies the caller's choice: show the per-minute price, or
			// hang up.
			if (timeDurSecond >= FREE_VIDEO_ADVANCE_END_TIME) {
				if (isFreeAfterContinuationVideo) {
					if (isCaller) {
						cancelDialog(DialogID.FREE_VIDEO_END_TIPS_DIALOG);
						binding.callPrice.setText(CallHelper.getInstance().getCallPrice()
							+ " "
							+ ResourceUtils.getString(R.string.diamond_per_minutes));
					}
				} else {
					if (isCaller) {
						cancelDialog(DialogID.FREE_VIDEO_END_TIPS_DIALOG);
						hangUpVideoCall();
					}
				}
			}
		} else {
			videoFreeTryChatDuration = -1;
			binding.callTime.setOnChronometerTickListener(null);
			if (CallHelper.getInstance().getFreeTryToChatDuration() > 0) {
				CallHelper.getInstance().setFreeTryToChatDuration(-1);
				binding.callTime.setBase(SystemClock.elapsedRealtime());
				binding.callTime.start();
			}
		}
	}

	/**
	 * Inserts the price into the tip text. The first button ends the call when the trial ends and
	 * the second continues; each choice is logged as an analytics event.
	 */
	private void showFreeVideoEndTipsDialog() {
		String tips =
			ResourceUtils.getString(R.string.video_charge_tips).replace("#Num#", callPrice + "");
		String title = ResourceUtils.getString(R.string.free_video_soon_end_title);

		CustomDialog customDialog = CustomDialogUtils.showTextTwoButtonDialog(getBaseActivity(),
			title,
			tips,
			ResourceUtils.getString(R.string.cancel),
			ResourceUtils.getString(R.string.confirm),
			view -> {
				cancelDialog(DialogID.FREE_VIDEO_END_TIPS_DIALOG);
				isFreeAfterContinuationVideo = false;
				TalkingDataHelper.getINSTANCE().onEvent(getContext(), "1v1_status_freetrychat-endcall");
			}, view -> {
				cancelDialog(DialogID.FREE_VIDEO_END_TIPS_DIALOG);
				isFreeAfterContinuationVideo = true;
				TalkingDataHelper.getINSTANCE().onEvent(getContext(), "1v1_status_freetrychat-continue");
			},
			R.color.blue_text_color,
			R.color.blue_text_color,
			-1
		);
		showDialog(customDialog, DialogID.FREE_VIDEO_END_TIPS_DIALOG);
	}

	@Override public void clickSwitchCamera() {
		changeCamera();
	}

	/**
	 * Opens the beauty settings popup and closes the camera menu; the checked argument is ignored.
	 */
	@Override public void clickBeautyFilter(boolean checked) {
		PopupWindowUtils.showAtLocation(binding.videoCallBtn, beautyFilterSettingsPopupWindow);
		cameraPopMenu.dismiss();
	}

	private void setGiftTotalIncome(int giftTotalIncome) {
		this.giftTotalIncome = giftTotalIncome;
	}

	private void setCallTotalIncome(int callTotalIncome) {
		this.callTotalIncome = callTotalIncome;
	}

	/**
	 * Gift animations go into the user bar, three popup views, a Lottie view and a Fresco view,
	 * with 3 as the last argument.
	 */
	private void initGift() {
		giftAnimationHelper2 =
			new GiftAnimationHelper2(binding.userBar, new GiftPopupView[] { binding.giftPopupView1, binding.giftPopupView2, binding.giftPopupView3 }, binding.lottieView, binding.frescoView, null, 3);
	}

	@Override public void showDiamondNotEnough() {
		if (sendGiftIsShowOrangeDiamondNotEnough) {
			showOrangeDiamondNotEnoughDialog();
			sendGiftIsShowOrangeDiamondNotEnough = false;
		}
	}

	/**
	 * The flag is set before hanging up, so hangUpVideoCall and reject pick state 7.
	 */
	@Override public void joinChannelFail() {
		isJoinChannelFail = true;
		if (isCaller) {
			hangUpVideoCall();
		} else {
			refuseCall();
		}
	}

	/**
	 * Removes the consume runnable, locks the cancel button and marks the call as finishing. A
	 * connected call reports 8 or 0. A caller not yet connected cancels with 8, 7 or 0. A receiver
	 * not yet connected goes through refuseCall. The common close runs afterwards in every case.
	 */
	public void hangUpVideoCall() {
		CallHelper.getInstance().removeCallConsumeRunnable();
		ofCancleClickable.set(false);
		isFinish = true;
		MessageRecevieUtil.getInstance().setCalling(false);
		isHangUp = true;
		if (isCalled) {
			if (isRealPhoneAnswer) {
				isCalledStateHangUp(8);
			} else {
				isCalledStateHangUp(0);
			}
		} else if (isCaller) {
			if (isRealPhoneAnswer) {
				isCallerNotCallHangUp(8);
			} else if (isJoinChannelFail) {
				isCallerNotCallHangUp(7);
			} else {
				isCallerNotCallHangUp(0);
			}
		} else {
			refuseCall();
		}
		endCallUIShowAndMessageItemCreate();
	}

	/**
	 * Shows the stopped toast, reports the state and stops the timer on the main thread. Because
	 * isHangUp is set, the later close does not reset the timer.
	 */
	private void isCalledStateHangUp(final int state) {
		YzToastUtils.show(ResourceUtils.getString(R.string.stop_call));
		presenter.hangUpVideoCall(state);
		LogUtils.debug("yaoshi -----> presenter.hangUpVideoCall()" + "+ isCalled");
		ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
			@Override public void subscribe(ObservableEmitter<Object> e) throws Exception {
				binding.callTime.stop();
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
	}

	/**
	 * State 7 shows the join-failed toast and other states the cancelled toast. The cancel is
	 * reported with 1 and the state.
	 */
	private void isCallerNotCallHangUp(final int state) {
		if (state == 7) {
			YzToastUtils.show(ResourceUtils.getString(R.string.join_channel_fail));
		} else {
			YzToastUtils.show(ResourceUtils.getString(R.string.chat_call_state_cancle));
		}
		presenter.cancleCall(1, state);
		LogUtils.debug("yaoshi -----> cancleCall" + "+ isCaller");
	}

	/**
	 * Account event 600 reruns the balance check, which can drop the low-balance countdown.
	 */
	@Subscribe public void onEventMainThread(UpdateAccountEvent event) {
		if (event.eventType == 600) {
			payDiamondSuccess();
		}
	}

	/**
	 * Returns null on the caller side, because initExtra fills preid only for the receiver.
	 */
	@Override public String getPreid() {
		return preid;
	}
}
