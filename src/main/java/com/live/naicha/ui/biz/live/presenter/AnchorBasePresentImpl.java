/*
 * Drives the broadcaster's side of a live room: it joins the room, reacts to streamer callbacks,
 * and reports live-state changes to the server with retries. The first onStreamingSuccess of a
 * session runs doAfterOnStreamingSuccess, which reports the start, sets the lock flag and starts
 * the live timer. onPause and onResume each clear pending reports on mReCoonHandler before posting
 * a ReconnectRunnable with a new state. JoinRoom resets mIsExitRoom and mIsReconnected. exitRoom
 * sets mIsExitRoom before anything else, then stops the timer and all pending retries.
 */
package com.live.naicha.ui.biz.live.presenter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.ixtevo.analytics.YzLogReporter;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.constants.CommonConfig;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.eventbus.NetworkEvent;
import com.ixtevo.entity.hotdata.entity.RespLiveConfig;
import com.ixtevo.entity.hotdata.entity.SyncCommonInfoEntity;
import com.ixtevo.entity.live.EndLive;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.lib.ui.dialog.DialogTheme;
import com.ixtevo.lib.ui.dialog.YzDialogInterface;
import com.ixtevo.permission.manager.PermissionGrantedDialog;
import com.ixtevo.resource.list.requestor.LiveGiftResourceListRequestor;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;
import com.ixtevo.utils.LogUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.entity.im.room.LiveStateChange;
import com.live.naicha.entity.im.room.PushRedoGiftHasBeenRedo;
import com.live.naicha.entity.im.room.msg.LiveActivityMsg;
import com.live.naicha.entity.net.startlive_userverify.RespCreateRoom;
import com.live.naicha.helper.HandlerRoomBusiness;
import com.live.naicha.helper.LocationHelper;
import com.live.naicha.helper.StatisticsHelper;
import com.live.naicha.helper.live.LiveManager;
import com.live.naicha.helper.live.streamer.IStreamer;
import com.live.naicha.helper.live.streamer.StreamManager;
import com.live.naicha.helper.pk.AgoraEngineHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.contract.AnchorContract;
import com.live.naicha.ui.biz.live.model.AnchorModelImpl;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.DialogUtils2;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.TimeUtils;

public class AnchorBasePresentImpl extends AnchorContract.AnchorPresent<AnchorModelImpl, AnchorContract.AnchorView> implements IStreamer.StreamerStateListener {

    /**
     * Delay in milliseconds (5000) before ReconnectRunnable retries a failed or non-success
     * live-state report.
     */
    private static long RECONNECT_TIME = 5 * 1000;


    /**
     * Supplies the push url for startStreaming, plus vdoid, livingtype and selfLock for the
     * start-live report and the room key.
     */
    public RespCreateRoom respCreateRoom;
    /**
     * Set on every onStreamingSuccess; exitRoomAction uses it to choose between exitRoom and
     * exitRoomWithoutStreaming.
     */
    protected boolean isStreaming;
    /**
     * Most uses check it for null, so without a streamer the camera and flash queries return false
     * and the toggles do nothing.
     */
    protected StreamManager streamer;
    protected RespLiveConfig.ConfigBean configBean;
    /**
     * Handed to EndLive in endLiveRealActs and then dropped.
     */
    protected Bitmap mLoadingBitmap;
    /**
     * Stops onPause from posting a state report and stops ReconnectRunnable from rescheduling
     * itself; cleared again by JoinRoom.
     */
    private boolean mIsExitRoom;
    /**
     * 是否继续直播
     */
    protected boolean isContinueLive;
    /**
     * 是否锁房
     */
    private boolean selfLock;

    /**
     * Becomes true on the first streaming success of a session, so later successes after a
     * reconnect only clear the reconnecting indicator and do not repeat the start-live report.
     */
    private boolean mIsReconnected;
    /**
     * Main-looper handler that carries ReconnectRunnable posts, so retries run on the UI thread
     * and can all be dropped with removeCallbacksAndMessages(null).
     */
    private Handler mReCoonHandler;

    /**
     * streamer是否初始化成功
     */
    protected boolean streamerInitSuc;

