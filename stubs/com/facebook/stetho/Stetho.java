// Stand-in for Stetho (com.facebook.stetho): the Chrome DevTools bridge is not available here, so
// initialising it does nothing.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {}

    public static void initializeWithDefaults(Context context) {
    }
}
