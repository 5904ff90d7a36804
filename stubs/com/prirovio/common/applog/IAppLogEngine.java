// Stand-in for the TTSDK common/licence classes (renamed com.prirovio packages): the AppLog (analytics) client the SDK reports to.
package com.prirovio.common.applog;

import com.prirovio.common.Parameter;

import org.json.JSONObject;

public interface IAppLogEngine {
    void onResume();

    void onPause();

    Parameter getConfig();

    void addDataObserver(IApplogObserver observer);

    void onUpload(String event, JSONObject params);

    String getDeviceID();

    String getUUID();
}
