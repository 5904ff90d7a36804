/*
 * Registers the room service under a router path and answers room and live-streaming requests by
 * delegating to business, live-state and sync helpers. Most methods are one-line forwards, and
 * isWatchingLive returns a constant. checkIfNeedJumpRoom is the one with logic. It reads a pending
 * jump target from a shared singleton, builds a room list that opens on that target, navigates,
 * and logs the entry. It then clears the shared state so the jump happens only once.
 */
package com.live.naicha;

import android.content.Context;
import android.graphics.Bitmap;

import com.common.newers.NewerTipsUtils;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.hotdata.entity.SyncCommonInfoEntity;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.main.helper.HomeRoomJumpHelper;
import com.ixtevo.rx.RxManage;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.helper.SyncCommonInfoHelper;
import com.live.naicha.helper.live.LiveManager;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.startlive.createlive.StartStreamFragment;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.provider.IProviderRoom;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixnetor.common.constant.component.ProviderConstant;

@Route(path = ProviderConstant.ROOM_PROVIDER)
public class RoomProvider implements IProviderRoom {

    @Override
    public void init(Context context) {

    }

    @Override
    public void goNormalRoom(BaseView baseView, RoomEntity entity, String s, Bitmap pic, ArrayList<RoomEntity> list, int i, boolean needShareRoomTip) {
        // The interface has no value for the final flag, so every room opened through this
        // provider passes false for it.
        BusinessHelper.getInstance().goNormalRoom(baseView, entity, s, pic, list, i, needShareRoomTip,false);
    }

    @Override
    public void goNormalRoomByModifyRawList(BaseView baseView, RoomEntity entity, String s, Bitmap bitmap, ArrayList<RoomEntity> list) {
        BusinessHelper.getInstance().goNormalRoomByModifyRawList(baseView, entity, s, bitmap, list);
    }

    @Override
    public boolean isWatchingLive() {
        // Always false, whatever is on screen.
        return false;
    }

    @Override
    public String appendWebUrlLiveBasicParam(BaseView baseView, String url) {
        // Only live views can append the live parameters; any other view, including null, gets the
        // url back unchanged.
        if(baseView instanceof BaseLiveContract.BaseLiveView) {
            return ((BaseLiveContract.BaseLiveView) baseView).appendWebUrlLiveBasicParam(url);
        }
        return url;
    }

    @Override
    public void syncLiveStatus(RxManage rxManage, SyncCommonListener syncCommonListener) {
        SyncCommonInfoHelper.syncLiveStatus(rxManage,syncCommonListener);
    }

    @Override
    public boolean hasStartLive() {
        return LiveManager.getInstance().hasStartLive();
    }

    @Override
    public void exitRoom(BaseView baseView, RxManage rxManage, SyncCommonInfoEntity syncCommonInfoEntity) {
        SyncCommonInfoHelper.exitRoom(baseView, rxManage, syncCommonInfoEntity);
    }

    @Override
    public void startNormalStreaming(BaseView baseView) {
        StartStreamFragment.startNormalStreaming(baseView);
    }

    @Override
    public void startLiveWithContinue(BaseView baseView, SyncCommonInfoEntity.LiveData liveData) {
        LiveManager.getInstance().startLive(baseView,liveData);
    }

    @Override
    public boolean isOnLive() {
        return LiveManager.getInstance().isOnLiveRoom();
    }

    @Override
    public boolean isLiving() {
        return LiveManager.getInstance().isLiving();
    }

    @Override
    public boolean newertipsIsRegister() {
        return NewerTipsUtils.getInstance().isRegister();
    }

    @Override
    public void checkIfNeedJumpRoom(BaseView baseView, List<RoomEntity> mListYunshijian, boolean isFromSlide) {
        // Jumps only when a target exists, its room id is positive and the first-open flag equals
        // 1. In every case the flag is reset to 0 and the helper released at the end.
        LogUtils.i("HomeRoomJumpHelper--->JumpRoom" + HomeRoomJumpHelper.INSTANCE.isFirstOpenProcess());
        // 判断是否需要跳转到指定Room
        if (HomeRoomJumpHelper.INSTANCE.getJumpRoomBean() != null &&
                HomeRoomJumpHelper.INSTANCE.getJumpRoomBean().roomId > 0 &&
                HomeRoomJumpHelper.INSTANCE.isFirstOpenProcess() == 1) {
            ArrayList<RoomEntity> roomEntities = new ArrayList<>();
            if (CollectionsUtils.isNotEmpty(mListYunshijian)) {
                // The caller's list is copied, so removing and prepending never change it. Only
                // the first entry whose id matches is removed, because the loop breaks. For
                // example, ids [5, 9, 7] with target 9 become [5, 7], then [9, 5, 7] after the
                // prepend, and the room opens at index 0. A null or empty list gives just [9].
                roomEntities.addAll(mListYunshijian);
                // 防止重复item
                for (RoomEntity entity : mListYunshijian) {
                    if (entity.getRoomId() == HomeRoomJumpHelper.INSTANCE.getJumpRoomBean().roomId) {
                        roomEntities.remove(entity);
                        break;
                    }
                }
            }
            // 加在最前面
            RoomEntity entity = new RoomEntity();
            // The prepended entry carries only the room id; every other field keeps its default
            // value.
            entity.setRoomId(HomeRoomJumpHelper.INSTANCE.getJumpRoomBean().roomId);
            roomEntities.add(0, entity);
            // 跳转到指定的直播间
            goNormalRoom(baseView, entity,
                    null, null, roomEntities, 0, false);

            // 跳转房间时统计
            FALogEvenHelper.logEnterRoomEvent(baseView.getContext(),
                    "push", AccountInfoUtils.getCurrentUid(), "" + entity.getRoomId());
        }
        // 把状态恢复调
        HomeRoomJumpHelper.INSTANCE.setFirstOpenProcess(0);
        // Clearing the flag and releasing the helper after any outcome keeps a later call from
        // jumping to the same target again.
        HomeRoomJumpHelper.INSTANCE.release();
    }


}
