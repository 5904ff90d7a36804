/*
 * Pairs a cid with JsonData; createTitle builds one from plain title text.
 */
package com.common.lib_web_style

data class WebViewBeanTitle(
    var cid: Int = 0,
    var data: JsonData = JsonData()
) {
    companion object {
        /**
         * Only imgTxt and type are set; cid keeps its default 0.
         */
        fun createTitle(title: String): WebViewBeanTitle {
            val webViewTitle = WebViewBeanTitle()
            webViewTitle.data.imgTxt = title
            webViewTitle.data.type = 1
            return webViewTitle
        }
    }
}
