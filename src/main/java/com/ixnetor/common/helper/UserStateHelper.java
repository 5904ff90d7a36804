/*
 * Derives one of four presence states from room_charge, wheel_charge and isOnline, then maps that
 * state to display text or to an animation name.
 */
package com.ixnetor.common.helper;

import com.ixnetor.common.R;
import com.ixnetor.common.util.ResourceUtils;

public class UserStateHelper {
    public static final int STATE_LIVE = 0;
    public static final int STATE_WAITING = 1;
    public static final int STATE_CALLING = 2;
    public static final int STATE_OFFLINE = 3;

    private static UserStateHelper instance;
    private UserStateHelper() {
    }
    /**
     * Synchronized, so the lazy creation always happens under the class lock.
     */
    public static synchronized UserStateHelper instance() {
        if (instance == null) {
            instance = new UserStateHelper();
        }
        return instance;
    }


    /**
     * Every state except STATE_CALLING yields the single_live_online string.
     */
    public String getStateText(int room_charge, int wheel_charge, int isOnline) {
        switch (getUserState(room_charge, wheel_charge, isOnline)) {
            case STATE_LIVE:
                return ResourceUtils.getString(R.string.single_live_online);
            case STATE_WAITING:
                return ResourceUtils.getString(R.string.single_live_online);
            case STATE_CALLING:
                return ResourceUtils.getString(R.string.calling_text);
            case STATE_OFFLINE:
            default:
                return ResourceUtils.getString(R.string.single_live_online);
        }
    }

    /**
     * Returns a name string, not a resource id. STATE_WAITING and STATE_OFFLINE share the name
     * "single_live".
     */
    public String getUserStateAnim(int room_charge, int wheel_charge, int isOnline) {
        switch (getUserState(room_charge, wheel_charge, isOnline)) {
            case STATE_LIVE:
                return "live_state";
            case STATE_WAITING:
                return "single_live";
            case STATE_CALLING:
                return "vchat_point_calling";
            case STATE_OFFLINE:
            default:
                return "single_live";
        }
    }

    /**
     * room_charge == 1 overrides everything else, even isOnline == 0. Otherwise isOnline 0 means
     * offline. While online, wheel_charge 0 means waiting, 2 means calling, and any other value
     * means offline. Example: (0, 2, 1) gives STATE_CALLING and the animation
     * "vchat_point_calling", while (0, 1, 1) gives STATE_OFFLINE.
     */
    public int getUserState(int room_charge, int wheel_charge, int isOnline) {
        if (room_charge == 1) {
            //正在直播
            return STATE_LIVE;
        } else if (isOnline == 0) {
            //隐身
            return STATE_OFFLINE;
        } else {
            //在线
            switch (wheel_charge) {
                case 0:
                    //等待
                    return STATE_WAITING;
                case 2:
                    //点聊中
                    return STATE_CALLING;
                default:
                    //隐身
                    return STATE_OFFLINE;
            }
        }
    }

}
