// Stand-in for ByteDance TTSDK video engine (com.ss.ttvideoengine): the app identity given to TTVideoEngine.setAppInfo.
package com.ss.ttvideoengine;

import android.content.Context;

public class AppInfo {
    public static Context mContext;
    public static String mAppName;
    public static String mAppID;
    public static String mAppChannel;
    public static String mAppVersion;
    public static String mRegion;

    private AppInfo() {}
}
