/*
 * Declares the viewer side of a live room as three nested abstract bases (view, model and
 * presenter) that extend the shared live implementations and add viewer-only operations. The view
 * exposes the video container, texture, loading bitmap, vertical room pager and dialogs. The model
 * keeps the room list, the current position, the room key and the avatar URLs of the neighbouring
 * anchors, and returns its network calls as ObservableWrapper. The presenter declares sliding in
 * and out of rooms, access to the player, and a gift redo flow. That flow uses the same
 * PushRedoGift and RespClickTryGiftRedo types as the model's requests and the view's
 * showRedoGiftDialog.
 */
package com.live.naicha.ui.biz.live.contract;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.ViewGroup;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.entity.turnTableGame.TurntableGameMsgBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.im.room.PushRedoGift;
import com.live.naicha.entity.net.pk.RespPkRoomInfo;
import com.live.naicha.entity.net.room.RespClickTryGiftRedo;
import com.live.naicha.helper.live.player.IPlayer2;
import com.live.naicha.ui.biz.live.fragment.ViewerFragment;
import com.live.naicha.ui.biz.live.model.BaseLiveModelImpl;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.live.view.BaseLiveViewImpl;
import com.live.naicha.ui.widget.RoomVerticalPagerAdapter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

/**
 * Serves only as a container; classes nested in an interface are implicitly public and static, so
 * each can be extended on its own as ViewerContract.ViewerView and so on.
 */
public interface ViewerContract {
    /**
     * 观众 View
     */
    abstract class ViewerView<T extends BaseLiveContract.BaseLivePresent> extends BaseLiveViewImpl<T> {
        /**
         * Passes the host BaseView and the owning ViewerFragment to BaseLiveViewImpl unchanged.
         */
        public ViewerView(BaseView baseView, ViewerFragment viewerFragment) {
            super(baseView, viewerFragment);
        }

        /**
         * 初始化垂直滑动适配器
         *
         * @param verticalPagerAdapter
         */
        public abstract void initVerticalPagerAdapter(RoomVerticalPagerAdapter verticalPagerAdapter);

        /**
         * 获取放置视频显示/主播头像loading的容器
         *
         * @return
         */
        public abstract ViewGroup getShowingContainer();

        /**
         * 获取 textureView
         *
         * @return
         */
        public abstract TextureView getTexture();

        /**
         * 设置loading bitmap
         *
         * @param bitmap
         */
        public abstract void setOnLoadingBitmap(Bitmap bitmap);

        /**
         * 设置loading bitmap
         *
         * @param width
         * @param height
         */
        public abstract void setOnLoadingBitmap(int width, int height);

        /**
         * 初始化本地主播信息
         */
        public abstract void initLocalAnchorMsg(RoomEntity roomEntity);

        /**
         * 显示关闭按钮
         *
         * @param visibility {@link View#VISIBLE View.VISIBLE}、{@link View#GONE View.GONE}
         */
        public abstract void setCloseViewVisibility(int visibility);

        /**
         * 设置主播模式
         *
         * @param associationId
         */
        public abstract void setAnchorMode(int associationId);

        /**
         * 房间列表发送变化
         */
        public abstract void roomListChange();

        /**
         * 禁止挤兑,关闭直播礼物面板
         *
         * @param name 送礼房间人昵称
         */
        public abstract void showExitRoomDialog(String name);

        /**
         * loading是否显示位图
         */
        public abstract boolean isLoaingBitmapBlued();

        /**
         * 获取当前loading的位图
         *
         * @return
         */
        public abstract Bitmap getLoadingBitmap(Bitmap bitmap);

        /**
         * 重新设置 View, Present 模式
         *
         * @param baseView
         * @param present
         * @param model
         */
        public abstract void resetRoomPagerViewPresentMode(ViewerView baseView, ViewerPresent present, ViewerModel model);

        /**
         * 设置list能否滚动
         *
         * @param scrollable
         */
        public abstract void setPagerScrollable(boolean scrollable);

        /**
         * 显示礼物确认弹窗
         *
         * @param respClickTryGiftRedo
         */
        public abstract void showRedoGiftDialog(RespClickTryGiftRedo respClickTryGiftRedo, final PushRedoGift pushRedoGift);

        /**
         * Paired with hideLiveGuide so the guide can be shown and dismissed separately.
         */
        public abstract void showLiveGuide();

        public abstract void hideLiveGuide();

        /**
         * Empty override, so a viewer view does nothing on this callback unless a concrete
         * subclass overrides it again.
         */
        @Override
        public void finishRemoveAlwaysKeep() {
        }

