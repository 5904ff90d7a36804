// Stand-in for EaseUI (Hyphenate UI kit, com.hyphenate.easeui.utils): common checks.
package com.hyphenate.easeui.utils;

import android.os.Environment;

public final class EaseCommonUtils {
    private EaseCommonUtils() {}

    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
