/*
 * Singleton that connects the video engine to a remote settings service. It builds a query
 * describing the app, device, region and versions and hands it to the fetch manager. It starts
 * fetches on request. When the settings manager reports status 0, it copies the received JSON into
 * the settings model and pushes the model's retry options into the HTTP network layer. The first
 * getInstance call needs AppInfo.mContext to be set.
 */
package com.ss.ttvideoengine.setting;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ttvideosetting.TTVideoFetchSettingManager;
import com.bytedance.ttvideosetting.TTVideoSettingListener;
import com.bytedance.ttvideosetting.TTVideoSettingsManager;
import com.ss.ttm.player.TTPlayerConfiger;
import com.ss.ttvideoengine.AppInfo;
import com.ss.ttvideoengine.InfoWrapper;
import com.ss.ttvideoengine.net.TTHTTPNetwork;
import com.ss.ttvideoengine.utils.TTHelper;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class TTVideoEngineSettingManager implements TTVideoSettingListener {
    private static TTVideoEngineSettingManager instance;
    public static String TAG = "TTVideoEngineSettingManager";
    private TTVideoFetchSettingManager fetchSettingManager;
    public TTVideoEngineSettingModel settingModel;
    private TTVideoSettingsManager settingsManager;

    /**
     * Creation is guarded both by the synchronized method and by the class lock inside it, so only
     * one instance is ever built. The first call runs the constructor, which can throw.
     */
    public static synchronized TTVideoEngineSettingManager getInstance() {
        TTVideoEngineSettingManager current;
        synchronized (TTVideoEngineSettingManager.class) {
            if (instance == null) {
                instance = new TTVideoEngineSettingManager();
            }
            current = instance;
        }
        return current;
    }

    /**
     * If the model constructor throws JSONException, the error is only printed.
     * fetchSettingManager is still set, but settingModel and settingsManager stay null and no
     * listener is registered.
     */
    private TTVideoEngineSettingManager() {
        Context global_ctx = AppInfo.mContext;
        if (global_ctx == null) {
            throw new NullPointerException("AppInfo.mContext is null. Call TTVideoEngine#setAppInfo first");
        }
        this.fetchSettingManager = TTVideoFetchSettingManager.getInstance(global_ctx);
        try {
            this.settingModel = new TTVideoEngineSettingModel(global_ctx);
            this.settingsManager = TTVideoSettingsManager.getInstance(global_ctx);
            // Saving settings locally is switched off, and this object is registered as a listener
            // so that oNotify receives the manager's results.
            this.settingsManager.setIsSaveLocal(false);
            this.settingsManager.addListener(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadFetchConfig() {
        // The query map is nested inside fetchInfo under the fetch-query key.
        HashMap<String, Object> fetchInfo = new HashMap();
        Map<String, Object> queryMap = new HashMap();
        queryMap.put("aid", InfoWrapper.getAppID());
        queryMap.put("app_name", InfoWrapper.getAppName());
        queryMap.put("channel", AppInfo.mAppChannel);
        queryMap.put("device_id", InfoWrapper.getDeviceID());
        queryMap.put("region", mapRegion(InfoWrapper.getRegion()));
        // Both version strings are converted to integers with TTHelper. The player's version
        // string is read from TTPlayerConfiger with an empty default.
        queryMap.put("ttm_version", Integer.valueOf(TTHelper.versionStringToInt("1.10.49.4-premium")));
        queryMap.put("avplayerVersion", Integer.valueOf(TTHelper.versionStringToInt(TTPlayerConfiger.getValue(14, ""))));
        fetchInfo.put(TTVideoFetchSettingManager.TTVideoSettingFetchQuery, queryMap);
        this.fetchSettingManager.loadFetchConfig(fetchInfo);
    }

    /**
     * For example, "america" gives "us-east-1" and "singapore" gives "ap-singapore-1". Any other
     * value, including null, falls through to "cn-north-1".
     */
    private static String mapRegion(String region) {
        if (TextUtils.equals(region, "america")) {
            return "us-east-1";
        }
        if (TextUtils.equals(region, "singapore")) {
            return "ap-singapore-1";
        }
        return "cn-north-1";
    }

    public void startFetchSettingisForce(boolean isForce) {
        // Debug mode is turned off before every fetch, and isForce is passed through unchanged.
        this.fetchSettingManager.setDebug(false);
        this.fetchSettingManager.fetchSettingInfoisForce(isForce);
    }

    @Override
    public void oNotify(int i) {
        // Only status 0 applies settings; other codes are ignored. A null mSettingJson skips the
        // log but is still passed to tryUpdateSetting. The retry values are copied afterwards, so
        // they come from the updated model.
        if (i == 0) {
            if (this.settingsManager.mSettingJson != null) {
                TTVideoEngineLog.d(TAG, this.settingsManager.mSettingJson.toString());
            }
            this.settingModel.tryUpdateSetting(this.settingsManager.mSettingJson);
            TTHTTPNetwork.setMaxRetryTimeOut(this.settingModel.mMaxRetryTimeOut);
            TTHTTPNetwork.isRetryWhenFail(this.settingModel.mHttpRetryWhenFail);
        }
    }
}
