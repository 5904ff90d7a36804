// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata): there is no analytics
// service here, so events are dropped; the device id is a random one kept on the device.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

public final class TalkingDataSDK {
    private TalkingDataSDK() {}

    public static void init(Context context, String appId, String channelId, String custom) {
    }

    /**
     * Does nothing in this stub; the TalkingData SDK, when enabled, catches uncaught exceptions
     * and reports them.
     */
    public static void setReportUncaughtExceptions(boolean enabled) {
    }

    public static void onEvent(Context context, String eventId, double value, Map<String, Object> params) {
    }

    public static void setGlobalKV(String key, Object value) {
    }

    /** Made on first use and kept in the app's preferences, like the SDK's own id. */
    public static String getDeviceId(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("talkingdata", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
