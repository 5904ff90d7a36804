// Stand-in for ByteDance TTSDK video engine (com.ss.ttvideoengine): read access to the app identity (no device id is issued here).
package com.ss.ttvideoengine;

public class InfoWrapper {
    private InfoWrapper() {}

    public static String getAppID() {
        return AppInfo.mAppID;
    }

    public static String getAppName() {
        return AppInfo.mAppName;
    }

    public static String getRegion() {
        return AppInfo.mRegion;
    }

    /** Null: there is no AppLog service to issue a device id. */
    public static String getDeviceID() {
        return null;
    }
}
