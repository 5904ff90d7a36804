// Stand-in for the TTSDK common/licence classes (renamed com.prirovio packages): settings fetched from the SDK's server; none can be fetched here.
package com.prirovio.common.globalsettings;

import org.json.JSONObject;

public class GlobalSdkParams {
    private static final GlobalSdkParams INSTANCE = new GlobalSdkParams();

    private GlobalSdkParams() {}

    public static GlobalSdkParams getInstance() {
        return INSTANCE;
    }

    /** Null: no settings have been fetched. */
    public JSONObject getSettings() {
        return null;
    }
}
