/*
 * Serves as the shared presenter for a live room used by both anchor and viewer presenters. It
 * joins and leaves the room over HTTP and the room socket, receives room push messages as a
 * HandlerRoomBusiness.RoomImObserver, and turns them into calls on the view. joinRoom registers
 * observers and the socket room; on a successful response JoinRoomSuccess stores mRespJoinRoom,
 * which many push handlers read and which exitRoom and forceToOffline clear. PK, turntable and
 * live state are kept in fields here, and sLiveState is static so it is shared across instances.
 * Requests tied to the room go into manage, which exitRoom and forceToOffline dispose and replace.
 */
package com.live.naicha.ui.biz.live.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.common.event.bus.EventBus;
import com.common.lib_web_style.PushHardViewLiveRoom;
import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.analytics.YzLogReporter;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.constants.IntentConstants;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.eventbus.FollowEvent;
import com.ixtevo.entity.eventbus.NetworkEvent;
import com.ixtevo.entity.hotdata.entity.RespUserConfig;
import com.ixtevo.entity.live.EndLive;
import com.ixtevo.entity.live.HeatRank;
import com.ixtevo.entity.live.PushChangePriceMode;
import com.ixtevo.entity.live.PushPlayerAddTurnTable;
import com.ixtevo.entity.live.PushStartTurnTable;
import com.ixtevo.entity.live.PushTurnTableEnd;
import com.ixtevo.entity.live.PushTurnTableOpen;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.entity.live.RespLeaveRoom;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.entity.ticket.push.PushTicketChange;
import com.ixtevo.entity.ticket.push.PushTicketLiveStateChange;
import com.ixtevo.entity.turnTableGame.JoinGameBean;
import com.ixtevo.entity.turnTableGame.StartTheGameBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.notification.app.AppNotificationBottomBanner;
import com.ixtevo.notification.app.AppNotificationBottomBannerDialog;
import com.ixtevo.notification.app.AppNotificationHelper;
import com.ixtevo.resource.list.requestor.ExclusiveLiveGiftResourceListRequestor;
import com.ixtevo.resource.list.requestor.MotoringResourceListRequestor;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.NetRxCallback;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxException;
import com.ixtevo.rx.RxManage;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.ixtevo.widget.CustomDialog;
import com.lanlavia.lib_fix_vip_model.CountTimeNeedBuyVip;
import com.live.naicha.R;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.entity.base.BaseRoomResponse;
import com.live.naicha.entity.biz.RespSendText;
import com.live.naicha.entity.biz.ui.UiPkBean;
import com.live.naicha.entity.eventbus.UpdateAccountEvent;
import com.live.naicha.entity.im.pk.PushPkDestroy;
import com.live.naicha.entity.im.pk.PushPkFinish;
import com.live.naicha.entity.im.pk.PushPkMatchingSuccess;
import com.live.naicha.entity.im.pk.PushPkSomeoneAcceptYou;
import com.live.naicha.entity.im.pk.PushPkSomeoneInviteYou;
import com.live.naicha.entity.im.pk.PushPkSomeoneRefuseYou;
import com.live.naicha.entity.im.pk.PushPkSomeoneSupportGift;
import com.live.naicha.entity.im.pk.PushPkStart;
import com.live.naicha.entity.im.room.LiveStateChange;
import com.live.naicha.entity.im.room.PushEmptyEffectEnter;
import com.live.naicha.entity.im.room.PushGiftChange;
import com.live.naicha.entity.im.room.PushLike;
import com.live.naicha.entity.im.room.PushLiveGlobalNotice;
import com.live.naicha.entity.im.room.PushRecommendStateChange;
import com.live.naicha.entity.im.room.PushRedoGift;
import com.live.naicha.entity.im.room.PushRedoGiftConfirmSend;
import com.live.naicha.entity.im.room.PushRedoGiftHasBeenRedo;
import com.live.naicha.entity.im.room.PushSendGift;
import com.live.naicha.entity.im.room.PushSomeOneExitRoom;
import com.live.naicha.entity.im.room.PushSomeoneBeGag;
import com.live.naicha.entity.im.room.PushSomeoneBeGuardian;
import com.live.naicha.entity.im.room.PushSomeoneEnterRoom;
import com.live.naicha.entity.im.room.PushUpdateLiveGameInterface;
import com.live.naicha.entity.im.room.PushZuojiaEnter;
import com.live.naicha.entity.im.room.RoomUser;
import com.live.naicha.entity.im.room.msg.LiveManagerMessage;
import com.live.naicha.entity.im.room.msg.SystemChatAreaMessage;
import com.live.naicha.entity.im.room.msg.TextRoomMessage;
import com.live.naicha.entity.im.room.msg.TipsMsg;
import com.live.naicha.entity.net.LivePurviewLevel;
import com.live.naicha.entity.net.pk.RespPkRoomInfo;
import com.live.naicha.entity.net.room.RespBarrageCardBean;
import com.live.naicha.entity.net.room.RespGameEntrance;
import com.live.naicha.entity.net.room.RespLiveNewsGift;
import com.live.naicha.entity.net.room.RespLiveTrigger;
import com.live.naicha.entity.net.room.RespRoomAllViewer;
import com.live.naicha.entity.net.room.RespRoomUserInfo;
import com.live.naicha.entity.net.room.RespUserInformationCard;
import com.live.naicha.entity.net.room.SyncRoomData;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.helper.HandlerRoomBusiness;
import com.live.naicha.helper.ScreenShotListenManager;
import com.live.naicha.helper.live.room.DefaltRoomImObserver;
import com.live.naicha.helper.live.room.LiveTextLinkHelper;
import com.live.naicha.helper.live.room.RoomSlideHelper;
import com.live.naicha.helper.pk.AgoraEngineHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.socket.MySocketService;
import com.live.naicha.ui.biz.live.contract.AnchorContract;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.live.contract.ViewerContract;
import com.live.naicha.ui.biz.live.fragment.BaseLiveFragment;
import com.live.naicha.ui.biz.live.widget.ScreenShotShareDialog;
import com.live.naicha.ui.widget.dialog.WelcomDialog;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 行为逻辑是放在这里还是viewerPresent?
 */
public abstract class BaseLivePresentImpl<M extends BaseLiveContract.BaseLiveModel, V extends BaseLiveContract.BaseLiveView> extends BaseLiveContract.BaseLivePresent<M, V> implements HandlerRoomBusiness.RoomImObserver {
    public static final int EXIST_GAME = -50001;
    /**
     * Compared with JoinGameBean.code in confirmJoinGame, where this code opens the exchange
     * dialog rather than toasting the server message.
     */
    public static final int NO_ENOUGH_DEW = -116;
    //直播状态
    public static final int STATE_NOTHING = 0;
    public static final int STATE_WATCHING = 1;
    public static final int STATE_LIVING = 2;

    /**
     * Static, so it outlives a single presenter. joinRoom sets it to STATE_LIVING for an anchor or
     * STATE_WATCHING otherwise, but only on a first entry. A full exitRoom, forceToOffline and
     * onDestroy return it to STATE_NOTHING, and forceToOffline does nothing while it is
     * STATE_NOTHING.
     */
    protected static int sLiveState = STATE_NOTHING;
    public static int getLiveState(){
        return sLiveState;
    }

    /**
     * Taken from the view's fragment in setMV. pushSomeoneBeGuardian uses it to refresh the gift
     * panel, and pushLiveRoomWebview uses it as the host for external pages.
     */
    private BaseLiveFragment baseLiveFragment;

    protected int pkType;
    /**
     * Set by JoinRoomSuccess and cleared by exitRoom and forceToOffline; hasSuccessJoinRoom treats
     * a non-null value with a non-null room as being in the room.
     */
    protected RespJoinRoom mRespJoinRoom;
    /**
     * The opponent uid taken from UiPkBean.getRightUid in startPk; pkSomeoneSupportGift matches it
     * against RankInfo.uid to find the right-hand score.
     */
    protected String pkId;
    /**
     * -1 is the reset value written by stopPk; switchPkViewToPkFinish writes 3 for a tie and 2
     * otherwise.
     */
    protected int pkState = -1;

