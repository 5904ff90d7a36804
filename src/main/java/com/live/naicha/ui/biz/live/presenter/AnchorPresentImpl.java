/*
 * Drives the anchor's side of a live room: the start-live form, the local stream, PK battles
 * against another anchor, and the turntable game, on top of the base presenter's room logic. A PK
 * is tracked in pkState, where -1, -2 and -3 count as idle and 1, 2 and 3 as in a PK. Server
 * replies, IM pushes and engine callbacks check this state before they act. Starting a PK stops
 * the normal stream, builds a PK profile, joins an engine channel and feeds local frames into it.
 * Stopping undoes this on the UI thread and resumes the normal stream.
 */
package com.live.naicha.ui.biz.live.presenter;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.common.keyboard.KeyboardUtil;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.biz_turntable.SetTurnTablePriceDialog;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.hotdata.entity.RespLiveConfig;
import com.ixtevo.entity.hotdata.entity.SyncCommonInfoEntity;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.entity.turnTableGame.JoinGamePriceListBean;
import com.ixtevo.entity.turnTableGame.SetGamePriceBean;
import com.ixtevo.entity.turnTableGame.TurntableGameMsgBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.ixtevo.widget.CustomDialog;
import com.ixtevo.zone.fragment.EditInfoFragment;
import com.lanlavia.lib_fix_vip_model.WatchVipDialog;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkBean;
import com.live.naicha.entity.biz.ui.UiPkInfoOrMatchingBean;
import com.live.naicha.entity.biz.ui.UiPkSomeoneRefuseBean;
import com.live.naicha.entity.biz.ui.UiPkTypeBean;
import com.live.naicha.entity.biz.ui.UiReceivedInvitationBean;
import com.live.naicha.entity.eventbus.AuthEvent;
import com.live.naicha.entity.eventbus.SomeoneRefuseYouPkEvent;
import com.live.naicha.entity.im.msgpush.BroadcastBean;
import com.live.naicha.entity.im.pk.PushPkMatchingSuccess;
import com.live.naicha.entity.im.pk.PushPkSomeoneAcceptYou;
import com.live.naicha.entity.im.pk.PushPkSomeoneInviteYou;
import com.live.naicha.entity.im.pk.PushPkSomeoneRefuseYou;
import com.live.naicha.entity.im.room.PushRedoGift;
import com.live.naicha.entity.net.pk.RespPkFinish;
import com.live.naicha.entity.net.pk.RespPkType;
import com.live.naicha.entity.net.pk.RespStartPk;
import com.live.naicha.entity.net.startlive_userverify.RespCreateRoom;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.helper.HandlerRoomBusiness;
import com.live.naicha.helper.StatisticsHelper;
import com.live.naicha.helper.live.LiveConfigHelper;
import com.live.naicha.helper.live.streamer.IStreamer;
import com.live.naicha.helper.live.streamer.StreamManager;
import com.live.naicha.helper.pk.AgoraEngineHelper;
import com.live.naicha.ui.biz.live.contract.AnchorContract;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;
import com.live.naicha.ui.biz.settings.fragment.PlayerSettingsFragment;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.UiTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Anchor presenter that also gets engine callbacks (video state, remote user join, streamer
 * release, errors), because initAgoraEngine registers this instance on the engine helper.
 */
public class AnchorPresentImpl extends AnchorBasePresentImpl implements AgoraEngineHelper.AgoraCallback {
    //转盘倒计时弹窗
    public static final String TURNTABLE_TIPS = "turntable_tips_time";
    /**
     * Server code from ending the turntable game meaning the game has already begun;
     * closeTurnTableGame turns it into its own toast.
     */
    public static final int GAME_HAVE_STARTED = -50010;
    /**
     * Created only in initAgoraEngine when a PK starts, and destroyed on stop or exit; the
     * lifecycle, exit and mute paths null-check it.
     */
    private AgoraEngineHelper agoraEngineHelper;
    /**
     * Kept in a field so the very same Runnable instance is posted and later removed; a new method
     * reference on each call would not match in removeCallbacks.
     */
    private Runnable cancelMatchingRunnable = this::cancelMatching;
    /**
     * Video and channel settings for the PK engine, rebuilt by initPkPrfile on every startPk
     * before initAgoraEngine reads them.
     */
    private RespLiveConfig.PkProfile pkProfile;
    /**
     * Pending PK-type request; showPkDialog disposes it before sending a new one, so only the
     * latest reply opens a dialog.
     */
    private Disposable getPkTypeDisposable;
    private SetTurnTablePriceDialog setTurnTablePriceDialog;
    private Disposable turntableTipsTimerDisposable;//转盘弹窗倒计时
    /**
     * Disposed together with the field above by cancleTurnTableTimer; hides the tips bubble 10
     * seconds after it appears.
     */
    private Disposable turntableTipsDismissDisposable;//弹窗消失的倒计时
    /**
     * PK state saved just before stopPk forces pkState to -1, so a retry from the failure dialog
     * can restore it and pass the idle guard again.
     */
    private int lastStopPkState = -1;

    /**
     * Both constructors only hand their configuration to the base presenter; no PK objects exist
     * until startPk.
     */
    public AnchorPresentImpl(RespLiveConfig.ConfigBean configBean) {
        super(configBean);
    }

    public AnchorPresentImpl(SyncCommonInfoEntity.LiveData liveData) {
        super(liveData);
    }

