/*
 * Wraps the H5 background request; data.aHEX carries the color string and is empty by default.
 */
package com.common.lib_web_style

import com.ixtevo.entity.webview.BaseWebViewBean

/**
 * The page background the H5 asks for, as a color string such as "#AARRGGBB".
 */
data class WebViewBeanBackground(
    var data: Data = Data()
) : BaseWebViewBean() {
    data class Data(var aHEX: String = "")
}
