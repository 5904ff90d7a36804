// Stand-in for ByteDance TTSDK video engine (com.ss.ttvideoengine): the engine log, written to android.util.Log.
package com.ss.ttvideoengine.utils;

import android.util.Log;

public final class TTVideoEngineLog {
    private TTVideoEngineLog() {}

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