    @Override
    public void initStreamer() {
        super.initStreamer();
        //之前没有退出过，未有配置信息，请求配置信息界面
        if (!isContinueLive) {
            // When resuming an earlier live session the start form is skipped, so its click
            // handlers are installed only for a fresh start; the preview starts in both cases.
            setStartLiveOnClickListener();
        }
        initStreaming();
    }

    @Override
    public void someoneSendSpecialGift(PushRedoGift redoGift) {
        super.someoneSendSpecialGift(redoGift);
        // Only round 2 of the special gift shows the anchor's tips dialog; other rounds get just
        // the base handling.
        if (redoGift.getRound() == 2) {
            view.showSingleButtonDialog("", redoGift.getAnchorTips(), false);
        }
    }

    /**
     * 开始视频推流
     */
    private void initStreaming() {
        // The shared streamer enters the room bound to the live view's SurfaceView, with this
        // presenter as its listener, then applies configBean and starts the local preview.
        streamer = StreamManager.getInstance();
        streamer.enterRoom((SurfaceView) view.baseLiveFragment.binding.liveView.getTargetDisplayView(), this);
        streamer.setConfigAndStartPreview(configBean);
    }

    @Override
    public void pkSomeoneRefuseYou(HandlerRoomBusiness.RoomImObserver observable, PushPkSomeoneRefuseYou refuseYou) {
        // The refusal goes onto the event bus before any state check, so subscribers see it even
        // when it is ignored below.
        EventBus.get().post(new SomeoneRefuseYouPkEvent(refuseYou));
        //自己还是闲置状态，还能收到对方PK拒绝消息
        if (pkState == -1 || pkState == -2 || pkState == -3) {
            AgoraEngineHelper.log("pkSomeoneRefuseYou");
            // While idle, a refusal ends a pending invitation or match: state returns to -1 and
            // the dialog is shown without the once-more flag.
            setPkState(-1, 0, 0);
            view.showSomeoneRefuseYourInvitationDialog(new UiPkSomeoneRefuseBean(refuseYou.data.type == 1, refuseYou.data.nickname, false));
            return;
        }

        // During a PK a refusal counts only if it is for the current pkId (the numeric pkid is
        // made a string to compare) and is a once-more refusal; e.g. pkid 12, pkId "12", oncemore
        // 1 shows the dialog, anything else is only logged.
        if (StringUtils.equals(pkId, refuseYou.data.pkid + "") && refuseYou.data.oncemore == 1) {
            view.showSomeoneRefuseYourInvitationDialog(new UiPkSomeoneRefuseBean(refuseYou.data.type == 1, refuseYou.data.nickname, refuseYou.data.oncemore == 1));
        } else {
            AgoraEngineHelper.log("非法的拒绝消息，我正在PK");
        }
    }

    @Override
    public void onVideoStateChange(int state) {
        // State 0 starts the PK request only outside states 1 to 3, so a repeated signal does not
        // start it twice.
        if (state == 0) {
            if (canStartPk()) {//判断是否可以PK
                startInPk(matchId, false);
            }
        } else if (state == 1 || state == 2) {
            AgoraEngineHelper.log("有人离开频道");
            //对方逃跑或者对方取消PK，此处手动结束PK
            stopPk(state == 1, false, false);
            BaseApplication.commonHandler.postDelayed(() -> YzToastUtils.show(R.string.others_stop_pk), 1000);
        }
    }

    /**
     * @Description: 判断是否可以PK
     */
    private boolean canStartPk() {
        // States 1, 2 and 3 mean a PK is running; every other value, including the idle negatives,
        // allows a start.
        return getPkState() != 1 && getPkState() != 2 && getPkState() != 3;
    }

    @Override
    public void startInPk(String mid, boolean onceMore) {
        AgoraEngineHelper.log("startInPk:" + mid);
        // matchId is stored before the request, so the stop calls made from any outcome below
        // refer to this match.
        this.matchId = mid;
        clearPkOnceMore();
        model.pkStart(pkId, matchId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespStartPk>() {
            @Override
            public void onSuccess(RespStartPk data) {
                AgoraEngineHelper.log("pkStart接口请求结果:" + data.toString());
                if (data.httpRequestSuccess()) {
                    // A countdown of zero or less is treated as a failure: e.g. countdown 0 skips
                    // the setup and calls stopPk, just like a failed reply or network error.
                    if (data.data.countdown() > 0) {
                        view.getPkView().reset();
                        view.getPkView().binding.liveViewRemote.cancelWait();
                        // State 1 starts with pkType -1 and the server countdown as remaining
                        // time; the turntable entry is shown and its tips timer restarted before
                        // the start animation plays.
                        setPkState(1, -1, data.data.countdown());
                        view.getLiveContentBottomView().setTurnTableVisibility(View.VISIBLE);
                        startTurnTableTipTimer();
                        view.getPkView().showStartPkAnimationDelay();
                    } else {
                        AgoraEngineHelper.log("开始PK接口倒计时时间太短");
                        stopPk(true, false, true);
                    }
                } else {
                    AgoraEngineHelper.log("开始PK接口返回失败");
                    stopPk(true, false, true);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
                AgoraEngineHelper.log("开始PK接口调用失败");
                stopPk(true, false, true);
            }
        });
    }

    //开启转盘3次弹窗倒计时
    private void startTurnTableTipTimer() {
        // Running tips timers are disposed before checking again, so at most one dismiss timer
        // from here is pending.
        cancleTurnTableTimer();
        checkIfShowTurntableTips();
    }

    //停止转盘弹窗倒计时
    @Override
    public void cancleTurnTableTimer() {
        if (turntableTipsTimerDisposable != null) {
            turntableTipsTimerDisposable.dispose();
        }
        if (turntableTipsDismissDisposable != null) {
            turntableTipsDismissDisposable.dispose();
        }
    }

    @Override
    public void checkIfShowTurntableTips() {
        // Nothing is shown or counted while the fragment is hidden.
        if (!view.getFragment().isVisible()) {
            return;
        }
        // The count is stored in the user's preferences. Tips show only while it is below 3,
        // anchor mode is not -1 and the room has a turntable; e.g. a stored 2 shows them and
        // writes 3, after which they stop for that user.
        int number = YzSharedPreferenceHelper.buildUserDefault(getContext()).getInt(TURNTABLE_TIPS, 0);
        if (number < 3 && view.getLivePanelContentView().mAnchorMode != -1 && view.getLiveContentBottomView().getHasTurnTable().getValue()) {//展示3次
            view.getLiveContentBottomView().showTurnTableTips();
            number++;
            // The bubble hides itself after 10 seconds on the main thread; the count is written at
            // once, not when the bubble hides.
            turntableTipsDismissDisposable = ObservableWrapper
                    .just("")
                    .delay(10, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        view.getLiveContentBottomView().hideTurntableTips();
                    });
            YzSharedPreferenceHelper.buildUserDefault(getContext()).write(TURNTABLE_TIPS, number);
        }
    }

