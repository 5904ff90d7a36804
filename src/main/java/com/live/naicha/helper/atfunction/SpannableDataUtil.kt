/*
 * Wraps text in a SpannableString carrying one exclusive-exclusive span over its full length, so
 * text typed at either edge stays outside it.
 */
package com.live.naicha.helper.atfunction

import android.text.Spannable
import android.text.SpannableString

/**
 * 包        名: com.live.naicha.helper.atfunction
 * 类        名: SpannableDataUtil
 */
 object SpannableDataUtil {
    fun getSpannabelData(text: CharSequence) :Spannable {
        val spannableString = SpannableString.valueOf(text);
        spannableString.setSpan(spannableString, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString
    }

}
