// Stand-in for ByteDance TTSDK (com.ss.avframework): holds the application context for the engine.
package com.ss.avframework.transport;

import android.content.Context;

public final class ContextUtils {
    private static Context applicationContext;

    private ContextUtils() {}

    public static void initApplicationContext(Context context) {
        applicationContext = context;
    }
}
