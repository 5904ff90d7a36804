/*
 * Builds the ObservableWrapper requests used to sync account, content-config, user-right,
 * other-user and common data, mostly as thin passes to HttpUtils. Two of them attach doOnNext side
 * effects that write each response into local stores before the subscriber receives it. Nothing
 * runs until the caller subscribes.
 */
package com.live.naicha.helper;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.RespSyncUserRightInfo;
import com.ixtevo.entity.hotdata.entity.RespCommonContentConfig;
import com.ixtevo.entity.hotdata.entity.SyncCommonInfoEntity;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.entity.net.RespSyncOthers;
import com.live.naicha.net.HttpUtils;

import io.reactivex.functions.Consumer;

public class SyncInfoUtils {

    /**
     * Uses the uid and token of the account currently signed in.
     */
    public static ObservableWrapper<RespSyncMe> syncMyInfo() {
        return syncMyInfo(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken());
    }

    public static ObservableWrapper<RespSyncMe> syncMyInfo(final String myUid, final String myToken) {
        return HttpUtils.syncMyInfo(myUid, myToken)
                .doOnNext(new Consumer<RespSyncMe>() {
                    @Override
                    public void accept(RespSyncMe respSyncMe) {
                        // Runs for every response, whatever its status, keyed by the uid and token
                        // the request was sent with.
                        AccountInfoUtils.insertOrUpdateAccount(myUid, myToken, respSyncMe);
                    }
                });
    }

    public static ObservableWrapper<RespCommonContentConfig> getCommonContentConfig() {
        return HttpUtils.getCommonContentConfig();
    }


    public static ObservableWrapper<RespSyncUserRightInfo> syncLiveRightResult(String uid) {
        return HttpUtils.syncUserRightInfo(uid);
    }

    public static ObservableWrapper<RespSyncOthers> syncOtherUserInfo(final String uid) {
        return HttpUtils.syncOtherUserInfo(uid)
                .doOnNext(new Consumer<RespSyncOthers>() {
                    @Override
                    public void accept(RespSyncOthers respSyncOthers) {
                        // Failed responses pass through untouched, and their user field is never
                        // read.
                        if (!respSyncOthers.httpRequestSuccess()) {
                            return;
                        }
                        RespSyncOthers.OtherUser user = respSyncOthers.user;
                        // Copies the top-level blacklist and message-switch flags onto the user
                        // object, so code that keeps only respSyncOthers.user still sees them.
                        user.friendBlack = respSyncOthers.friendIsBlack;
                        user.intimatePrivateMsgSwitch = respSyncOthers.intimatePrivateMsgSwitch;
                        user.otherPrivateMsgSwitch = respSyncOthers.otherPrivateMsgSwitch;

                        //当会话列表存在此人时，需要刷新
                        RecentManger.INSTANCE.updateRecentByUserInfo(uid, user.face, user.nickname);
                    }
                });
    }

    public static ObservableWrapper<SyncCommonInfoEntity> syncCommonInfo() {
        return HttpUtils.requestSyncCommonInfo();
    }
}