    /**
     * Compared with 1 in close: an anchor whose turntable state is 1 cannot exit from the confirm
     * dialog and gets a toast instead.
     */
    protected int turntableState = -1;
    /**
     * matchId is set by startPk and cleared by stopPk, and is sent with the turntable join and
     * start requests, so outside a PK those requests carry null.
     */
    protected String matchId,gameId;
    protected String face;
    /**
     * Set in endLive for an anchor. When it is true, exitRoom skips the anchor leave request and
     * its loading dialog; otherwise the success path would call makeEndLive and add a second end
     * view. Each joinRoom resets it.
     */
    private boolean mForceAnchorEndLive = false;
    /**
     * 截屏
     */
    private ScreenShotListenManager mScreenShotManager = null;
    protected boolean mHidden = false;
    /**
     * Set by joinRoom and cleared by joinRoomFail and exitRoom. hasExitedRoom returns its
     * negation, which decides whether close asks for confirmation.
     */
    private boolean mHasJoinedRoom = false;

    @Override
    public void setMV(Object modelObj, Object viewObj) {
        super.setMV(modelObj, viewObj);
        // The view object must be a BaseView whose fragment is a BaseLiveFragment, or these casts
        // throw ClassCastException.
        baseLiveFragment = (BaseLiveFragment) ((BaseView)viewObj).getFragment();

        LogUtils.i("class --- >" + getClass().getSimpleName() + " model:" + model + " view:" + view);
    }

    /**
     * The own room's score is the RankInfo whose uid equals this roomId, the opponent's is the one
     * whose uid equals pkId, and any other entry is ignored, so a side with no entry stays at 0.
     * Example: roomId 100, pkId "200" and the list [{100,50},{200,30}] give left 50 and right 30.
     */
    @Override
    public void pkSomeoneSupportGift(HandlerRoomBusiness.RoomImObserver observer, PushPkSomeoneSupportGift gift) {
        //资源被回收
        if (mRespJoinRoom == null || mRespJoinRoom.room == null) return;
        // The first-blood marker is shown only when the gift was sent in this room.
        if (gift.firstblood == 1 && mRespJoinRoom.room.roomId.intValue() == gift.roomid){
            view.showPkFirstBlood(gift.userinfo.face);
        }
        int leftPoint = 0, rightPoint = 0;
        for (PushPkSomeoneSupportGift.RankInfo info : gift.pkpointlist) {
            if (StringUtils.equals(mRespJoinRoom.room.roomId.toString(), info.uid)) {
                leftPoint = info.point;
            } else if (StringUtils.equals(info.uid, pkId)) {
                rightPoint = info.point;
            }
        }
        // gift.roomid decides the side: a gift sent in this room supports the local anchor and
        // animates on the left; any other room goes to the right.
        if (mRespJoinRoom.room.roomId.intValue() == gift.roomid)
            view.getPkView().supportPkLeft(UiPkBean.DevoteUser.build(gift.userinfo), gift.incrvalue, leftPoint, rightPoint);
         else
            view.getPkView().supportPkRight(UiPkBean.DevoteUser.build(gift.userinfo), gift.incrvalue, leftPoint, rightPoint);


    }

    @Override
    public int getPkState() {
        return pkState;
    }

    public String getPkId() {
        return pkId;
    }

    @Override
    public void pushPkDestroy(HandlerRoomBusiness.RoomImObserver observer, PushPkDestroy destroy) {
        // A destroy push resets the PK. In this class stopPk does not read the three flags it is
        // given.
        stopPk(false, true, true);
    }

    /**
     * Records the opponent uid, state and matchId before switching the view, so later support
     * pushes can find the opponent's score by pkId.
     */
    @Override
    public void startPk(UiPkBean bean, String pkKey, String matchId) {
        this.matchId = matchId;
        this.pkId = bean.getRightUid();
        this.pkState = bean.getState();
        view.switchToPkView(bean);
    }

    /**
     * Clears matchId and pkId, then calls setPkState with state -1, type -1 and extra 0, which
     * also updates the view.
     */
    @Override
    public void stopPk(boolean isSelfStop, boolean needNotify, boolean needReset) {
        matchId = null;
        pkId = null;
        AgoraEngineHelper.log("stopPk - >setPkState ->RoomConstants.PK_STATE_NONE");
        setPkState(-1, -1, 0);
    }

    @Override
    public boolean isLeftWin() {
        return view.getPkView().leftWin();
    }

    /**
     * Supplied by subclasses and sent with the socket registration, the join request and the leave
     * request.
     */
    public abstract String getRoomKey();

    @Override
    public void like() {

    }

    /**
     * Guards endLive so that a second end notice is ignored until joinRoom resets it.
     */
    private boolean isExitRoom = false;

    /**
     * Shows the end screen once per room. It removes the PK view and marks the room exited. When
     * mRespJoinRoom is present, it fills the room id, nickname, face and follow flag from it. It
     * then attaches the loading bitmap, and endLiveRealActs also calls exitRoom. A null live is
     * replaced by a new EndLive.
     */
    @Override
    public void endLive(EndLive live) {
        if (isExitRoom) return;
        view.removePkView();
        isExitRoom = true;
        // Must be set before endLiveRealActs, because the exitRoom it triggers reads this flag to
        // skip the anchor leave request.
        if (isAnchor()) {
            mForceAnchorEndLive = true;
        }
        if (live == null) live = new EndLive();
        LogUtils.debug("chenhj, EndLive -> "+  live);
        if (mRespJoinRoom != null){
            live.roomId = mRespJoinRoom.room.roomId;
            live.nickname = mRespJoinRoom.room.nickName;
            live.face = mRespJoinRoom.room.face;
            // An isLike value of 1 means the room is followed.
            live.liked = mRespJoinRoom.room.isLike== 1;
        }
        live.loadingbitmap = model.getLoadingBitmap();
        endLiveRealActs(live, true);
    }

    @Override
    public void pkSomeoneInviteYouPk(HandlerRoomBusiness.RoomImObserver observer, PushPkSomeoneInviteYou you) {

    }

    @Override
    public void pkSomeoneRefuseYou(HandlerRoomBusiness.RoomImObserver observer, PushPkSomeoneRefuseYou you) {

    }

    @Override
    public void pkSomeoneAcceptYou(HandlerRoomBusiness.RoomImObserver observer, PushPkSomeoneAcceptYou you) {

    }

    /**
     * For an anchor presenter, adds the end view to the live root. Otherwise it adds the end view
     * to the viewer's showing container and hides the close button, so in that case the view must
     * be a ViewerContract.ViewerView. needReconncetAct true also leaves the room with
     * exitRoom(true). The keyboard and dialogs are closed last in both cases.
     */
    protected void endLiveRealActs(EndLive live, boolean needReconncetAct) {
        if (isAnchor() && this instanceof AnchorContract.AnchorPresent) {
            view.getLiveRootView().addView(view.getEndLiveView(live));
        } else {
            ViewerContract.ViewerView viewerView = ((ViewerContract.ViewerView)view);
            viewerView.getShowingContainer().addView(viewerView.getEndLiveView(live));
            viewerView.setCloseViewVisibility(View.INVISIBLE);
        }
        if(needReconncetAct) {
            exitRoom();
        }
        view.hideKeyboard();
        view.dismissAllDialogsIfExist();
    }

    /**
     * Fallback after a failed anchor leave request. It builds an EndLive holding only the room id
     * and shows it without calling exitRoom again, since exitRoom has already run.
     */
    private void endLiveAnchorOnFail(){
        EndLive live = new EndLive();
        if(isAnchor()) {
            live.roomId = model.getRoomId();
        }
        endLiveRealActs(live, false);
    }


    @Override
    public void pkFinish() {

    }

    @Override
    public void pushLiveGlobalNotice(PushLiveGlobalNotice notice) {
        view.showGlobalAnimation(null, notice);
    }

    @Override
    public void liveStateChange(LiveStateChange stateChange) {

    }

    @Override
    public void shareSuccess(HandlerRoomBusiness.RoomImObserver observer, TipsMsg msg) {

    }

