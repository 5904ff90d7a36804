/*
 * Converts dp and sp values to whole pixels using the display density or scaled density.
 */
package com.ixtevo.lib.ui

import android.content.Context

object FireflyUiUtils {
    fun dipToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest: 1.5 dp at density 3 gives 4.5 + 0.5, so
        // 5.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun sp2px(context: Context, spValue: Float): Int {
        val scale = context.resources.displayMetrics.scaledDensity
        return (spValue * scale + 0.5f).toInt()
    }
}
