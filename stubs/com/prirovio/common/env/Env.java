// Stand-in for the TTSDK common/licence classes (renamed com.prirovio packages): the SDK environment set up by the app (context and app identity).
package com.prirovio.common.env;

import android.content.Context;

import com.prirovio.common.applog.IAppLogEngine;

public final class Env {
    private static SdkContextEnv sdkEnv;

    private Env() {}

    public interface SdkContextEnv {
        Context getApplicationContext();

        String getAppName();

        String getAppRegion();

        String getAppID();

        Thread.UncaughtExceptionHandler getUncaughtExceptionHandler();
    }

    public static void setupSDKEnv(SdkContextEnv env) {
        sdkEnv = env;
    }

    public static Context getApplicationContext() {
        return sdkEnv == null ? null : sdkEnv.getApplicationContext();
    }

    public static String getAppID() {
        return sdkEnv == null ? null : sdkEnv.getAppID();
    }

    /** Null: the app registers no AppLog client here. */
    public static IAppLogEngine getAppLogClient() {
        return null;
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static String getVersionCode() {
        return "0";
    }

    public static String getFlavor() {
        return "stand-in";
    }
}