    /**
     * Shows the PK result. Points are set first; then the state is 3 when the two totals are equal
     * and 2 otherwise, with stateExtra passed through; then the punishment text and both
     * top-contributor lists are set. Null lists become empty lists. Example: 120 vs 120 gives
     * state 3, and 120 vs 90 gives state 2. Both point values must be non-null because they are
     * unboxed.
     */
    protected void switchPkViewToPkFinish(Integer leftPoints, Integer rightPoints, int stateExtra,
                                          List<RespPkRoomInfo.PkRoomInfo.PkUser.TopDevoteUser> leftTopUsers,
                                          List<RespPkRoomInfo.PkRoomInfo.PkUser.TopDevoteUser> rightTopUsers, String punishContent,
                                          boolean allowOnceMore) {
        view.getPkView().updatePoints(leftPoints, rightPoints);
        view.getPkView().getUiPkBean().setAllowOnceMore(allowOnceMore);

        // intValue is needed here; comparing the two Integer objects with == would test identity
        // rather than value.
        if (leftPoints.intValue() == rightPoints.intValue()) {
            setPkState(3, -1, stateExtra);
        } else {
            setPkState(2, -1, stateExtra);
        }
        view.getPkView().setPunishContent(punishContent);

        LinkedList<UiPkBean.DevoteUser> leftDevotes = new LinkedList<>();
        if (leftTopUsers != null) {
            for (RespPkRoomInfo.PkRoomInfo.PkUser.TopDevoteUser devoteUser : leftTopUsers) {
                leftDevotes.add(UiPkBean.DevoteUser.build(devoteUser));
            }
        }
        LinkedList<UiPkBean.DevoteUser> rightDevotes = new LinkedList<>();
        if (rightTopUsers != null) {
            for (RespPkRoomInfo.PkRoomInfo.PkUser.TopDevoteUser devoteUser : rightTopUsers) {
                rightDevotes.add(UiPkBean.DevoteUser.build(devoteUser));
            }
        }
        view.getPkView().updateDevoteUser(leftDevotes, rightDevotes);
    }

    /**
     * Both fields are stored before the view is told, so a view callback that reads getPkState
     * sees the new value.
     */
    @Override
    public void setPkState(int pkState, int pkType, int extra) {
        AgoraEngineHelper.log("setPkState->"+pkState);
        this.pkState = pkState;
        this.pkType = pkType;
        view.setPkState(pkState, extra);
    }

    @Override
    public boolean hasSuccessJoinRoom() {
        // True only after JoinRoomSuccess has stored a response with a room, and false again after
        // exitRoom or forceToOffline.
        return mRespJoinRoom != null && mRespJoinRoom.room != null;
    }

