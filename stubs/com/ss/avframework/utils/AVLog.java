// Stand-in for ByteDance TTSDK (com.ss.avframework): the SDK log, written to android.util.Log and,
// when set, to the app's log filter.
package com.ss.avframework.utils;

import android.content.Context;
import android.util.Log;

public final class AVLog {
    private static volatile ILogFilter ioDevice;
    private static volatile int level = Log.INFO;

    private AVLog() {}

    public interface ILogFilter {
        void print(int level, String tag, String msg, Throwable throwable);
    }

    /** No log file: the SDK's native log writer is not here. */
    public static void initLogFile(Context context, int maxSize) {
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void setupLogIODevice(ILogFilter filter) {
        ioDevice = filter;
    }

    public static void logToConsole(int prio, String tag, String msg, Throwable throwable) {
        if (prio < level) return;
        Log.println(prio, tag, throwable == null ? msg : msg + '\n' + Log.getStackTraceString(throwable));
    }

    public static void logToIODevice(int prio, String tag, String msg, Throwable throwable) {
        ILogFilter filter = ioDevice;
        if (filter != null) {
            filter.print(prio, tag, msg, throwable);
        } else {
            logToConsole(prio, tag, msg, throwable);
        }
    }

    public static void iod(String tag, String msg) {
        logToIODevice(Log.DEBUG, tag, msg, null);
    }

    public static void ioi(String tag, String msg) {
        logToIODevice(Log.INFO, tag, msg, null);
    }

    public static void iow(String tag, String msg) {
        logToIODevice(Log.WARN, tag, msg, null);
    }

    public static void ioe(String tag, String msg) {
        logToIODevice(Log.ERROR, tag, msg, null);
    }

    public static void ioe(String tag, String msg, Throwable throwable) {
        logToIODevice(Log.ERROR, tag, msg, throwable);
    }

    public static void w(String tag, String msg) {
        logToConsole(Log.WARN, tag, msg, null);
    }
}
