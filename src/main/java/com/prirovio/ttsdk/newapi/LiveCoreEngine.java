/*
 * Wraps a LiveCore with logging, license checks and lifecycle calls. The constructor routes AV
 * logs to the console, installs a log monitor on the builder to upload monitoring JSON, verifies
 * the live_push license, applies server push settings, and only then creates the core and sets its
 * audio, mixer and filter switches. That order matters: the monitor and settings are builder
 * options, so they must be in place before create. pause, resume and release forward to the core
 * only if it exists, and release also detaches the log device.
 */
package com.prirovio.ttsdk.newapi;

import android.text.TextUtils;
import android.util.Log;

import com.prirovio.common.applog.IAppLogEngine;
import com.prirovio.common.env.Env;
import com.prirovio.common.globalsettings.GlobalSdkParams;
import com.prirovio.common.utils.TimeUtil;
import com.prirovio.live.DefaultAppLogMonitor;
import com.prirovio.ttlicense2.License;
import com.prirovio.ttlicense2.LicenseManager;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.livestreamv2.core.LiveCore;
import com.ss.avframework.utils.AVLog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveCoreEngine extends BaseLiveCoreEngine {
    private LiveCore mLiveCore;
    private IAppLogEngine mILogMonitor;
    private static final String TAG = "LiveEngine";
    AVLog.ILogFilter filter;

    public LiveCoreEngine(LiveCoreBuilder builder){

        // Sends every AV log line to the console; it is kept in a field so release can clear it.
        filter = new AVLog.ILogFilter() {
            @Override
            public void print(int level, String tag, String msg, Throwable throwable) {
                AVLog.logToConsole(level, tag, msg, throwable);
            }
        };
        AVLog.setupLogIODevice(filter);

        mILogMonitor = Env.getAppLogClient();
        // Without an app log client, a DefaultAppLogMonitor is used and events are uploaded
        // unchanged; with a client, each non-null event gets license info and module_id 2 before
        // upload.
        if (mILogMonitor == null) {
            mILogMonitor = new DefaultAppLogMonitor();
            builder.setLogMonitor(new LiveCore.Builder.ILogMonitor() {
                @Override
                public void onLogMonitor(String tag, JSONObject jsonObject) {
                    mILogMonitor.onUpload(tag, jsonObject);
                }
            });
        } else {
            builder.setLogMonitor(new LiveCore.Builder.ILogMonitor() {
                @Override
                public void onLogMonitor(String tag, JSONObject jsonObject) {
                    if (mILogMonitor != null) {
                        // A JSONException while adding fields is printed, and the event is still
                        // uploaded with whatever fields were added.
                        try {
                            if (jsonObject != null) {
                                appendLicenseInfo(jsonObject);
                                jsonObject.put("module_id", 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mILogMonitor.onUpload(tag, jsonObject);
                    }
                }
            });
        }

        AVLog.ioi(TAG, "TTSDK Version: " + Env.getVersion());
        AVLog.ioi(TAG, "TTSDK VersionCode: " + Env.getVersionCode());
        AVLog.ioi(TAG, "TTSDK AppId: " + Env.getAppID());
        AVLog.ioi(TAG, "TTSDK Flavor: " + Env.getFlavor());
        AVLog.ioi(TAG, "TTSDK AppLog: " + (mILogMonitor != null ? mILogMonitor : "null"));
        if (mILogMonitor != null) {
            AVLog.ioi(TAG, "TTSDK UUID: " + mILogMonitor.getUUID());
            AVLog.ioi(TAG, "TTSDK DID: " + mILogMonitor.getDeviceID());
        }

        // The license is checked before the core is created, so a missing or invalid license
        // aborts construction: the failure is logged with license details and the same exception
        // is rethrown, so no core is built.
        try {
            checkLicense();
        } catch (Exception e) {
            JSONObject json = new JSONObject();
            try {
                json.put("auth", "error");
                appendLicenseInfo(json);
                Log.e(TAG, json.toString());
                AVLog.ioe(TAG, "License info " + json.toString());
            } catch (JSONException ee) {
                //do notting.
            }
            e.printStackTrace();
            AVLog.ioe(TAG, "License exception.", e);
            throw e;
        }
        // Logging the successful check is best effort; any failure here is ignored.
        try {
            JSONObject json = new JSONObject();
            json.put("auth", "done");
            appendLicenseInfo(json);
            AVLog.ioi(TAG, "License info " + json.toString());
        } catch (Exception e) {
            //do notting.
        }
        // Settings must reach the builder before create, since the core takes its configuration
        // from the builder.
        setParams(builder);
        mLiveCore = builder.create();
        mLiveCore.getADM().enableBuiltInAEC(false);
        mLiveCore.getADM().enableEchoMode(false);
        mLiveCore.enableMixer(false, false);
        mLiveCore.getVideoFilterMgr().enable(true);

    }

    /**
     * Reads sdk_params.live_push_settings from the global settings and passes the raw string to
     * the builder. A missing settings object, missing sdk_params or empty string leaves the
     * builder untouched, because optString returns an empty string for a missing key.
     */
    private void setParams(LiveCoreBuilder builder) {
        JSONObject setting = GlobalSdkParams.getInstance().getSettings();
        JSONObject sdkParamsJson = null;
        String sdkParamsStr = null;
        if (setting != null) {
            sdkParamsJson = setting.optJSONObject("sdk_params");
            if (sdkParamsJson != null) {
                sdkParamsStr = sdkParamsJson.optString("live_push_settings");
                AVLog.iod(TAG, "TTSDK pushSetting: " + sdkParamsStr);
                if (!TextUtils.isEmpty(sdkParamsStr)) {
                    builder.setupSdkParams(sdkParamsStr);
                }
            }
        }
    }

    /**
     * Builds a text block for each loaded license (id, package, type, version, plus one line per
     * module with start and expire times) and puts it under license_info. With several licenses,
     * each put replaces the last, so the last non-null license is what remains. Nothing is added
     * when no license is loaded.
     */
    private void appendLicenseInfo(JSONObject jsonObject) {
        List<String> loadedLicenses = LicenseManager.getInstance().getLoadedLicenseIds();
        if (loadedLicenses == null || loadedLicenses.size() <= 0) {
            return;
        }
        for (String id : loadedLicenses) {
            License license = LicenseManager.getInstance().getLicense(id);
            if (license != null) {
                StringBuilder desc = new StringBuilder();
                desc.append("License id:" + license.getId());
                desc.append("\n");
                desc.append("License package:" + license.getPackageName());
                desc.append("\n");
                desc.append("License test:" + license.getType());
                desc.append("\n");
                desc.append("License version:" + license.getVersion());
                desc.append("\n");
                License.Module[] md = license.getModules();
                if (md != null) {
                    for (License.Module m : md) {
                        desc.append("License modules:" + "module name:" + m.getName()
                                + ", start time:" + TimeUtil.format(m.getStartTime(), "yyyy-MM-dd kk:mm:ss")
                                + ", expire time:" + TimeUtil.format(m.getExpireTime(), "yyyy-MM-dd kk:mm:ss") + "\n");
                    }
                }
                try {
                    jsonObject.put("license_info", desc.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Detaches the log device first so the console filter stops getting lines, then releases the
     * core if it was created.
     */
    public void release() {
        AVLog.setupLogIODevice(null);
        this.filter = null;
        if (mLiveCore != null) {
            mLiveCore.release();
        }
    }

    public void pause(){
        if (mLiveCore != null) {
            mLiveCore.pause();
        }
    }
    public void resume(){
        if (mLiveCore != null) {
            mLiveCore.resume();
        }
    }
    public LiveCore getLiveCore() {
        return mLiveCore;
    }

    /**
     * Static, so it can run before any engine exists. MediaEngineFactory.checkLicense must return
     * exactly 1; any other value, such as 0 or -1, throws a RuntimeException that carries it. The
     * result is logged at error level either way.
     */
    public static int checkLicense() throws RuntimeException {
        int ret;
        ret = MediaEngineFactory.checkLicense("live_push");
        AVLog.ioe(TAG, "TTSDK checkLicense ret= " + ret);
        if (ret != 1) {
            throw new RuntimeException("License invalid with ret " + ret);
        }
        return ret;
    }

}
