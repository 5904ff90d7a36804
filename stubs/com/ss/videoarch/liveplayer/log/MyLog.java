// Stand-in for ByteDance TTSDK live player (com.ss.videoarch.liveplayer): the player's log, written to android.util.Log.
package com.ss.videoarch.liveplayer.log;

import android.util.Log;

public final class MyLog {
    private MyLog() {}

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
