/*
 * Shows a web page in a closable overlay. openAwwWebView adds the country code, phone and check
 * type to the given URL through YzWebView.addParam, makes the overlay visible and loads the full
 * URL into the bound web view for the caller's BaseView. The overlay hides itself when its close
 * button is tapped or when the page asks to close through isCloseWebPage. Every other web callback
 * is left empty.
 */
package com.base.lib_check_email

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.base.lib_check_email.databinding.ViewWebAwwBinding
import com.ixtevo.entity.webview.WebViewBeanCloseHalfWeb
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp
import com.ixtevo.entity.webview.WebViewBeanWebViewTitleMenu
import com.ixtevo.webview.fragment.YzWebView
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.callback.SimpleWebViewListener
import com.ixnetor.common.util.ResourceUtils

class AwwWebView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Inflates view_web_aww with attachToRoot true, so the bound views are added to this layout as
     * soon as it is built.
     */
    val binding = DataBindingUtil.inflate<ViewWebAwwBinding>(
            LayoutInflater.from(context),
            R.layout.view_web_aww, this, true
    )

    fun openAwwWebView(url: String?, countryCode: String?, phone: String?, from: Int, baseView: BaseView) {
        val params: MutableMap<String, String?> = HashMap()
        params["countryCode"] = countryCode
        params["phone"] = phone
        // The value is sent as text, so from = 2 becomes "2". Per the existing note, 1 means login
        // and 2 means registration.
        params["checkType"] = from.toString()//滑块弹窗 1 登陆，2注册
        // Clears the root background so whatever lies behind this view shows through around the
        // page.
        binding.root.background = ResourceUtils.getDrawable(R.color.transparent)
        // Closing only hides the view and does not clear the web view. A later openAwwWebView call
        // reloads into the same web view.
        binding.webAwwClose.setOnClickListener {
            visibility = GONE
        }
        binding.webAww.setTransparentWebView()
        val fullUrl = YzWebView.addParam(params, url)
        visibility = VISIBLE
        binding.webAww.initData(
                baseView, fullUrl,
                object : SimpleWebViewListener() {
                    override fun onCloseWebPage() {

                    }

                    // A close request from the page hides the overlay just as the close button
                    // does. The bean is not read.
                    override fun isCloseWebPage(bean: WebViewBeanCloseHalfWeb?) {
                        visibility = GONE
                    }

                    override fun webViewTitleMenu(webViewBeanWebViewTitleMenu: WebViewBeanWebViewTitleMenu?) {
                    }

                    override fun onCloseVoice(type: Int) {
                    }

                    override fun onShareOrHelp(bean: WebViewBeanShareOrHelp) {
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

                    }

                    override fun onPageFinish() {
                    }

                    override fun onTitleReceived(title: String?, fromJs: Boolean) {

                    }

                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                    }

                    override fun onPageError(error: Int) {
                    }
                }, false, true // the check runs before sign-in: no uid/token on the url
        )
    }
}
