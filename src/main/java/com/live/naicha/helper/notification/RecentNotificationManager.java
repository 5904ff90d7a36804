/*
 * Turns a RecentChat update into a local notification chosen by chat type, wakes the screen if it
 * is off, and can play sound and vibration. The private constructor fills a SparseArray once,
 * mapping four chat type codes to enum constants. Each constant builds a MainActivity intent with
 * the SingleChat action and a fragment intent for its own screen, then calls
 * NotificationHelper.showNotification. Chat types with no entry get no notification but still go
 * through the wake-up step. The shared instance is created on the first getInstance.
 */
package com.live.naicha.helper.notification;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.R;
import com.live.naicha.entity.biz.RecentChat;
import com.live.naicha.fcm.FCMHelper;
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;
import com.live.naicha.ui.biz.chat.fragment.SingleChatFragment;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.live.naicha.ui.biz.yzmsg.fragment.YzGuanFangFragment;
import com.live.naicha.ui.biz.yzmsg.fragment.YzNotificationFragment;
import com.live.naicha.util.WakeAndLockUtils;
import com.ixnetor.common.base.BaseApplication;

public class RecentNotificationManager extends BaseNotificationManager {
    private static RecentNotificationManager instance;

    /**
     * Keyed by the value of RecentChat.getChatType.
     */
    private SparseArray<RecentNotificationOperation> mOperationMap;

    private RecentNotificationManager() {
        mOperationMap = new SparseArray<>();
        // 聊天类型与通知操作的映射
        mOperationMap.put(0, RecentNotificationOperation.SINGLE_CHAT);
        mOperationMap.put(14, RecentNotificationOperation.SYSTEM_YZ_GF);
        mOperationMap.put(20, RecentNotificationOperation.SYSTEM_YZ_NOTIFY);
        mOperationMap.put(21, RecentNotificationOperation.YZ_CUSTOMER_CHAT);
    }

    public static RecentNotificationManager getInstance() {
        if (null == instance) {
            instance = new RecentNotificationManager();
        }
        return instance;
    }

    /**
     * A notification is posted when there is no FCM server, or when the app is in the background
     * with unread messages. For example, with FCM present, the app in the background and 3 unread
     * it is posted, but with FCM present and the app in the foreground it is not. The intimacy
     * value is stored on the chat only on this path, before the operation reads it.
     */
    public void showNotification(RecentChat recentChat, boolean doVibrateAndSound, int intimacy) {
        // 设置此通知是否为亲密度
        if (!FCMHelper.getInstance().hasFcmServer() || (!SystemTool.isAppOnForeground(BaseApplication.getAppContext()) && recentChat.getUnreadCount() > 0)) {
            recentChat.setIntimate(intimacy);
            RecentNotificationOperation operation = mOperationMap.get(recentChat.getChatType());
            if (null != operation) {
                operation.operate(recentChat);
            }
        }
        // The screen is woken whenever it is off, whether or not a notification was posted.
        PowerManager pm = (PowerManager) BaseApplication.getAppContext().getSystemService(Context.POWER_SERVICE);
        if (!pm.isScreenOn()) {
            WakeAndLockUtils wakeAndLockUtils = new WakeAndLockUtils();
            wakeAndLockUtils.screenOn();
        }

        // 有FCM服务且APP在后台时不播放提示
        if (FCMHelper.getInstance().hasFcmServer() && !SystemTool.isAppOnForeground(BaseApplication.getAppContext())) {
            return;
        }

        // Reached only when there is no FCM server or the app is in the foreground.
        if (doVibrateAndSound) {
            doVibrateAndSound();
        }
    }

    /**
     * Unlike showNotification, this ignores FCM, leaves intimacy unchanged and never plays sound
     * or vibration. It posts only when the app is in the background and the chat has unread
     * messages.
     */
    public void showNotification_callByMyslef(RecentChat recentChat) {

        if (!SystemTool.isAppOnForeground(BaseApplication.getAppContext()) && recentChat.getUnreadCount() > 0) {
            RecentNotificationOperation operation = mOperationMap.get(recentChat.getChatType());
            if (null != operation) {
                operation.operate(recentChat);
            }
        }

        PowerManager pm = (PowerManager) BaseApplication.getAppContext().getSystemService(Context.POWER_SERVICE);
        if (!pm.isScreenOn()) {
            WakeAndLockUtils wakeAndLockUtils = new WakeAndLockUtils();
            wakeAndLockUtils.screenOn();
        }
    }

