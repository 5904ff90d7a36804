/*
 * Implements WebViewListener with an empty body for each callback it overrides, so a listener can
 * subclass it and override only the WebView events it needs instead of writing every method.
 */
package com.ixnetor.common.callback

import android.graphics.Bitmap
import android.webkit.WebView
import com.ixtevo.entity.WebViewBeanLiveWebWindowChange
import com.ixtevo.entity.webview.WebViewBeanCloseHalfWeb
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp
import com.ixtevo.entity.webview.WebViewBeanWebViewTitleMenu
import com.ixtevo.entity.webview.WebViewGame

/**
 * Open so it can be extended; any event a subclass does not override, such as a page error or
 * close request, is silently ignored.
 */
open class SimpleWebViewListener : WebViewListener {
    override fun onTitleReceived(title: String?, fromJs: Boolean) {

    }
    override fun gameStart(webViewGame: WebViewGame) {

    }

    override fun onPageError(error: Int) {

    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {

    }

    override fun onPageFinish() {

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    override fun onShareOrHelp(bean: WebViewBeanShareOrHelp) {

    }

    override fun isCloseWebPage(bean: WebViewBeanCloseHalfWeb?) {

    }

    override fun onCloseWebPage() {

    }

    override fun onCloseVoice(type: Int) {

    }

    override fun webViewTitleMenu(bean: WebViewBeanWebViewTitleMenu?) {

    }

    override fun onLiveWebViewWindowSizeChange(webWindowChange: WebViewBeanLiveWebWindowChange) {

    }
}