    @Override
    public void setPkState(int state, int pkType, int remainTime) {
        super.setPkState(state, pkType, remainTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The engine exists only during a PK, so pause and resume are forwarded only then.
        if (agoraEngineHelper != null) {
            agoraEngineHelper.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (agoraEngineHelper != null) {
            agoraEngineHelper.onResume();
        }
    }

    //控制信息填写界面的回调
    @Override
    public void setStartLiveOnClickListener() {

        // Pressing start logs an analytics event, hides the keyboard, sets live way 0, shows
        // loading and asks the server to create a room with the text from the start-stream form.
        view.setStartLiveListener(view -> {
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "startstream_start");
            KeyboardUtil.hideKeyboard(this.view.getLiveRootView());
            this.model.setLiveWay(0);
            this.view.showLoading();
            BusinessHelper.getInstance().createNormalRoom(this.view.getStartLiveAnchorViewPagerView().getStartStreamView().getLiveEditTextContent(), 0).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespCreateRoom>() {
                @Override
                public void onSuccess(RespCreateRoom data) {
                    AnchorPresentImpl.this.view.hideLoading();
                    // On success the room key and the chosen label go into the model, and the
                    // reply is kept in respCreateRoom, which initPkPrfile later reads for the
                    // publish URL.
                    if (data.httpRequestSuccess()) {
                        model.setRoomKey(data.vdoid);
                        model.setLabelId(AnchorPresentImpl.this.view.getStartLiveAnchorViewPagerView().getStartStreamView().getCurrentLabelId());
                        respCreateRoom = data;
                        shareAndGoStartLive(AnchorPresentImpl.this.view.getStartLiveAnchorViewPagerView().getStartStreamView().getShareType(), respCreateRoom);
                    } else {
                        // Each failure code has its own handling: -124 opens the VIP dialog,
                        // -11013 toasts and opens the profile editor, -20074 and -40004 show the
                        // server message in a dialog (the latter offering player settings), -60
                        // records a failure and opens the phone-binding page; any other code is
                        // toasted.
                        switch (data.code) {
                            //VIP已过期
                            case -124:
                                WatchVipDialog.Companion.showWatchVipDialog(AnchorPresentImpl.this.view.getBaseActivity()).setIsFreeWatchEnd(false);
                                break;
                            //头像较小
                            case -11013:
                                YzToastUtils.show("头像太小，至少500*500");
                                FragmentIntent fragmentIntent = new FragmentIntent(EditInfoFragment.class);
                                AnchorPresentImpl.this.view.startFragment(fragmentIntent);
                                break;
                            //页面显示错错误消息
                            case -20074:
                                CustomDialog verifyFacePhotoDialog = CustomDialogUtils.showTextSingleButtonDialog(AnchorPresentImpl.this.view.getBaseActivity(), null, data.getMsg(), Gravity.CENTER, ResourceUtils.getString(R.string.i_know), ResourceUtils.getColor(R.color.blue_text_color),
                                        view1 -> AnchorPresentImpl.this.view.cancelDialog(DialogID.RICH_LEVEL_NO_CREATE_ROOM)
                                );
                                AnchorPresentImpl.this.view.showDialog(verifyFacePhotoDialog, DialogID.RICH_LEVEL_NO_CREATE_ROOM);
                                verifyFacePhotoDialog.setCancelable(true);
                                break;
                            //神秘用户无法创建房间
                            case -40004:
                                AnchorPresentImpl.this.view.showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                                        AnchorPresentImpl.this.view.getBaseActivity(),
                                        view1 -> AnchorPresentImpl.this.view.cancelDialog(DialogID.MYSTERY_USER_NO_CREATE_ROOM),
                                        view1 -> {
                                            AnchorPresentImpl.this.view.cancelDialog(DialogID.MYSTERY_USER_NO_CREATE_ROOM);
                                            AnchorPresentImpl.this.view.startFragment(PlayerSettingsFragment.class);
                                        },
                                        data.getMsg(),
                                        ResourceUtils.getString(R.string.cancel),
                                        ResourceUtils.getString(R.string.confirm)),
                                        DialogID.MYSTERY_USER_NO_CREATE_ROOM);
                                break;
                            //需要绑定手机
                            case -60:
                                StatisticsHelper.Instance.sendFailure(1, data.code, AnchorPresentImpl.this.view.getResString(R.string.need_binding_phone));
                                GoWebHelper.getInstance().goWebDefault(AnchorPresentImpl.this.view, "/withdraw/phone/readybind.html?", true);
                                break;
                            //普通提示
                            default:
                                data.toastDetail(getContext());
                                break;
                        }
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    super.onFailed(e);
                    YzToastUtils.showNetWorkError();
                    // Loading is hidden on network failure as well; the extra error consumer only
                    // shows the network toast.
                    AnchorPresentImpl.this.view.hideLoading();
                }
            }, new ErrorConsumer<Throwable>() {
                @Override
                public void errorDetail(String msg) {
                    YzToastUtils.showNetWorkError();
                }
            });
        });

