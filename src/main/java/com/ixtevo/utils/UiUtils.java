package com.ixtevo.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class UiUtils {
    /**
     * return is right to left text
     * @param mContext
     * @return right to left value
     */
    public static boolean isRTL(Context mContext) {
        // Uses the default Locale, not the mContext passed in, so this follows the process-wide
        // locale.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
