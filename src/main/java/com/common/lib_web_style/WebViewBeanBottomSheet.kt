/*
 * Holds the H5 bottom sheet payload, whose nested info groups default to an empty list.
 */
package com.common.lib_web_style

import com.ixtevo.entity.webview.BaseWebViewBean

/**
 * The H5's bottom sheet: data.info holds groups of items, each group shown as one block.
 */
data class WebViewBeanBottomSheet(
    var data: Data = Data()
) : BaseWebViewBean() {
    data class Data(var info: List<List<Info>> = emptyList())
}
