// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata): there is no analytics
// service here, so events are dropped and no device id is issued.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public final class TalkingDataSDK {
    private TalkingDataSDK() {}

    public static void init(Context context, String appId, String channelId, String custom) {
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
    }

    public static void onEvent(Context context, String eventId, double value, Map<String, Object> params) {
    }

    public static void setGlobalKV(String key, Object value) {
    }

    /** No device id is issued without the SDK's service. */
    public static String getDeviceId(Context context) {
        return null;
    }
}
