// Stand-in for ByteDance TTSDK video engine (com.ss.ttvideoengine): the engine's settings model, filled from fetched setting JSON.
package com.ss.ttvideoengine.setting;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class TTVideoEngineSettingModel {
    public int mMaxRetryTimeOut;
    public boolean mHttpRetryWhenFail;

    public TTVideoEngineSettingModel(Context context) throws JSONException {
    }

    /** No settings are fetched here, so the model keeps its defaults. */
    public void tryUpdateSetting(JSONObject settingJson) {
    }
}
