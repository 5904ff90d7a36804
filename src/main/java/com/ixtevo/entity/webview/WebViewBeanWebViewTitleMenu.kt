/*
 * Carries a required data holding a string list, empty by default.
 */
package com.ixtevo.entity.webview

data class WebViewBeanWebViewTitleMenu(
    val data: TitleData
) : BaseWebViewBean() {

    data class TitleData(
        val info: List<String> = ArrayList()
    )
}
