/*
 * ARouter contract for the live-room module. It reports whether the user is streaming or watching,
 * syncs live status through SyncCommonListener, starts or resumes streaming, and opens rooms
 * chosen from a list. Its request codes and live-way constants are shared with callers.
 */
package com.ixnetor.common.provider;

import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ixtevo.entity.hotdata.entity.SyncCommonInfoEntity;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.rx.RxManage;
import com.ixnetor.common.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface IProviderRoom extends IProvider {

    /**
     * Request codes that must differ from any other code the receiving screen handles, or a result
     * would reach the wrong branch.
     */
    int REQUEST_CODE_SCREEN_SHOT = 291;
    int REQUEST_GO_VIEWER_FRAGMENT = 9001;

    //直播方式 非OBS推流 为常规模式
    int LIVE_WAY_NORMAL = 0;
    //直播方式 OBS推流
    int LIVE_WAY_OBS = 1;

    boolean isOnLive();

    String appendWebUrlLiveBasicParam(BaseView baseView, String webViewUrl);

    boolean isLiving();

    boolean isWatchingLive();

    /**
     * Listener passed to syncLiveStatus together with an RxManage. Success delivers a
     * SyncCommonInfoEntity, and both show callbacks take the same boolean flag.
     */
    interface SyncCommonListener {
        void onSyncSuccess(SyncCommonInfoEntity syncCommonInfoEntity);

        void onSyncFail();

        void showInviteShare(boolean hadBeenBindSuFlag);

        void showThirdInviteDialong(boolean hadBeenBindSuFlag);
    }

    void syncLiveStatus(RxManage rxManage, SyncCommonListener listener);

    void startNormalStreaming(BaseView baseView);

    void exitRoom(BaseView baseView, RxManage rxManage, SyncCommonInfoEntity syncCommonInfoEntity);

    void startLiveWithContinue(BaseView baseView, SyncCommonInfoEntity.LiveData liveData);

    void goNormalRoom(BaseView baseView, RoomEntity roomBean, String sourceFragment, Bitmap bitmap, ArrayList<RoomEntity> modifyRawList, int position, boolean isNeedJudgeLiveState);

    /**
     * Takes the modified room list without the position and live-state flag that goNormalRoom
     * needs.
     */
    void goNormalRoomByModifyRawList(BaseView baseView, RoomEntity roomEntity, String currentFragmentName, Bitmap roomBackground, ArrayList<RoomEntity> modifyRawList);

    void checkIfNeedJumpRoom(BaseView baseView, List<RoomEntity> roomBeanList, boolean isFcmRoom);

    boolean hasStartLive();

    boolean newertipsIsRegister();
}
