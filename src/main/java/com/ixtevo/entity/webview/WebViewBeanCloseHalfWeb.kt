/*
 * Adds a nullable data payload whose closeType defaults to 0.
 */
package com.ixtevo.entity.webview

class WebViewBeanCloseHalfWeb : BaseWebViewBean() {
    var data: DataBean? = null

    class DataBean {
        var closeType = 0
    }
}
