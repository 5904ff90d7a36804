package com.common.lib_web_style

/**
 * One bottom sheet item: its text, whether it is highlighted, and the web function (JSON) a tap
 * runs.
 */
data class Info(
    var explain: String = "",
    var fontStyle: FontStyle = FontStyle(),
    var webFunc: String = ""
) {
    data class FontStyle(var highLight: Boolean = false)
}