    /**
     * Returns at once when TicketLiveHelper handles the close. With checkConfirm and a joined
     * room, it asks first. A viewer who confirms closes the room and finishes the screen; a
     * confirming anchor exits the room only when turntableState is not 1. Without confirmation, or
     * once the room has been left, it closes and finishes directly and hides an open keyboard.
     */
    @Override
    public void close(boolean checkConfirm) {
        if (TicketLiveHelper.INSTANCE.onCloseLive()) return;
        if (checkConfirm && !hasExitedRoom()) {
            view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(view.getContext(), ResourceUtils.getString(R.string.tips_sure_to_exit_live), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cancel button only dismisses the dialog.
                    view.cancelDialog(DialogID.EXIT_ROOM);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.cancelDialog(DialogID.EXIT_ROOM);
                    if (!isAnchor()) {
                        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "room_closeroom");
                        onCloseLiveRoom();
                        view.finish();
                    } else {
                        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "stream_close");
                        // The anchor's confirm does not finish the screen; exitRoom leads to the
                        // end view instead.
                        if (turntableState != 1) {
                            exitRoom();
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.only_end_pk_after_game_end));
                        }
                    }
                }
            }), DialogID.EXIT_ROOM);
        } else {
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "room_closeroom");
            onCloseLiveRoom();
            view.finish();
            if (view.isKeyboardShow()) {
                view.hideKeyboard();
            }
        }
    }


    /**
     * Only one share dialog is kept: a new screenshot dismisses the previous dialog before opening
     * another.
     */
    private Dialog mShareDialog;

    /**
     * Creates the manager and its listener once per presenter. A screenshot opens the share dialog
     * only while a join response with a room exists, because the dialog needs the room id and
     * nickname.
     */
    @Override
    public void registerScreenShotListenManager() {
        if (mScreenShotManager == null) {
            mScreenShotManager = ScreenShotListenManager.newInstance(view.getBaseActivity());

            mScreenShotManager.setListener(new ScreenShotListenManager.OnScreenShotListener() {

                @Override
                public void onShot(String imagePath) {
                    if (mRespJoinRoom != null && mRespJoinRoom.room != null) {
                        if (mShareDialog != null) {
                            mShareDialog.dismiss();
                        }
                        mShareDialog =  new ScreenShotShareDialog(view, mRespJoinRoom.room.roomId, mRespJoinRoom.room.nickName, imagePath);
                        mShareDialog.show();
                    }
                }
            });

        }

        // Runs on every call, including when the manager already exists, so a repeated call
        // restarts listening without creating a second manager.
        mScreenShotManager.startListen();
    }

    /**
     * Loads one page of online viewers. On success in a replay room (isVideoReplayLive), every
     * user's guardian value is set to -1 before the list reaches the view. clearAll is passed to
     * the view unchanged, and errors are ignored.
     */
    @Override
    public void fillViewerList(int page, final boolean clearAll) {
        model.getAllOnlineViewer(page).subscribeUiHttpRequest(new RxCallbackSubscriber<RespRoomAllViewer>() {
            @Override
            public void onSuccess(RespRoomAllViewer data) {
                if (data.httpRequestSuccess()) {

                    if (CollectionsUtils.isNotEmpty(data.users) && isVideoReplayLive()){
                        for(RoomUser user : data.users){
                            user.guardian = -1;
                        }
                    }

                    view.fillOnlineMember(data.users, clearAll);
                }
            }
        }, new ErrorConsumer<Throwable>() {
            @Override
            public void errorDetail(String des) {
            }
        });
    }

    @Override
    public void cancelDewAwardEffect() {
        view.cancelDewAwardEffect();
    }

    /**
     * @description:进入房间
     */
    @Override
    public void JoinRoom() {
        // A first entry: passing true makes joinRoom register events and set the live state.
        joinRoom(true);
    }

    /**
     * Room task id set by setTask; exitRoom resets it to -1.
     */
    protected int task;

    @Override
    public void setTask(int task) {
        this.task = task;
    }

    /**
     * The socket registered the room again after a reconnect, so the room is joined again
     * without repeating the first-entry setup.
     */
    @Override
    public void reEnterRoom(String msg) {
        joinRoom(false);
    }

    /**
     * The link under a share message opens the share panel.
     */
    @Override
    public void openLiveShare() {
        view.showSharePopupWindow();
    }

    /**
     * 强制断连
     */
    @Override
    public void forceToOffline() {
        // Acts only while a room is active. Unlike exitRoom, it sends no leave request and does
        // not unregister events. It still drops pending room requests, clears the join response,
        // unregisters the socket room and the observers, and tells the view.
        if (getLiveState() != STATE_NOTHING) {
            // manage is replaced after unsubscribing, so requests added later are collected in a
            // new RxManage.
            manage.unsubscribe();
            manage = new RxManage();
            mRespJoinRoom = null;
            MySocketService.unregisterRoom();
            HandlerRoomBusiness.unregisterObserver(getRoomId());
            view.onExitRoom();
            sLiveState = STATE_NOTHING;
        }
    }

    /**
     * @version:
     * @description: 进入房间
     */
    @Override
    public void joinRoom(boolean joinRoomHuanxin) {
        // 重置安全退出标记
        isExitRoom = false;
        // joinRoom first clears the end-live flags and marks the room joined. With joinRoomHuanxin
        // true it logs, registers events and sets sLiveState; a re-entry skips these steps. It
        // then resets the local tips, registers the default IM observer and the socket room, and
        // sends the join request. On success the IM observers are cleared and this presenter is
        // registered; on any failure joinRoomFail runs. The first viewer page is requested right
        // after the join is sent, not after it succeeds.
        mForceAnchorEndLive = false;
        mHasJoinedRoom = true;
        if (joinRoomHuanxin) {
            AnalyticsManager.getInstance().logEvent2("entered_room");
            registerEvent();
            // Whether this is an anchor or a viewer is decided by the model.
            sLiveState = this.isAnchor() ? STATE_LIVING : STATE_WATCHING;
        }
        view.onJoinRoom();

        // Clears the chat area before adding the first tips, so a re-entry starts with an empty
        // chat.
        initLocalTips();
        view.initRoomId(model.getRoomId());
        // 获取当前房间的活动信息
        view.initRoomActivity();
        // 注册聊天事件回调
        HandlerRoomBusiness.registerObserver(getRoomId(), defaltRoomImObserver);

        // The socket registration uses the room id, live type and room key, the same arguments the
        // leave request in exitRoom uses.
        int roomId = getRoomId();
        int rtype = model.getmLiveType();
        String roomKey = getRoomKey();
        MySocketService.registerRoom(roomId, rtype, roomKey);
        // 网络请求
        Disposable disposable = model.JoinRoom(getRoomKey()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespJoinRoom>() {
            @Override
            public void onSuccess(RespJoinRoom data) {
                // A response can arrive with a failing code; that path calls joinRoomFail with
                // netError false, so no network toast is shown.
                if (data.httpRequestSuccess()) {
                    // 设置房间基本信息
                    JoinRoomSuccess(data);
                    // From here on this presenter is the room observer. Before this point only
                    // defaltRoomImObserver was registered, and it forwards entry and entry-effect
                    // pushes.
                    HandlerRoomBusiness.clearObser();
                    HandlerRoomBusiness.registerObserver(getRoomId(), BaseLivePresentImpl.this);
                    // The cached current user's rich value is overwritten only when the room
                    // response carries one.
                    if (data.room.rich != null) {
                        AccountInfoUtils.getCurrentUser().rich = data.room.rich;
                    }
                } else {
                    joinRoomFail(false, data);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                joinRoomFail(true, null);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, new ErrorConsumer<Throwable>() {
            @Override
            public void errorDetail(String des) {
                joinRoomFail(true, null);
            }
        });

        // Added to manage so that exitRoom or forceToOffline disposes a join that is still in
        // flight.
        manage.add(disposable);
        fillViewerList(0, false);
    }

    @Override
    public void addSubscriptionInRoom(Disposable disposable) {
        // Creates manage when it is null, so a subscription can be added before any exit has
        // created one.
        if (manage == null) {
            manage = new RxManage();
        }
        manage.add(disposable);
    }

    /**
     * @version:
     * @description: 加入房间失败
     */
    @Override
    public void joinRoomFail(boolean netError, RespJoinRoom joinRoom) {
        // Clearing mHasJoinedRoom makes hasExitedRoom true, so close no longer asks for
        // confirmation. Only a network failure shows a toast.
        mHasJoinedRoom = false;
        if (netError) {
            YzToastUtils.showNetWorkError();
        }
    }

    /**
     * 退出房间，网络请求
     */
    @Override
    public void exitRoom() {
        exitRoom(true);
    }

    /**
     * @version:
     * @description: 退出房间
     */
    @Override
    public void exitRoom(final boolean fullExit) {
        // exitRoom stops screenshot listening and disposes room requests. It copies mRespJoinRoom
        // to a local before clearing it, unregisters the socket room and observers, and builds the
        // leave request. An anchor presenter sends that request unless mForceAnchorEndLive is set,
        // showing a loading dialog and then the end view. A viewer sends it and ignores the
        // result. Effects and dialogs are cleared afterwards. Only fullExit unregisters events,
        // tells the view and resets sLiveState; the fragment result and view reset happen in both
        // cases.
        task = -1;
        mHasJoinedRoom = false;
        if (mScreenShotManager != null) {
            mScreenShotManager.stopListen();
        }
        // Disposed before the leave request is built, so a pending join response cannot reach
        // JoinRoomSuccess after leaving.
        manage.unsubscribe();
        manage = new RxManage();

        // On a full viewer exit, the panel pager returns to item 1.
        if (!isAnchor() && fullExit) {
            view.getLivePanelView().view_pager.setCurrentItem(1);
        }
        // Kept for transToEndLive in the success callback, since the field is cleared on the next
        // line.
        final RespJoinRoom tempJoinRoom = mRespJoinRoom;
        mRespJoinRoom = null;
        MySocketService.unregisterRoom();
        HandlerRoomBusiness.unregisterObserver(getRoomId());

        // Built while getRoomId and getRoomKey still describe the room being left.
        ObservableWrapper<RespLeaveRoom> wrapper = HttpUtils.requestExitRoom(getRoomId(), model.getmLiveType(), getRoomKey());

        TicketLiveHelper.INSTANCE.exitLive();
        if (isAnchor()) {

            if (this instanceof AnchorContract.AnchorPresent) {
                if (!mForceAnchorEndLive) {
                    view.showDialog(CustomDialogUtils.showCommonLoadingDialog(view.getContext(), ResourceUtils.getString(R.string.ending_live)), DialogID.LOADING);
                    wrapper.subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespLeaveRoom>() {
                        @Override
                        public void onSuccess(RespLeaveRoom data) {
                            view.cancelDialog(DialogID.LOADING);
                            if (data.httpRequestSuccess()) {
                                // The end view is built from the saved join response and shown
                                // through makeEndLive with false, so exitRoom is not called again.
                                EndLive endLive = data.transToEndLive(tempJoinRoom, model.getLoadingBitmap());
                                makeEndLive(endLive, false);
                            } else {
                                data.toastDetail(getContext());
                                // On a failing code, the server message is shown and a bare end
                                // view stands in for the summary.
                                endLiveAnchorOnFail();
                            }
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            super.onFailed(e);
                            view.cancelDialog(DialogID.LOADING);
                            YzToastUtils.showNetWorkError();
                            endLiveAnchorOnFail();

                        }
                    }, new ErrorConsumer<Throwable>() {
                        @Override
                        public void errorDetail(String des) {
                            view.cancelDialog(DialogID.LOADING);
                            YzToastUtils.showNetWorkError();
                            endLiveAnchorOnFail();
                        }
                    });
                }
            }
        } else {
            mRespJoinRoom = null;
            // The viewer's leave result triggers nothing beyond the base callback handling.
            wrapper.subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean data) {

                }

                @Override
                public void onFailed(Throwable e) {
                    super.onFailed(e);
                }

            });
        }
        view.cancelAllDialogs();
        view.cancelZuojiaEffect();
        view.cancelDewAwardEffect();
        view.clearTurnTableGame();

        // With fullExit false, event registration, the view's exit callback and sLiveState are all
        // kept.
        if (fullExit) {
            unregisterEvent();
            view.onExitRoom();
            sLiveState = STATE_NOTHING;
        }
        // RESULT_OK is set on every exit, full or partial.
        view.getFragment().setResult(Activity.RESULT_OK, view.getFragment().getIntent());
        view.reset();
    }


    /**
     * @version:
     * @description: 加入房间成功
     */
    @Override
    public void JoinRoomSuccess(RespJoinRoom mRespJoinRoom) {
        // Applies a join response. It updates the ticket state and requests the exclusive gift
        // list for this room. It then stores the response, hands it to the model and view, loads
        // the game entrance and seeds the like counter from lookSum. For viewers it sets the
        // follow state. It also requests sync data to restore a pending redo gift, pushes the two
        // heat scores, and starts the VIP countdown when free trial time remains. The room is
        // dereferenced on the first line, so it must be non-null.
        this.face = mRespJoinRoom.room.face;
        TicketLiveHelper.INSTANCE.onJoinRoomSuccess(mRespJoinRoom, view, view.getLiveContentCenterView().getBinding().ticketBanner);
        //请求专属礼物
        ExclusiveLiveGiftResourceListRequestor.INSTANCE.forceRequestFromNet(model.getRoomId() + "", mRespJoinRoom.giftKey, null);
        this.mRespJoinRoom = mRespJoinRoom;
        this.face = mRespJoinRoom.room.face;
        if (mRespJoinRoom.room != null) {
            YzLogReporter.INSTANCE.logShenHeNormal("10_3", mRespJoinRoom.room.roomId.toString());
        }
        model.joinRoomSuccess(mRespJoinRoom);
        view.joinRoomSuccess(mRespJoinRoom);
        getGameEntrance(mRespJoinRoom.room.roomId);
        if (mRespJoinRoom.room != null) {
            // mPopNum starts at lookSum and grows in like(), so the pop styles continue counting
            // from the room's count.
            mPopNum = mRespJoinRoom.room.lookSum;
        }
        if (!model.isAnchor()) {
            view.setFollowed(this.mRespJoinRoom.room.isLike == 1);
        }
        // When the sync data has retract data, the redo gift countdown is restarted through
        // someoneSendSpecialGift.
        model.syncRoomData(mRespJoinRoom.room.roomId, mRespJoinRoom.room.channelId).subscribeUiHttpRequest(new NetRxCallback<SyncRoomData>() {
            @Override
            public void accept(SyncRoomData s) {
                if (s.httpRequestHasData() && s.getRetractData() != null) {
                    someoneSendSpecialGift(s.getRetractData().getRedoGiftData());
                }
            }
        });
        HeatRank hotResult = new HeatRank();
        hotResult.score = mRespJoinRoom.popularScore;
        // Type 2 carries popularScore and type 1 carries interacScore; heatChange also accepts
        // type 3, which it stores on the room.
        view.heatChange(hotResult, 2);
        HeatRank chartResult = new HeatRank();
        chartResult.score = mRespJoinRoom.interacScore;
        view.heatChange(chartResult, 1);

        // A tryFreeTime above 0 starts the countdown with that value.
        if (mRespJoinRoom.tryFreeTime>0){
            CountTimeNeedBuyVip.Companion.showCountTimeNeedBuyVip(view).startCountTime(mRespJoinRoom.tryFreeTime);}
    }

    /**
     * 获取游戏开奖入口地址
     * @param roomId
     */
    private void getGameEntrance(int roomId) {
        // Code 1 shows the game entrance, and any other code clears it. The request is added to
        // manage, so it stops when the room is left.
        manage.add(model.getGameEntrance(roomId).subscribeUiHttpRequest(
                new HttpRxCallbackSubscriber<RespGameEntrance>() {
                    @Override
                    public void onSuccess(RespGameEntrance data) {
                        if (data.getCode() ==1) {
                            view.updateGameEntrance(data);
                        } else {
                            view.updateGameEntranceIfNull();
                        }
                    }
        }));
    }

    /**
     * @return: void
     * @description: 初始化本地提示
     */
    private void initLocalTips() {
        // The green tip is always added. The network tip is added only when not on Wi-Fi, and its
        // wording depends on anchor or viewer.
        view.clearChatRecorder();
        view.receiveTipsMsg(TipsMsg.getGreenTips(), true);
        if (!SystemTool.isWiFi(view.getContext())) {
            view.receiveTipsMsg(TipsMsg.getNetworkGPRSTips(isAnchor()), true);
        }
    }

    @Override
    public void onCloseLiveRoom() {

    }


    /**
     * @version:
     * @description: 发送消息
     */
    @Override
    public void sendText(String msg, int fromWhere, long backGiftId, int linkType, int giftSourceFrom) {
        // On success, the text-link prompt is marked as shown today and hidden, and an account
        // value in the reply updates the cached account and posts UpdateAccountEvent(602). Code
        // -100 opens recharge, logs the top-up event and shows the diamond-shortage toast. Other
        // codes show the server message, and network errors show a generic toast.
        AnalyticsManager.getInstance().logEvent2("chated_other");
        HttpUtils.requestSendMsg(model.getRoomId(), fromWhere, msg, backGiftId, linkType, giftSourceFrom).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSendText>() {
            @Override
            public void onSuccess(RespSendText respText) {
                if (respText.httpRequestSuccess()) {
                    LiveTextLinkHelper.INSTANCE.setHasShowedToday();
                    view.hideLiveTextLinkView();
                    if (respText.cv != null) {
                        AccountInfoUtils.updateAccount(respText.cv);
                        EventBus.get().post(new UpdateAccountEvent(602));
                    }
                } else if (respText.code == -100) {
                    //经脉不足
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(view, IntentConstants.INTENT_TYPE_RECHARGE, null);
                    FALogEvenHelper.logTopuppageEvent(getContext(), "live", AccountInfoUtils.getCurrentUid());
                    ToastUtils.show(ResourceUtils.getString(R.string.diamond_insufficient_cannot_barrage));
                }else{
                    respText.toastDetail(getContext());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
            }
        }, new ErrorConsumer<Throwable>() {
            @Override
            public void errorDetail(String des) {
                YzToastUtils.showNetWorkError();
            }
        });
    }

    @Override
    public void getBarrageInfo() {
        // Only success is handled, and the data goes to the view as returned.
        HttpUtils.getBarrageCardInfo(model.getRoomId())
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespBarrageCardBean>() {
                    @Override
                    public void onSuccess(RespBarrageCardBean data) {
                        view.showBarrageCardBean(data);
                    }
                });
    }

    /**
     * Returns 2 for the anchor, 1 for a viewer whose room isControl is 1, and 0 otherwise,
     * including before joining; the value is passed to the user card.
     */
    @Override
    public int roomMangerLevel() {
        if (mRespJoinRoom != null) {
            if (isAnchor()) {
                return 2;
            } else if (mRespJoinRoom.room.isControl == 1) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public boolean isAnchor() {
        return model.isAnchor();
    }

    @Override
    public int getRoomId() {
        return model.getRoomId();
    }

    @Override
    public int getIsLock() {
        return model.getIsLock();
    }

    @Override
    public ObservableWrapper<BaseBean> setBeManager(int reportUid) {
        // This and the next three methods return the request wrapper without subscribing, so the
        // caller must subscribe for the request to run.
        return HttpUtils.requestSetRoomManager(getRoomId(), reportUid);
    }

    @Override
    public ObservableWrapper<BaseBean> cancelManager(List<Integer> userId) {
        return HttpUtils.requestCancalManager(getRoomId(), userId);
    }

    //禁麦
    @Override
    public ObservableWrapper<LivePurviewLevel> gag(int reportUid) {
        return HttpUtils.requestGag(getRoomId(), reportUid);
    }

    @Override
    public ObservableWrapper<LivePurviewLevel> kickOutUser(int reportUid) {
        return HttpUtils.requestKitUser(getRoomId(), reportUid);
    }

    @Override
    public void showManagerPopupWindow(RespRoomUserInfo mUserCard, int position) {
        view.showManagerPopupWindow(position, mUserCard);
    }

    @Override
    public void liveTicketChange(HandlerRoomBusiness.RoomImObserver observer, PushTicketChange change) {
        TicketLiveHelper.INSTANCE.liveTicketChange(change);
    }

    @Override
    public void ticketLiveStateChange(HandlerRoomBusiness.RoomImObserver observer, PushTicketLiveStateChange stateChange) {
        TicketLiveHelper.INSTANCE.ticketLiveStateChange(stateChange);

    }

    @Override
    public void cancelMotoringEffect() {
        view.cancelZuojiaEffect();
    }

    @Override
    public void zuojiaEnter(HandlerRoomBusiness.RoomImObserver observer, final PushZuojiaEnter enter) {
        // Waits for the motoring resource list to sync, then looks up the vehicle by its mid as a
        // string. Nothing is shown when the list is null, and the callback returns null as its
        // result.
        MotoringResourceListRequestor.INSTANCE.syncIfNeed((list, message) -> {
            if (list != null){
                view.showZuojiaEffect(enter, list.findMotoringByMid("" + enter.vehicle.getMid()));
            }
            return null;
        });
    }

    @Override
    public void YouBeGag(PushSomeoneBeGag gag) {
        hasSuccessJoinRoom();
    }

    /**
     * 观众接受到警告
     *
     * @param rc
     */
    @Override
    public void warningAnchor(BaseRoomResponse rc) {
        // The confirm button text is given only to the anchor; viewers get null for it.
        CustomDialog dialog = CustomDialogUtils.showLiveWarningDialog(view.getContext(), view.getResString(R.string.yz_offcial_note),
                rc.msg, isAnchor() ? ResourceUtils.getString(R.string.confirm) : null
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.cancelDialog(DialogID.WARN_ANCHOR);
                    }
                });
        view.showDialog(dialog, DialogID.WARN_ANCHOR);
    }

    /**
     * room - 所有消息的回调
     * 聊天消息，
     * 观众是否进入房间
     * 观众是否退出房间
     */

    @Override
    public void viewerSendGift(PushSendGift gift) {
        view.viewerSendGift(gift);
    }

    @Override
    public void giftChange(PushGiftChange change) {
        // Gift changes that arrive before a successful join are dropped.
        if (!hasSuccessJoinRoom()) return;
        view.giftChange(change);
    }

    @Override
    public void someOneEnterRoom(HandlerRoomBusiness.RoomImObserver observer, PushSomeoneEnterRoom room) {
        // lookSum follows the online count in each enter push once the room is joined; the view is
        // told in every case.
        if (mRespJoinRoom != null && mRespJoinRoom.room != null) {
            mRespJoinRoom.room.lookSum = room.num;
        }
        view.viewerComing(room);
    }

    @Override
    public void roomMessage(TextRoomMessage msg) {
        view.receiveChatMessage(msg, false);
    }

    @Override
    public void someoneExitRoom(PushSomeOneExitRoom room) {
        // Unlike enter pushes, exit pushes that arrive before a join are ignored entirely.
        if (hasSuccessJoinRoom()) {
            mRespJoinRoom.room.lookSum = room.num;
            view.viewerExit(room);
        }
    }

    @Override
    public void requestRoomInfoAndShowNameCard(int userId, boolean isPrivate, int isSecretState) {
        // Only one user card request is kept, so any previous userInfoSubs is disposed first.
        if (userInfoSubs != null) {
            userInfoSubs.dispose();
            userInfoSubs = null;
        }
        Disposable disposable = getRoomUserInfoObservableWrapper(isSecretState, userId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespUserInformationCard>() {
            @Override
            public void onSuccess(RespUserInformationCard data) {
                view.cancelDialog(DialogID.LOADING);
                view.showRoomUserInformationCard(data, view, model.isAnchor(), model.getRoomId(), roomMangerLevel(), isPrivate);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                view.cancelDialog(DialogID.LOADING);
            }
        }, new ErrorConsumer<Throwable>() {
            @Override
            public void errorDetail(String des) {
                view.cancelDialog(DialogID.LOADING);
            }
        });
        // The loading dialog receives the disposable, and success, failure and error each cancel
        // the dialog.
        view.showDialog(CustomDialogUtils.showCommonLoadingDialog(view.getContext()), DialogID.LOADING, disposable);
        manage.add(disposable);
    }

    @Override
    public void openGiftPanel(int index) {
        view.openGiftPanel(index);
    }

    private ObservableWrapper<RespUserInformationCard> getRoomUserInfoObservableWrapper(int secretState, int userId) {
        // A secretState of 1 requests the mystery-user card; any other value requests the normal
        // card.
        if (secretState == 1) {
            return HttpUtils.getRoomMysteryUserInfo(getRoomId(), userId);
        } else {
            return HttpUtils.getRoomUserInfo(getRoomId(), userId);
        }

    }

    @Override
    public void roomTips(HandlerRoomBusiness.RoomImObserver observer,TipsMsg msg) {
        view.receiveTipsMsg(msg, false);
    }

    @Override
    public void systemDanmuku(TextRoomMessage msg) {
        // Tagged with this room before it is displayed.
        msg.fromRoom = getRoomId();
        view.receiveChatMessage(msg, false);
    }

    @Override
    public void systemChatAreaMessage(SystemChatAreaMessage msg) {
        view.receiveSystemChatAreaMessage(msg, false);
    }

    @Override
    public void youBeAManager(BaseRoomResponse rc) {

    }

    /*
     * 取消直播间管理员
     */
    @Override
    public void youCanceledBeManager(BaseRoomResponse rc) {

    }

    @Override
    public void kickYouOut(LiveManagerMessage msg) {

    }

    @Override
    public boolean isMovieLive() {
        return model.getmLiveType() == 1;
    }

    @Override
    public boolean isPrivateLive() {
        return model.getmLiveType() == 1;
    }

    @Override
    public void setAllDialogsState(boolean dismiss) {
        view.setAllDialogsState(dismiss);
    }

    @Override
    public void resetOnNewIntent() {
        view.resetOnNewIntent();
    }

    @Override
    public void heatChange(HeatRank hotResult, int heatType) {
        // Only heat type 3 is also stored on the joined room's hotResult; every type reaches the
        // view.
        if (heatType == 3) {
            if(mRespJoinRoom!=null && mRespJoinRoom.room!=null)
                mRespJoinRoom.room.hotResult = hotResult;
        }
        view.heatChange(hotResult, heatType);
    }

    @Override
    public void onFollowedAnchor() {
        super.onFollowedAnchor();
        // Marks the room followed and shows a bottom banner with the anchor's face and nickname,
        // but only while a join response exists.
        if(getRespJoinRoom()!=null) {
            getRespJoinRoom().room.isLike = 1;
            AppNotificationBottomBanner banner = new AppNotificationBottomBanner(getContext());
            AppNotificationHelper.INSTANCE.onFollowedAnchor(getRespJoinRoom().room.face, getRespJoinRoom().room.nickName, new AppNotificationBottomBannerDialog(view, banner));
        }
    }

    @Override
    public void followAnchor(final String uid) {
        // On success, the top bar updates when uid is this room, and the PK opponent flag is set
        // when uid is the right-side uid. Code -11022 updates the same two views without
        // onFollowedAnchor and still shows the server message. The success path reads
        // getRespJoinRoom, so it needs a join response.
        HttpUtils.followRoom(StringUtils.toInt(uid)).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.httpRequestSuccess()) {
                    // When uid is this room, onFollowedAnchor runs once.
                    if ((getRespJoinRoom().room.roomId + "").equals(uid)) {
                        onFollowedAnchor();
                        mRespJoinRoom.room.isLike = 1;
                    }
                    if (StringUtils.equals(uid, getRoomId() + "")) {
                        view.getLiveContentTopView().setFollowed(true);
                    }
                    if (view.getPkView() != null) {
                        if (StringUtils.equals(view.getPkView().getUiPkBean().getRightUid(), uid)) {
                            view.getPkView().getUiPkBean().setFollowOther(true);
                        }
                    }
                    YzToastUtils.show(R.string.flow_suc);
                } else {
                    if (-11022 == data.code) {
                        if (StringUtils.equals(uid, getRoomId() + "")) {
                            view.getLiveContentTopView().setFollowed(true);
                        }
                        if (view.getPkView() != null) {
                            if (StringUtils.equals(view.getPkView().getUiPkBean().getRightUid(), uid)) {
                                view.getPkView().getUiPkBean().setFollowOther(true);
                            }
                        }
                    }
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
    public void goNormalRoomWithDialog(String anchorId, final int uid, final int linkType, final String operateId, final String sourceFrom) { // 去普通房间弹窗
        // The dialog is shown only when this room id differs from the current user's uid;
        // confirming it calls jumpRoom.
        if (getRoomId() != AccountInfoUtils.getCurrentUser().uid) {
            view.showDialog(CustomDialogUtils.showGoRoomDialog(this.view.getBaseActivity(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            view.cancelDialog(DialogID.GO_NORMAL_ROOM_DIALOG);

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            view.cancelDialog(DialogID.GO_NORMAL_ROOM_DIALOG);

                            jumpRoom(anchorId, operateId, uid, linkType, sourceFrom);

                        }
                    }, StringUtils.formatHttp(getContext(), R.string.go_normal_room_dialog, anchorId), ResourceUtils.getString(R.string.cancel),
                    ResourceUtils.getString(R.string.confirm)), DialogID.GO_NORMAL_ROOM_DIALOG);
        }
    }

    /**
     * Builds a room entry with anchorId as the nickname and uid as the room id, and opens it with
     * a copy of the slide list at index 0. It then reports the flow data, whose result is only
     * logged.
     */
    private void jumpRoom(String anchorId, String operateId, final int uid, final int linkType, final String sourceFrom) {
        RoomEntity roomEntity = new RoomEntity();
        roomEntity.setNickname(anchorId);
        roomEntity.setRoomId(uid);
        BusinessHelper.getInstance().goNormalRoom(view, roomEntity, anchorId, null, new ArrayList<RoomEntity>(RoomSlideHelper.getInstance().getRoomList()), 0,
                false);
        //数据统计弹窗上报
        HttpUtils.sendFlowData(operateId, uid, linkType, sourceFrom).subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                LogUtils.debug("统计跳转引流数据");
            }
        });
    }

    @Override
    public void joinTurnTable(final String gameId,final long diamond) {
        // The confirmation text includes the diamond cost. Confirming sends the join request first
        // and then closes the dialog.
        view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(getContext(),
                String.format(ResourceUtils.getString(R.string.confirm_join_turntable), diamond),
                v->view.cancelDialog(DialogID.CONFIRM_JOIN_TURNTABLE_DIALOG),
                v -> {
                    confirmJoinGame(gameId);
                    view.cancelDialog(DialogID.CONFIRM_JOIN_TURNTABLE_DIALOG);
                }), DialogID.CONFIRM_JOIN_TURNTABLE_DIALOG);
    }

    /**
     * Joins with this room id, the PK matchId and the game id. NO_ENOUGH_DEW opens a two-button
     * dialog whose second button opens the exchange web page; other failing codes toast the server
     * message.
     */
    private void confirmJoinGame(String gameId) {
        HttpUtils.joinTurnTableGame(getRoomId(), matchId, gameId)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<JoinGameBean>() {
                    @Override
                    public void onSuccess(JoinGameBean data) {
                        if (data.httpRequestSuccess()) {
                            LogUtils.debug("遊戲參加成功");
                        } else {
                            if (data.code == NO_ENOUGH_DEW) {
                                view.showDialog(CustomDialogUtils.showTitleContentTwoButtonDialog(false, view.getContext(),
                                        ResourceUtils.getString(R.string.chip_no_enough), "", ResourceUtils.getString(R.string.cancel),
                                        ResourceUtils.getString(R.string.go_to_exchange), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                view.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                                            }
                                        }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                view.cancelDialog(DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                                                GoWebHelper.getInstance().goWebDefault(view,
                                                        WebUrlHelper.getInstance().getUrl("/footseen/Nesting/dew/exchangeDew.html"), true);
                                            }
                                        }, ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue)), DialogID.DEW_EXCHANGE_NOT_ENOUGH);
                            } else {
                                ToastUtils.show(data.msg);
                            }
                        }
                    }
                });
    }

    @Override
    public void startTurnTableGame(String gameId) {
        // The loading indicator is hidden in onSuccess for both success and failing codes.
        view.showLoading();
        HttpUtils.startTurnTableGame(getRoomId(), matchId, gameId)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<StartTheGameBean>() {
                    @Override
                    public void onSuccess(StartTheGameBean data) {
                        if (data.httpRequestSuccess()) {
                            view.hideLoading();
                            ToastUtils.debugApp("遊戲成功開始");
                        } else {
                            view.hideLoading();
                            ToastUtils.show(data.msg);
                        }
                    }
                });
    }

    @Override
    public void pushUpdateLiveGame(final PushUpdateLiveGameInterface push) {
        // Stores the switch state on the join response when it has a stateSwitch, so a join
        // response must exist. A red tip then reports on for 1 and off for any other value, and
        // the state goes to the bottom game entry.
        if (getRespJoinRoom().stateSwitch != null) {
            getRespJoinRoom().stateSwitch.liveGameState =  push.getSwitchState();
        }
        if (push.getSwitchState() == 1) {
            view.receiveTipsMsg(TipsMsg.buildNormalTips(ResourceUtils.getString(R.string.zhubodakaiyouxi), "#FE4747"), true);
        } else {
            view.receiveTipsMsg(TipsMsg.buildNormalTips(ResourceUtils.getString(R.string.zhuboguanbiyouxi), "#FE4747"), true);
        }

        view.getLiveContentBottomView().getGameEnterInterface().postValue(push.getSwitchState());
    }

    @Override
    public void cancleTurnTableTimer() {
    }

    @Override
    public int getTurnTableState() {
        return turntableState;
    }

    @Override
    public void setTurnTableState(int turntableState) {
        this.turntableState = turntableState;
    }

    @Override
    public void cancleGiftLiveTimer() {
    }

    @Override
    public void someoneSendSpecialGift(PushRedoGift info) {
        // timeDiff is scaled by 1000 before the countdown starts (15 becomes 15000). The countdown
        // is told whether the sender is the current user, and the gift panel records the pending
        // redo gift, which the confirm and redo pushes later clear.
        view.getLiveFragment().binding.cdGift.restartTimeCountdown(info.getTimeDiff()*1000, AccountInfoUtils.isMe(info.getUserId()));
        view.getLiveFragment().binding.cdGift.setPushRedoGift(info);
        view.getLiveFragment().liveGiftPanelHelper.setRedoGiftSending(info);
    }

    /**
     * disposable holds the pending hard-dialog image load, so a new push cancels the previous
     * load.
     */
    private Disposable disposable;
    private Disposable userInfoSubs;

    /**
     * Registered in joinRoom before the join response arrives. It overrides three callbacks and
     * forwards room entry, vehicle entry and entry-effect pushes to this presenter while the join
     * is pending.
     */
    private DefaltRoomImObserver defaltRoomImObserver = new DefaltRoomImObserver() {
        @Override
        public void someOneEnterRoom(HandlerRoomBusiness.RoomImObserver observer, PushSomeoneEnterRoom room) {
            BaseLivePresentImpl.this.someOneEnterRoom(this, room);
        }

        @Override
        public void zuojiaEnter(HandlerRoomBusiness.RoomImObserver observer, PushZuojiaEnter enter) {
            BaseLivePresentImpl.this.zuojiaEnter(this, enter);
        }

        @Override
        public void enterEffectWithoutMotoring(HandlerRoomBusiness.RoomImObserver observer, PushEmptyEffectEnter enterImpl) {
            BaseLivePresentImpl.this.enterEffectWithoutMotoring(observer, enterImpl);
        }
    };


    @Override
    public void enterEffectWithoutMotoring(HandlerRoomBusiness.RoomImObserver observer, PushEmptyEffectEnter enter) {
        LogUtils.i("enterEffectWithoutMotoring start-BaseLivePresentImpl ");
        view.showEnterEffectWithoutMotoring(enter);
        LogUtils.i("enterEffectWithoutMotoring end-BaseLivePresentImpl ");
    }

    @Override
    public void pushRedoGiftConfirmSend(HandlerRoomBusiness.RoomImObserver observer, PushRedoGiftConfirmSend send) {
        view.getLiveFragment().binding.cdGift.showFires(send.getBonds() + "");
        view.getLiveFragment().liveGiftPanelHelper.setRedoGiftSending(null);
    }

    @Override
    public void pushRedoGiftRedo(HandlerRoomBusiness.RoomImObserver observer, PushRedoGiftHasBeenRedo redo) {
        view.getLiveFragment().binding.cdGift.stop();
        view.getLiveFragment().liveGiftPanelHelper.setRedoGiftSending(null);
    }

    /**
     * Applies a follow event only when its uid equals this room id; any state other than the two
     * checked leaves isLike unchanged.
     */
    protected void setFollow(FollowEvent event) {
        if (mRespJoinRoom != null && mRespJoinRoom.room != null && mRespJoinRoom.room.roomId.toString().equals(event.uid)) {
            if (event.state == FollowEvent.STATE_FOLLOWED) {
                mRespJoinRoom.room.isLike = 1;
            } else if (event.state == FollowEvent.STATE_NON_FOLLOW) {
                mRespJoinRoom.room.isLike = 0;
            }
        }
    }

    public void networkChange(NetworkEvent networkEvent) {
        LogUtils.debug("chenhj, NetworkEvent -> receiveEvent" + networkEvent.networkType);
        // Network type 2 adds the mobile network tip; other types add nothing.
        if (networkEvent.networkType == 2) {
            view.receiveTipsMsg(TipsMsg.getNetworkGPRSTips(isAnchor()), true);
        }
    }

    /**
     * Running like counter, seeded from lookSum in JoinRoomSuccess.
     */
    private int mPopNum;

    /**
     * Each like in the push shows one pop; the pop whose running count is a multiple of 10 uses
     * style 1, and the rest use style 0. Example: mPopNum 8 with num 4 checks 8, 9, 10 and 11, so
     * the third pop is style 1 and mPopNum becomes 12. Room type 3 shows no pops and does not
     * advance the counter, and nothing happens before a join.
     */
    @Override
    public void like(PushLike like) {
        int popNum = like.num;
        if (hasSuccessJoinRoom()) {
            if (mRespJoinRoom.room.roomType == 3) {
                return;
            }
            int headWidgetNum = mPopNum;
            mPopNum += like.num;
            while (popNum-- > 0) {
                if (headWidgetNum % 10 == 0) {
                    view.showLikedPop(1);
                } else {
                    view.showLikedPop(0);
                }
                headWidgetNum++;
            }
        }
    }

    @Override
    public void pushPkFinish(HandlerRoomBusiness.RoomImObserver observer, PushPkFinish finish) {

    }

    @Override
    public void pushChangePriceMode(HandlerRoomBusiness.RoomImObserver observer, PushChangePriceMode mode) {

    }

    @Override
    public void pushTurnTable(HandlerRoomBusiness.RoomImObserver observer, PushTurnTableOpen turntableBean) {
        view.showTurnTableView(turntableBean);
    }

    @Override
    public void pushAddTurnTable(HandlerRoomBusiness.RoomImObserver observer, PushPlayerAddTurnTable turntableBean) {
        view.userJoinTurnTable(turntableBean);
    }

    @Override
    public void pushStartTurnTable(HandlerRoomBusiness.RoomImObserver observer, PushStartTurnTable turntableBean) {
        view.turnTableGameStart(turntableBean);
    }

    @Override
    public void pushEndTurnTable(HandlerRoomBusiness.RoomImObserver observer, PushTurnTableEnd turnTableEnd) {
        view.focusEndTurntable();
        // Ending the turntable also sets bottom menu button mode 2.
        view.getLiveContentBottomView().setBottomMenuButton(2);
    }

    @Override
    public void pushLiveHardDiaolog(HandlerRoomBusiness.RoomImObserver observer, final PushHardViewLiveRoom tipsMsg) {

        // Only one image load is kept: an unfinished load from an earlier push is disposed first.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        // Loads the picture on an io thread, scaled to the screen size, and handles the result on
        // the main thread. A null bitmap is emitted as an error, so no dialog appears.
        disposable = ObservableWrapper.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                String picUrl = ResourceUrlGetter.getSrcPic(tipsMsg.getPictureUrl());
                Bitmap bitmap = ImageUtil.getBitmapFromUrl(picUrl, ScreenUtils.getScreenWidth(BaseApplication.getAppContext()), ScreenUtils.getScreenHeight(BaseApplication.getAppContext()));
                if (bitmap != null) {
                    e.onNext(bitmap);
                    e.onComplete();
                } else {
                    LogUtils.e("");
                    e.onError(new RxException("图片加载失败"));
                    e.onComplete();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallbackSubscriber<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        int type = tipsMsg.getType();
                        int display = tipsMsg.getDisplay();
                        String jumpUrl = tipsMsg.getJumpUrl();
                        // Shows the dialog to any viewer, and to the anchor only when display is
                        // 0.
                        if ((isAnchor() && display == 0) || !isAnchor()) {
                            view.showHardDialog(bitmap, type, jumpUrl,  display);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                    }
                });

    }

    @Override
    public void pushLiveRoomWebview(HandlerRoomBusiness.RoomImObserver observer, final PushHardViewLiveRoom tipsMsg) {
        // Same visibility rule as the hard dialog: any viewer, or the anchor when display is 0.
        if ((isAnchor() && tipsMsg.getDisplay() == 0) || !isAnchor()) {
            if (tipsMsg.getRType() == 1) {//type = 1代表h5跳转至外链
                GoWebHelper.getInstance().goWebDefault(baseLiveFragment, tipsMsg.popupStyle.getUrl(), true);
                return;
            }
            view.showLiveRoomWebview(tipsMsg);
        }
    }

    @Override
    public void pushPkStart(HandlerRoomBusiness.RoomImObserver observer, PushPkStart start) {

    }

    @Override
    public boolean isShowOpenGuardianAnimation(){
        return view.isShowOpenGuardianAnimation();
    }

    @Override
    public void cancelOpenGuardianAnimation(){
        view.cancelOpenGuardianAnimation();
    }


    @Override
    public void pushSomeoneBeGuardian(HandlerRoomBusiness.RoomImObserver observer, PushSomeoneBeGuardian guardian) {
        // For a push about this room, the guard total is stored only when the room is joined and
        // the total is positive, and guardian is reset to 0. The gift panel, viewer list and top
        // bar count are then refreshed. The opening animation plays for any room, and the current
        // user gets a banner when they are the new guardian and a join response exists.
        if(StringUtils.equals(guardian.roomId, getRoomId()+"")){
            if (hasSuccessJoinRoom() && guardian.guardTotal > 0) {
                getRespJoinRoom().guardTotal = guardian.guardTotal;
                getRespJoinRoom().guardian = 0;
            }
            // The gift panel helper can be null here, so it is checked before use.
            if (baseLiveFragment.liveGiftPanelHelper != null){
                baseLiveFragment.liveGiftPanelHelper.updateGuardian();
            }
            view.updateUserGuardPointViewerList(StringUtils.toInt(guardian.userId), guardian.guardian, guardian.guardTotal);
            view.getLiveContentTopView().updateAnchorGuardianNum(guardian.guardTotal);
        }
        // 显示用户开通守护效果
        view.showOpenGuardianAnimation(guardian);
        if (AccountInfoUtils.isMe(guardian.userId) && getRespJoinRoom() != null) {
            AppNotificationBottomBanner banner = new AppNotificationBottomBanner(getContext());
            AppNotificationHelper.INSTANCE.onBeGuardianAnchor(getRespJoinRoom().room.face, getRespJoinRoom().room.nickName, new AppNotificationBottomBannerDialog(view, banner));
        }
    }

    @Override
    public void pushPkMatchingSuccess(HandlerRoomBusiness.RoomImObserver observer, PushPkMatchingSuccess start) {

    }

    @Override
    public void imageCaptureCallBack(Bitmap bitmap) {
        // Forwarded only when a callback has been set through setImageCaptureCallBack.
        if (mImageCaptureCallBack != null) {
            mImageCaptureCallBack.onCapture(bitmap);
        }
    }

    @Override
    public void setImageCaptureCallBack(ImageCaptureCallBack mImageCaptureCallBack) {
        this.mImageCaptureCallBack = mImageCaptureCallBack;
    }

    @Override
    public boolean canSendDanmu() {
        // Requires a cached user with level 1 or more; with no cached user it returns false.
        RespSyncMe.UserEntity currentUser = AccountInfoUtils.getCurrentUser();
        if (currentUser == null) {
            return false;
        }
        return currentUser.level >= 1;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the presenter also resets the static live state, so getLiveState reads
        // STATE_NOTHING afterwards.
        sLiveState = STATE_NOTHING;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPauseInMyTask() {
        // Stops screenshot listening and closes the share dialog while paused in its task.
        if (mScreenShotManager != null) {
            mScreenShotManager.stopListen();
        }
        view.cancelDialog(DialogID.SCREEN_SHOT_SHARED);
    }

    @Override
    public void onResumeInMyTask() {
        // Restarts listening only if registerScreenShotListenManager has created the manager.
        if (mScreenShotManager != null) {
            mScreenShotManager.startListen();
        }
    }

    @Override
    public boolean hasExitedRoom() {
        return !mHasJoinedRoom;
    }

    @Override
    public void sendLiveChatLinkText(String msg, long backGiftId) {
        view.sendLiveChatLinkText(msg, backGiftId);
    }

    @Override
    public void getTragger(String roomId) {
        model.getTrigger(roomId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespLiveTrigger>() {
            @Override
            public void onSuccess(RespLiveTrigger data) {
                // The welcome dialog appears only when the request succeeds and the new-user gift
                // pack flag is 1.
                if (data.httpRequestSuccess() && data.getNewUserGiftPackQualif() == 1) {
                    view.showDialog(new WelcomDialog(getContext(), roomId, view, BaseLivePresentImpl.this), DialogID.WELCOME_DIALOG);
                }
            }
        });

    }

    @Override
    public void getNewsGift(String newsId) {
        model.getNewsGift(newsId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespLiveNewsGift>() {
            @Override
            public void onSuccess(RespLiveNewsGift data) {
                // On success all dialogs are dismissed before the gift dialog opens with the
                // returned gift id.
                if (data.httpRequestSuccess()) {
                    view.dismissAllDialogsIfExist();
                    view.showGiftDialog(data.getGiftId(), 65282, 1);
                } else {
                    ToastUtils.show(data.msg);
                }
            }
        });
    }

    private ImageCaptureCallBack mImageCaptureCallBack;

    @Override
    public RespJoinRoom getRespJoinRoom() {
        return mRespJoinRoom;
    }

    @Override
    public void pushReceiveGemBox() {
        view.refreshReceiveGemBoxList();
    }

    @Override
    public void recommendLiveStateChange(PushRecommendStateChange change) {

    }

    /**
     * 主播/观众在切换房间时重置各 Present 中的 View。
     *
     * @param view
     * @param present
     * @param model
     */
    @Override
    public void resetViewPresentModelInViews(BaseLiveContract.BaseLiveView view, BaseLiveContract.BaseLivePresent present, BaseLiveContract.BaseLiveModel model) {
        view.resetViewPresetModel(view, present, model);
    }

    @Override
    public void onHiddenChanged(boolean mHidden) {
        // Dialogs and the world animation are turned off while hidden and back on when shown; the
        // flag is stored last.
        view.setAllDialogsState(!mHidden);
        view.showWorldSurfaceViewAnimation(!mHidden);
        this.mHidden = mHidden;
    }

    @Override
    public void makeEndLive(EndLive live, boolean needReconncetAct) {
        // A null live becomes an empty EndLive, and the loading bitmap is attached before the end
        // view is shown.
        if (live == null){
            live = new EndLive();
        }
        live.loadingbitmap = model.getLoadingBitmap();
        LogUtils.debug("chenhj, makeEndLive ->" + live);
        endLiveRealActs(live, needReconncetAct);
    }

    @Override
    public boolean isBeautyFilterOn(){
        // The beauty, flash and effect queries in this class all return false, and switchCamera
        // and share do nothing.
        return false;
    }

    /** 设置美颜，默认false */
    @Override
    public boolean setBeautyFilter(boolean beautyFilterOn){
        return false;
    }

    /** 设置闪光灯 */
    @Override
    public boolean setFlashLight(boolean flashLightOn){
        return false;
    }

    @Override
    public boolean isFlashLightOn() {
        return false;
    }

    @Override
    public void switchCamera() {

    }

    @Override
    public void share(RespUserConfig config, int uid) {

    }

    @Override
    public boolean isEffectiveGiftPlaying() {
        return false;
    }
}
