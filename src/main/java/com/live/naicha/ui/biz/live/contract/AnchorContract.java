/*
 * Declares the broadcaster side of a model-presenter-view triad that builds on the shared
 * live-room contract. AnchorModel adds requests for PK battles and the turntable game, each
 * returned as an ObservableWrapper that the presenter consumes. It also has plain getters and
 * setters for room key, label, live way and live time. AnchorPresent is typed over an AnchorModel
 * and an AnchorView, so a concrete presenter can use the anchor-only methods of both. AnchorView
 * adds the pre-broadcast start screen, streaming status, PK dialogs and preview layouts that the
 * presenter drives.
 */
package com.live.naicha.ui.biz.live.contract;

import android.view.View;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.turnTableGame.JoinGamePriceListBean;
import com.ixtevo.entity.turnTableGame.SetGamePriceBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.ui.UiPkInfoOrMatchingBean;
import com.live.naicha.entity.biz.ui.UiPkSomeoneRefuseBean;
import com.live.naicha.entity.biz.ui.UiPkTypeBean;
import com.live.naicha.entity.biz.ui.UiReceivedInvitationBean;
import com.live.naicha.entity.net.pk.RespPkFinish;
import com.live.naicha.entity.net.pk.RespPkInstruction;
import com.live.naicha.entity.net.pk.RespPkInvite;
import com.live.naicha.entity.net.pk.RespPkSettingsInfo;
import com.live.naicha.entity.net.pk.RespPkType;
import com.live.naicha.entity.net.pk.RespReplyPk;
import com.live.naicha.entity.net.pk.RespStartMatching;
import com.live.naicha.entity.net.pk.RespStartPk;
import com.live.naicha.ui.biz.live.fragment.BaseLiveFragment;
import com.live.naicha.ui.biz.live.model.BaseLiveModelImpl;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.live.view.BaseLiveViewImpl;
import com.live.naicha.ui.biz.startlive.createlive.widget.StartBroadcastLiveView;
import com.live.naicha.ui.biz.startlive.createlive.widget.StartLiveAnchorViewPagerView;
import com.ixnetor.common.base.BaseView;

/**
 * Acts as a namespace. Its three nested classes are implicitly public and static, so they are
 * referenced as AnchorContract.AnchorModel and so on, with no enclosing instance.
 */
public interface AnchorContract {

    /**
     * Extends the shared live model with broadcaster requests. Every network call declared here
     * returns an ObservableWrapper, while the accessors hold plain room values such as room key
     * and label id.
     */
    abstract class AnchorModel extends BaseLiveModelImpl{
        /**
         * This is the only constructor, so every subclass reaches BaseLiveModelImpl with null as
         * the third argument. liveType and roomId pass through unchanged.
         */
        public AnchorModel(int liveType, int roomId) {
            super(liveType, roomId, null);
        }
        /* 结束转盘游戏 */
        public abstract ObservableWrapper<BaseBean> endTurnTableGame(int type, String priceId, String gameId);

        public abstract int getLabelId();

        public abstract int getLiveWay();
        /* 获取PK类型 */
        public abstract ObservableWrapper<RespPkType> getPkTypes();

        /**
         * Paired with setRoomKey. The contract fixes only the accessors and leaves storage of the
         * key to the subclass.
         */
        public abstract String getRoomKey();

        public abstract long getTotalLiveTime();
        /* 获取转盘价格 */
        public abstract ObservableWrapper<JoinGamePriceListBean> getTurnTablePrice(int type, String gameId);

        /**
         * PK type arrives here as a String, while requestMatching, requestCancelMatching,
         * requestAcceptPk and requestRefusePk take an int. Callers holding one form must convert
         * it.
         */
        public abstract ObservableWrapper<RespStartPk> pkStart(String matchId, String pkType);

        /**
         * Takes the same five leading arguments as requestRefusePk, so a received invitation can
         * be answered either way from the same data. Refusing adds an int reason.
         */
        public abstract ObservableWrapper<RespReplyPk> requestAcceptPk(String pkId, int pkType, String fromUserId, boolean isRandom,
                boolean isOnceMore);

        public abstract ObservableWrapper<BaseBean> requestCancelMatching(int pkType);

        public abstract ObservableWrapper<RespStartMatching> requestMatching(int pkType);

        public abstract ObservableWrapper<BaseBean> requestOneMore(String pkId, String rivalUserId);

        public abstract ObservableWrapper<RespPkFinish> requestPkFinish(String pkId, String pkType);

        public abstract ObservableWrapper<RespPkInstruction> requestPkInstruction();

        public abstract ObservableWrapper<RespPkSettingsInfo> requestPkSettingsInfo();

        /**
         * Unlike requestPkFinish, which sends only the ids, this call also carries isActive, an
         * int reason and isStartNext.
         */
        public abstract ObservableWrapper<BaseBean> requestPkStop(String pkId, String pkType, boolean isActive, int reason, boolean isStartNext);

        public abstract ObservableWrapper<RespReplyPk> requestRefusePk(String pkId, int pkType, String fromUserId, boolean isRandom,
                boolean isOnceMore, int reason);

        public abstract ObservableWrapper<BaseBean> requestSetPkSettings(int settings);

        /**
         * Invite and cancel share one signature and both yield RespPkInvite. A caller can keep the
         * same userId, pkType and inviteType for sending an invitation and for withdrawing it.
         */
        public abstract ObservableWrapper<RespPkInvite> respCancelPkInvite(String userId, int pkType, int inviteType);

