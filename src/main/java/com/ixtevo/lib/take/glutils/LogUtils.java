/*
 * Thin static wrappers over android.util.Log, so callers pass only the message. i logs at info
 * priority and e at error priority.
 */
package com.ixtevo.lib.take.glutils;

import android.util.Log;

/**
 * Log lines of the camera and recording code, under one tag.
 */
public class LogUtils {
    private static final String TAG = "FireflyCamera";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
