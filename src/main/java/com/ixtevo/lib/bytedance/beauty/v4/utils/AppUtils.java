/*
 * Holds one static check of the current configuration's UI mode.
 */
package com.ixtevo.lib.bytedance.beauty.v4.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Facts about the device the effects run on.
 */
public class AppUtils {

    /**
     * True on a TV, where the screen doesn't rotate with the device.
     */
    public static boolean isTv(Context context) {
        // Masking keeps only the UI type bits, so night-mode bits in uiMode don't affect the
        // comparison.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
                == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
