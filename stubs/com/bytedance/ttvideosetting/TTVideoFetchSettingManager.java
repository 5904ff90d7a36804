// Stand-in for ByteDance TTSDK settings (com.bytedance.ttvideosetting): fetches the player settings from the SDK's server, which can't be reached here: a fetch
// never completes.
package com.bytedance.ttvideosetting;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TTVideoFetchSettingManager {
    public static final String TTVideoSettingFetchQuery = "TTVideoSettingFetchQuery";
    private static TTVideoFetchSettingManager instance;

    private Map<String, Object> fetchConfig = new HashMap<>();
    private boolean debug;

    private TTVideoFetchSettingManager() {}

    public static synchronized TTVideoFetchSettingManager getInstance(Context context) {
        if (instance == null) instance = new TTVideoFetchSettingManager();
        return instance;
    }

    public void loadFetchConfig(Map<String, Object> config) {
        fetchConfig = config;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * The flag is ignored and nothing is requested, so listeners added to TTVideoSettingsManager
     * never get oNotify here, while the SDK fetches settings from its server.
     */
    public void fetchSettingInfoisForce(boolean isForce) {
    }
}