    public AnchorBasePresentImpl(RespLiveConfig.ConfigBean configBean) {
        this.configBean = configBean;
        // Created here so both constructors share it; the second constructor reaches it through
        // this(...).
        mReCoonHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Continue-live path: passes liveData.bitrate as the config bean and rebuilds a RespCreateRoom
     * from synced data. For example, tollPrice 0 gives selfLock false and tollPrice 30 gives true.
     * isContinueLive later skips initBeautyFilterView.
     */
    public AnchorBasePresentImpl(SyncCommonInfoEntity.LiveData liveData) {
        this(liveData.bitrate);
        this.isContinueLive = true;
        respCreateRoom = new RespCreateRoom();
        respCreateRoom.livingtype = 0;
        respCreateRoom.url = liveData.url;
        respCreateRoom.vdoid = liveData.vdoid;
        respCreateRoom.selfLock = liveData.tollPrice > 0;
    }

    @Override
    public void liveStateChange(LiveStateChange s) {
        super.liveStateChange(s);
        // Status 1 shows the pause state on the remote PK view; any other status cancels the wait
        // state.
        if (s.status == 1) {
            view.getPkView().binding.liveViewRemote.showPause();
        } else {
            view.getPkView().binding.liveViewRemote.cancelWait();
        }
    }

    @Override
    public void pushRedoGiftRedo(HandlerRoomBusiness.RoomImObserver observer, PushRedoGiftHasBeenRedo redo) {
        super.pushRedoGiftRedo(observer, redo);
        view.showSingleButtonDialog("", redo.getHint(), false);
    }

    @Override
    public void oneMore() {
        // Requests a PK rematch for the current pkId and matchId. A successful reply hides the
        // "once again" button; any other reply shows the server's detail as a toast.
        model.requestOneMore(pkId, matchId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.httpRequestSuccess()) {
                    view.getPkView().binding.tvOnceAgain.setVisibility(View.GONE);
                } else {
                    baseBean.toastDetail(getContext());
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
            }
        });
    }

    @Override
    public void clearPkOnceMore() {
        AgoraEngineHelper.log("clearPkOnceMore");
        // Dropping the id tells getNextPkMatchId callers that no rematch is pending.
        nextPkMatchId = null;
    }

    @Override
    public void readyPkOnceMore(String nextPkMatchId) {
        AgoraEngineHelper.log("readyPkOnceMore");
        this.nextPkMatchId = nextPkMatchId;
    }

    @Override
    public String getNextPkMatchId() {
        return nextPkMatchId;
    }

    private String nextPkMatchId;


    @Override
    public void onCreate(Bundle savedInstanceState, Bundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void initStreamer() {
        // Only records sLiveState as 2 here; this class does not create the streamer.
        sLiveState = 2;
    }

    @Override
    public void JoinRoom() {
        // After the base join, starts the gift resource sync and switches the keyboard to resize
        // mode. It then resets both session flags so a new session can report its start and accept
        // retries again.
        super.JoinRoom();
        LiveGiftResourceListRequestor.INSTANCE.startSyncFromNetJavaDefault(null);
        view.setSoftKeyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mIsExitRoom = false;
        mIsReconnected = false;
    }

    /**
     * 加入房间失败
     *
     * @param netError
     */
    @Override
    public void joinRoomFail(boolean netError, RespJoinRoom baseResponse) {
        super.joinRoomFail(netError, baseResponse);
        // The view may already be gone when a late join failure arrives, so nothing is shown then.
        if (view == null || view.getContext() == null) {
            return;
        }
        // netError chooses a generic "restart streaming" message. Otherwise the server's message
        // from baseResponse is shown.
        if (netError)
            view.showSingleButtonDialogAndExit(ResourceUtils.getString(R.string.plz_re_streaming));
        else
            view.showSingleButtonDialogAndExit(baseResponse.msg);

    }

    @Override
    public void JoinRoomSuccess(RespJoinRoom respJoinRoom) {
        super.JoinRoomSuccess(respJoinRoom);

        // The model's room key is set only when a create-room reply with a vdoid exists; otherwise
        // the key stays as before.
        if (respCreateRoom != null && respCreateRoom.vdoid != null) {
            model.setRoomKey(respCreateRoom.vdoid);
        }
    }

    @Override
    public String getRoomKey() {
        return model.getRoomKey();
    }


    @Override
    public void exitRoom() {
        // Set before super.exitRoom so that any retry callback finishing during or after the exit
        // does not repost itself.
        mIsExitRoom = true;
        super.exitRoom();
        BaseApplication.commonHandler.removeCallbacks(liveTimeRunnable);
        mReCoonHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void startStreaming() {
        streamer.start(respCreateRoom.url);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While not exiting, pauses the streamer and drops queued reports. It posts state 1 only
        // when this presenter is an AnchorPresentImpl.
        if (!mIsExitRoom) {
            if (streamer != null)
                streamer.onPause();
            mReCoonHandler.removeCallbacksAndMessages(null);
            if (this instanceof AnchorPresentImpl)
                mReCoonHandler.post(new ReconnectRunnable(1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (streamer != null) streamer.onResume();
        // Clears any state-1 retries queued by onPause before reporting state 0, so a pause
        // followed by a resume ends with state 0 as the last report.
        mReCoonHandler.removeCallbacksAndMessages(null);
        mReCoonHandler.post(new ReconnectRunnable(0));

        // createToRoom clears hasShareToLine first, so this branch runs at most once each time the
        // flag is set.
        if (hasShareToLine && hasShareToLine) {
            createToRoom();
        }
    }

    /**
     * 推送通知显示活动信息
     */
    @Override
    public void pushActivityInfo(HandlerRoomBusiness.RoomImObserver observer, LiveActivityMsg liveActivityMsg) {
        view.getLiveContentCenterView().setLiveActivityView(liveActivityMsg);
    }

    @Override
    public boolean isBeautyFilterOn() {
        // False when there is no streamer, regardless of filter state.
        return streamer != null && streamer.isBeautyFilterOn();
    }

    @Override
    public void onStreamerRelease() {
    }

    @Override
    public boolean setBeautyFilter(boolean on) {
        // Reports failure for every request; this class never changes the filter.
        return false;
    }

    @Override
    public boolean setFlashLight(boolean on) {
        return streamer != null && streamer.setFlashLight(on);
    }

    @Override
    public void switchCamera() {
        if (streamer != null) streamer.switchCamera();
    }

    @Override
    public boolean isFlashLightOn() {
        return streamer != null && streamer.isFlashLightOn();
    }


    private RespLiveConfig.PkProfile pkProfile;

    @Override
    public void onPkMatching(int gameId) {

    }

    @Override
    public void cancelMatching() {

    }

    @Override
    public void stopPk(boolean showRewardDialog, boolean showResult, boolean isNormal, String giftID, String reason) {

    }

    @Override
    public void userStopPk(String pkID, String matchId) {

    }


    @Override
    public void setStartLiveOnClickListener() {
    }

    @Override
    public void onInitSuccess() {
        // The countdown starts here only if the join-room reply has already arrived. The beauty
        // panel is set up only for a fresh live, not a continued one.
        streamerInitSuc = true;
        if (mRespJoinRoom != null) {
            view.viewCountdown();

        }

        if (!isContinueLive)
            view.initBeautyFilterView();

    }

    @Override
    public void onStreamingSuccess() {
        // These callbacks may come off the main thread, so view changes go through runOnUiThread.
        // Every success clears the reconnecting indicator, but only the first success in a session
        // shows the logo and reports the start.
        view.getBaseActivity().runOnUiThread(() -> view.setStreamingReconnecting(false));
        isStreaming = true;
        if (!mIsReconnected) {
            mIsReconnected = true;
            view.getBaseActivity().runOnUiThread(() -> view.setTimeStampLogoVisibility(View.VISIBLE));
            doAfterOnStreamingSuccess();
        }


    }

    @Override
    public void sendLiveChatLinkText(String pk, long paraId) {

    }

    @Override
    public void onNetworkSlowly() {
        YzToastUtils.show(R.string.internet_slow);
    }

    @Override
    public void onError(int errorCode) {
        // Every error is logged before the code is inspected.
        YzLogReporter.INSTANCE.logNormal("20_20", "", "");
        // 126977：没有相机或录音权限
        if (126977 == errorCode) {
            // Both buttons of the permission dialog leave the room through exitRoomAction.
            PermissionGrantedDialog permissionGrantedDialog = PermissionGrantedDialog.newInstances(getContext(), ResourceUtils.getString(R.string.permission_camera_and_recordaudio));
            permissionGrantedDialog.setConfirmAction(() -> {
                exitRoomAction();
            });

            permissionGrantedDialog.setCancelAction(() -> {
                exitRoomAction();
            });
            view.showDialog(permissionGrantedDialog, DialogID.PERMISSION_DIALOG);
        } else {
            YzLogReporter.INSTANCE.logNormal("20_20", "网络出错，请重新开播", null);
            // Any other code shows a restart dialog. Its button closes the dialog, exits without
            // streaming, and after 500 ms starts a new live from the same activity reference
            // captured before the exit.
            YzDialogInterface yzDialogInterface = DialogUtils2.INSTANCE.getSingleButtonDialog(DialogTheme.SingleButtonDialogTheme.NORMAL,
                    getContext(),
                    ResourceUtils.getString(R.string.tips),
                    ResourceUtils.getString(R.string.plz_re_streaming),
                    ResourceUtils.getString(R.string.chongxinkaibo),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            YzApplication.commonHandler.post(() -> {
                                AnchorBasePresentImpl.this.view.cancelDialog(DialogID.LIVE_ERROR_DIALOG);
                                exitRoomWithoutStreaming();
                                BaseActivity baseActivity = AnchorBasePresentImpl.this.view.getBaseActivity();
                                YzApplication.commonHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LiveManager.getInstance().startLive(baseActivity, null);

                                    }
                                }, 500);
                            });
                        }
                    });

            view.showDialog(yzDialogInterface, DialogID.LIVE_ERROR_DIALOG);
        }
    }


    @Override
    public void onReconnecting() {
        view.setStreamingReconnecting(true);
    }

    @Override
    public void onVideoBitrate(int bitrate) {
        view.showBitrate(bitrate);
    }

    /**
     * 是否锁房
     *
     * @return 1-是  0-否
     */
    @Override
    public int getIsLock() {
        return selfLock ? 1 : 0;
    }


    /**
     * 成功拿到播流通知消息后需要做的
     */
    protected void doAfterOnStreamingSuccess() {
        if (view.getStartLive() == null) {
            selfLock = respCreateRoom.selfLock;
        } else {
            selfLock = TicketLiveHelper.INSTANCE.isTicketLive();
        }
        getRespJoinRoom().vdoid = respCreateRoom.vdoid;
        TicketLiveHelper.INSTANCE.liveStarted(view, "" + model.getRoomId(), respCreateRoom.vdoid, HttpUtils.requestLiveSuccess(getRoomId(), respCreateRoom.livingtype, respCreateRoom.vdoid, model.getLiveWay(), model.getLabelId(), selfLock ? 1 : 0), started -> {
            // A null result shows streaming_error and exits. A non-null result always starts
            // location tracking, even when the server reports failure, in which case its msg is
            // shown and the room exits.
            if (started != null) {
                LocationHelper.getInstance().startLocation();
                if (started.httpRequestSuccess()) {
                    getRespJoinRoom().room.channelId = respCreateRoom.vdoid;
                    if (started.stateSwitch != null) {
                        view.getLiveContentBottomView().getGameEnterInterface().postValue(started.stateSwitch.liveGameState);
                    }
                    // On success the server's livetime seeds the model clock before the 500 ms
                    // timer starts. The PK button is forced on in debug mode and otherwise shown
                    // only when isShowPk is 1.
                    model.startLive(started.livetime);
                    startLiveTimeUpdate();
                    heatChange(started.hotResult, 3);
                    if (CommonConfig.DEBUG_MODE) {
                        showPkButton(true);
                    } else
                        showPkButton(started.isShowPk == 1);
                } else {
                    view.showSingleButtonDialogAndExit(started.msg);
                }
            } else {
                view.showSingleButtonDialogAndExit(ResourceUtils.getString(R.string.streaming_error));
            }
            return null;
        });

    }

    protected void showPkButton(boolean show) {
        view.getLiveContentBottomView().getHasPk().postValue(show);
    }

    /**
     * Reposts itself before updating, so it ticks every 500 ms until exitRoom removes it from
     * commonHandler. Each tick shows model.getTotalLiveTime() formatted by mills2MinSecond.
     */
    private Runnable liveTimeRunnable = new Runnable() {
        @Override
        public void run() {
            BaseApplication.commonHandler.postDelayed(liveTimeRunnable, 500);
            view.updateLiveTime(TimeUtils.mills2MinSecond(model.getTotalLiveTime()));
        }
    };

    protected void startLiveTimeUpdate() {
        // The first tick comes 500 ms after this call.
        BaseApplication.commonHandler.postDelayed(liveTimeRunnable, 500);
    }

    @Override
    public void chooseStreamingQuality(int Quality) {

    }

    @Override
    public void close(boolean checkConfirm) {
        super.close(checkConfirm);
    }

    protected void exitRoomWithoutStreaming() {
        // Finishes the screen, records a close event and a failure statistic that includes the
        // current stack trace, then tells the streamer to leave the room if one exists.
        view.finish();
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "startstream_close");
        StatisticsHelper instance = StatisticsHelper.Instance;
        instance.sendFailure(1, 0, "用戶主動返回了" + LogUtils.getStackInfo(new Exception()));
        if (streamer != null)
            streamer.exitRoom();
    }

    protected void exitRoomAction() {
        // Hops to the UI thread because the permission dialog actions may call it from elsewhere.
        // A full exitRoom is used only once streaming has succeeded.
        view.getBaseActivity().runOnUiThread(() -> {
            if (isStreaming) {
                exitRoom();
            } else {
                exitRoomWithoutStreaming();
            }
        });


    }


    @Subscribe
    public void onEventNetworkEvent(NetworkEvent event) {
        // RxBus subscriber that forwards connectivity changes to networkChange.
        networkChange(event);
    }


    @Override
    protected void endLiveRealActs(EndLive endLive, boolean isForceExit) {
        // The bitmap is attached before the base class handles the end, and the field is then
        // cleared so it is not reused.
        if (endLive != null)
            endLive.loadingbitmap = mLoadingBitmap;
        super.endLiveRealActs(endLive, isForceExit);
        mLoadingBitmap = null;
    }


    @Override
    public void showPkDialog() {

    }

    @Override
    public void showTurnTablePriceDialog() {

    }

    @Override
    public void checkIfShowTurntableTips() {

    }

    @Override
    public void closeTurnTableGame(String matchId) {

    }

    @Override
    public void startInPk(String pkId, boolean isHost) {

    }

    public void createToRoom() {
        // Clears the share flag, closes the verify dialog, hides the start-live pager if present,
        // shows the live panel, and joins the room.
        hasShareToLine = false;
        view.cancelDialog(DialogID.VERIFY_USER_DIALOG);
        if (view.getStartLiveAnchorViewPagerView() != null) {
            view.getStartLiveAnchorViewPagerView().setVisibility(View.GONE);
        }
        view.setLivePanelViewVisibility(View.VISIBLE);
        JoinRoom();
    }

    public void shareAndGoStartLive(int shareId, RespCreateRoom respCreateRoom) {
        // Both arguments are ignored; it only enters the room.
        createToRoom();
    }

    private boolean hasShareToLine = false;


    @Override
    public void setShareTypeAndTitleAndOther(int shareId, String shareDescr, int selectedLiveType) {
    }

    /**
     * Retries one live-state report to the server until it succeeds. On a non-1 code or a request
     * failure it reposts itself on mReCoonHandler after RECONNECT_TIME, so it keeps retrying until
     * a success, until the room exits, or until removeCallbacksAndMessages(null) clears it.
     */
    private class ReconnectRunnable implements Runnable {

        /**
         * 1 is posted from onPause and 0 from onResume.
         */
        private int state;


        ReconnectRunnable(int state) {
            this.state = state;
        }


        @Override
        public void run() {
            HttpUtils.requestChangLiveState(getRoomId(), state)
                    .subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // Code 1 ends the chain. Any other code, or a request failure,
                            // schedules this same instance again after RECONNECT_TIME unless the
                            // room is exiting.
                            if (baseBean.code == 1) {
                                // 成功
                            } else {
                                // 失败
                                if (!mIsExitRoom)
                                    mReCoonHandler.postDelayed(ReconnectRunnable.this, RECONNECT_TIME);
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            super.onFailed(throwable);
                            if (!mIsExitRoom)
                                mReCoonHandler.postDelayed(ReconnectRunnable.this, RECONNECT_TIME);
                        }
                    });
        }
    }

    @Override
    public boolean isVideoReplayLive() {
        // The anchor presenter is never a replay.
        return false;
    }
}
