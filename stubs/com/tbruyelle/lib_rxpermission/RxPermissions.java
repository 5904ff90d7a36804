// Stand-in for RxPermissions (tbruyelle, module copy on RxJava 1): answers from the permissions the
// app holds now; it shows no system request dialog.
package com.tbruyelle.lib_rxpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import rx.Observable;

public class RxPermissions {
    private static RxPermissions sSingleton;
    private final Context mContext;

    private RxPermissions(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RxPermissions getInstance(Context context) {
        if (sSingleton == null) {
            sSingleton = new RxPermissions(context);
        }
        return sSingleton;
    }

    /** Emits once: true when every one of {@code permissions} is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return false;
                }
            }
            return true;
        });
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
