/*
 * Viewer-side live model that keeps the list of rooms the viewer can swipe through and the current
 * index, and passes redo-gift, PK-info and turntable calls on to HttpUtils. The neighbour face
 * URLs wrap around the ends of the list, so swiping past the last room returns to the first. reset
 * points the same instance at another room: it rewrites the inherited room fields and clears the
 * join result. A list position of -1 sets mIsNewUserHongbao, both at construction and on reset.
 */
package com.live.naicha.ui.biz.live.model;

import android.graphics.Bitmap;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.entity.turnTableGame.GetRroundDetailBean;
import com.ixtevo.entity.turnTableGame.TurntableGameMsgBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.im.room.PushRedoGift;
import com.live.naicha.entity.net.pk.RespPkRoomInfo;
import com.live.naicha.entity.net.room.RespClickTryGiftRedo;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.contract.ViewerContract;
import com.ixnetor.common.util.UiTool;

import java.util.List;

public class ViewerModelImpl extends ViewerContract.ViewerModel {

    /**
     * May be null or hold fewer than two rooms; canListScroll guards every access to it.
     */
    private List<RoomEntity> mRoomList;
    /**
     * Index of the current room in mRoomList; -1 is stored as given and also turns on
     * mIsNewUserHongbao.
     */
    private int mListPosition;
    private String roomKey;
    public ViewerModelImpl(int liveType, RoomEntity entity,Bitmap loadingBitmap,
                           String roomKey,List<RoomEntity> roomList,int position) {
        super(liveType, entity,loadingBitmap);
        this.roomKey=roomKey;
        mRoomList=roomList;
        mListPosition =position;
        // Derived from the position alone, so it reads true only for -1; setNewUserHongbao can
        // change it later.
        mIsNewUserHongbao = (mListPosition == -1);
    }

    @Override
    public String getRoomKey() {
        return roomKey;
    }

    @Override
    public List<RoomEntity> getRoomList() {
        return mRoomList;
    }

    @Override
    public ObservableWrapper<RespPkRoomInfo> requestPkRoomInfo(String roomKey) {
        return HttpUtils.requestPkRoomInfo(roomKey);
    }

    @Override
    public ObservableWrapper<TurntableGameMsgBean> syncTurnTableMsg(int roomId, String roomKey, String reason) {
        return HttpUtils.syncTurnTableMsg(roomId,roomKey,reason);
    }

    @Override
    public ObservableWrapper<RespClickTryGiftRedo> requestClickRedoGift(int roomId, String channelId, String sid, int giftCount) {
        return HttpUtils.requestClickTryRedoGift(roomId,channelId,sid,giftCount);
    }

    @Override
    public ObservableWrapper<BaseBean> remindAnchorRedoGift(PushRedoGift redoGift, RespClickTryGiftRedo clickTryRedo) {
        // Only fields of redoGift go into the request.
        return HttpUtils.remindAnchorRedoGift(redoGift.getRoomId(),redoGift.getSid(),redoGift.getChannelId());
    }

    @Override
    public ObservableWrapper<BaseBean> requestRedoGift(PushRedoGift redoGift, RespClickTryGiftRedo clickTryRedo) {
        return HttpUtils.requestRedoGift(redoGift.getSid()
                ,redoGift.getRoomId()
                ,redoGift.getGiftId()
                ,redoGift.getChannelId()
                ,redoGift.getRound());
    }

    @Override
    public ObservableWrapper<BaseBean> requestConfirmSendRedoGift(PushRedoGift redoGift, boolean isConfirmToContinue) {
        return HttpUtils.requestConfirmSendRedoGift(redoGift.getRoomId()
                ,redoGift.getSid()
                ,redoGift.getGiftId()
                ,redoGift.getChannelId()
                ,redoGift.getRound()
                ,isConfirmToContinue);
    }

    @Override
    public ObservableWrapper<GetRroundDetailBean> getRounTurnTablePrice(int roomId, String channelId, String roundId) {
        return HttpUtils.getRroundDetailBean(roomId,channelId,roundId);
    }

    @Override
    public String getNextAnchorFaceUrl() {
        // Returns null when there is no second room to show.
        if (!canListScroll()) {
            return null;
        } else {
            // Wraps past the end; in a 3-room list at position 2, the next index is 3, which
            // becomes 0.
            int  position = getSafePosition(mListPosition + 1, mRoomList);
            return UiTool.getSrcPic(mRoomList.get(position).getFace());
        }
    }

    @Override
    public String getPreAnchorFaceUrl() {
        if (!canListScroll()) {
            return null;
        } else {
            // Wraps before the start; in a 3-room list at position 0, the previous index is -1,
            // which becomes 2.
            int  position = getSafePosition(mListPosition - 1, mRoomList);
            return UiTool.getSrcPic(mRoomList.get(position).getFace());
        }
    }
    /**
     * Any index above the last maps to 0 and any negative index maps to the last, so with
     * mListPosition -1 next gives 0 and previous gives the last index. Callers must check the list
     * is non-empty first.
     */
    private int getSafePosition(int position, List list) {
        if (position > list.size() - 1) {
            position = 0;
        } else if (position < 0) {
            position = list.size() - 1;
        }
        return position;
    }

    @Override
    public boolean canListScroll() {
        // Needs at least two rooms; null, empty or single-room lists all return false.
        return !(mRoomList == null || mRoomList.isEmpty() || mRoomList.size() == 1);
    }

    @Override
    public int getLivePositionInList() {
        return mListPosition;
    }
    @Override
    public void reset(int liveType, RoomEntity entity, Bitmap loadingBitmap, String roomKey, List<RoomEntity> roomList, int position){
        mLiveType=liveType;
        mRoomEntity=entity;
        this.loadingBitmap=loadingBitmap;
        this.roomKey=roomKey;
        mRoomList=roomList;
        mListPosition=position;
        // entity must not be null; its room id and lock flag replace the previous room's values.
        mRoomId=entity.getRoomId();
        mIsLock=entity.getSelfLock();
        // Cleared so getJoinRoomResult returns null until joinRoomSuccess stores the new room's
        // response.
        mRespJoinRoom=null;
        mIsNewUserHongbao = (mListPosition == -1);
    }
    /**
     * Declared below its uses, which Java allows. Its default false is overwritten by the
     * constructor and by reset.
     */
    private boolean mIsNewUserHongbao;
    public void setNewUserHongbao(boolean isNewUserHongbao) {
        mIsNewUserHongbao=isNewUserHongbao;
    }


}