        public abstract ObservableWrapper<RespPkInvite> respPkInvite(String userId, int pkType, int inviteType);

        public abstract void setLabelId(int labelId);

        public abstract void setRoomKey(String roomKey);
        /* 设置转盘价格 */
        public abstract ObservableWrapper<SetGamePriceBean> setTurnTablePrice(int type, String gameId, String priceId, boolean isFree);

        /**
         * The start time is supplied by the caller as a long rather than read inside the model.
         */
        public abstract void startLive(long startTime);
    }

    /**
     * Binding T to AnchorModel and K to AnchorView lets a concrete presenter call the anchor-only
     * methods of its model and view types without casts.
     */
    abstract class AnchorPresent<T extends AnchorModel,K extends AnchorView> extends BaseLivePresentImpl<T,K>{
        /* 流媒体的若干初始化操作 */
        public abstract void initStreamer();
        /* 开始推流 */
        public abstract void startStreaming();
        /* 选择清晰度 */
        public abstract void chooseStreamingQuality(int quality);
        /* 设置分享类型、标题等 */
        public abstract void setShareTypeAndTitleAndOther(int shareCode,String title,int matchEnable);
        /* 清除PK再来一次 */
        public abstract void clearPkOnceMore();
        /* PK 匹配流程方法 */
        public abstract void onPkMatching(int pkType);
        /* 开始匹配 */
        public abstract void startInPk(String pkId, boolean shouldTakeMicOnPk);
        /* 停止PK */
        public abstract void stopPk(boolean shouldReport,boolean showFinishMessage ,boolean showRelativeMsg ,String title, String message);
        /* 检查是否需要显示转盘提示 */
        public abstract void checkIfShowTurntableTips();
        /* 显示转盘价格对话框 */
        public abstract void showTurnTablePriceDialog();
        /* PK模式选择入口 */
        public abstract void showPkDialog();
        /* 取消PK匹配 */
        public abstract void cancelMatching();
        /* 再来一次准备动画 */
        public abstract void readyPkOnceMore(String rivalUserId);
        /* 再来一次 */
        public abstract void oneMore();
        /* PK 获取再来一次的id */
        public abstract String getNextPkMatchId();
        /*关闭转盘游戏*/
        public abstract void closeTurnTableGame(String game);
        /*用户主动停止PK*/
        public abstract void userStopPk(String pkType,String pkId);

        /**
         * Takes no listener itself. AnchorView.setStartLiveListener is the method that receives an
         * OnClickListener.
         */
        public abstract void setStartLiveOnClickListener();
    }

    /**
     * Uses the raw AnchorPresent type as its bound, so the view's presenter type is not tied to a
     * particular model or view type.
     */
    abstract class AnchorView<T extends AnchorPresent> extends BaseLiveViewImpl<T>{
        /**
         * Passes the hosting BaseView and the fragment straight to BaseLiveViewImpl.
         */
        public AnchorView(BaseView liveActivity, BaseLiveFragment liveFragment) {
            super(liveActivity, liveFragment);
        }
        /* 获取开始直播的view */
        public abstract StartBroadcastLiveView getStartLive();
        /* 设置开始直播的点击事件 */
        public abstract void setStartLiveListener(View.OnClickListener onClickListener);
        /* 设置开始直播关闭的点击事件 */
        public abstract void setStartLiveCloseListener(View.OnClickListener onClickListener);
        /* 主播OBS直播开始 */
        public abstract void setOBSStartLiveListener(View.OnClickListener onClickListener);
        /* 正在重连 */
        public abstract void setStreamingReconnecting(boolean isReconnecting);
        /* 倒计时 */
        public abstract void viewCountdown();
        /* 开启美颜滤镜相关处理 */
        public abstract void initBeautyFilterView();
        /* 刷新直播时间 */
        public abstract void updateLiveTime(String liveTime);
        /* 是否是PK模式 */
        public abstract boolean isPkMode();
        /* pk模式下的PK 主播预览界面 */
        public abstract void setAnchorPreviewToPk();
        /* 普通直播模式下   主播界面 */
        public abstract void setAnchorPreviewToLive();
        /* pk模式下的PK对话框 */
        public abstract void showPkDialog(UiPkTypeBean uiPkBean);
        /* P K模式下  对方拒绝自己选择的PK*/
        public abstract void showSomeoneRefuseYourInvitationDialog(UiPkSomeoneRefuseBean uiPkSomeoneReuseBean);
        /* P K模式下  他人邀请PK */
        public abstract void showSomeonePkInvitationDialog(UiReceivedInvitationBean uiReceivedInvitationBean);
        /* 当pk的对话框重叠需要显示的时候显示PK信息对话框或者匹配 */
        public abstract void showInfoOrMatchingDialog(UiPkInfoOrMatchingBean uiPkInfoOrMatchingBean);

        public abstract void onHiddenChange(boolean hideNow);

        /**
         * Takes an Android visibility constant such as View.VISIBLE or View.GONE.
         */
        public abstract void setLivePanelViewVisibility(int visibility);

        /**
         * This setter and the getter below let the pager view be attached after construction
         * instead of through the constructor.
         */
        public abstract void setStartLiveAnchorViewPagerView(StartLiveAnchorViewPagerView startLiveAnchorViewPagerView);

        public abstract StartLiveAnchorViewPagerView getStartLiveAnchorViewPagerView();
    }

}
