/*
 * Drives the viewer side of a live room: it joins and leaves rooms as the vertical pager slides,
 * picks a live-stream or playback player, and reacts to room pushes such as PK start and finish,
 * anchor pause and resume, price-mode changes, manager grants and kicks. A page change calls
 * slideExitRoom and resets state; once the pager settles, slideJoinRoom rejoins, and
 * JoinRoomSuccess stores the pull URL in playUrl and starts guides, PK sync and trial countdowns.
 * playerManager2 stays null until joinRoom picks a player. Pager scrolling is locked on each
 * switch and unlocked by setScrollableRunnable 3 seconds later, if setCanPagerScrollable allows
 * it.
 */
package com.live.naicha.ui.biz.live.presenter;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.common.event.bus.EventBus;
import com.common.newers.NewerTipsUtils;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.CommonConfig;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.eventbus.BlackEvent;
import com.ixtevo.entity.eventbus.FollowEvent;
import com.ixtevo.entity.eventbus.NetworkEvent;
import com.ixtevo.entity.eventbus.NoticeActivityEvent;
import com.ixtevo.entity.live.EndLive;
import com.ixtevo.entity.live.PushChangePriceMode;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.entity.turnTableGame.TurntableGameMsgBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.notification.app.AppNotificationHelper;
import com.ixtevo.notification.app.AppNotificationLeaveLiveDialog;
import com.ixtevo.rx.NetRxCallback;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxException;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.lanlavia.lib_fix_vip_model.CountTimeNeedBuyVip;
import com.lanlavia.lib_fix_vip_model.WatchVipDialog;
import com.lanlavia.lib_fix_vip_model.entity.FreeVipEvent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.entity.base.BaseRoomResponse;
import com.live.naicha.entity.biz.LiveGiftTips;
import com.live.naicha.entity.biz.ui.UiPkBean;
import com.live.naicha.entity.eventbus.CallComingEvent;
import com.live.naicha.entity.im.msgpush.BroadcastBean;
import com.live.naicha.entity.im.pk.PushPkDestroy;
import com.live.naicha.entity.im.pk.PushPkFinish;
import com.live.naicha.entity.im.pk.PushPkStart;
import com.live.naicha.entity.im.room.LiveStateChange;
import com.live.naicha.entity.im.room.PushEmptyEffectEnter;
import com.live.naicha.entity.im.room.PushRedoGift;
import com.live.naicha.entity.im.room.msg.LiveActivityMsg;
import com.live.naicha.entity.im.room.msg.LiveManagerMessage;
import com.live.naicha.entity.im.room.msg.TipsMsg;
import com.live.naicha.entity.net.guardian.RespBeGuardian;
import com.live.naicha.entity.net.pk.RespPkRoomInfo;
import com.live.naicha.entity.net.room.RespClickTryGiftRedo;
import com.live.naicha.entity.net.room.RespSendLike;
import com.live.naicha.helper.HandlerRoomBusiness;
import com.live.naicha.helper.RoomImSender;
import com.live.naicha.helper.RoomVideoBackPlayHelper;
import com.live.naicha.helper.live.player.IPlayer2;
import com.live.naicha.helper.live.player.PlayBackManager;
import com.live.naicha.helper.live.player.PlayerManager2;
import com.live.naicha.helper.live.room.RoomSlideHelper;
import com.live.naicha.helper.pk.AgoraEngineHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.live.contract.ViewerContract;
import com.live.naicha.ui.biz.live.fragment.PremiumLiveFragment;
import com.live.naicha.ui.biz.live.fragment.ViewerFragment;
import com.live.naicha.ui.biz.live.widget.AnchorFaceView;
import com.live.naicha.ui.widget.RoomVerticalPagerAdapter;
import com.live.naicha.ui.widget.dialog.NoticeDialogHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class ViewerPresentImpl extends ViewerContract.ViewerPresent<ViewerContract.ViewerModel, ViewerContract.ViewerView> implements RoomVerticalPagerAdapter.VerticalPageSelectedListener {

    private boolean isVisible = true;

    //普通直播播放用这个管理
    private PlayerManager2 livePlayerManager = new PlayerManager2();

    //回放播放用这个管理
    private PlayBackManager playBackManager = new PlayBackManager();

    /**
     * The player currently in use, either livePlayerManager or playBackManager, chosen by room
     * type in joinRoom; it is null until the first joinRoom, so player calls must come after
     * joining.
     */
    private IPlayer2 playerManager2;

    /**
     * Time of the last like sent over HTTP, used to limit those requests to one per 20 seconds;
     * exitRoomActions sets it back to 0.
     */
    private long mLlastLikeTimeMillis;

    /**
     * Treats room type 3 as a replay room; guardian pushes are ignored for such rooms.
     */
    @Override
    public boolean isVideoReplayLive() {
        return model.getRoomEntity().getRoomType() == 3;
    }

    @Override
    public void enterEffectWithoutMotoring(HandlerRoomBusiness.RoomImObserver observer, PushEmptyEffectEnter userEnter) {
        super.enterEffectWithoutMotoring(observer, userEnter);
    }

    /**
     * Pauses the gift countdown and shows loading while the redo-gift click is sent. A successful
     * reply opens the redo dialog, a server-side error shows its detail, and a network failure
     * shows the generic error; loading is hidden in onComplete. The countdown is not resumed here.
     */
    @Override
    public void retryToRedoGift(int giftNum, PushRedoGift pushRedoGift) {
        view.getLiveFragment().binding.cdGift.pause();
        view.showLoading();
        model.requestClickRedoGift(giftNum, pushRedoGift.getSid(), pushRedoGift.getChannelId(), pushRedoGift.getGiftId())
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespClickTryGiftRedo>() {
                    @Override
                    public void onSuccess(RespClickTryGiftRedo data) {
                        if (data.httpRequestSuccess()) {
                            view.showRedoGiftDialog(data, pushRedoGift);
                        } else {
                            data.toastDetail(getContext());
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        super.onFailed(t);
                        YzToastUtils.showNetWorkError();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }

    /**
     * 守护变换？
     */
    @Subscribe
    public void onEvent(RespBeGuardian pushBeGuardian) {
        // Guardian pushes for other anchors are dropped, so only the current room's join data and
        // top-bar guardian points change.
        if (getRoomId() != pushBeGuardian.forAnchor) {
            return;
        }
        if (isVideoReplayLive()) {
            return;
        }
        // Keeps the cached join response in step so later reads of guardian see the new value;
        // guardTotal is taken unchanged from the join response.
        getRespJoinRoom().guardian = pushBeGuardian.guardian;
        view.getLiveContentTopView().updateGuardianPoints(AccountInfoUtils.getIntUid(),
                pushBeGuardian.guardian, getRespJoinRoom().guardTotal);
    }

    @Override
    public void checkPkEnd() {
        // A PK end check is resolved by asking the server again, not by local timers.
        syncPkInfo();
    }

    @Override
    public void slideExitRoom() {
        // exitRoom runs only if the room has not already been exited, so a slide after a kick or
        // end-of-live does not exit twice.
        if (!hasExitedRoom()) {
            exitRoom(false);
        }
    }    @Override
    public void pushPkStart(HandlerRoomBusiness.RoomImObserver observer, PushPkStart pushPkStart) {
        // Push payloads are not used to build the PK UI; once the room is joined, the state is
        // fetched again through syncPkInfo so late joiners and pushes see the same data.
        if (mRespJoinRoom == null || mRespJoinRoom.room == null) {
            return;
        }
        syncPkInfo();
    }

    @Override
    public void pkFinish() {
        // Checks PK state again 2000 ms after the finish, through syncPkInfoRunnable, to pick up
        // the next phase from the server.
        super.pkFinish();
        BaseApplication.commonHandler.postDelayed(syncPkInfoRunnable, 2000);
    }

    @Override
    public void pushPkFinish(HandlerRoomBusiness.RoomImObserver observer, final PushPkFinish pushPkFinish) {
        super.pushPkFinish(observer, pushPkFinish);
        if (mRespJoinRoom == null || mRespJoinRoom.room == null) {
            return;
        }
        // The finish view needs pkState 1. Points and top-three lists are looked up by this room's
        // id as a string for the local side and by pkId for the opponent.
        if (pkState == 1) {
            switchPkViewToPkFinish(
                    pushPkFinish.getPkUser(mRespJoinRoom.room.roomId + "").point,
                    pushPkFinish.getPkUser(pkId).point,
                    pushPkFinish.getCountdown(),
                    pushPkFinish.getTopThree(mRespJoinRoom.room.roomId + ""),
                    pushPkFinish.getTopThree(pkId),
                    pushPkFinish.content,
                    false);
        } else {
            LogUtils.e("pk推送过来的pkfinish消息出错，当前没有进入PK状态");
        }
    }

    @Override
    public void pushPkDestroy(HandlerRoomBusiness.RoomImObserver observer, PushPkDestroy pushPkDestroy) {
        super.pushPkDestroy(observer, pushPkDestroy);
        AgoraEngineHelper.log("服务器告诉我PK流程结束");
    }

    @Override
    public void startPk(UiPkBean bean, String realThumb, String pkId) {
        AgoraEngineHelper.log("startPk");
        // When the incoming state is 1, the PK view is reset before the base class applies the new
        // bean, so old scores are cleared; other states keep the current view.
        if (view.getPkView() != null) {
            if (bean.getState() == 1) {
                view.getPkView().reset();
            }
        }
        super.startPk(bean, realThumb, pkId);
        // After the base PK setup, the local and remote stream views are attached to the player.
        startPkPlayer(bean);
    }

    /**
     * Fetches PK room info for the joined room. On success it sets pkState, locks the pager and
     * posts the unlock 3 seconds later, starts the PK UI, and syncs the turntable when a match id
     * is present. A server error or request failure calls stopPk, which returns to single-stream
     * playback.
     */
    private void syncPkInfo() {
        if (mRespJoinRoom == null || mRespJoinRoom.room == null) {
            return;
        }
        AgoraEngineHelper.log("syncPkInfo");
        model.requestPkRoomInfo(mRespJoinRoom.room.roomId + "")
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkRoomInfo>() {
                    @Override
                    public void onSuccess(RespPkRoomInfo data) {
                        if (data.httpRequestSuccess()) {
                            if (CommonConfig.DEBUG_MODE) {
                                AgoraEngineHelper.log("同步正在PK的房間json：" + data.json);
                            }
                            // A remaining time of zero or less raises an RxException before
                            // pkState or the UI change, so the PK view is not started with a bad
                            // countdown.
                            if (data.data.remaintime <= 0) {
                                YzToastUtils.debugApp("获取到的接口倒计时为负数");
                                throw new RxException("获取到的接口倒计时为负数");
                            }
                            pkState = data.data.status;
                            view.setPagerScrollable(false);
                            // Removing before posting keeps a single pending unlock, so the
                            // 3-second delay restarts and does not stack.
                            BaseApplication.commonHandler.removeCallbacks(setScrollableRunnable);
                            BaseApplication.commonHandler.postDelayed(setScrollableRunnable, SCROLL_ENABLE_MILI);
                            startPk(UiPkBean.buildJoinRoomUiBean(data, mRespJoinRoom), null, data.data.matchid);

                            if (data.data.matchid != null) {
                                syncTurnTableMsg();
                            }
                        } else {
                            stopPk(false, false, false);
                            data.getDetail(getContext());
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        super.onFailed(t);
                        stopPk(false, false, false);
                        LogUtils.debug("同步pk房间信息发送错误", t);
                    }
                });
    }

    /**
     * Tears down the PK view and restarts the single local stream from playUrl. The turntable
     * entry is hidden only when its state is -1. The base call gets force in its last argument.
     */
    @Override
    public void stopPk(boolean force, boolean redPack, boolean clearMsg) {
        AgoraEngineHelper.log("stopPk");
        view.removePkView();
        resumeLivePlayer();
        if (getTurnTableState() == -1) {
            view.getLiveContentBottomView().setTurnTableVisibility(View.GONE);
        }
        super.stopPk(force, redPack, force);
    }

    @Override
    public void syncTurnTableMsg() {
        // Uses the inherited matchId field; the turntable is marked active and shown only when the
        // reply succeeds, showgame is 1 and a roulette object is present.
        model.syncTurnTableMsg(getRoomId(), matchId, "")
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<TurntableGameMsgBean>() {
                    @Override
                    public void onSuccess(TurntableGameMsgBean data) {
                        if (data.httpRequestSuccess() && data.getShowgame() == 1 && data.getLuckroulette() != null) {
                            setTurnTableState(1);
                            view.syncTurntableGame(data);
                        }
                    }
                });
    }

    @Override
    public void slideJoinRoom() {
        // Rejoins with the execExitTrue value stored by the last exitRoom, so sliding keeps the
        // same exit mode.
        joinRoom(mIsExecExitTrue);
    }

    @Override
    public void joinRoom(boolean isExecExitTrue) {
        super.joinRoom(isExecExitTrue);
        // The ticket blur observer is always wired to livePlayerManager, even when the playback
        // player is chosen below.
        livePlayerManager.setBaseView(view.baseLiveFragment);
        livePlayerManager.startObserverTicketBlur();
        view.getLiveView().setVisibility(View.VISIBLE);
        // When a texture view exists, a fresh TextureView is attached so the new room does not
        // draw into the previous room's surface.
        if (view.getTexture() != null) {
            view.baseLiveFragment.binding.liveView.attachTargetView(new TextureView(getContext()), 0, 0);
        }
        // Backplay rooms use PlayBackManager; every other room type uses the live PlayerManager2.
        // The choice holds until the next joinRoom.
        if (model.getRoomEntity().getRoomType() == RoomEntity.ROOM_TYPE_BACKPLAY) {
            playerManager2 = playBackManager;
        } else {
            playerManager2 = livePlayerManager;
        }

        // "local" is the key for the main stream view; PK adds a "remote" key through
        // startPkPlayer.
        playerManager2.bindJoinRoomPlayerView("local", view.baseLiveFragment.binding.liveView);

        view.baseLiveFragment.binding.liveView.showLoading(false);
        LogUtils.debug("trace, viewer -> joinRoom : " + isExecExitTrue);

        joinRoomActions();
    }



    ///////////////////////////////////////////////////////////////////////////
    // 引导关注主播用户
    ///////////////////////////////////////////////////////////////////////////
    public static final String KEY_CARE_GUIDE = "key_care_guide";

    /**
     * Shows a one-page highlight over the anchor face view with a layout placed relative to it.
     * The controller is kept when the layout inflates, which lets hideCareAboutGuide and close()
     * remove it; tapping the overlay also hides it.
     */
    private void showCareAboutGuide() {

        AnchorFaceView anchor = view.getLiveContentTopView().getAnchorFaceView();
        HighlightOptions options = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.tips_live_viewer_care_anchor, 0) {
                    @Override
                    protected void onLayoutInflated(View view, Controller controller) {
                        super.onLayoutInflated(view, controller);
                        careAboutAnchorController = controller;
                        ImageView img = view.findViewById(R.id.img_tips_care_anchor);
                        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) img.getLayoutParams());
                        // Moves the tip image so it starts 10dp before the right edge of the
                        // anchor face view; the anchor width is read at inflation time, after
                        // layout.
                        layoutParams.setMarginStart(anchor.getWidth() - DensityUtil.dip2px(10));
                        img.setLayoutParams(layoutParams);
                        ((TextView) view.findViewById(R.id.tv_tips_care_anchor)).setText(StringUtils.formatHttp(getContext(), R.string.tv_tips_care_anchor));
                        ((TextView) view.findViewById(R.id.tv_tips_live_anchor_info)).setText(StringUtils.formatHttp(getContext(), R.string.tv_tips_live_anchor_info));
                    }
                })
                .setOnClickListener(v -> {
                    hideCareAboutGuide();
                })
                .build();

        GuidePage guide = GuidePage.newInstance()
                .addHighLightWithOptions(anchor, HighLight.Shape.ROUND_RECTANGLE, 100, 12, options);
        // alwaysShow(true) makes the guide library show the page every time it is asked; the
        // show-once rule comes from the KEY_CARE_GUIDE preference in checkCareAboutGuide.
        NewbieGuide.with(view.getFragment())
                .setLabel("live_care_about_guide")
                .alwaysShow(true)
                .addGuidePage(guide)
                .show();
    }

    private Controller careAboutAnchorController;

    private void hideCareAboutGuide() {
        if (careAboutAnchorController != null) {
            careAboutAnchorController.remove();
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////
    // 引导送礼
    ////////////////////////////////////////////////////////////////////////////////////////////
    public static final String KEY_GIFT_TIPS = "key_gift_tips";

    private Disposable giftTipsTimerDisposable;// 开启定时显示礼物tips

    private Disposable giftTipsDismissDisposable;// 开启定时隐藏礼物tips

    /**
     * A single-value stream that emits one minute after subscription on the main thread; each
     * subscribe starts a new one-minute wait.
     */
    private ObservableWrapper<String> giftTipsTimer = ObservableWrapper.just("")
            .delay(1, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * Cancels any pending tip timers first, so calling this twice leaves one timer, then checks
     * the gift tip once the minute has passed.
     */
    private void startGiftLiveTimer() {
        cancleGiftLiveTimer();
        giftTipsTimerDisposable = giftTipsTimer.subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                checkShowGiftTips();
            }
        });
    }

    public static final String KEY_LIVE_GUIDE = "key_live_guide";

    /**
     * @return true可以关闭界面，false不能关闭界面
     */
    private boolean checkLiveGuide() {
        // The live guide is shown at most once per user default store: the flag is written as true
        // as soon as the guide is shown. It needs a successful join and a registered newer;
        // otherwise closing goes ahead.
        boolean showLiveGuide = YzSharedPreferenceHelper.buildUserDefault(getContext()).getBoolean(KEY_LIVE_GUIDE);
        if (mJoinRoomSuccessful && !showLiveGuide && NewerTipsUtils.getInstance().isRegister()) {
            view.showLiveGuide();
            YzSharedPreferenceHelper.buildUserDefault(getContext()).write(KEY_LIVE_GUIDE, true);
            return false;
        }
        return true;
    }

    @Override
    public void cancleGiftLiveTimer() {
        // Both the one-minute show timer and the 3-second hide timer are disposed, so a pending
        // tip neither appears nor stays after exit.
        if (giftTipsTimerDisposable != null) {
            giftTipsTimerDisposable.dispose();
        }
        if (giftTipsDismissDisposable != null) {
            giftTipsDismissDisposable.dispose();
        }
    }

    @Override
    public void checkShowGiftTips() {
        // Skips the check while the fragment is not visible; the stored record is not changed in
        // that case.
        if (!view.getFragment().isVisible()) {
            return;
        }
        String tipsJson = YzSharedPreferenceHelper.buildUserDefault(getContext()).getString(KEY_GIFT_TIPS);
        if (!TextUtils.isEmpty(tipsJson)) {
            LiveGiftTips giftTips = JsonUtils.getBean(LiveGiftTips.class, tipsJson);
            // The stored record limits the tip to once per calendar day and at most 3 times, and
            // only while no liveId list is set. For example, a record with showNums 2 from
            // yesterday becomes 3 and is shown; the next day 3 fails the check and nothing shows.
            if (!DateUtils.isToday(giftTips.getTime())) {
                if (giftTips.getShowNums() < 3 && giftTips.getLiveId() == null) {
                    giftTips.setShowNums(giftTips.getShowNums() + 1);
                    giftTips.setTime(System.currentTimeMillis());
                    view.getLiveContentTopView().getAnchorFaceView().hideGuide();
                    cancleGiftLiveTimer();
                    view.getLiveContentBottomView().showGiftTips();
                    // The tip hides itself after 3 seconds on the main thread; the disposable is
                    // kept so cancleGiftLiveTimer can stop it.
                    giftTipsDismissDisposable = ObservableWrapper.just("")
                            .delay(3, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> view.getLiveContentBottomView().hideGiftTips());
                }
                // Written back whether or not the tip showed; when it did not, the record is saved
                // unchanged.
                YzSharedPreferenceHelper.buildUserDefault(getContext()).write(KEY_GIFT_TIPS, JsonUtils.formatToJson(giftTips));
            }
        } else {
            // With no stored record, this is the first display: showNums starts at 1 with the
            // current time, so the next display needs another day.
            LiveGiftTips giftTips = new LiveGiftTips();
            giftTips.setShowNums(1);
            giftTips.setTime(System.currentTimeMillis());
            cancleGiftLiveTimer();
            view.getLiveContentBottomView().showGiftTips();
            giftTipsDismissDisposable = ObservableWrapper.just("")
                    .delay(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> view.getLiveContentBottomView().hideGiftTips());
            YzSharedPreferenceHelper.buildUserDefault(getContext()).write(KEY_GIFT_TIPS, JsonUtils.formatToJson(giftTips));
        }
    }

    /**
     * Set true at the end of JoinRoomSuccess and cleared on join, exit and reset; it stops playUrl
     * from being reloaded on an in-room rejoin and controls the live guide check.
     */
    private boolean mJoinRoomSuccessful = false;

    private boolean mSwitchUrlError = false;

    private boolean mFirstPlayError = false;

    private boolean mGetUrlFromNet = false;

    /**
     * The execExitTrue value of the last exitRoom, reused by slideJoinRoom.
     */
    private boolean mIsExecExitTrue = false;

    @Override
    public void exitRoom(boolean execExitTrue) {
        super.exitRoom(execExitTrue);
        LogUtils.debug("trace, viewer -> exitRoom : " + execExitTrue);
        mIsExecExitTrue = execExitTrue;
        exitRoomActions();

        cancleGiftLiveTimer();

        hideCareAboutGuide();

    }


    /**
     * The previous page position passed to setOnLoadingBitmap; 20000 is its starting value before
     * the first page change.
     */
    private int prePos = 20000;

    @Override
    public void onVerticalPageSelected(int position) {
        LogUtils.debug("trace, VerticalViewPager -> onVerticalPageSelected:"+position+" ListPos:"+model.getLivePositionInList());

        view.setPagerScrollable(false);
        slideExitRoom();

        resetOnNewIntent();
        view.reset();
        if (roomVideoBackPlayHelper != null) {
            roomVideoBackPlayHelper.reset();
        }

        RoomSlideHelper.getInstance().onPageSelected(position);

        // The loading image transition uses the old and new positions, so prePos is updated after
        // the call.
        view.setOnLoadingBitmap(prePos, position);
        prePos = position;
    }

    @Override
    public void onVerticalPageSelectedIDLE(int selectedPos) {
        LogUtils.debug("trace, VerticalViewPager -> onVerticalPageSelectedIDLE:"+selectedPos+" ListPos:"+model.getLivePositionInList());
        if (model.canListScroll()) {
            view.preloadOffscreenAnchorAvatar(model.getPreAnchorFaceUrl(), model.getNextAnchorFaceUrl());
        } else {
            view.setPagerScrollable(false);
        }
        slideJoinRoom();
    }

    private RoomVideoBackPlayHelper roomVideoBackPlayHelper = new RoomVideoBackPlayHelper();

    /**
     * Per-join setup: resets the reconnect count and join flag, shows the local anchor info from
     * the room entity, and schedules the pager unlock 3 seconds later. It also sets the blurred
     * loading image and hands the content views to the backplay helper.
     */
    private void joinRoomActions() {

        mReconnectTimes = 0;
        mJoinRoomSuccessful = false;
        initLocalAnchorMsg();

        BaseApplication.commonHandler.removeCallbacks(setScrollableRunnable);
        BaseApplication.commonHandler.postDelayed(setScrollableRunnable, SCROLL_ENABLE_MILI);

        view.baseLiveFragment.binding.liveView.setBlurBitmap(view.getLoadingBitmap(model.getLoadingBitmap()), view.isLoaingBitmapBlued());

        if (roomVideoBackPlayHelper != null) {
            roomVideoBackPlayHelper.setViewsWhenJoinRoom(view.getLiveContentTopView(), view.getLiveContentCenterView(), view.getLiveContentBottomView());
        }
    }

    /**
     * Does nothing until JoinRoomSuccess has set playUrl. Otherwise all player views are reset and
     * the main live view is bound and played again under the "local" key, as used when a PK ends.
     */
    private void resumeLivePlayer() {
        if (playUrl != null) {
            AgoraEngineHelper.log("resumeLivePlayer");
            view.getLiveView().setVisibility(View.VISIBLE);
            playerManager2.resetAll();
            playerManager2.bindPlayerView("local", view.getLiveView());
            playerManager2.tryToPlayer("local", playUrl);
        }
    }

    /**
     * Binds the PK local and remote views to their URLs, then pauses a side whose live state is 1
     * so a paused anchor does not show a running stream.
     */
    public void startPkPlayer(UiPkBean bean) {
        AgoraEngineHelper.log("startPkPlayer：" + bean.localPlayerUrl + " rightUrl:" + bean.remotePlayerUrl);
        playerManager2.bindPlayerView("local", view.getPkView().binding.liveViewLocal);
        playerManager2.tryToPlayer("local", bean.localPlayerUrl);
        playerManager2.bindPlayerView("remote", view.getPkView().binding.liveViewRemote);
        playerManager2.tryToPlayer("remote", bean.remotePlayerUrl);
        if (bean.getLocalLiveState() == 1) {
            playerManager2.anchorPause("local");
        }
        if (bean.getRemoteLiveState() == 1) {
            playerManager2.anchorPause("remote");
        }
    }

    @Override
    public IPlayer2 getPlayer() {
        return playerManager2;
    }


    /**
     * Clears the join flag and playUrl, removes the pending scroll unlock and player restart
     * callbacks, and resets the player. This means a delayed restart cannot play the old room's
     * URL after leaving.
     */
    private void exitRoomActions() {
        mJoinRoomSuccessful = false;
        playUrl = null;

        BaseApplication.commonHandler.removeCallbacks(setScrollableRunnable);
        BaseApplication.commonHandler.removeCallbacks(restartLivePlayerRunnable);

        playerManager2.resetAll();

        mLlastLikeTimeMillis = 0;
    }

    @Override
    public void pushChangePriceMode(HandlerRoomBusiness.RoomImObserver observer, PushChangePriceMode changePriceMode) {
        super.pushChangePriceMode(observer, changePriceMode);
        // Mode 1 sets the live-time panel icon to 3 and any other mode sets it to 0; the ticket
        // helper then applies or cancels the paid-live state.
        if (changePriceMode.getMode() == 1) {
            view.getLivePanelView().setIvLiveTime(3);
        } else {
            view.getLivePanelView().setIvLiveTime(0);
        }
        TicketLiveHelper.INSTANCE.ticketLiveChangeOrCancel(changePriceMode);
    }

    @Override
    public void JoinRoomSuccess(RespJoinRoom resp) {
        TicketLiveHelper.INSTANCE.setAutoBlurTicketController(livePlayerManager);
        // The pull URL is stored only on the first successful join; a join that arrives while
        // already joined keeps the current video.
        if (!mJoinRoomSuccessful) {
            getLiveUrl(resp.pullFlowUrl);
        } else {
            LogUtils.i("重连进入包房，不重新加载视频");
        }
        super.JoinRoomSuccess(resp);
        if (roomVideoBackPlayHelper != null) {
            if (resp.room != null && playerManager2 instanceof PlayBackManager) {
                roomVideoBackPlayHelper.joinRoomSuccess(resp.room.roomType, (PlayBackManager) playerManager2);
            }
        }
        if (resp.stateSwitch != null) { // 游戏入口显示开关
            view.getLiveContentBottomView().getGameEnterInterface().setValueAndPost(resp.stateSwitch.liveGameState);
        }

        RoomEntity roomEntity = ((ViewerFragment) view.getFragment()).mRoomEntity;
        if (roomEntity != null) {
            // A toll price above 0 sets the panel icon to 3 and exactly 0 sets it to 0; a negative
            // price leaves it as it is.
            if (roomEntity.getTollPrice()>0)
                view.getLivePanelView().setIvLiveTime(3);
            if (roomEntity.getTollPrice()==0)
                view.getLivePanelView().setIvLiveTime(0);
        }

        // Set after super.JoinRoomSuccess, so code run by the base class still sees the room as
        // not yet joined.
        mJoinRoomSuccessful = true;
        // Live state 1 unlocks paging at once and pauses the local stream, so the viewer can leave
        // a paused room without waiting 3 seconds.
        if (resp.room.liveState == 1) {
            setCanPagerScrollable();
            playerManager2.anchorPause("local");
        }
        if (NewerTipsUtils.getInstance().isRegister()) {
            checkCareAboutGuide();
            // When task is 5 the gift tip is checked at once; in every other case it waits for the
            // one-minute timer.
            if (task == 5) {
                checkShowGiftTips();
            } else {
                startGiftLiveTimer();
            }
        }

        if (resp.pkinfo == 1) {
            syncPkInfo();
        }

        // tryFreeTime is passed to the countdown unchanged here, while joinRoomFail multiplies it
        // by 1000.
        if (resp.tryFreeTime > 0) {
            CountTimeNeedBuyVip.Companion.showCountTimeNeedBuyVip(view).startCountTime(resp.tryFreeTime);
        }
    }

    /**
     * 显示关注主播的引导
     */
    public void checkCareAboutGuide() {
        // The flag is written before the isAnchor check, so the care guide is offered only once
        // per store, even if it is not shown that time.
        boolean showGuide = YzSharedPreferenceHelper.buildUserDefault(getContext()).getBoolean(KEY_CARE_GUIDE);
        if (showGuide == false && NewerTipsUtils.getInstance().isRegister()) {
            YzSharedPreferenceHelper.buildUserDefault(getContext()).write(KEY_CARE_GUIDE, true);
            if (isAnchor()) {
                showCareAboutGuide();
            }
        }
    }

    public static final String KEY_SHARE_TIPS = "key_share_tips";

    private void checkLiveShareTips() {
        // Works like the gift tip but counts per room: a tip shows up to 3 times, at most once for
        // each room id added to the stored liveId list, and the record is written back every time.
        String bean = YzSharedPreferenceHelper.buildUserDefault(getContext()).getString(KEY_SHARE_TIPS);
        if (!TextUtils.isEmpty(bean)) {
            LiveGiftTips giftTips = JsonUtils.getBean(LiveGiftTips.class, bean);
            if (giftTips.getShowNums() < 3 && (giftTips.getLiveId() == null || !giftTips.getLiveId().contains(getRoomId()))) {
                giftTips.getLiveId().add(getRoomId());
                giftTips.setShowNums(giftTips.getShowNums() + 1);
                view.getLiveContentTopView().getAnchorFaceView().hideGuide();
                view.getLiveContentBottomView().showShareTips();
            }
            YzSharedPreferenceHelper.buildUserDefault(getContext()).write(KEY_SHARE_TIPS, JsonUtils.formatToJson(giftTips));
        } else {
            LiveGiftTips giftTips = new LiveGiftTips();
            List<Integer> liveId = new ArrayList<>();
            liveId.add(getRoomId());
            giftTips.setShowNums(1);
            giftTips.setLiveId(liveId);
            view.getLiveContentBottomView().showShareTips();
            YzSharedPreferenceHelper.buildUserDefault(getContext()).write(KEY_SHARE_TIPS, JsonUtils.formatToJson(giftTips));

        }
    }

    @Override
    public String getRoomKey() {
        return model.getRoomKey();
    }


    /**
     * 暂停或恢复播放
     */
    @Override
    public void liveStateChange(LiveStateChange stateChange) {
        // A local change pauses or resumes the main stream. A remote change only affects the PK
        // opponent stream and is ignored when no PK view exists.
        if (stateChange.isLocalState()) {
            if (stateChange.isLocalPause()) {
                playerManager2.anchorPause("local");
            } else {
                playerManager2.anchorResume("local");
            }
        } else {
            if (view.getPkView() != null) {
                if (stateChange.isRemotePause()) {
                    playerManager2.anchorPause("remote");
                } else {
                    playerManager2.anchorResume("remote");
                }
            }
        }
    }

    @Override
    public void like() {
        // Likes are ignored until the room is joined.
        if (mRespJoinRoom == null || mRespJoinRoom.room == null) {
            return;
        }
        // Every tap sends an IM like, but the HTTP like is limited: with taps at 0 s, 5 s and 21 s
        // after a reset, the first and third are sent because more than 20000 ms have passed.
        RoomImSender.sendLike(getRoomId());
        long nowTimeMillis = System.currentTimeMillis();
        if ((nowTimeMillis - mLlastLikeTimeMillis) > 20000) {
            mLlastLikeTimeMillis = nowTimeMillis;
            HttpUtils.sendLike(mRespJoinRoom.room.roomId)
                    .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSendLike>() {
                        @Override
                        public void onFailed(Throwable t) {
                            super.onFailed(t);
                        }

                        @Override
                        public void onSuccess(RespSendLike data) {
                        }
                    });
        }
    }

    @Override
    public void youBeAManager(BaseRoomResponse resp) {
        super.youBeAManager(resp);
        // Only a joined room updates isControl to 1 and shows the notice; the base class has
        // already handled the push.
        if (hasSuccessJoinRoom() == true) {
            mRespJoinRoom.room.isControl = 1;
            view.receiveTipsMsg(TipsMsg.buildNormalTips(resp.msg), false);
        }
    }

    @Override
    public void confirmSend(PushRedoGift pushRedoGift, boolean forceRemind) {
        // Confirms the redo gift, with forceRemind passed to the model; on success the view is
        // told the special gift was sent. A server error shows its detail, and a request failure
        // shows the network error.
        model.requestConfirmSendRedoGift(pushRedoGift, forceRemind)
                .subscribeUiHttpRequest(new NetRxCallback<BaseBean>() {
                    @Override
                    public void accept(BaseBean data) {
                        if (data.httpRequestSuccess()) {
                            view.specialGiftWasSend();
                        } else {
                            data.toastDetail(getContext());
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        YzToastUtils.showNetWorkError();
                    }
                });
    }

    @Override
    public void redoGift(PushRedoGift pushRedoGift, RespClickTryGiftRedo data) {
        // Sends the redo gift with the data from the click reply; results are handled as in
        // confirmSend.
        model.requestRedoGift(pushRedoGift, data)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.httpRequestSuccess()) {
                            view.specialGiftWasSend();
                        } else {
                            data.toastDetail(getContext());
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        super.onFailed(t);
                        YzToastUtils.showNetWorkError();
                    }
                });
    }

    @Override
    public void remindAnchor(PushRedoGift pushRedoGift, RespClickTryGiftRedo data) {
        // Reminds the anchor about the redo gift; results are handled as in confirmSend.
        model.remindAnchorRedoGift(pushRedoGift, data)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.httpRequestSuccess()) {
                            view.specialGiftWasSend();
                        } else {
                            data.toastDetail(getContext());
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        super.onFailed(t);
                        YzToastUtils.showNetWorkError();

                    }
                });
    }

    @Override
    public void youCanceledBeManager(BaseRoomResponse resp) {
        // Clears isControl only for a joined room; no notice is shown, unlike youBeAManager.
        if (hasSuccessJoinRoom() == true) {
            mRespJoinRoom.room.isControl = 0;
        }
    }

    @Override
    public void kickYouOut(LiveManagerMessage message) {
        view.showExitRoomDialog(message.getContent());
    }

    @Override
    public void joinRoomFail(boolean error, RespJoinRoom resp) {
        super.joinRoomFail(error, resp);
        if (error == false) {
            if (resp.code == -20036) {
                if (mHasShownEndLive == false) {
                    EndLive endLive = resp.result.transToEndLive(getRoomId());
                    makeEndLive(endLive, true);//mHasShownEndLive在这里进行赋值了
                }
            } else if (resp.code == -20065) {
                model.getRoomId();
                view.finish();
                exitRoom();
                // The current room entity is updated with the channel, face, nickname and toll
                // price from the failure reply before it is passed to the premium fragment.
                RoomEntity roomEntity = ((ViewerFragment) view.getFragment()).mRoomEntity;
                roomEntity.setChannelId(resp.channelId);
                roomEntity.setFace(resp.face);
                roomEntity.setNickname(resp.nickname);
                roomEntity.setTollPrice(resp.tollPrice);
                view.startFragment(PremiumLiveFragment.Companion.getPremiumLiveFragmentIntent(roomEntity));

            } else if (resp.code == -125) {
                if (resp.tryFreeTime > 0) {
                    // The trial time is multiplied by 1000 before the countdown starts; a time of
                    // 0 or less posts a FreeVipEvent and opens the VIP dialog instead.
                    CountTimeNeedBuyVip.Companion.showCountTimeNeedBuyVip(view).startCountTime(resp.tryFreeTime * 1000);
                } else {
                    EventBus.get().post(new FreeVipEvent());
                    WatchVipDialog.Companion.showWatchVipDialog(view.getBaseActivity()).setIsFreeWatchEnd(false);
                }
            }
        } else {
            if (view != null && view.getContext() != null) {
                view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(view.getContext(), ResourceUtils.getString(R.string.play_vedio_streaming_error), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.cancelDialog(DialogID.LIVE_NETWORD_ERROR_EXIT);
                        view.finish();
                        exitRoom();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.cancelDialog(DialogID.LIVE_NETWORD_ERROR_EXIT);
                        // The retry clears view and presenter state and exits before JoinRoom,
                        // matching the order used for a page slide.
                        view.reset();
                        resetOnNewIntent();
                        exitRoom();
                        JoinRoom();
                    }
                }), DialogID.LIVE_NETWORD_ERROR_EXIT);
            }
        }
    }

    /**
     * 监听全局礼物动画广播
     */
    @Subscribe(tags = {@Tag("GlobalGiftAnimationView")})
    public void onEventMainThread(BroadcastBean broadcast) {
        view.showGlobalAnimation(broadcast, null);
    }

    /**
     * Delay in milliseconds before paging is unlocked after a join, PK sync or page switch.
     */
    private static final long SCROLL_ENABLE_MILI = 3000;

    private Runnable setScrollableRunnable = new Runnable() {
        @Override
        public void run() {
            setCanPagerScrollable();
        }
    };

    //用于进房间成功且不是警告状态时，设置滚动
    private void setCanPagerScrollable() {
        // Unlocking needs a scrollable list and a hidden keyboard; if either fails, paging stays
        // locked until a later call.
        if (model.canListScroll() && !view.isKeyboardShow()) {
            view.setPagerScrollable(true);
        }
    }

    private class SetScrollableTask extends TimerTask {

        @Override
        public void run() {
            setCanPagerScrollable();
        }
    }

    private void showErrorDialog() {
        // Leaving finishes the view; retrying plays playUrl again under the "local" key and closes
        // the dialog.
        view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(view.getContext(), ResourceUtils.getString(R.string.play_vedio_streaming_error), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.cancelDialog(DialogID.LIVE_NETWORD_ERROR_EXIT);
                view.finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerManager2.tryToPlayer("local", playUrl);
                view.cancelDialog(DialogID.LIVE_NETWORD_ERROR_EXIT);
            }
        }), DialogID.LIVE_NETWORD_ERROR_EXIT);
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void onStopAfterForeground(boolean isForeground) {
        super.onStopAfterForeground(isForeground);
        playerManager2.onPause();
    }

    /**
     * 重新进入前台时恢复播放
     * @param event NoticeActivityEvent
     */
    @Subscribe
    public void onEventNoticeActivityShow(NoticeActivityEvent event) {
        // Resumes playback only when coming to the foreground while the notice dialog is showing
        // with a warning message.
        if (event.isForeGround() && NoticeDialogHelper.Companion.getInstance().getWarnMessage() != null
                && NoticeDialogHelper.Companion.getInstance().isShow()) {
            playerManager2.onResume();
        }
    }

    @Override
    public void onResumeAfterForeground(boolean isForeground) {
        super.onResumeAfterForeground(isForeground);
        playerManager2.onResume();
    }


    @Override
    public void resetViewPresentModelInViews(BaseLiveContract.BaseLiveView baseLiveView, BaseLiveContract.BaseLivePresent basePresent, BaseLiveContract.BaseLiveModel baseModel) {
        super.resetViewPresentModelInViews(baseLiveView, basePresent, baseModel);
    }

    @Override
    public void resetOnNewIntent() {
        // Clears every per-room flag and the play URL before the base reset, so the next room
        // starts with no reconnect history, no end-live mark and no stored stream.
        mLastReconnectTime = -1;
        mIsPlayerStopped = false;
        mChangeNetMode = false;
        mReconnectTimes = 0;
        mJoinRoomSuccessful = false;
        mHasShownEndLive = false;
        playUrl = null;
        mSwitchUrlError = false;
        mFirstPlayError = false;
        mGetUrlFromNet = false;
        super.resetOnNewIntent();
    }

    private void initLocalAnchorMsg() {
        if ((model.getRoomEntity() != null)) {
            view.initLocalAnchorMsg(model.getRoomEntity());
        }
    }

    @Override
    public void makeEndLive(EndLive endLive, boolean showDialog) {
        // Unlocks paging, subject to setCanPagerScrollable, before the end screen, so the viewer
        // can slide away from an ended room.
        setCanPagerScrollable();
        super.makeEndLive(endLive, showDialog);
    }

    @Override
    protected void endLiveRealActs(EndLive endLive, boolean showDialog) {
        // Guarded by mHasShownEndLive, so end-of-live handling runs once per room until
        // resetOnNewIntent. In a scrollable list the ended anchor is removed from the slide
        // helper.
        if (mHasShownEndLive == false) {
            mHasShownEndLive = true;
            super.endLiveRealActs(endLive, showDialog);
            if (model.canListScroll()) {
                RoomSlideHelper.getInstance().deleteEndLiveAnchor();
            }
        }
    }

    private boolean mHasShownEndLive = false;

    @Subscribe
    public void onEventNetworkEvent(NetworkEvent event) {
        // The flag is set after networkChange runs, so that call still sees the previous value.
        networkChange(event);
        mChangeNetMode = true;
    }

    /**
     * Fetches the AudioManager from the view's context on first use and keeps it.
     */
    private AudioManager getAudioManager() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) view.getContext().getSystemService(Context.AUDIO_SERVICE);
        }
        return mAudioManager;
    }

    private int getCurrentAudioVolume() {
        return getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Sets the music stream volume; FLAG_PLAY_SOUND plays the system feedback sound.
     */
    private void setAudioVolume(int volume) {
        getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
    }

    @Subscribe
    public void onCallComingEvent(CallComingEvent callComingEvent) {
        // Call events before any join are ignored because there is no player yet.
        if (playerManager2 == null) {
            return;
        }
        switch (callComingEvent.type) {
            case 0:
                // Type 0 saves the system music volume and mutes only the player.
                lastVolume = getCurrentAudioVolume();
                LogUtils.i("当前的媒体音量->" + lastVolume);
                playerManager2.setVolumes(0f);
                break;
            case 1:
                // Type 1 restores the saved system volume at once and again 1000 ms later, then
                // unmutes the player. lastVolume is 0 until a type 0 event has stored a value.
                setAudioVolume(lastVolume);
                YzApplication.commonHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("当前的媒体音量->" + getCurrentAudioVolume());
                        setAudioVolume(lastVolume);
                    }
                }, 1000);

                LogUtils.i("设置媒体音量->" + lastVolume);
                playerManager2.setVolumes(1f);
                break;
            case 2:
                // Type 2 unmutes the player, finishes the view and hides the root view.
                playerManager2.setVolumes(1f);
                view.finish();
                view.setNonChangeRootViewVisibility(View.GONE);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.debug("trace, onHiddenChanged -> "+hidden);
        // Hides the root view when the fragment is hidden after the room was exited.
        if (hidden && hasExitedRoom() == true) {
            view.setNonChangeRootViewVisibility(View.GONE);
        }
    }
    private Runnable syncPkInfoRunnable = new Runnable() {
        @Override
        public void run() {
            syncPkInfo();
        }
    };

    /**
     * Binds the main live view and plays playUrl; exitRoomActions removes any pending post of it.
     */
    private Runnable restartLivePlayerRunnable = new Runnable() {
        @Override
        public void run() {
            playerManager2.bindPlayerView("local", view.getLiveView());
            playerManager2.tryToPlayer("local", playUrl);
        }
    };

    private String playUrl;

    private long mLastReconnectTime = -1;

    private boolean mIsPlayerStopped = false;

    private boolean mChangeNetMode = false;

    private int mReconnectTimes = 0;

    private AudioManager mAudioManager = null;
    private int lastVolume = 0;

    /**
     * Only stores the pull URL and marks it as fetched; this method does not start playback. After
     * an earlier first-play error, the error dialog appears unless the room is joined with live
     * state 1.
     */
    public void getLiveUrl(String url) {
        LogUtils.i("首次进入本包房，加载视频");
        mGetUrlFromNet = true;
        if (mFirstPlayError == true) {
            if (mRespJoinRoom == null || mRespJoinRoom.room == null || mRespJoinRoom.room.liveState != 1) {
                showErrorDialog();
            }
        }
        playUrl = url;
    }

    @Override
    public void sendLiveChatLinkText(String text, long msgRandomId) {
        super.sendLiveChatLinkText(text, msgRandomId);
    }

    @Override
    public void forceToOffline() {
        // Playback state is cleared only when the live state is not 0, before the base offline
        // handling.
        if (getLiveState() != 0) {
            exitRoomActions();
        }
        super.forceToOffline();
    }

    @Override
    public void pushActivityInfo(HandlerRoomBusiness.RoomImObserver observer, LiveActivityMsg activityInfo) {
        view.getLiveContentCenterView().setLiveActivityView(activityInfo);
    }

    @Override
    public void close(boolean checkConfirm) {
        // The first close press only dismisses a showing care guide. Otherwise, a live guide shown
        // by checkLiveGuide blocks the close once; later presses reach the base close.
        if (careAboutAnchorController != null && careAboutAnchorController.isShowing()) {
            hideCareAboutGuide();
        } else {
            if (checkLiveGuide() == false) {
                return;
            } else {
                super.close(checkConfirm);
            }
        }
    }

    @Override
    public void onCloseLiveRoom() {
        super.onCloseLiveRoom();
        // The leave-live notification dialog is posted 300 ms after the room closes, using the
        // inherited anchor face.
        YzApplication.commonHandler.postDelayed(()->{
            AppNotificationHelper.INSTANCE.onLeaveLive(new AppNotificationLeaveLiveDialog(view, face));
        }, 300);
    }

    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        setFollow(event);
    }

    @Subscribe
    public void onEvent(BlackEvent blackEvent) {
        // A block event with mask 0 for this room's anchor uid, compared as a string, finishes the
        // view and exits the room.
        if (blackEvent != null && blackEvent.blackMask == 0 && TextUtils.equals(blackEvent.uid, getRoomId() + "")) {
            view.finish();
            exitRoom();
        }
    }
}
