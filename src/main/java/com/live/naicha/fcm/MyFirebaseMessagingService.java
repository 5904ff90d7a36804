/*
 * Firebase messaging service that uploads refreshed tokens and turns incoming pushes into local
 * notifications. onNewToken follows the same path as FCMHelper.requestSendFCMToken: it sends the
 * token to the chat SDK, sets the shared token flag and posts the token to the server.
 * onMessageReceived acts only on messages that carry both a notification and a data payload, and
 * it branches on the numeric "type" entry. Type 2033 always shows a notification that opens a live
 * room through buildToRoomIntent. Other types do nothing while the app is in the foreground, and
 * in the background they show an official-message notification or record a recent message.
 */
package com.live.naicha.fcm;

import android.content.Intent;
import android.text.TextUtils;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SystemTool;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.hyphenate.chat.EMClient;
import com.live.naicha.R;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.helper.notification.NotificationHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.service.YzService;
import com.live.naicha.ui.biz.live.fragment.BaseLiveFragment;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.live.naicha.ui.biz.yzmsg.fragment.YzGuanFangFragment;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ResourceUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.debug("fcmlog: onTokenRefresh fcmtoken : " + token);
        // An empty token is dropped, so the flag stays unchanged.
        if(!TextUtils.isEmpty(token)){
            EMClient.getInstance().sendFCMTokenToServer(token);
            FCMHelper.getInstance().setHasFcmToken(true);
            HttpUtils.requestSendFCMToken(token).subscribeUiHttpRequest(new SendFCMTokenCallbackSubscriber());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        LogUtils.debug("fcmlog: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            LogUtils.debug("fcmlog: Message data payload: " + remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            LogUtils.debug("√: Message Notification Title: " + remoteMessage.getNotification().getTitle());
            LogUtils.debug("fcmlog: Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Pure-data or pure-notification messages are only logged above and are not handled.
        if (remoteMessage.getNotification() != null && !remoteMessage.getData().isEmpty()) {
            String type = remoteMessage.getData().get("type");
            try {
                // A missing type makes Integer.valueOf(null) throw NumberFormatException, which
                // the catch below handles, so the message is dropped.
                int typeInt = Integer.valueOf(type);
                LogUtils.debug("fcmlog: type: " + typeInt);
                if (typeInt == 2033) {
                    String uid = remoteMessage.getData().get("uid");
                    Intent intent = new Intent(BaseApplication.getAppContext(), YzService.class);
                    intent.setAction("com.live.peach.service.NOTICE_GO_ROOM");
                    intent.putExtra("extra_roomId", Integer.valueOf(uid));
                    // A blank notification title falls back to the app name.
                    String title = TextUtils.isEmpty(remoteMessage.getNotification().getTitle()) ? ResourceUtils.getString(R.string.app_name) : remoteMessage.getNotification().getTitle();

                    // The uid is parsed as the room id; a non-numeric uid throws and is caught
                    // below, so no notification is shown.
                    NotificationHelper.showNotification(Integer.valueOf(uid), title, remoteMessage.getNotification().getBody(), buildToRoomIntent(Integer.valueOf(uid), null), true);
                } else {
                    // Types other than 2033 are ignored while the app is in the foreground.
                    if (SystemTool.isAppOnForeground(BaseApplication.getAppContext())) {
                        return;
                    }
                    switch (typeInt) {
                        case 2031:
                            // The activity receives a fragment intent for the official-message
                            // screen, with argument 14.
                            Intent intent = new Intent(BaseApplication.getAppContext(), MainActivity.class);
                            FragmentIntent fragmentIntent = YzGuanFangFragment.getYzGuanfangFragmentIntent(14);
                            intent.setAction("com.live.peach.ui.biz.main.activity.MainActivity.SingleChat");
                            intent.putExtra("extra_fragment_intent", fragmentIntent);
                            intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                            NotificationHelper.showNotification(1, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), intent);
                            break;
                            case 2039:
                                // Only a non-null title is recorded, stamped with the current
                                // time.
                                if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null) {
                                    RecentManger.INSTANCE.recentNotificationMessage(remoteMessage.getNotification().getTitle(),System.currentTimeMillis(),true);
                                }
                                break;
                        default:
                            break;
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds an intent for YzService, not an activity; the service receives the watch-live
     * fragment intent for a room whose id is the uid argument.
     */
    public Intent buildToRoomIntent(int uid, String roomCover) {
        Intent intent = new Intent(BaseApplication.getAppContext(), YzService.class);
        intent.setAction("com.live.peach.service.ACTION_GO_ROOM_FROM_NOTIFICATION");
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_fragment_intent", BaseLiveFragment.getWatchLiveFragmentIntent(new RoomEntity.Builder().roomId(uid).build(), roomCover, 0, null, null, 0));
        return intent;
    }
}
