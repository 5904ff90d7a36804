/*
 * Shared base for the notification managers. It builds the intents a notification tap delivers,
 * and plays the sound and vibration cues that the user's settings allow.
 */
package com.live.naicha.helper.notification;

import android.content.Intent;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.center.data.SettingManager;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.service.YzService;
import com.live.naicha.ui.biz.live.fragment.BaseLiveFragment;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.SoundPoolManager;

public class BaseNotificationManager {

    /**
     * Targets YzService rather than an activity and carries a watch-live fragment intent for a
     * room built from its id alone. It is meant for NotificationHelper's startService variant,
     * which wraps it in a service PendingIntent.
     */
    public static Intent buildToRoomIntent(int roomId, String roomKey) {
        Intent intent = new Intent(BaseApplication.getAppContext(), YzService.class);
        intent.setAction("com.live.peach.service.ACTION_GO_ROOM_FROM_NOTIFICATION");
        // Both FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY and FLAG_ACTIVITY_NEW_TASK are added to a service intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FragmentIntent fragmentIntent = BaseLiveFragment.getWatchLiveFragmentIntent(new RoomEntity.Builder().roomId(roomId).build(), roomKey, 0, null, null, 0);
        intent.putExtra("extra_fragment_intent", fragmentIntent);
        return intent;
    }


    /**
     * Opens MainActivity with the same SingleChat action the chat notifications use, carrying a
     * web view fragment intent for the URL.
     */
    public static Intent buildToWebViewIntent(String url) {
        Intent intent = new Intent(BaseApplication.getAppContext(), MainActivity.class);
        intent.setAction("com.live.peach.ui.biz.main.activity.MainActivity.SingleChat");
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        intent.putExtra("extra_fragment_intent", GoWebHelper.getInstance().getDefaultWebViewIntent(url, false));
        return intent;
    }


    /**
     * Sound and vibration are checked separately, so either, both or neither may fire; sound goes
     * through throttled playback.
     */
    protected void doVibrateAndSound() {
        if (SettingManager.getInstance().isSoundNotify()) {
            SoundPoolManager.getInstance().playThrottleFirst(0);
        }

        if (SettingManager.getInstance().isShakeNotify()) {
            SystemTool.doVibrate(BaseApplication.getAppContext(), false);
        }
    }
}
