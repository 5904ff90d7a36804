/*
 * Manages one voice or video call between two users. Audio, video, beauty and channel controls are
 * passed to the SingleCallAgoraUtils singleton, and that SDK's callbacks arrive through
 * singleCallStateCallBackListener. Call events go to the registered CallConnectListener (the call
 * screen); when none is set, they fall back to floating-window and toast handling. Once the remote
 * user joins, the caller schedules a charge request every 60 seconds on
 * BaseApplication.commonHandler, and the receiver schedules a call-end check at the same interval.
 * Server-pushed handlers compare their preId with the static preId and return early for any other
 * call. Ending goes through endCallAndLeaveChannel, which reports to the server, leaves the
 * channel, and then calls exit(), which destroys the SDK and reset() state.
 */
package com.live.naicha.helper;

import android.content.Context;
import android.view.SurfaceView;

import com.common.event.bus.EventBus;
import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.constants.CommonConfig;
import com.ixtevo.entity.eventbus.FollowEvent;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.entity.eventbus.CallComingEvent;
import com.live.naicha.entity.eventbus.FinishFragmentEvent;
import com.live.naicha.entity.net.RespCallConsumeBean;
import com.live.naicha.entity.net.RespEndCallBean;
import com.live.naicha.entity.net.RespRecevierEndCallBean;
import com.live.naicha.entity.net.RespSenderEndCallBean;
import com.live.naicha.helper.notification.NotificationHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.service.CallService;
import com.live.naicha.ui.biz.chat.proxy.SingleCallAgoraUtils;
import com.live.naicha.ui.biz.chat.proxy.SingleCallStateCallBackListener;
import com.live.naicha.ui.biz.chat.viewmodel.CallConnectListener;
import com.live.naicha.ui.biz.chat.viewmodel.CallUtils;
import com.live.naicha.ui.widget.dialog.SingleLiveCommentActivity;
import com.live.naicha.util.CallSendGiftCalculateTimeUtils;
import com.live.naicha.util.DeletFriendListUtils;
import com.live.naicha.util.MessageRecevieUtil;
import com.live.naicha.util.SingleChatFloatViewUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class CallHelper {

    /**
     * Created lazily by getInstance and set back to null by reset, so each call after an exit()
     * runs on a freshly built object with default field values.
     */
    private static CallHelper instance;

    private String callType = "";
    /**
     * Cleared again at the end of onLeaveChannel, after the listener or floating-window handling
     * has run.
     */
    private boolean channelState = false;    // agora加入频道成功为true

    private String nickName;
    private String icon;

    public static final int ERR_VOICE_PERMISSION = 1027;

    /**
     * Static so that the static getPreidToHeart can read it. Every server-notification handler
     * compares its preId argument with this value and returns early when they differ. reset() sets
     * it to null.
     */
    private static String preId;
    private String targetUid;
    private int profit = 0;
    private int callPrice = 0;
    private int feesRatio = 0;
    private int freeTime = 0;
    /**
     * -1 means not set. In onUserJoined, a positive value is the delay in seconds before the first
     * charge or check. For example, 30 gives 30000 ms for the caller, and 33000 ms for the
     * receiver after the 3-second margin is added.
     */
    private int freeTryToChatDuration = -1;            // 初次免费通话时长 单位秒

    /**
     * Static, like preId, so reset() has to clear it explicitly; a new instance does not reset
     * static fields. It decides which party is passed as fromUid to endCall and whether charging
     * or end checks are scheduled.
     */
    private static boolean isCaller;
    private CallConnectListener listener;
    private int videoAuthState = 0;                // 视频是否审核

    /**
     * Counts consecutive failed charge requests. Any server response sets it back to 0, and so
     * does reaching the fourth failure.
     */
    private int retryCount = 0;
    private int targetRichLevel = -1;
    /**
     * 1 after the event bus reports that the call partner was followed, 0 after an unfollow.
     */
    private int follow = 0;

    private int category = 0;

    private String callStartType;
    private boolean isConverseSuccess = false;                    //通话是否成功

    /**
     * The preId for which endCall last sent a request. It stops the several hang-up paths of one
     * call from reporting the end to the server more than once.
     */
    private String lastPreId;

    /**
     * Installs this helper as the SDK wrapper's callback listener and subscribes it to the event
     * bus. reset() unregisters the object and nulls the instance, so the next getInstance() builds
     * a new object that registers both again.
     */
    public CallHelper() {
        SingleCallAgoraUtils.instance().setSingleCallCallBackListener(singleCallStateCallBackListener);
        EventBus.get().register(this);
    }

    /**
     * Synchronized so that concurrent first callers share a single instance.
     */
    public static synchronized CallHelper getInstance() {
        if (instance == null) {
            instance = new CallHelper();
        }
        return instance;
    }

    @Subscribe
    public void onEvent(FollowEvent e) {
        // Follow changes for users other than the current call partner are ignored, and states
        // other than followed or not-followed leave the flag unchanged.
        if (!e.uid.equals(targetUid))
            return;

        if (e.state == FollowEvent.STATE_FOLLOWED) {
            follow = 1;
        } else if (e.state == FollowEvent.STATE_NON_FOLLOW) {
            follow = 0;
        }
    }

    /**
     * Records who the partner is and which side this device is on. It must run before joining,
     * because leaveChannel, the charge runnable and onUserJoined all read these values.
     */
    public void setCallInfo(int category, String targetUid, boolean isCaller, int callPrice) {
        this.category = category;
        this.targetUid = targetUid;
        CallHelper.isCaller = isCaller;
        this.callPrice = callPrice;
    }

    /**
     * @Title: startPreProcess
     * @Description: 开启美颜
     */
    public void startPreProcess() {
        SingleCallAgoraUtils.instance().startPreProcess();
    }

    /**
     * @Title: stopPreProcess
     * @Description: 关闭美颜
     */
    public void stopPreProcess() {
        SingleCallAgoraUtils.instance().stopPreProcess();
    }

    // 美白度
    public void setLighteningFactor(float lightness) {
        SingleCallAgoraUtils.instance().setLighteningFactor(lightness);
    }

    //    美颜度
    public void setSmoothnessFactor(float smoothness) {
        SingleCallAgoraUtils.instance().setSmoothnessFactor(smoothness);
    }

    //    色温
    public void setColorTemperature(float colorTemperature) {
        SingleCallAgoraUtils.instance().setColorTemperature(colorTemperature);
    }

    //    光亮度
    public void setGammaFactor(float gammaFactor) {
        SingleCallAgoraUtils.instance().setGammaFactor(gammaFactor);
    }

    /**
     * 设置频道模式为通话或直播。
     *
     * @param profile CHANNEL_PROFILE_COMMUNICATION(0) or CHANNEL_PROFILE_LIVE_BROADCASTING(1)
     * @return 0 when executed successfully
     */
    public int setChannelProfile(int profile) {
        return SingleCallAgoraUtils.instance().setChannelProfile(profile);
    }

    /**
     * 打开音频模块（默认打开）。>通话前后调用都可以。
     *
     * @return 0 when executed successfully.
     */
    public int enableAudio() {
        return SingleCallAgoraUtils.instance().enableAudio();
    }

    /**
     * 显式地关闭音频功能。
     *
     * @return 0 when executed successfully.
     */
    public int disableAudio() {
        return SingleCallAgoraUtils.instance().disableAudio();
    }

    /**
     * 检查设备是否支持闪光灯。
     *
     * @return true when torch is supported, otherwise false
     */
    public boolean isCameraTorchSupported(){
        return SingleCallAgoraUtils.instance().isCameraTorchSupported();
    }
    /**
     * 打开/关闭手机闪光灯。
     *
     */
    public int setCameraTorchOn(boolean isOn) {
        return SingleCallAgoraUtils.instance().setCameraTorchOn(isOn);
    }
    /**
     * 加入一个频道。
     *
     * @param channelName 频道名
     * @param token       token
     * @param info        附加信息
     * @param uid         uid
     */
    public int joinChannel(String channelName, String token, String info, int uid) {
        return SingleCallAgoraUtils.instance().joinChannel(channelName, token, info, uid);
    }

    /**
     * 离开频道。
     */
    public int leaveChannel(int type) {
        // Clears the calling flag first, so message handling stops treating the user as busy even
        // if the server report below fails.
        MessageRecevieUtil.getInstance().setCalling(false);
        // The end is reported to the server only when a partner is known; after reset() targetUid
        // is null and only the SDK leave happens.
        if (targetUid != null) {
            // fromUid is always the caller's uid. For example, a receiver with uid 200 hanging up
            // on caller 100 with type 0 sends endCall(100, 200, category, 0, 200).
            if (isCaller) {
                // Type 0 is the user's own tap to end, according to endCallReason, and passes the
                // current uid as the last argument; every other type passes 0.
                if (type == 0) {
                    endCall(Long.parseLong(AccountInfoUtils.getCurrentUid()), Long.parseLong(targetUid),
                            category, type, Long.parseLong(AccountInfoUtils.getCurrentUid()));
                } else {
                    endCall(Long.parseLong(AccountInfoUtils.getCurrentUid()), Long.parseLong(targetUid),
                            category, type, 0);
                }
            } else {
                if (type == 0) {

                    endCall(Long.parseLong(targetUid), Long.parseLong(AccountInfoUtils.getCurrentUid()),
                            category, type, Long.parseLong(AccountInfoUtils.getCurrentUid()));
                } else {
                    endCall(Long.parseLong(targetUid), Long.parseLong(AccountInfoUtils.getCurrentUid()),
                            category, type, 0);
                }

            }
        }
        // Only the caller clears the success flag here; on the receiver it stays set until
        // reset().
        if (isCaller && isConverseSuccess()) {
            setConverseSuccess(false);
        }


        // The server report above runs asynchronously, so the returned value is only the SDK leave
        // result.
        return SingleCallAgoraUtils.instance().leaveChannel();
    }

    /**
     * 附带挂掉通话类型
     * 离开频道。
     */
    public void endCallAndLeaveChannel(int type) {

        // Builds the end-call analytics record. "" + preId yields the text "null" when no preId is
        // set.
        Map dataDiamond = new HashMap();
        dataDiamond.put("preid", "" + preId);
        dataDiamond.put("time", "" + System.currentTimeMillis());
        dataDiamond.put("endtype", "" + type);
        TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(), "1v1_status_endcall", dataDiamond);
        // Must run before exit(): leaveChannel reads targetUid and isCaller, and exit() clears
        // both through reset().
        leaveChannel(type);
        exit();
    }

    /**
     * 切换至视频。
     */
    public void voiceChangeToVideo() {
        // A set listener means the call screen is showing and handles the switch itself. Otherwise
        // the call is in the floating window, which is updated here.
        if (listener != null) {
            listener.voiceChangeToVideo();
        } else {
            // subscribeOn(AndroidSchedulers.mainThread()) runs the subscribe body on the Android
            // main thread, which the window changes need.
            ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> e) throws Exception {
                    // The video window and speaker routing change only when the running service
                    // reports a video call.
                    if (CallService.getCallType().equals("video")) {
                        SingleChatFloatViewUtils.getInstance().showVideoWindow(true);
                        setVideoTypeMicrophoneState(true);
                    }
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }

    /**
     * 切换至语音。
     */
    public void videoChangeToVoice() {
        if (listener != null) {
            listener.videoChangeToVoice();
        } else {
            ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> e) throws Exception {
                    // Hides the video window and turns off the speaker default, the reverse of
                    // voiceChangeToVideo.
                    SingleChatFloatViewUtils.getInstance().showVideoWindow(false);
                    setVideoTypeMicrophoneState(false);
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }

    /**
     * 排队过程中对方取消通话
     */
    public void toBeCancleCall(String uid, String preId) {
        // Cancels that carry another call's preId are ignored, so a late notification cannot end a
        // newer call.
        if (!StringUtils.equals(preId, CallHelper.getInstance().getPreId())) {
            return;
        }
        // A cancel from a user other than the current partner only produces a call item; the
        // finish event is not posted for it.
        if (!uid.equals(targetUid)) {
            createCallItem(uid, ResourceUtils.getString(R.string.cancle_by_recevie), "");
        } else {
            if (listener != null) {
                // 5 matches endCallReason's "cancelled before the other side answered".
                listener.toBeCancle(5);
            } else {
                YzToastUtils.show(ResourceUtils.getString(R.string.cancle_by_recevie));
                createCallItem(CallHelper.getInstance().targetUid, ResourceUtils.getString(R.string.cancle_by_recevie), "");
            }
            // FinishFragmentEvent(0) tells subscribed screens to close the call UI.
            EventBus.get().post(new FinishFragmentEvent(0));
        }

        // Reached in both branches, so the user is no longer marked as in a call after any
        // matching cancel.
        MessageRecevieUtil.getInstance().setCalling(false);

    }

    /**
     * 直播过程中我挂断
     */
    public void livingToCancleCall(int state, String preId) {
        // Only the call screen reacts; with no listener this notification has no effect.
        if (!StringUtils.equals(preId, CallHelper.getInstance().getPreId())) {
            return;
        }

        if (listener != null) {
            listener.livingToCancleCall(state);
        }
    }

    /**
     * 忙线电话
     */
    public void CancleCallByCalling(int state, String preId) {
        // Busy-line result for the current call, passed to the screen with its state code.
        if (!StringUtils.equals(preId, CallHelper.getInstance().getPreId())) {
            return;
        }
        if (listener != null) {
            listener.toBeCalling(state);
        }
    }

    /**
     * 摄像头占用问题
     */
    public void CancleCallByCameraUsing(int state, String preId) {
        // The surface view is removed before either path so the floating window no longer holds
        // the camera preview.
        if (!StringUtils.equals(preId, CallHelper.getInstance().getPreId())) {
            return;
        }
        SingleChatFloatViewUtils.getInstance().removeSurfaceView();
        if (listener != null) {
            listener.toCameraUsing(state);
        } else {
            // Empty content makes addMessageData skip its toast. The given state then becomes the
            // end type reported to the server.
            addMessageData("");
            endCallAndLeaveChannel(state);
            CallUtils.removeWindowView();
        }
    }

    /**
     * 摄像头占用问题
     */
    public void CancleCallByCameraUsing_otherCall(int state, String preId) {
        // Same flow as CancleCallByCameraUsing, but the listener is notified through
        // toCameraUsing_otherCall.
        if (!StringUtils.equals(preId, CallHelper.getInstance().getPreId())) {
            return;
        }
        SingleChatFloatViewUtils.getInstance().removeSurfaceView();
        if (listener != null) {
            listener.toCameraUsing_otherCall(state);
        } else {
            addMessageData("");
            endCallAndLeaveChannel(state);
            CallUtils.removeWindowView();
        }
    }

    /**
     * 通话呼叫中,对方接听
     */
    public void answerByTarget() {
        // Has no preId check and does nothing when no call screen is registered.
        if (listener != null) {
            listener.targetAnswerCall();
        }
    }

    /**
     * 通话呼叫中,对方拒绝 或已结束服务器通知
     */
    public void toBeRejectCall(int reason, String preId) {
        // Covers both a rejection and a server notice that the call already ended; only the call
        // screen reacts.
        if (!StringUtils.equals(preId, CallHelper.getInstance().getPreId())) {
            return;
        }
        if (listener != null) {
            listener.toBeReject(reason);
        }
    }

    /**
     * 通话中,对方挂断者展示提示效果
     */
    public void cancleCallByTarget(int reason, String preId) {
        if (!StringUtils.equals(preId, CallHelper.getInstance().getPreId())) {
            return;
        }
        // Charging stops first so that no further charge request fires while the call is being
        // torn down.
        removeCallConsumeRunnable();
        SingleChatFloatViewUtils.getInstance().removeSurfaceView();
        if (listener != null) {
            listener.targetHangUPCall(reason);
        } else {
            // The target's reason code is used as the end type. The window is then removed and a
            // toast reports that the other side ended the call.
            endCallAndLeaveChannel(reason);
            CallUtils.removeWindowView();
            addMessageData(ResourceUtils.getString(R.string.endcall_by_other));
        }
    }

    /**
     * 通话中,对方挂断者展示提示效果
     */
    public void recevieYzNotifyCallEnd(String preId, int reason) {
        // Acts only when the push refers to the current call and the user is still marked as
        // calling. cancleCallByTarget then repeats the preId check, which passes.
        if (StringUtils.equals(preId, CallHelper.preId) && MessageRecevieUtil.getInstance().isCalling) {
            cancleCallByTarget(reason, preId);
        }
    }

    /**
     * 通话中,对方挂断者展示提示效果
     */
    public void inNormalCancleCallByTarget(int reason) {
        // Unlike cancleCallByTarget, this path has no preId check, so it applies to whichever call
        // is active.
        removeCallConsumeRunnable();
        // Reason 3 adds a poor-network toast before the normal hang-up handling.
        if (reason == 3) {
            YzToastUtils.show(ResourceUtils.getString(R.string.net_not_good));
        }
        SingleChatFloatViewUtils.getInstance().removeSurfaceView();
        if (listener != null) {
            listener.targetHangUpCallByInnormal(reason);
        } else {
            addMessageData("");
            endCallAndLeaveChannel(reason);
            CallUtils.removeWindowView();
        }
    }

    /**
     * 添加nodify提示
     */
    public void addMessageData(String content) {
        // Always posts the finish event; the window cleanup below runs only while the service has
        // a call type.
        EventBus.get().post(new FinishFragmentEvent(0));
        if (CallService.getCallType() != null) {
            SingleChatFloatViewUtils.getInstance().removeSurfaceView();
            SingleChatFloatViewUtils.getInstance().getTime();
            // An empty string suppresses the toast, which is how the error paths end a call
            // silently.
            if (content.length() > 0) {
                YzToastUtils.show(content);
            }
            // Voice and video both remove the window; any other call type leaves it in place.
            if (CallService.getCallType().equals("voice")) {
                CallUtils.removeWindowView();
            } else if (CallService.getCallType().equals("video")) {
                CallUtils.removeWindowView();
            }
        }
    }

    public SurfaceView createRendererView(Context context) {
        return SingleCallAgoraUtils.instance().createRendererView(context);
    }

    public int enableVideo() {
        return SingleCallAgoraUtils.instance().enableVideo();
    }

    public int disableVideo() {
        return SingleCallAgoraUtils.instance().disableVideo();
    }

    public int setVideoProfile(boolean isManual) {
        // Passes videoRate (48 unless setVideoRate changed it) along with the manual flag.
        return SingleCallAgoraUtils.instance().setVideoProfile(videoRate, isManual);
    }

    public void setLocalAndRemoteVideoSurffaceview(SurfaceView view, boolean localVideo, int uid) {
        if (localVideo) {
            setupLocalVideo(view, uid);
        } else {
            setupRemoteVideo(view, uid);
        }
    }

    public int setupLocalVideo(SurfaceView view, int renderMode) {
        return SingleCallAgoraUtils.instance().setupLocalVideo(view, renderMode);
    }

    public int setupRemoteVideo(SurfaceView view, int uid) {
        return SingleCallAgoraUtils.instance().setupRemoteVideo(view, uid);
    }

    /**
     * 外部视频类型
     */
    public void setupVideoProfile(boolean isReceive) {
        // Video has to be enabled before the external source and the high-quality parameters are
        // applied.
        enableVideo();
        SingleCallAgoraUtils.instance().setExternalVideoSource(true, false, true);
        setVideoQualityParameters(true);
    }

    public int setVideoQualityParameters(boolean highQuality) {
        return SingleCallAgoraUtils.instance().setVideoQualityParameters(highQuality);
    }

    /**
     * Read only by setVideoProfile, so a new rate takes effect the next time the profile is set.
     */
    private int videoRate = 48;

    /**
     * Preview.
     */
    public int startPreview() {
        return SingleCallAgoraUtils.instance().startPreview();
    }

    /**
     * 停止本地视频渲染并停止采集。
     */
    public int stopPreview() {
        return SingleCallAgoraUtils.instance().stopPreview();
    }

    public int setLocalRenderMode(int renderMode) {
        return SingleCallAgoraUtils.instance().setLocalRenderMode(renderMode);
    }

    public int setRemoteRenderMode(int uid, int renderMode) {
        return SingleCallAgoraUtils.instance().setRemoteRenderMode(uid, renderMode);
    }

    /**
     * 切换前置/后置摄像头。
     */
    public int switchCamera() {
        return SingleCallAgoraUtils.instance().switchCamera();
    }

    /**
     * 关闭/打开 本地视频流 推送
     */
    public int muteLocalVideoStream(boolean mute) {
        return SingleCallAgoraUtils.instance().muteLocalVideoStream(mute);
    }

    public int muteAllRemoteVideoStreams(boolean mute) {
        return SingleCallAgoraUtils.instance().muteAllRemoteVideoStreams(mute);
    }

    public int muteRemoteVideoStream(int uid, boolean mute) {
        return SingleCallAgoraUtils.instance().muteRemoteVideoStream(uid, mute);
    }

    /*
     *   切换音频路由，默认使用扬声器
     * @Params :  boolean defaultToSpeaker : 是否是扬声器
     */
    public int setDefaultAudioRouteToSpeakerPhone(boolean defaultToSpeaker) {
        return SingleCallAgoraUtils.instance().setDefaultAudioRouteToSpeakerPhone(defaultToSpeaker);
    }

    /*
     *   切换音频路由
     * @Params :  boolean enabled : 是否是扬声器
     */
    public int setEnableSpeakerphone(boolean enabled) {
        return SingleCallAgoraUtils.instance().setEnableSpeakerphone(enabled);
    }

    /**
     * Changes only the default audio route; it does not call setEnableSpeakerphone.
     */
    public void setVideoTypeMicrophoneState(boolean isSpeaker) {
        setDefaultAudioRouteToSpeakerPhone(isSpeaker);
    }

    /**
     * 关闭/打开 音频流 推送
     */
    public int muteLocalAudioStream(boolean mute) {
        return SingleCallAgoraUtils.instance().muteLocalAudioStream(mute);
    }

    public int muteAllRemoteAudioStreams(boolean mute) {
        return SingleCallAgoraUtils.instance().muteAllRemoteAudioStreams(mute);
    }

    public int muteRemoteAudioStream(int uid, boolean mute) {
        return SingleCallAgoraUtils.instance().muteRemoteAudioStream(uid, mute);
    }

    public int renewChannelKey(String channelName) {
        return SingleCallAgoraUtils.instance().renewChannelKey(channelName);
    }

    /**
     * Passing null switches every event handler in this class to its floating-window and toast
     * fallback.
     */
    public void setListener(CallConnectListener listener) {
        this.listener = listener;
    }

    /**
     * Runs in this order: the torch is switched off while the SDK still exists, the call service
     * stops, and all pending runnables are removed before the SDK is destroyed so no charge or
     * check fires afterwards; reset() runs last.
     */
    public void exit() {
        // getInstance() still returns the current object here, because reset() has not yet cleared
        // instance.
        CallHelper.getInstance().setCameraTorchOn(false);
        CallService.stop(BaseApplication.getAppContext());
        LogUtils.debug("退出声网");
        removeAllRunalbe();
        SingleCallAgoraUtils.instance().destroy();
        reset();
    }

    /**
     * Fields not listed, such as follow, nickName and listener, go back to their defaults only
     * because instance is nulled and the next getInstance() creates a new object. The static preId
     * and isCaller have to be cleared here explicitly.
     */
    public void reset() {
        EventBus.get().unregister(this);
        category = 0;
        callPrice = 0;
        profit = 0;
        feesRatio = 0;
        preId = null;
        targetUid = null;
        callType = "";
        isCaller = false;
        // After this line the current object is detached, and later getInstance() calls return a
        // different instance.
        instance = null;
        freeTryToChatDuration = -1;
        callStartType = "";
        isConverseSuccess = false;

        CallSendGiftCalculateTimeUtils.instance().reset();
        CallGiftSenderHelper.instance().reset();
    }


    /**
     * Interval in milliseconds between repeated charge requests and repeated end checks.
     */
    private final int MAKE_CALL_TIMEOUT = 60 * 1000;
    /**
     * Delay in milliseconds before callConsumeDelayRunnable runs after a failed charge request.
     */
    private final int MAKE_CALL_DELAY = 200;
    /**
     * Interval in milliseconds between connection-lost toasts.
     */
    private final int MAKE_DISCONNECTSEVER_DELAY = 10000;

    /**
     * Re-posts itself every 10 seconds and shows the toast each time. It stops only when
     * onRejoinChannelSuccess or removeAllRunalbe removes it.
     */
    private Runnable disConnectSeverRunnable = new Runnable() {
        @Override
        public void run() {
            YzToastUtils.show(ResourceUtils.getString(R.string.connect_interrupted_tips));
            BaseApplication.commonHandler.postDelayed(disConnectSeverRunnable, MAKE_DISCONNECTSEVER_DELAY);
        }
    };

    /**
     * 钻不够挂断
     */
    public void removeDiamondNotEnoughRunnable() {
        BaseApplication.commonHandler.removeCallbacks(DiamondNotEnoughToPayRunnable);
    }

    /**
     * 移除扣款
     */
    public void removeCallConsumeRunnable() {
        BaseApplication.commonHandler.removeCallbacks(callConsumeRunnable);
    }

    /**
     * 结束页面移除所有runable
     */
    private void removeAllRunalbe() {
        // Removes all four handler callbacks of this class, so no timer outlives the call.
        BaseApplication.commonHandler.removeCallbacks(disConnectSeverRunnable);
        BaseApplication.commonHandler.removeCallbacks(callConsumeRunnable);
        BaseApplication.commonHandler.removeCallbacks(checkCallisEndRunnable);
        BaseApplication.commonHandler.removeCallbacks(DiamondNotEnoughToPayRunnable);
    }

    /**
     * When balance runs out, the call screen handles the countdown; without it, the call is hung
     * up with type 1 (the diamond reason in endCallReason) and the window is closed with a
     * stop-call toast.
     */
    private Runnable DiamondNotEnoughToPayRunnable = new Runnable() {
        @Override
        public void run() {
            SingleChatFloatViewUtils.getInstance().removeSurfaceView();
            if (listener != null) {
                listener.CountDownDiamondNotEnough();
            } else {
                CallUtils.hangUpVideoCall(1);
                CallUtils.removeWindowView();
                addMessageData(ResourceUtils.getString(R.string.stop_call));
            }
        }
    };

    /**
     * Posted 200 ms after a failed charge request. It goes down the network-error ending only when
     * targetUid has been cleared by then.
     */
    private Runnable callConsumeDelayRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.debug("发起扣款");
            if (targetUid == null) {
                endCallByError(listener, false);
            }
        }
    };
    /**
     * 扣款runable
     */
    private Runnable callConsumeRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.debug("发起扣款");
            // Re-posts itself before issuing the request, so the 60-second charge cycle continues
            // whatever the request returns; only removeCallConsumeRunnable or removeAllRunalbe
            // stops it.
            BaseApplication.commonHandler.postDelayed(callConsumeRunnable, MAKE_CALL_TIMEOUT);
            // Reads targetUid once into a local so the null check and the parse use the same
            // value.
            String targetId = targetUid;
            if (targetUid != null) {
                requestCallConsume(Long.parseLong(AccountInfoUtils.getCurrentUid()), Long.parseLong(targetId), category);
            } else {
                // A missing partner in the middle of a call is treated as a failure and ends the
                // call on the network-error path.
                endCallByError(listener, false);
            }
        }
    };

    /**
     * 校验通话
     */
    private Runnable checkCallisEndRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.debug("发起校验");
            // Like the charge runnable, it schedules its next run first, so the receiver keeps
            // checking every 60 seconds until the runnables are removed.
            BaseApplication.commonHandler.postDelayed(checkCallisEndRunnable, MAKE_CALL_TIMEOUT);
            checkCallIsEnd(CallHelper.preId);
        }
    };

    /**
     * 声网回调
     */
    private SingleCallStateCallBackListener singleCallStateCallBackListener = new SingleCallStateCallBackListener() {

        @Override
        public void onError(int error) {
            // Codes without a case are ignored. Most handled codes share the same steps: a toast,
            // CallUtils.endCallByPermission(2) (type 2 is the SDK-reported end in endCallReason),
            // clearing the calling flag and posting the finish event.
            switch (error) {
                case 1002:
                    LogUtils.debug("yaoshi" + " ----> " + "ERR_START_CALL");
                    YzToastUtils.show(ResourceUtils.getString(R.string.turn_on_audio_fail));
                    CallUtils.endCallByPermission(2);
                    LogUtils.debug("yaoshi" + " -----> " + ResourceUtils.getString
                            (R.string.please_ensure_that_you_open_the_microphone_permissions));
                    MessageRecevieUtil.getInstance().setCalling(false);
                    EventBus.get().post(new FinishFragmentEvent(0));
                    break;
                // On a rejected join only the receiver leaves the channel directly here; the
                // caller relies on the screen's joinChannelFail handling.
                case 17:
                    LogUtils.debug("yaoshi" + " ----> " + "ERR_JOIN_CHANNEL_REJECTED");
                    if (listener != null) {
                        listener.joinChannelFail();
                    }
                    if (!isCaller) {
                        SingleCallAgoraUtils.instance().leaveChannel();
                    }
                    break;
                case ERR_VOICE_PERMISSION:
                    LogUtils.debug("yaoshi" + " ----> " + "ERR_VOICE_PERMISSION");
                    YzToastUtils.show(ResourceUtils.getString(R.string
                            .please_ensure_that_you_open_the_microphone_permissions));
                    CallUtils.endCallByPermission(2);
                    LogUtils.debug("yaoshi" + " -----> " + ResourceUtils.getString
                            (R.string.please_ensure_that_you_open_the_microphone_permissions));
                    MessageRecevieUtil.getInstance().setCalling(false);
                    EventBus.get().post(new FinishFragmentEvent(0));
                    break;
                case 1108:
                    LogUtils.debug("yaoshi" + " ----> " + "ERR_VOICE_STOP");
                    YzToastUtils.show(ResourceUtils.getString(R.string.please_ensure_that_you_open_the_microphone_permissions));
                    CallUtils.endCallByPermission(2);
                    LogUtils.debug("yaoshi" + " -----> " + ResourceUtils.getString
                            (R.string.please_ensure_that_you_open_the_microphone_permissions));
                    MessageRecevieUtil.getInstance().setCalling(false);
                    EventBus.get().post(new FinishFragmentEvent(0));
                    break;
                case 1501:
                    LogUtils.debug("yaoshi" + " ----> " + "ERR_VDM_CAMERA_NOT_AUTHORIZED");
                    YzToastUtils.show(ResourceUtils.getString
                            (R.string.please_ensure_that_the_camera_permissions_have_been_opened));
                    CallUtils.endCallByPermission(2);
                    MessageRecevieUtil.getInstance().setCalling(false);
                    EventBus.get().post(new FinishFragmentEvent(0));
                    break;
                // Configuration errors end the call without a toast.
                case 101:
                    LogUtils.debug("yaoshi" + " ----> " + "ERR_INVALID_APP_ID");
                    CallUtils.endCallByPermission(2);
                    MessageRecevieUtil.getInstance().setCalling(false);
                    EventBus.get().post(new FinishFragmentEvent(0));
                    break;
                case 102:
                    LogUtils.debug("yaoshi" + " ----> " + "ERR_INVALID_CHANNEL_NAME");
                    CallUtils.endCallByPermission(2);
                    MessageRecevieUtil.getInstance().setCalling(false);
                    EventBus.get().post(new FinishFragmentEvent(0));
                    break;
                case 1018:
                    LogUtils.debug("yaoshi" + " ----> " + "ERR_ADM_RECORD_AUDIO_FAILED");
                    YzToastUtils.show(ResourceUtils.getString(R.string.please_ensure_that_you_open_the_microphone_permissions));
                    CallUtils.endCallByPermission(2);
                    MessageRecevieUtil.getInstance().setCalling(false);
                    EventBus.get().post(new FinishFragmentEvent(0));
                    break;
                // Repeated actions only produce a toast; the call continues.
                case 12:
                    YzToastUtils.show(ResourceUtils.getString(R.string.please_do_not_click_frequently));
                    LogUtils.debug("yaoshi" + " ----> " + "ERR_TOO_OFTEN");
                    break;
            }

        }


        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            LogUtils.debug("加入频道回调");
            // The channel flag and the service state are set before the screen is told, so the
            // screen already sees the joined state.
            channelState = true;
            CallService.serviceState = 1;
            if (listener != null) {
                listener.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            // Stops the repeating connection-lost toast started by onConnectionLost.
            BaseApplication.commonHandler.removeCallbacks(disConnectSeverRunnable);
            YzToastUtils.show(ResourceUtils.getString(R.string.reconnect_suucess));
        }

        @Override
        public void onLeaveChannel() {
            LogUtils.debug("退出频道回调");
            // CallComingEvent(1) is posted before any UI teardown, so subscribers learn that the
            // channel closed even when the listener path is taken.
            EventBus.get().post(new CallComingEvent(1));
            NotificationHelper.removeNotifycation(100);
            SingleChatFloatViewUtils.getInstance().removeSurfaceView();
            if (listener != null) {
                listener.onLeaveChannel();
            } else {
                CallUtils.removeWindowView();
                MessageRecevieUtil.getInstance().setCalling(false);
                addMessageData(ResourceUtils.getString(R.string.stop_call));
            }
            channelState = false;

        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            LogUtils.debug("其他用户离开频道回调");
            // The partner left, so charging stops immediately, whichever path handles the UI.
            removeCallConsumeRunnable();
            SingleChatFloatViewUtils.getInstance().removeSurfaceView();
            NotificationHelper.removeNotifycation(100);

            if (listener != null) {
                listener.onUserOffline(uid, reason);
            } else {
                // -1 is the "other side ended the call" type in endCallReason.
                endCallAndLeaveChannel(-1);
                CallUtils.removeWindowView();
                addMessageData(ResourceUtils.getString(R.string.endcall_by_other));
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            Map data = new HashMap<>();
            data.put("preid", "" + preId);
            data.put("time", "" + System.currentTimeMillis());
            AnalyticsManager.getInstance().logEvent2("1v1_chat");
            TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(), "1v1_status_connectionsuccess", data);

            // The caller starts charging and the receiver starts checking. For example, with a
            // 30-second free trial the caller's first charge runs after 30000 ms and then every
            // 60000 ms.
            if (isCaller) {
                if (freeTryToChatDuration > 0) {
                    BaseApplication.commonHandler.postDelayed(callConsumeRunnable, freeTryToChatDuration * 1000);
                } else {
                    // Zero or the unset -1 means there is no free trial, and the first charge runs
                    // on the next handler pass.
                    BaseApplication.commonHandler.post(callConsumeRunnable);
                }
            } else {
                if (freeTryToChatDuration > 0) {
                    // The extended value is stored back into the field, so
                    // getFreeTryToChatDuration returns 33 instead of 30 for the rest of the call.
                    freeTryToChatDuration = freeTryToChatDuration + 3; //多三秒再校验
                    BaseApplication.commonHandler.postDelayed(checkCallisEndRunnable, freeTryToChatDuration * 1000);
                } else {
                    BaseApplication.commonHandler.post(checkCallisEndRunnable);
                }
            }

            if (listener != null) {
                listener.onUserJoined(uid, elapsed);
            }
            // 加好友
            YzServiceHelper.syncFriends(BaseApplication.getAppContext());
            DeletFriendListUtils.getInstance().removeDeletItem(targetUid);
            setConverseSuccess(true);
        }

        @Override
        public void onUserEnableVideo(int uid, boolean enabled) {
            if (listener != null) {
                listener.onUserEnableVideo(uid, enabled);
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            if (listener != null) {
                listener.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public void onConnectionInterrupted() {
            YzToastUtils.show(ResourceUtils.getString(R.string.connect_interrupted));
        }

        @Override
        public void onConnectionLost() {
            // 网络掉线，每10秒提示一次
            YzToastUtils.show(ResourceUtils.getString(R.string.connect_interrupted_tips));
            BaseApplication.commonHandler.postDelayed(disConnectSeverRunnable, MAKE_DISCONNECTSEVER_DELAY);
        }
    };

    /**
     * Asks the server whether the call identified by preId is still active; it is called every 60
     * seconds by checkCallisEndRunnable on the receiver.
     */
    private void checkCallIsEnd(String preId) {
        HttpUtils.checkIsCallEnd(preId).subscribeHttpRequest(
                new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        int code = baseBean.code;
                        // Only codes -3006 and -3005 end the call; any other code, success
                        // included, is ignored. Analytics records "-3006" for both.
                        switch (code) {
                            case -3006:// 通话已结束
                            case -3005:// 订单不存在
                                YzToastUtils.debugShowToast("服务器告诉 通话已结束（扣款接口）");
                                LogUtils.debug("通话已结束");
                                endCallByError(listener, false);
                                Map map = new HashMap();
                                map.put("preid", "" + CallHelper.preId);
                                map.put("time", "" + System.currentTimeMillis());
                                map.put("errorcode", "-3006");
                                TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(),
                                        "1v1_status_deductionfailure", map);
                                break;
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        // A failed check shows a toast but leaves the call running; the runnable
                        // has already scheduled the next check.
                        YzToastUtils.show(ResourceUtils.getString(R.string.net_not_good));
                    }
                }
        );
    }

    /**
     * Reports one charge period to the server and reacts to the returned code. Some codes keep the
     * call going and others end it through endCallByError; network failures are retried.
     */
    public void requestCallConsume(final Long fromUid, final Long toUid, final int category) {

        YzToastUtils.debugShowToast("请求扣款接口");

        LogUtils.debug("yaoshi:requestCallConsume" + retryCount);
        HttpUtils.requestCallConsume(fromUid, toUid, category)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespCallConsumeBean>() {
                    @Override
                    public void onSuccess(RespCallConsumeBean bean) {
                        if (bean != null) {

                            switch (bean.code) {
                                case 1:
                                    YzToastUtils.debugShowToast("服务器告诉 扣款成功（扣款接口）");
                                    LogUtils.debug("yaoshi:CODE_SUCCESS" + retryCount);
                                    retryCount = 0;
                                    if (listener != null) {
                                        listener.requestCallConsume(bean, category);
                                    }

                                    // The reply carries the new balance, which is cast to int and
                                    // written into the cached current user.
                                    AccountInfoUtils.getCurrentUser().diamond = (int) bean.getDiamond();
                                    LogUtils.debug("bean.getDiamond():" + bean.getDiamond());
                                    Map successMap = new HashMap();
                                    successMap.put("preid", "" + preId);
                                    successMap.put("time", "" + System.currentTimeMillis());
                                    TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(),
                                            "1v1_status_deductionsuccess", successMap);
                                    break;
                                // The server says the call already ended, so it is torn down on
                                // the network-error path.
                                case -3006:         //通话已结束
                                    YzToastUtils.debugShowToast("服务器告诉 通话已结束（扣款接口）");
                                    retryCount = 0;
                                    LogUtils.debug("通话已结束");
                                    LogUtils.debug("yaoshi:CODE_CALL_IS_ALREADY_END" + retryCount);
                                    endCallByError(listener, false);
                                    Map map = new HashMap();
                                    map.put("preid", "" + preId);
                                    map.put("time", "" + System.currentTimeMillis());
                                    map.put("errorcode", "-3006");
                                    TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(), "1v1_status_deductionfailure", map);
                                    break;
                                // Already charged for this period: the call continues and only
                                // analytics is recorded.
                                case -3004:                    //已经扣过款
                                    YzToastUtils.debugShowToast("服务器告诉 已经扣过款，不需要再扣款（扣款接口）");
                                    retryCount = 0;
                                    LogUtils.debug("yaoshi:CODE_HAS_BEEN_PAY" + retryCount);
                                    LogUtils.debug("已经扣过款，不需要再扣款");
                                    Map map1 = new HashMap();
                                    map1.put("preid", "" + preId);
                                    map1.put("time", "" + System.currentTimeMillis());
                                    map1.put("errorcode", "-3004");
                                    TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(), "1v1_status_deductionfailure", map1);
                                    break;
                                // A server-side timeout keeps the call running; the next 60-second
                                // cycle will try again.
                                case -3003:            //超时
                                    YzToastUtils.debugShowToast("服务器告诉 扣款超时，接口是成功的（扣款接口）");
                                    retryCount = 0;
                                    LogUtils.debug("yaoshi:CODE_OVER_TIME_BY_PAY" + retryCount);
                                    Map map2 = new HashMap();
                                    map2.put("preid", "" + preId);
                                    map2.put("time", "" + System.currentTimeMillis());
                                    map2.put("errorcode", "-3003");
                                    TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(), "1v1_status_deductionfailure", map2);
                                    break;
                                case -3005:             //订单不存在
                                    YzToastUtils.debugShowToast("服务器告诉 订单已不存在（扣款接口）");
                                    retryCount = 0;
                                    LogUtils.debug("yaoshi:CODE_PREID_NOT_EXIST" + retryCount);
                                    LogUtils.debug("订单已不存在");
                                    endCallByError(listener, false);
                                    Map map3 = new HashMap();
                                    map3.put("preid", "" + preId);
                                    map3.put("time", "" + System.currentTimeMillis());
                                    map3.put("errorcode", "-3005");
                                    TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(), "1v1_status_deductionfailure", map3);
                                    break;
                                // An insufficient balance does not end the call here; only
                                // analytics is recorded.
                                case -100:     //钱不够
                                    YzToastUtils.debugShowToast("服务器告诉 钱不够，扣款失败（扣款接口）");
                                    retryCount = 0;
                                    LogUtils.debug("yaoshi:CODE_NOT_ENOUGH_DIAMONDS" + retryCount);

                                    Map map4 = new HashMap();
                                    map4.put("preid", "" + preId);
                                    map4.put("time", "" + System.currentTimeMillis());
                                    map4.put("errorcode", "-100");
                                    TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(), "1v1_status_deductionfailure", map4);
                                    break;

                                // Unknown codes show the server's message and end the call.
                                default:
                                    YzToastUtils.debugShowToast("服务器告诉 其他情况（扣款接口）");
                                    retryCount = 0;
                                    bean.toastDetail(BaseApplication.getAppContext());
                                    LogUtils.debug("yaoshi:default" + retryCount);
                                    endCallByError(listener, false);
                                    Map errorMap = new HashMap();
                                    errorMap.put("preid", "" + preId);
                                    errorMap.put("time", "" + System.currentTimeMillis());
                                    errorMap.put("errorcode", "" + bean.code);
                                    TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(), "1v1_status_deductionfailure", errorMap);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        LogUtils.debug("请求失败");
                        // For example, the first three consecutive failures (count 1 to 3) each
                        // schedule callConsumeDelayRunnable 200 ms later, as long as a partner is
                        // set. The fourth failure resets the count to 0 and shows a network toast.
                        // Analytics is logged for every failure.
                        retryCount++;
                        if (retryCount < 4 && targetUid != null) {
                            LogUtils.debug("yaoshi:i:" + retryCount);
                            BaseApplication.commonHandler.postDelayed(callConsumeDelayRunnable, MAKE_CALL_DELAY);
                        } else {
                            YzToastUtils.debugShowToast("请求扣款接口 失败 或者 超时");
                            retryCount = 0;
                            YzToastUtils.show(ResourceUtils.getString(R.string.net_not_good));
                        }
                        Map map = new HashMap();
                        map.put("preid", "" + preId);
                        map.put("time", "" + System.currentTimeMillis());
                        map.put("failreason", "扣款接口超时");
                        TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(), "1v1_status_deductionfailure", map);
                    }
                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String detail) {
                        LogUtils.debug("请求失败");
                        // Same counting as onFailed, for errors delivered through the error
                        // consumer.
                        retryCount++;
                        if (retryCount < 4 && targetUid != null) {
                            LogUtils.debug("yaoshi:i:" + retryCount);
                            BaseApplication.commonHandler.postDelayed(callConsumeDelayRunnable, MAKE_CALL_DELAY);
                        } else {
                            YzToastUtils.debugShowToast("请求扣款接口 失败 或者 超时");
                            retryCount = 0;
                            YzToastUtils.show(ResourceUtils.getString(R.string.net_not_good));
                        }
                        Map map = new HashMap();
                        map.put("preid", "" + preId);
                        map.put("time", "" + System.currentTimeMillis());
                        map.put("failreason", "扣款接口超时");
                        TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(), "1v1_status_deductionfailure", map);
                    }
                });
        // Logged right after subscribing, before any response, so each attempt records one request
        // event.
        Map data = new HashMap();
        data.put("preid", "" + preId);
        data.put("time", "" + System.currentTimeMillis());
        TalkingDataHelper.getINSTANCE().onEvent(BaseApplication.getAppContext(), "1v1_status_deductionrequest", data);
    }

    /**
     * http接口异常导致的通话结束
     */
    private void endCallByError(CallConnectListener listener, boolean isManual) {
        // Hangs up with the abnormal-end call first. The screen is then told through
        // overTimeToPay(1); without a screen, the window closes with a bad-network toast and the
        // call ends with type 1.
        CallUtils.hangUpVideoCallByInnormal();
        SingleChatFloatViewUtils.getInstance().removeSurfaceView();
        if (listener != null) {
            listener.overTimeToPay(1);
        } else {
            CallUtils.removeWindowView();
            addMessageData(ResourceUtils.getString(R.string.bad_network_to_endcall));
            endCallAndLeaveChannel(1);
        }
    }

    public void endCall(final long fromUid, final long toUid, final int category, final int type, long callerUid) {

        // A second end report for a preId that was already sent returns immediately.
        if (StringUtils.equals(lastPreId, preId)) {
            return;
        }
        // Recorded before the request is made, so a failed request is not sent again for the same
        // preId.
        lastPreId = preId;

        if (CommonConfig.DEBUG_MODE)
            debugToast(type, preId);

        HttpUtils.endCall(fromUid, toUid, category, type, preId, callerUid)
                .subscribeHttpRequest(new HttpRxCallbackSubscriber<RespEndCallBean>() {
                    @Override
                    public void onSuccess(RespEndCallBean respEndCallBean) {
                        if (respEndCallBean == null)
                            return;
                        // code=1事件发送成功
                        if (respEndCallBean.code != 1) {
                            // Any code other than 1 shows the server's detail. The end-info lookup
                            // below still runs.
                            respEndCallBean.toastDetail(BaseApplication.getAppContext());
                        } else {
                            LogUtils.debug("endCall發送成功");
                        }
                        // The sender end info is fetched only when the server's fromUid is the
                        // current user and post-call comments are switched on; every other case
                        // asks for the receiver end info.
                        if (StringUtils.equals(AccountInfoUtils.getCurrentUid(), "" + respEndCallBean.getFromUid())
                                && UserConfigHelper.getInstance().getConfig().videoCommentSwitch == 1) {
                            //主动挂断并开启通话后评论
                            getSenderEndInfo(StringUtils.toLong(AccountInfoUtils.getCurrentUid()), respEndCallBean.getPreId());
                        } else {
                            getRecevierEndInfo(StringUtils.toLong(AccountInfoUtils.getCurrentUid()), respEndCallBean.getPreId());
                        }

                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        YzToastUtils.show(ResourceUtils.getString(R.string.net_not_connected));
                    }
                });

    }


    public void createCallItem(String uid, String content, String type) {

    }


    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public boolean isChannelState() {
        return channelState;
    }

    public void setChannelState(boolean channelState) {
        this.channelState = channelState;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        CallHelper.preId = preId;
    }

    public int getFeesRatio() {
        return feesRatio;
    }

    public void setFeesRatio(int feesRatio) {
        this.feesRatio = feesRatio;
    }

    public int getCallPrice() {
        return callPrice;
    }

    public void setCallPrice(int callPrice) {
        this.callPrice = callPrice;
    }

    public int getProfit() {
        return profit;
    }

    public void setProfit(int profit) {
        this.profit = profit;
    }

    public int getVideoRate() {
        return videoRate;
    }

    public void setVideoRate(int rates) {
        videoRate = rates;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isConverseSuccess() {
        return isConverseSuccess;
    }

    public void setConverseSuccess(boolean converseSuccess) {
        isConverseSuccess = converseSuccess;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getTargetRichLevel() {
        return targetRichLevel;
    }

    public void setTargetRichLevel(int targetRichLevel) {
        this.targetRichLevel = targetRichLevel;
    }

    public boolean getCallerState() {
        return isCaller;
    }

    public String getCallStartType() {
        return callStartType;
    }

    public void setCallStartType(String callStartType) {
        this.callStartType = callStartType;
    }

    public int getVideoAuthState() {
        return videoAuthState;
    }

    public void setVideoAuthState(int videoAuthState) {
        this.videoAuthState = videoAuthState;
    }

    public int getFreeTryToChatDuration() {
        // Clamps the unset -1 to 0 and stores it. Calling this getter before onUserJoined
        // therefore makes that callback charge or check immediately.
        if (freeTryToChatDuration < 0) {
            freeTryToChatDuration = 0;
        }
        return freeTryToChatDuration;
    }

    public void setFreeTryToChatDuration(int freeTryToChatDuration) {
        this.freeTryToChatDuration = freeTryToChatDuration;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public static String getPreidToHeart() {
        // Returns "0" while there is no call or when this device is the receiver, so only the
        // caller's preId is exposed.
        if (CallHelper.preId == null || !isCaller) {
            return "0";
        }
        return CallHelper.preId;
    }

    private void getSenderEndInfo(long fromUid, String preId) {
        HttpUtils.senderEndCall(fromUid, preId).subscribeHttpRequest(new HttpRxCallbackSubscriber<RespSenderEndCallBean>() {
            @Override
            public void onSuccess(RespSenderEndCallBean errorBean) {
                if (errorBean == null)
                    return;
                // isAllow == 1 opens the comment screen in sender mode, with zero earnings and
                // zero call time.
                if (errorBean.getIsAllow() == 1) {
                    SingleLiveCommentActivity.start(BaseApplication.getAppContext(), preId, true, 0, 0);
                }
            }
        });
    }

    private void getRecevierEndInfo(long toUid, String preId) {
        HttpUtils.recevierEndCall(toUid, preId).subscribeHttpRequest(new HttpRxCallbackSubscriber<RespRecevierEndCallBean>() {
            @Override
            public void onSuccess(RespRecevierEndCallBean errorBean) {
                if (errorBean == null)
                    return;

                // For example, 20 bonds plus 30 gift bonds gives 50, which opens the comment
                // screen in receiver mode with that total and the call time; a total of zero or
                // less opens nothing.
                long bonds = errorBean.getBonds() + errorBean.getGiftBonds();
                if (bonds > 0) {
                    SingleLiveCommentActivity.start(BaseApplication.getAppContext(), preId, false, bonds, errorBean.getCallTime());
                }
            }
        });
    }

    public void debugToast(int type, String preId) {
    }

    /**
     * 结束通话理由
     */
    public String endCallReason(int type) {
        // Maps an end type to a readable reason; unknown types give "". In this class, type 1
        // comes from endCallByError, 2 from the SDK error cases and -1 from onUserOffline.
        switch (type) {
            case 0:
                return "我自己点击结束通话";
            case 1:
                return "由于橙钻原因自动结束通话";
            case 2:
                return "声网SDK反馈 自动结束通话";
            case 3:
                return "后台服务器 推送自动结束通话";
            case 4:
                return "对方正在通话或者直播中 自动结束通话";
            case 5:
                return "在对方没有接听之前我取消了通话";
            case 6:
                return "我拒绝了这次通话";
            case 7:
                return "发起通话失败";
            case 8:
                return "因为来电而自动挂断通话";
            case 9:
                return "账号被登出而自动挂断通话";
            case 10:
                return "手机摄像头被占用而挂断通话";
            case -1:
                return "对方结束通话";
            default:
                return "";
        }
    }


}
