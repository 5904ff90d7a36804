/*
 * Surrounds text with a right-to-left mark (U+200F) when the app layout is RTL, otherwise a
 * left-to-right mark (U+200E), fixing its direction at both ends.
 */
package com.ixnetor.common.helper.html2

import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.util.UiTool

object RTLUtils {

    private const val ZERO_WIDTH_RTL = "\u200F"
    private const val ZERO_WIDTH_LTR = "\u200E"

    fun forceRtl(text: String): String {
        val RTL = if (UiTool.isRTL(BaseApplication.getAppContext()))
            ZERO_WIDTH_RTL
        else
            ZERO_WIDTH_LTR

        return "$RTL$text$RTL"
    }
}