        // Closing the start form leaves the room through exitRoomAction.
        view.setStartLiveCloseListener(view -> {
            exitRoomAction();
        });
    }

    @Override
    public void cancelMatching() {
        LogUtils.i("cancelMatching===========");
        // A pending auto-cancel is removed first, so a manual cancel and the timeout do not both
        // send the request.
        BaseApplication.commonHandler.removeCallbacks(cancelMatchingRunnable);
        model.requestCancelMatching(pkType).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.httpRequestSuccess()) {
                    // Only state -2 is reset to -1, so a match that already moved on keeps its
                    // state; open PK dialogs are closed on any successful cancel.
                    if (getPkState() == -2) {
                        setPkState(-1, 0, 0);
                        AgoraEngineHelper.log("取消匹配，设置pk状态_PK_STATE_NONE");
                    }

                    BasePkDialog.dismissAll();
                } else {
                    data.toastDetail(getContext());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
            }
        });
    }

    @Override
    public void showTurnTablePriceDialog() {
        // Loading covers the price request; on failure a network toast shows and no dialog opens.
        view.showLoading();
        model.getTurnTablePrice(getRoomId(), matchId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<JoinGamePriceListBean>() {
            @Override
            public void onSuccess(JoinGamePriceListBean data) {
                view.hideLoading();
                showTurnTablePriceDialog(data);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                view.hideLoading();
                YzToastUtils.show(ResourceUtils.getString(R.string.net_error));
            }

        });
    }

    private void showTurnTablePriceDialog(JoinGamePriceListBean data) {
        SetTurnTablePriceDialog dialog = new SetTurnTablePriceDialog(data, getContext());
        // Joining an existing game asks for confirmation first; opening a new one goes straight to
        // setting the price. The Kotlin callbacks return null in place of Unit.
        dialog.setOnOpenGameCallBack((price, id, isJoin) -> {
            if (isJoin) {
                confirmJoinGameDialog(price, id, isJoin);
            } else {
                confirmOpenGameDialog(price, id, isJoin);
            }
            return null;
        });
        dialog.setClosePriceDialogCallBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                view.cancelDialog(DialogID.SET_TURNTABLE_PRICE_DIALOG);
                return null;
            }
        });

        dialog.setGoTurnTableRuleCallBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                view.turntableHelpWeb(1);
                return null;
            }
        });
        view.showDialog(dialog, DialogID.SET_TURNTABLE_PRICE_DIALOG);
    }

    private void confirmJoinGameDialog(String price, int id, Boolean isJoin) {
        // The confirm text is formatted with the game id; confirming sends the same price request
        // as opening, then closes this dialog.
        view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(getContext(),
                String.format(ResourceUtils.getString(R.string.confirm_join_turntable), id),
                view -> this.view.cancelDialog(DialogID.CONFIRM_JOIN_TURNTABLE_DIALOG),
                view -> {
                    confirmOpenGameDialog(price, id, isJoin);
                    this.view.cancelDialog(DialogID.CONFIRM_JOIN_TURNTABLE_DIALOG);
                }), DialogID.CONFIRM_JOIN_TURNTABLE_DIALOG);
    }

    private void confirmOpenGameDialog(String price, int id, Boolean isJoin) {
        // The id is only used for the confirm text; the request needs just the price and the join
        // flag.
        setTablePriceAndOpenGame(price, isJoin);
    }

    private void setTablePriceAndOpenGame(String price, Boolean isJoin) {
        this.model.setTurnTablePrice(getRoomId(), matchId, price, isJoin).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<SetGamePriceBean>() {
            @Override
            public void onSuccess(SetGamePriceBean data) {
                // On success the server's game id is kept as a string and the price dialog closes;
                // -116 offers to open the exchange page, and -50001 toasts the message and pulls
                // the current game state. Other codes are only logged.
                if (data.httpRequestSuccess()) {
                    gameId = data.getGameId() + "";
                    view.cancelDialog(DialogID.SET_TURNTABLE_PRICE_DIALOG);
                } else if (data.code == -116) {
                    view.showDialog(CustomDialogUtils.showTitleContentTwoButtonDialog(false, view.getContext(),
                            ResourceUtils.getString(R.string.chip_no_enough), "", ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.go_to_exchange),
                            view -> AnchorPresentImpl.this.view.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH),
                            view -> {
                                AnchorPresentImpl.this.view.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                                GoWebHelper.getInstance().goWebDefault(AnchorPresentImpl.this.view, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/dew/exchangeDew.html"), true);
                            },
                            ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue)),
                            DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                } else if (data.code == -50001) {
                    ToastUtils.show(data.msg);
                    syncTurnTable();
                }
                LogUtils.debug("打印转盘开启状态" + data.msg);
            }
        });
    }

    private void syncTurnTable() {
        model.syncTurnTableMsg(getRoomId(), matchId, "").subscribeUiHttpRequest(new HttpRxCallbackSubscriber<TurntableGameMsgBean>() {
            @Override
            public void onSuccess(TurntableGameMsgBean data) {
                // Adopts the server's game only when it reports a shown game with roulette data;
                // the turntable state then becomes 1, which keeps the turntable entry visible and
                // blocks ending a PK in userStopPk.
                if (data.httpRequestSuccess() && data.getShowgame() == 1 && data.getLuckroulette() != null) {
                    view.syncTurntableGame(data);
                    setTurnTableState(1);
                    view.cancelDialog(DialogID.SET_TURNTABLE_PRICE_DIALOG);
                }
            }
        });
    }

    @Override
    public void closeTurnTableGame(String itemId) {
        model.endTurnTableGame(getRoomId(), matchId, itemId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // Loading is hidden in every branch and again in onComplete; an already started
                // game gets its own message, other codes show the raw code.
                if (data.httpRequestSuccess()) {
                    view.hideLoading();
                    LogUtils.debug("告诉服务器关闭转盘游戏");
                } else if (data.code == GAME_HAVE_STARTED) {
                    view.hideLoading();
                    ToastUtils.show(ResourceUtils.getString(R.string.game_have_started));
                } else {
                    view.hideLoading();
                    ToastUtils.show(data.code);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
            }
        });
    }

    /**
     * 显示PK选择框
     */
    @Override
    public void showPkDialog() {
        // Disposing the earlier request keeps a slow old reply from opening a second dialog.
        if (getPkTypeDisposable != null) {
            getPkTypeDisposable.dispose();
            getPkTypeDisposable = null;
        }
        getPkTypeDisposable =
                model.getPkTypes().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkType>() {
                    @Override
                    public void onSuccess(RespPkType data) {
                        if (data.httpRequestHasData()) {
                            // Status 0 is idle: view state -1 and the PK type picker. Status 1 is
                            // waiting: types 1 and 2 show an invitation with opponent and
                            // countdown, other types show matching and become pkType. Statuses 2
                            // to 5 show PK info labelled in PK, punishing or end time; other
                            // statuses do nothing.
                            switch (data.getStatus()) {
                                case 0:
                                    view.setPkState(-1, 0);
                                    view.showPkDialog(UiPkTypeBean.build(data));
                                    break;
                                case 1:
                                    if (data.getCurType() != 2 && data.getCurType() != 1) {
                                        pkType = data.getCurType();
                                        UiPkInfoOrMatchingBean like = UiPkInfoOrMatchingBean.buildMatching(pkType);
                                        view.showInfoOrMatchingDialog(like);
                                    } else {
                                        UiPkInfoOrMatchingBean like = UiPkInfoOrMatchingBean.buildInviting(data.getPkid(), data.getInviteName(), data.getFace(), data.getMatchid(), data.getCountdown(), data.getCurType());
                                        view.showInfoOrMatchingDialog(like);
                                    }
                                    break;
                                case 2:
                                case 3:
                                    pkInfoDialog(data, ResourceUtils.getString(R.string.in_pk));
                                    break;
                                case 4:
                                    pkInfoDialog(data, ResourceUtils.getString(R.string.punishing));
                                    break;
                                case 5:
                                    pkInfoDialog(data, ResourceUtils.getString(R.string.end_time));
                                    break;
                            }
                        } else {
                            data.toastDetail(getContext());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }

    private void pkInfoDialog(RespPkType type, String desc) {
        UiPkInfoOrMatchingBean like = UiPkInfoOrMatchingBean.buildInPk(type.getPkid(), type.getInviteName(), type.getFace(), type.getMatchid(), type.getCurType(), desc);
        view.showInfoOrMatchingDialog(like);
    }

    @Override
    public void pkFinish() {
        // The base handling runs first; if the PK has already ended (state -1) no finish request
        // is sent.
        super.pkFinish();
        if (getPkState() == -1) {
            AgoraEngineHelper.log("pk因为其他原因结束了");
            return;
        }
        model.requestPkFinish(pkId, matchId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkFinish>() {
            @Override
            public void onSuccess(RespPkFinish data) {
                if (data.httpRequestHasData()) {
                    AgoraEngineHelper.log("pk結束接口請求成功：" + data.json);
                    //转盘游戏开着 自己又是房主就不走这里  一样的道理旁观者也不走这里
                    if (turntableState != 1) {
                        view.getLiveContentBottomView().setTurnTableVisibility(View.GONE);
                    }
                    // Points and top three are looked up by user id, this room's id for own side
                    // and pkId for the opponent, and passed with countdown, content and the
                    // once-more flag to switch the PK view to its finish stage.
                    switchPkViewToPkFinish(data.data.getPkUser(getRoomId() + "").point, data.data.getPkUser(pkId).point, data.data.getCountdown(), data.data.getTopThree(getRoomId() + ""), data.data.getTopThree(pkId + ""), data.data.content, data.data.isOncemore == 1);
                } else {
                    data.toastDetail(getContext());
                    AgoraEngineHelper.log("nextstep接口返回失败");
                    // A failed finish request ends the PK; a bad reply passes true as the last
                    // argument, a network error false.
                    stopPk(true, false, true);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
                AgoraEngineHelper.log("nextstep接口网络错误");
                stopPk(true, false, false);
            }
        });
    }

    @Override
    public void pkSomeoneInviteYouPk(HandlerRoomBusiness.RoomImObserver observable, PushPkSomeoneInviteYou inviteYouPk) {
        AnchorContract.AnchorView anchorView = view;
        // The push timeout is divided by 1000 for the dialog, e.g. 15000 gives 15; type 1 and
        // oncemore 1 become the two boolean flags.
        UiReceivedInvitationBean invitation =
                new UiReceivedInvitationBean(inviteYouPk.data.face, inviteYouPk.data.nickname, inviteYouPk.data.level, inviteYouPk.data.pkid,
                        false, inviteYouPk.timeout / 1000, inviteYouPk.data.type == 1, inviteYouPk.data.matchid, inviteYouPk.data.oncemore == 1);
        anchorView.showSomeonePkInvitationDialog(invitation);
    }

    @Override
    public void startPk(UiPkBean uiPkBean, String channelId, String matchId) {
        // After the base handling, a non-null bean gets the current pkType and drives setPkState
        // with its state and remaining time.
        super.startPk(uiPkBean, channelId, matchId);
        if (uiPkBean != null) {
            uiPkBean.setPktype(pkType);
            AgoraEngineHelper.log("startPk->" + uiPkBean.getState());
            setPkState(uiPkBean.getState(), pkType, uiPkBean.getCurrentRemainingTime());
        }

        // The normal stream stops, the profile is built before the engine because initAgoraEngine
        // reads it, and the local PK view is made transparent. Each camera frame from the streamer
        // is then pushed into the engine as external video.
        if (streamer != null) {
            streamer.stopStream();
        }
        initPkPrfile(channelId);
        initAgoraEngine();
        view.setAnchorPreviewToPk();
        view.getPkView().binding.liveViewLocal.setAlpha(0);
        streamer.setOnFrameAvailableListener(new IStreamer.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(byte[] frameByte, int width, int height) {
                agoraEngineHelper.pushExternalVideoFrame(frameByte, width, height);
            }
        });

    }


    @Override
    public void pushPkMatchingSuccess(HandlerRoomBusiness.RoomImObserver observable, PushPkMatchingSuccess matchingSuccess) {
        super.pushPkMatchingSuccess(observable, matchingSuccess);
        // A successful match removes the auto-cancel timer and adopts the match type.
        BaseApplication.commonHandler.removeCallbacks(cancelMatchingRunnable);
        pkType = matchingSuccess.type;
        String myUid;
        // For each user that is not the signed-in account, uid is the last list entry whose uid
        // differs from this room's id; e.g. list [100, 200] in room 100 gives uid 200.
        for (PushPkMatchingSuccess.PkUser pkUser : matchingSuccess.list) {
            if (!AccountInfoUtils.isMe(pkUser.uid)) {
                myUid = null;
                for (PushPkMatchingSuccess.PkUser u : matchingSuccess.list) {
                    if (!StringUtils.equals(u.uid, mRespJoinRoom.room.roomId + "")) {
                        myUid = u.uid;
                    }
                }
                startPkInternal(pkUser.face, pkUser.nickname, myUid, matchingSuccess.timeout, matchingSuccess.matchid, matchingSuccess.channelid, matchingSuccess.isLikePk);
            }
        }
    }

    private void startPkInternal(String face, String nickName, String uid, int timeout, String matchId, String channelId, int isLikePk) {
        // Runs on the UI thread because startPk changes views; the once-more state is cleared
        // before starting.
        view.getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                clearPkOnceMore();
                startPk(UiPkBean.buildStartUiPkBean(face, nickName, uid, timeout, null, null, isLikePk), channelId, matchId);
            }
        });
    }

    @Override
    public void pkSomeoneAcceptYou(HandlerRoomBusiness.RoomImObserver observable, PushPkSomeoneAcceptYou someoneAcceptYou) {
        AgoraEngineHelper.log("对方接受了你的邀请：" + someoneAcceptYou.toString());
        // While idle an acceptance starts a new PK; during a PK only a once-more acceptance
        // counts, readying the rematch and calling startInPk directly instead of startPk, so the
        // current engine session is kept.
        if (pkState == -1 || pkState == -2 || pkState == -3) {
            AgoraEngineHelper.log("对方接受了你的邀请-》当前处于没有处于PK状态，开始PK");
            startPkInternal(someoneAcceptYou.face, someoneAcceptYou.nickname, someoneAcceptYou.pkid, someoneAcceptYou.timeout,
                    someoneAcceptYou.matchid, someoneAcceptYou.channelid, someoneAcceptYou.isLikePk);
        } else {
            AgoraEngineHelper.log("对方接受了你的邀请-》当前处于没有处于状态，再来一次->" + someoneAcceptYou.oncemore);
            if (someoneAcceptYou.oncemore == 1) {
                readyPkOnceMore(someoneAcceptYou.matchid);
                startInPk(someoneAcceptYou.matchid, true);
            } else {
                AgoraEngineHelper.log("非法的‘有人接受了你的PK邀请’消息，我正在PK");
            }
        }
    }

    private void initAgoraEngine() {
        // The engine is built from pkProfile, takes this presenter as callback, is configured with
        // the profile's size and joins the profile's channel under the account uid.
        this.agoraEngineHelper = new AgoraEngineHelper(getContext(), (pkProfile.publishUrl), pkProfile.fps, pkProfile.finalWidth, (pkProfile.finalHeight), (pkProfile.targetbitrate), (pkProfile.agoraUid));
        agoraEngineHelper.setAgoraCallback(this);
        agoraEngineHelper.configEngine(1, pkProfile.finalWidth, pkProfile.finalHeight);
        agoraEngineHelper.joinChannel(pkProfile.chanelId, pkProfile.agoraUid);
    }

    @Override
    public void onPkMatching(int timeout) {
        // 超时后自动取消匹配
        BaseApplication.commonHandler.removeCallbacks(cancelMatchingRunnable);
        // timeout is passed to postDelayed in milliseconds; each call replaces any earlier timer.
        BaseApplication.commonHandler.postDelayed(cancelMatchingRunnable, timeout);
    }


    private void initPkPrfile(String channelId) {
        // The configured profile is used if present; otherwise one is built from the create-room
        // URL, 15 fps, the streamer size (540x960 without a streamer), the account uid and bitrate
        // 1200.
        pkProfile = LiveConfigHelper.getInstance().getPkProfile();
        if (pkProfile == null) {
            pkProfile = new RespLiveConfig.PkProfile(respCreateRoom.url, 15, streamer != null ? streamer.getVideoWidth() : 540,
                    streamer != null ? streamer.getVideoHeight() : 960, AccountInfoUtils.getIntUid(), channelId, 1200);
        }
        // A zero fps or bitrate from config becomes 30 or 1200.
        if (pkProfile.fps == 0) {
            pkProfile.fps = 30;
        }
        if (pkProfile.targetbitrate == 0) {
            pkProfile.targetbitrate = 1200;
        }
        // URL, channel, size and uid are then always taken from the current room and streamer, so
        // of the fields set here only fps and bitrate keep config values.
        pkProfile.publishUrl = respCreateRoom.url;
        pkProfile.chanelId = channelId;
        pkProfile.finalWidth = streamer.getVideoWidth();
        pkProfile.finalHeight = streamer.getVideoHeight();
        pkProfile.agoraUid = AccountInfoUtils.getIntUid();

    }


    @Override
    public void JoinRoomSuccess(RespJoinRoom respJoinRoom) {
        super.JoinRoomSuccess(respJoinRoom);
        if (respJoinRoom != null && respJoinRoom.room != null) {
            // The room cover is loaded, shrunk to 100x100, given alpha, blurred with radius 11 and
            // kept as mLoadingBitmap.
            ImageLoaderHelper.getInstance().getBitmapWithoutImageView(view.getBaseActivity(),
                    UiTool.getSrcPic(respJoinRoom.room.face), -1, -1, false, -1, -1,
                    new ImageLoaderHelper.SimpleBitmapListener() {

                        @Override
                        public void getOriginalBitmap(Bitmap bitmap) {
                            mLoadingBitmap = ImageUtil.getBlurBitmap(ImageUtil.getAlphaBitmap(ImageUtil.zoomBitmap(bitmap, 100, 100)), 11);
                        }
                    });
        }

        // The countdown view starts only once the streamer has initialized.
        if (streamerInitSuc) {
            view.viewCountdown();
        }
    }


    @Override
    public void stopPk(boolean isForceStop, boolean loading, boolean needToNative) {
        // Forwards with the stored matchId and pkId; its three arguments arrive in the
        // five-argument overload as stop, needUi and loading, in that order.
        stopPk(isForceStop, loading, needToNative, matchId, pkId);
    }

    @Override
    public void stopPk(boolean stop, boolean needUi, boolean loading, String mid, String pkID) {
        AgoraEngineHelper.log("stopPk：當前狀態" + pkState);
        //已经不在PK状态了
        if (pkState == -1) {
            // -1 means no PK, and each call past this point sets it, so repeated stops return
            // here.
            return;
        }
        // The stop request is retried up to 3 more times on error and delivered on the main
        // thread. With needUi, teardown waits for a successful reply; a failure or error opens the
        // retry dialog instead. Loading is hidden on completion.
        Disposable disposable = this.model.requestPkStop(pkID, mid, stop, pkState, loading)
                .retry(3)
                .compose(RxSchedulers.io_main())
                .subscribe(pkStopBaseBean -> {
                    if (needUi) {
                        if (!pkStopBaseBean.httpRequestSuccess()) {
                            showRetryStopPkDialog(stop, needUi);
                        } else {
                            AgoraEngineHelper.log("stop接口调用成功");
                            super.stopPk(stop, needUi, loading);
                            stopPkInternal();
                        }
                    }
                }, throwable -> {
                    if (needUi) {
                        showRetryStopPkDialog(stop, needUi);
                    }
                }, () -> view.hideLoading());

        addSubscriptionInRoom(disposable);
        // State is saved and forced to -1 before the reply, so other handlers treat the PK as over
        // while the request runs.
        lastStopPkState = pkState;
        pkState = -1;

        //关闭转盘设置价格弹窗
        view.cancelDialog(DialogID.SET_TURNTABLE_PRICE_DIALOG);
        // Frames stop feeding the engine at once; without needUi the teardown happens now, without
        // waiting for the server.
        streamer.setOnFrameAvailableListener(null);
        if (needUi) {
            view.showLoading();
        }
        if (!needUi) {
            super.stopPk(stop, needUi, true);
            stopPkInternal();
        }
    }

    private void stopPkInternal() {
        view.getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AgoraEngineHelper.log("stopPkInternal setPkState+" + pkState);
                // pkState is -1 here, set by stopPk, so this pushes the no-PK state with zero type
                // and time to the base and view.
                setPkState(pkState, 0, 0);
                view.setAnchorPreviewToLive();
                view.removePkView();
                // The turntable entry stays only while a game runs (state 1). The engine is
                // destroyed and the listener cleared before the streamer resumes pushing.
                if (getTurnTableState() != 1) {
                    view.getLiveContentBottomView().setTurnTableVisibility(View.GONE);
                }
                if (agoraEngineHelper != null) {
                    agoraEngineHelper.destory();
                }

                if (streamer != null) {
                    streamer.setOnFrameAvailableListener(null);
                    streamer.resumeAndStart();
                }

            }
        });

    }

    @Override
    public void userStopPk(String mid, String pkID) {
        // State 3 stops without a prompt. In state 2 only the winner may end early, after
        // confirming; the loser gets an explanation. Any other state is refused while a turntable
        // game runs, otherwise confirmed with a warning that stopping loses the PK.
        if (getPkState() == 3) {
            stopPk(false, false, true);
        } else if (getPkState() == 2) {
            if (view.getPkView().isMyWin()) {
                CustomDialog customDialog = CustomDialogUtils.showTextTwoButtonDialog(getContext(), ResourceUtils.getString(R.string.sure_stop_punish), view -> this.view.cancelDialog(DialogID.CONFIRM_DIALOG),
                        view -> {
                            this.view.cancelDialog(DialogID.CONFIRM_DIALOG);
                            stopPk(false, true, true);
                        });
                view.showDialog(customDialog, DialogID.CONFIRM_DIALOG);
            } else if (!view.getPkView().isMyWin()) {
                CustomDialog customDialog = CustomDialogUtils.showTextSingleButtonDialog(getContext(), ResourceUtils.getString(R.string.tips), ResourceUtils.getString(R.string.you_are_looser_cannot_stop), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnchorPresentImpl.this.view.cancelDialog(DialogID.CONFIRM_DIALOG);
                    }
                });
                view.showDialog(customDialog, DialogID.CONFIRM_DIALOG);
            } else {
                stopPk(false, true, true);
            }
        } else {
            //turntableState == 1 说明有转盘且正在游戏  倒计时没走完 不能结束pk
            if (turntableState == 1) {
                ToastUtils.show(ResourceUtils.getString(R.string.only_end_pk_after_game_end));//开启转盘游戏，倒计时结束前，不能结束PK
                return;
            }
            view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(getContext(), ResourceUtils.getString(R.string.you_pk_stop_will_lost), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnchorPresentImpl.this.view.cancelDialog(DialogID.FORCE_STOP_PK);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnchorPresentImpl.this.view.cancelDialog(DialogID.FORCE_STOP_PK);
                    // This path passes the caller's mid and pkID rather than the stored ones, and
                    // closes all PK dialogs.
                    stopPk(false, false, true, mid, pkID);
                    BasePkDialog.dismissAll();
                }
            }), DialogID.FORCE_STOP_PK);
        }
    }

    private void showRetryStopPkDialog(boolean stop, boolean needUi) {
        view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(getContext(),
                ResourceUtils.getString(R.string.end_pk_fail),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnchorPresentImpl.this.view.cancelDialog(DialogID.END_PK_FAIL);
                    }
                }, view -> {
                    this.view.cancelDialog(DialogID.END_PK_FAIL);
                    // Restoring the saved state lets the retry pass the -1 guard in stopPk; the
                    // retry always passes true as the last argument.
                    pkState = lastStopPkState;
                    stopPk(stop, needUi, true);
                }), DialogID.END_PK_FAIL);
    }

    @Subscribe(tags = {@Tag("GlobalGiftAnimationView")})
    public void onEventMainThread(BroadcastBean bean) {
        // Subscribed by tag on the event bus; plays the global gift animation for each broadcast.
        view.showGlobalAnimation(bean, null);
    }

    //帐号已在其他设备上登录通知 退出直播间
    @Subscribe
    public void onEvent(AuthEvent authEvent) {
        try {
            // Code 1 leaves the room; any exception is caught and logged.
            if (authEvent.getCode() == 1 && view != null) {
                exitRoom();
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }


    /**
     * 正常退出
     */
    @Override
    public void exitRoom() {
        // Base exit first, then the streamer leaves, the PK engine is destroyed, a cancel-matching
        // request is sent and the turntable timers are disposed.
        super.exitRoom();
        streamer.exitRoom();

        if (agoraEngineHelper != null) {
            agoraEngineHelper.destory();
        }
        cancelMatching();
        //退出直播间  去除转盘的倒计时判断
        cancleTurnTableTimer();
    }

    @Override
    public void close(boolean checkConfirm) {
        // Before streaming starts, checkConfirm is ignored and the room is left through
        // exitRoomWithoutStreaming; otherwise the base close decides.
        if (!isStreaming) {
            exitRoomWithoutStreaming();
        } else {
            super.close(checkConfirm);
        }
    }


    @Override
    public void onUserJoin(int uid) {
        // Runs on the UI thread because it creates and attaches views: the engine's remote view is
        // sized to the remote container, then the joined uid is rendered into it.
        view.getBaseActivity().runOnUiThread(() -> {
            view.getPkView().binding.liveViewRemote.attachTargetView(agoraEngineHelper.creawteRemoteView(), view.getPkView().binding.liveViewRemote.getWidth(),
                    view.getPkView().binding.liveViewRemote.getHeight());
            agoraEngineHelper.previewOther(uid, (SurfaceView) view.getPkView().binding.liveViewRemote.getTargetDisplayView());

        });
    }

    @Override
    public void onStreamerRelease() {

    }

    @Override
    public void onVideoError(int error) {

    }

    public void setMute(boolean isMute) {
        // Muting is ignored while no PK engine exists.
        if (agoraEngineHelper != null) {
            agoraEngineHelper.setMute(isMute);
        }
    }
}
