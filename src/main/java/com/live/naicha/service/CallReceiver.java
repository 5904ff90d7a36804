/*
 * Handles an incoming voice or video call invitation. When the screen is off, it posts a
 * notification that opens the single-chat screen and wakes a locked screen. In every case it then
 * starts CallService in callee mode for "video" or "voice". A single shared instance also holds
 * the caller name used in the notification text and the position the call came from.
 */
package com.live.naicha.service;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.ixtevo.entity.ChatInfo;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.helper.notification.NotificationHelper;
import com.live.naicha.ui.biz.chat.fragment.SingleChatFragment;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.live.naicha.util.WakeAndLockUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ResourceUtils;

public class CallReceiver {

    /**
     * Shared instance, created on first use by the synchronized getInstance.
     */
    public static CallReceiver instance;

    public static synchronized CallReceiver getInstance() {
        if (instance == null) {
            instance = new CallReceiver();
        }
        return instance;
    }

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_NEW_TASK = "newTask";

    public static final String EXTRA_VOICE = "voice";
    public static final String EXTRA_VIDEO = "video";

    public static final int EXTRA_IM = 1;
    public static final int EXTRA_ZONE = 2;

    /**
     * Put in front of the localized invitation text in the notification, so it should be set
     * before onReceiveCall.
     */
    public String callerName = "";

    /**
     *   1:普通im接收
     */
    public void setCallFromPosition(int position){
        this.callPosition=position;
    }
    private int callPosition;
    public int getCallPosition(){
        return callPosition;
    }

    /**
     * The notification intent is built before the screen check, but it is used only when the
     * screen is off. The service start at the end runs whether or not a notification was shown.
     */
    public void onReceiveCall(Context context, ChatInfo chatInfo, String type, String preid) {
        Intent intent = getReceiveCallIntent(chatInfo);

        PowerManager pm = (PowerManager) BaseApplication.getAppContext().getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = pm.isScreenOn();
        if (!isScreenOn) {
            if (type.equals("video")) {
                // Notification id 100 is used for both the video and the voice invitation.
                NotificationHelper.showNotification(100, ResourceUtils.getString(R.string.app_name), callerName+ResourceUtils.getString(R.string.invite_to_video_call), intent);
            } else if (type.equals("voice")) {
                NotificationHelper.showNotification(100, ResourceUtils.getString(R.string.app_name), callerName+ResourceUtils.getString(R.string.invite_to_voice_call), intent);
            }
            WakeAndLockUtils wakeAndLockUtils = new WakeAndLockUtils();
            // The screen is woken only when it is both off and locked, so an unlocked dark screen
            // gets the notification alone.
            boolean islock = WakeAndLockUtils.isScreenLocked(context);
            if (islock) {
                LogUtils.debug("--------false------");
                wakeAndLockUtils.screenOn();
            }
        }

        startService(type, chatInfo.getUid(), preid);
    }

    /**
     * Points MainActivity at the single-chat fragment for this ChatInfo through the
     * "extra_fragment_intent" extra and a custom action.
     */
    private Intent getReceiveCallIntent(ChatInfo chatInfo) {
        Intent intent = new Intent(BaseApplication.getAppContext(), MainActivity.class);
        intent.setAction("com.live.peach.ui.biz.main.activity.MainActivity.SingleChat");
        intent.putExtra("extra_fragment_intent", SingleChatFragment.getFragmentIntent(chatInfo));
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        return intent;
    }

    /**
     * Always starts the service with isCaller false, because this path handles received calls. A
     * type other than "video" or "voice" starts nothing.
     */
    public void startService(String type, String uid, String preid) {
        if ("video".equals(type)) {
            CallService.start_by_receiver(BaseApplication.getAppContext(), CallService.ACTION_CALL_VIDEO, uid, type, false, preid);

        } else if ("voice".equals(type)) {
            CallService.start_by_receiver(BaseApplication.getAppContext(), CallService.ACTION_CALL_VOICE, uid, type, false, preid);
        }

    }
}