    /**
     * Each constant maps one chat type to the screen its notification opens.
     */
    enum RecentNotificationOperation {

        /**
         * 单聊
         */
        SINGLE_CHAT {
            @Override
            public void operate(RecentChat recentChat) {
                Intent intent = new Intent(BaseApplication.getAppContext(), MainActivity.class);
                FragmentIntent fragmentIntent = SingleChatFragment.getFragmentIntent(ChatInfo.build(recentChat.getTargetId(), recentChat.getTitle(), recentChat.getFace(), 0));
                intent.setAction("com.live.peach.ui.biz.main.activity.MainActivity.SingleChat");
                // The intimacy value set in showNotification travels as an extra, next to the
                // target uid.
                intent.putExtra("chat_push_event_type", recentChat.isIntimate());
                intent.putExtra("chat_uid", recentChat.getTargetId());
                intent.putExtra("extra_fragment_intent", fragmentIntent);
                intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                // The notification id is the target id parsed as an integer, or 1 when it is null,
                // so each chat partner gets its own slot. A non-numeric id makes Integer.parseInt
                // throw NumberFormatException.
                NotificationHelper.showNotification(recentChat.getTargetId() == null ? 1 : Integer.parseInt(recentChat.getTargetId()), recentChat.getTitle(), getContentFromRecent(recentChat), intent);
            }
        },

        /**
         * 公告
         */
        SYSTEM_YZ_GF {
            @Override
            public void operate(RecentChat recentChat) {
                Intent intent = new Intent(BaseApplication.getAppContext(), MainActivity.class);
                // Passes 14, the same code this constant is mapped from.
                FragmentIntent fragmentIntent = YzGuanFangFragment.getYzGuanfangFragmentIntent(14);
                intent.setAction("com.live.peach.ui.biz.main.activity.MainActivity.SingleChat");
                intent.putExtra("extra_fragment_intent", fragmentIntent);
                intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                // Uses the fixed id 1, which SYSTEM_YZ_NOTIFY and chats with a null target also
                // use, so these notifications replace one another.
                NotificationHelper.showNotification(1, recentChat.getTitle(), getContentFromRecent(recentChat), intent);
            }
        },

        /**
         * 使用者通知
         */
        SYSTEM_YZ_NOTIFY {
            @Override
            public void operate(RecentChat recentChat) {
                Intent intent = new Intent(BaseApplication.getAppContext(), MainActivity.class);
                FragmentIntent fragmentIntent = new FragmentIntent(YzNotificationFragment.class);
                intent.setAction("com.live.peach.ui.biz.main.activity.MainActivity.SingleChat");
                intent.putExtra("extra_fragment_intent", fragmentIntent);
                intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                NotificationHelper.showNotification(1, recentChat.getTitle(), getContentFromRecent(recentChat), intent);
            }
        },

        /**
         * 客服问题
         */
        YZ_CUSTOMER_CHAT {
            @Override
            public void operate(RecentChat recentChat) {
                Intent intent = new Intent(BaseApplication.getAppContext(), MainActivity.class);
                FragmentIntent fragmentIntent = new FragmentIntent(KeFuFragment.class);
                // The customer chat screen is launched as a single task and given the target id as
                // uid.
                fragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK);
                fragmentIntent.putString("uid", recentChat.getTargetId());
                intent.setAction("com.live.peach.ui.biz.main.activity.MainActivity.SingleChat");
                intent.putExtra("extra_fragment_intent", fragmentIntent);
                intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                NotificationHelper.showNotification(recentChat.getTargetId() == null ? 1 : Integer.parseInt(recentChat.getTargetId()), recentChat.getTitle(), getContentFromRecent(recentChat), intent);
            }
        };

        public abstract void operate(RecentChat recentChat);

        public String getContentFromRecent(RecentChat recentChat) {
            String numStrip = "";
            if (recentChat.getUnreadCount() > 1) {
                // With 3 unread, the strip string has #NUM# replaced by "3" and is put in front of
                // the content. With 0 or 1 unread, only the content is shown.
                numStrip = BaseApplication.getAppContext().getString(R.string.strip).replace("#NUM#", (recentChat.getUnreadCount() + ""));
            }//消息内容中如果有多条消息用strip[num]标识数量
            return numStrip + recentChat.getContent();
        }
    }
}