        /**
         * 预加载主播头像
         *
         * @param preFaceUrl
         * @param nextFaceUrl
         */
        public abstract void preloadOffscreenAnchorAvatar(String preFaceUrl, String nextFaceUrl);

        /**
         * Called with no arguments, so the implementation must work from the view's own state.
         */
        public abstract void specialGiftWasSend();
    }

    // ===============================================================================================
    // 观众 Model
    abstract class ViewerModel extends BaseLiveModelImpl {
        /**
         * Forwards the room id, room entity and loading bitmap unchanged to BaseLiveModelImpl.
         */
        public ViewerModel(int roomId, RoomEntity roomEntity, Bitmap loadBitmap) {
            super(roomId, roomEntity, loadBitmap);
        }

        /**
         * 重置主播模式
         *
         * @param roomId
         * @param roomEntity
         * @param bitmap
         */
        public abstract void reset(int roomId, RoomEntity roomEntity, Bitmap bitmap, String roomKey, List<RoomEntity> roomList, int mListPosition);

        /**
         * Together with getLivePositionInList and getRoomKey, holds the room list, position and
         * key that BaseLiveFragment reads from the ROOM_LIST_CURRENT, ROOM_LIST_POSITION and
         * ROOM_KEY extras.
         */
        public abstract List<RoomEntity> getRoomList();

        public abstract int getLivePositionInList();

        public abstract String getRoomKey();

        /**
         * 判断列表能否滚动
         *
         * @return
         */
        public abstract boolean canListScroll();

        /**
         * The RespClickTryGiftRedo it yields is the same type that showRedoGiftDialog, redoGift
         * and remindAnchor take next.
         */
        public abstract ObservableWrapper<RespClickTryGiftRedo> requestClickRedoGift(int roomId, String roomKey, String targetUid, int giftId);

        public abstract ObservableWrapper<RespPkRoomInfo> requestPkRoomInfo(String anchor);

        /**
         * The isSure flag has the same shape as the presenter's confirmSend argument.
         */
        public abstract ObservableWrapper<BaseBean> requestConfirmSendRedoGift(PushRedoGift pushRedoGift, boolean isSure);

        public abstract ObservableWrapper<BaseBean> requestRedoGift(PushRedoGift pushRedoGift, RespClickTryGiftRedo respClickTryGiftRedo);

        public abstract ObservableWrapper<BaseBean> remindAnchorRedoGift(PushRedoGift pushRedoGift, RespClickTryGiftRedo respClickTryGiftRedo);

        /**
         * This URL and getNextAnchorFaceUrl match the two parameters of the view's
         * preloadOffscreenAnchorAvatar.
         */
        public abstract String getPreAnchorFaceUrl();

        public abstract String getNextAnchorFaceUrl();

        /**
         * Redeclared abstract, so every concrete ViewerModel must implement it, even if
         * BaseLiveModelImpl already provides a body.
         */
        @Override
        public abstract ObservableWrapper<TurntableGameMsgBean> syncTurnTableMsg(int roomId, String turnTableGameId, String source);
    }

    // ===============================================================================================
    // 观众 Present
    abstract class ViewerPresent<M extends ViewerModel, V extends ViewerView> extends BaseLivePresentImpl<M, V> {

        /**
         * Counterpart of slideJoinRoom when the pager moves away from a room.
         */
        public abstract void slideExitRoom();

        /**
         * 检查 Pk 状态
         */
        public abstract void checkPkEnd();

        public abstract void slideJoinRoom();

        /**
         * The IPlayer2 returned here plays the stream for the current room.
         */
        public abstract IPlayer2 getPlayer();

        /**
         * 点击加载按钮
         *
         * @param respClickTryGiftRedo
         * @param pushRedoGift
         */
        public abstract void redoGift(PushRedoGift pushRedoGift, RespClickTryGiftRedo respClickTryGiftRedo);

        /**
         * Receives the same PushRedoGift and isSure pair that requestConfirmSendRedoGift takes.
         */
        public abstract void confirmSend(PushRedoGift pushRedoGift, boolean isSure);

        /**
         * 检查显示礼物提示
         */
        public abstract void checkShowGiftTips();

        /**
         * 提示主播礼物补单
         *
         * @param pushRedoGift
         * @param respClickTryGiftRedo
         */
        public abstract void remindAnchor(PushRedoGift pushRedoGift, RespClickTryGiftRedo respClickTryGiftRedo);

        /**
         * The attempt count is passed in by the caller rather than kept as presenter state.
         */
        public abstract void retryToRedoGift(int retryCount, PushRedoGift pushRedoGift);

        /**
         * Takes no arguments, whereas the model's version needs a room id, game id and source, so
         * the presenter must supply them from its own state.
         */
        public abstract void syncTurnTableMsg();
    }
}
