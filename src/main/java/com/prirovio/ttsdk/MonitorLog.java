/*
 * Static logging shortcuts that send each message to AVLog's IO-device output at info, debug,
 * warning or error level, with the one-argument forms using the ttsdk-live tag.
 */
package com.prirovio.ttsdk;

import android.util.Log;

import com.ss.avframework.utils.AVLog;

public class MonitorLog {

    public static final String TAG = "ttsdk-live";

    public static void i(String tag, String msg) {
        AVLog.ioi(tag, msg);
    }

    public static void i(String msg) {
        AVLog.ioi(TAG, msg);
    }

    public static void d(String tag, String msg) {
        AVLog.iod(tag, msg);
    }

    public static void d(String msg) {
        AVLog.iod(TAG, msg);
    }

    public static void w(String tag, String msg) {
        AVLog.iow(tag, msg);
    }

    public static void w(String msg) {
        AVLog.iow(TAG, msg);
    }

    public static void e(String tag, String msg) {
        AVLog.ioe(tag, msg);
    }

    public static void e(String msg) {
        AVLog.ioe(TAG, msg);
    }

    /**
     * The stack trace is appended to the message text; with a null throwable the message just ends
     * in " at ".
     */
    public static void e(String msg, Throwable e) {
        AVLog.ioe(TAG, msg + " at " + (e != null ? Log.getStackTraceString(e) : ""));
    }

}
