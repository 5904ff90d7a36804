// Stand-in for ByteDance TTSDK settings (com.bytedance.ttvideosetting): holds fetched settings (none here) and their listeners.
package com.bytedance.ttvideosetting;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TTVideoSettingsManager {
    private static TTVideoSettingsManager instance;

    /**
     * Never assigned in this stub, so it stays null, where the SDK fills it from the settings it
     * fetched.
     */
    public JSONObject mSettingJson;
    private final List<TTVideoSettingListener> listeners = new CopyOnWriteArrayList<>();
    private boolean saveLocal;

    private TTVideoSettingsManager() {}

    public static synchronized TTVideoSettingsManager getInstance(Context context) {
        if (instance == null) instance = new TTVideoSettingsManager();
        return instance;
    }

    public void setIsSaveLocal(boolean saveLocal) {
        this.saveLocal = saveLocal;
    }

    public void addListener(TTVideoSettingListener listener) {
        listeners.add(listener);
    }
}
