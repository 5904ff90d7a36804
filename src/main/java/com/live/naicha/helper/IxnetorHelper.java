/*
 * Lazily creates one shared instance whose public Handler is bound to the application's main
 * looper, so callers can post work to the UI thread.
 */
package com.live.naicha.helper;

import android.os.Handler;

import com.ixnetor.common.base.BaseApplication;

public class IxnetorHelper {

    private static IxnetorHelper instance;

    public Handler handler;

    private IxnetorHelper() {
        if (handler == null) {
            handler = new Handler(BaseApplication.getAppContext().getMainLooper());
        }
    }

    public static IxnetorHelper getInstance() {
        if (instance == null) {
            instance = new IxnetorHelper();
        }
        return instance;
    }
}
