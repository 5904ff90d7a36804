/*
 * Shows local notifications for server pushes, chosen by actionType. It plays sound and vibration
 * when Google Play services are unavailable or the app is in the foreground. Only actionType 1 is
 * mapped, to ANCHOR_LIVE, in the private constructor of the lazily created instance.
 */
package com.live.naicha.helper.notification;

import android.util.SparseArray;

import com.ixtevo.utils.SystemTool;
import com.live.naicha.entity.im.msgpush.BasePushBean;
import com.live.naicha.entity.im.msgpush.PushAnchorLiveBean;
import com.live.naicha.helper.google.GoogleSignInHelper;
import com.ixnetor.common.base.BaseApplication;

public class YzPushNotificationManager extends BaseNotificationManager {
    private static YzPushNotificationManager instance;

    private SparseArray<YzPushNotificationOperation> mOperationMap;

    private YzPushNotificationManager() {
        mOperationMap = new SparseArray<>();
        mOperationMap.put(1, YzPushNotificationOperation.ANCHOR_LIVE);
    }

    public static YzPushNotificationManager getInstance() {
        if (null == instance) {
            instance = new YzPushNotificationManager();
        }
        return instance;
    }


    public void showNotification(BasePushBean pushBean) {
        // For an unmapped actionType nothing is posted, but the cue below can still play.
        YzPushNotificationOperation operation = mOperationMap.get(pushBean.actionType);
        if (null != operation) {
            operation.operate(pushBean);
        }

        // 无Google Play服务或APP在前台时播放提示
        if (!GoogleSignInHelper.INSTANCE.isGooglePlayAvailable(BaseApplication.getAppContext()) || SystemTool.isAppOnForeground(BaseApplication.getAppContext())) {
            doVibrateAndSound();
        }
    }

    enum YzPushNotificationOperation {
        ANCHOR_LIVE {
            @Override
            public void operate(BasePushBean pushBean) {
                // Posts only when Google Play services are unavailable, and the actionType check
                // guards the cast to PushAnchorLiveBean. The room id doubles as the notification
                // id, and startService true makes a tap start YzService through a service
                // PendingIntent.
                if (!GoogleSignInHelper.INSTANCE.isGooglePlayAvailable(BaseApplication.getAppContext()) && pushBean.actionType == 1) {
                    PushAnchorLiveBean anchorLiveBean = (PushAnchorLiveBean) pushBean;
                    NotificationHelper.showNotification(anchorLiveBean.roomId, anchorLiveBean.title, anchorLiveBean.content,
                            buildToRoomIntent(anchorLiveBean.roomId, anchorLiveBean.roomkey), true);
                }
            }
        };

        public abstract void operate(BasePushBean pushBean);
    }
}
