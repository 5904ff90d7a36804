/*
 * Static and instance entry points the app calls for install attribution, and no method does any
 * network work. getInstallData builds an InstallData with a null payload, so toInstallEntity on it
 * returns null. The Handler overload only moves that delivery onto the handler's thread.
 */
package com.ixnetor.open.install;

import android.content.Context;
import android.os.Handler;

/**
 * The app's access to install attribution (OpenInstall, an outside service that can't be reached
 * here): nothing is sent, and the install reports no parameters.
 */
public class OpenInstallUtils {

    public static void init(Context context) {
    }

    /** Reports a completed registration to the attribution service; there is none here. */
    public static void reportRegister() {
    }

    /** The invite code the install came with: none. */
    public static String getOpeninstallInviteCode() {
        return "";
    }

    /** Answers at once with install data that carries no parameters. */
    public void getInstallData(OpenInstallCallback callback) {
        if (callback != null) {
            callback.onResult(new InstallData(null));
        }
    }

    /** The same answer, delivered on the handler's thread. */
    public void getInstallData(final OpenInstallCallback callback, Handler handler) {
        // handler must not be null, and the callback runs later on the handler's thread, not
        // before this method returns.
        handler.post(() -> getInstallData(callback));
    }
}
