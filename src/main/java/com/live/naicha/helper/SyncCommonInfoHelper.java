/*
 * Fetches the shared sync info for the current user and feeds it to an
 * IProviderRoom.SyncCommonListener, and sends the leave-room request that ends a live session.
 * syncLiveStatus takes the response from SyncInfoUtils.syncCommonInfo and uses it to drive the
 * invite dialog, the share flag and the InviteCodeDownCountHelper countdown, then saves the
 * location state. exitRoom uses the live data in an already synced entity to leave the room and
 * show the end-of-live dialog. Both methods hand their subscription to the caller's RxManage.
 */
package com.live.naicha.helper;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.hotdata.entity.SyncCommonInfoEntity;
import com.ixtevo.entity.live.RespLeaveRoom;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.RxManage;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.widget.CancelLiveDialog;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.provider.IProviderRoom;

public class SyncCommonInfoHelper {

    /**
     * 请求我的开播状态
     */
    public static void syncLiveStatus(RxManage rxManage, final IProviderRoom.SyncCommonListener listener) {
        // A null listener means no request is sent at all, since every outcome is reported through
        // it.
        if (listener == null) {
            return;
        }
        rxManage.add(SyncInfoUtils.syncCommonInfo().subscribeUiHttpRequest(new RxCallbackSubscriber<SyncCommonInfoEntity>() {
            @Override
            public void onSuccess(SyncCommonInfoEntity entity) {
                if (entity.httpRequestSuccess()) {
                    listener.onSyncSuccess(entity);

                    // bindagent is boxed, so it is null-checked before the == 1 comparison unboxes
                    // it; any other value, null included, hides the dialog and destroys the
                    // countdown.
                    if (null != entity.bindagent && entity.bindagent == 1) {
                        listener.showThirdInviteDialong(true);
                        InviteCodeDownCountHelper.instance().setDownCountTime(entity.bindagenttime);
                    } else {
                        listener.showThirdInviteDialong(false);
                        InviteCodeDownCountHelper.instance().destroy();
                    }
                    if (null != entity.isagent && entity.isagent == 1) {
                        listener.showInviteShare(true);
                    } else {
                        listener.showInviteShare(false);
                    }
                    // Written after the listener callbacks and only for a successful response
                    // body, under the "my_location_state" key.
                    YzSharedPreferenceHelper.buildCommonDefault(BaseApplication.getAppContext()).write("my_location_state", entity.locatstate.intValue());
                } else {
                    // A response that arrives but reports failure is reported the same way as a
                    // request error in onFailed.
                    listener.onSyncFail();
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
                listener.onSyncFail();
            }
        }));
    }

    /**
     * 请求退出房间
     */
    public static void exitRoom(BaseView view, RxManage rxManage, SyncCommonInfoEntity entity) {
        // The current uid must parse as an int, or Integer.parseInt throws before any request is
        // made; entity.livedata supplies the room id, so entity must hold live data.
        rxManage.add(
                HttpUtils.requestExitRoom(Integer.parseInt(AccountInfoUtils.getCurrentUid()), 0, entity.livedata.vdoid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespLeaveRoom>() {
                    @Override
                    public void onSuccess(RespLeaveRoom respLeaveRoom) {
                        // The check reads the respLeaveRoom that was just received.
                        if (respLeaveRoom.httpRequestSuccess()) {
                            CancelLiveDialog cancelLiveDialog = CancelLiveDialog.getInstance(view);
                            // transToEndLive is given null for both arguments, so the dialog shows
                            // only what it builds from the response itself.
                            cancelLiveDialog.setEndLive(respLeaveRoom.transToEndLive(null, null));
                            view.showDialog(cancelLiveDialog, DialogID.CANCEL_LIVE_DIALOG);
                        } else {
                            respLeaveRoom.toastDetail(view.getContext());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        YzToastUtils.showNetWorkError();
                    }
                }));
    }
}
