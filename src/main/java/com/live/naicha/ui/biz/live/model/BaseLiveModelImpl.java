/*
 * Holds the room identity shared by live models (live type, room id, room entity, lock flag,
 * loading bitmap) and the result of joining the room, and passes room-level requests on to
 * HttpUtils. Join and rejoin only return the request. The caller must hand the response to
 * joinRoomSuccess, and until then getJoinRoomResult returns null. isAnchor decides the role by
 * comparing the logged-in uid with the room id. A first-charge flag is stored here through a plain
 * setter and getter.
 */
package com.live.naicha.ui.biz.live.model;

import android.graphics.Bitmap;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.room.RespGameEntrance;
import com.live.naicha.entity.net.room.RespLiveNewsGift;
import com.live.naicha.entity.net.room.RespLiveTrigger;
import com.live.naicha.entity.net.room.RespRoomAllViewer;
import com.live.naicha.entity.net.room.SyncRoomData;
import com.live.naicha.helper.FirstRechargeVisibleStateListener;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;

/**
 * Holds the room state shared by anchor and viewer models. mRoomEntity and mIsLock are set by the
 * RoomEntity constructor (and the viewer model's reset); the roomId constructor leaves them null and 0.
 */
public abstract class BaseLiveModelImpl implements BaseLiveContract.BaseLiveModel {

    protected int mLiveType;
    protected RoomEntity mRoomEntity;
    protected int mRoomId;
    protected RespJoinRoom mRespJoinRoom;
    protected Bitmap loadingBitmap;
    protected int mIsLock;
	/**
	 * 是否已经首冲
	 */
	private boolean hasFirstCharge = false;
	/**
	 * 首充监听器
	 */
	private FirstRechargeVisibleStateListener listener = null;

    /**
     * Leaves mRoomEntity and mIsLock at their defaults, so getRoomEntity returns null for models
     * built this way.
     */
    public BaseLiveModelImpl(int liveType, int roomId, Bitmap loadingBitmap) {
        mLiveType = liveType;
        this.mRoomId = roomId;
        this.loadingBitmap = loadingBitmap;
    }

    /**
     * The entity must not be null, because its room id and lock flag are read at once.
     */
    public BaseLiveModelImpl(int liveType, RoomEntity entity,Bitmap loadingBitmap) {
        mLiveType = liveType;
        this.mRoomEntity = entity;
        this.loadingBitmap=loadingBitmap;
        mRoomId = mRoomEntity.getRoomId();
        mIsLock = mRoomEntity.getSelfLock();
    }

    @Override
    public ObservableWrapper<SyncRoomData> syncRoomData(int roomId, String channelId) {
        // Sends the roomId argument, not mRoomId, so a caller may sync any room.
        return HttpUtils.requestSyncRoomData(roomId,channelId);
    }

    @Override
	public void setFirstCharge(boolean hasFirstCharge) {
		// Kept only in memory; nothing here loads or sends it.
		this.hasFirstCharge = hasFirstCharge;
	}


	@Override
	public boolean getFirstCharge(){
		return hasFirstCharge;
	}




    @Override
    public RespJoinRoom getJoinRoomResult() {
        return mRespJoinRoom;
    }

    @Override
    public boolean isAnchor() {
        // True only when the current account's int uid equals mRoomId, so the room id is treated
        // as the anchor's uid.
        return AccountInfoUtils.getIntUid() == mRoomId;
    }
    @Override
    public int getmLiveType(){
        return mLiveType;
    }


    @Override
    public int getRoomId() {
        return mRoomId;
    }

    @Override
    public int getIsLock() {
        return mIsLock;
    }

    @Override
    public RoomEntity getRoomEntity() {
        return mRoomEntity;
    }

    @Override
    public Bitmap getLoadingBitmap() {
        return loadingBitmap;
    }

    @Override
    public ObservableWrapper<RespJoinRoom> JoinRoom(String channelId) {
        // Uses mRoomId, so a subclass that changes the room must update that field before
        // rejoining.
        return HttpUtils.requestJoinRoom(mRoomId,channelId);
    }

    @Override
    public void joinRoomSuccess(RespJoinRoom data) {
       // Replaces any earlier result; this is the only place in this class that fills
       // mRespJoinRoom.
       this.mRespJoinRoom=data;
    }

    @Override
    public ObservableWrapper<RespRoomAllViewer> getAllOnlineViewer(int page) {
        // The page number is passed through unchecked; paging rules are left to the server.
        return HttpUtils.requestRoomOnlineMember(mRoomId,page);
    }

    @Override
    public ObservableWrapper<RespLiveTrigger> getTrigger(String roomKey) {
        return HttpUtils.requestTragger(roomKey);
    }

    @Override
    public ObservableWrapper<RespLiveNewsGift> getNewsGift(String roomKey) {
        return HttpUtils.requestLiveNewGift(roomKey);
    }

    @Override
    public ObservableWrapper<RespJoinRoom> reJoinRoom(String channelId) {
        // Unlike JoinRoom, the reconnect request also carries mLiveType.
        return HttpUtils.requestReconnectRoom(mRoomId,mLiveType,channelId);
    }

    @Override
    public ObservableWrapper<RespGameEntrance> getGameEntrance(int roomId) {
        return HttpUtils.getGameEntrance(roomId);
    }
}
