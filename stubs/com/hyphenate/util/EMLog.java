// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.util): its log helper, writing to
// android.util.Log.
package com.hyphenate.util;

import android.util.Log;

public final class EMLog {
    private EMLog() {}

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
