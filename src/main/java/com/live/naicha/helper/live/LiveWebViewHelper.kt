/*
 * Drives two web overlays, one horizontal and one vertical, on the live room screen. After a room
 * join, it fetches the init data and stores it in afterLogin. It then loads each overlay's URL
 * with the live basic parameters. An overlay stays hidden until its page reports a window size,
 * and then shows unless anchor mode is on; an HTTP error hides it again. Setting isAnchorModel
 * re-applies visibility from the stored URLs.
 */
package com.live.naicha.helper.live

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout

import com.ixtevo.entity.AfterLogin
import com.ixtevo.entity.WebViewBeanLiveWebWindowChange
import com.ixtevo.entity.live.RespJoinRoom
import com.ixtevo.ext.appendParam
import com.ixtevo.ext.toDp
import com.ixtevo.ext.toVw
import com.ixtevo.hot.data.SingletonDataHelper
import com.ixtevo.http.connection.HotDataGetterCallback
import com.ixtevo.webview.fragment.YzWebView
import com.live.naicha.ui.biz.live.contract.BaseLiveContract
import com.ixnetor.common.callback.SimpleWebViewListener

public class LiveWebViewHelper(private val baseView: BaseLiveContract.BaseLiveView, private val horizontal: YzWebView, private val vertical: YzWebView) {
    var afterLogin: AfterLogin? = null
    /**
     * These casts throw if either web view has no ViewGroup parent when the helper is built.
     */
    private val horizontalContainer: ViewGroup = horizontal.parent as ViewGroup
    private val verticalContainer: ViewGroup = vertical.parent as ViewGroup

    var isAnchorModel = false
        set(value) {
            field = value
            // Any change takes effect at once, including before the init data arrives.
            updateVisibility()
        }

    fun joinRoomSuccess(respJoinRoom: RespJoinRoom) {
        horizontal.setBgtransparent(true)
        vertical.setBgtransparent(true)
        SingletonDataHelper.getInitData(object : HotDataGetterCallback<AfterLogin> {
            override fun getVerifyKey() = ""
            override fun getting() {}
            override fun isOldData(data: AfterLogin?) = false
            override fun success(data: AfterLogin) {
                // Stored before loading so that updateVisibility can later read the two URLs.
                afterLogin = data
                loadWebView(horizontal, data.roomWebFramework.horizontalUrl, true)
                loadWebView(vertical,data.roomWebFramework.verticalUrl,false)
            }

            fun loadWebView(webView:YzWebView,url: String,isHorizontal: Boolean){
                // Any earlier page is stopped and the view hidden, so it stays invisible until the
                // new page reports a size.
                webView.stopLoading()
                webView.visibility = View.GONE
                webView.initData(
                        baseView,
                        baseView.appendWebUrlLiveBasicParam(url),
                        object : SimpleWebViewListener() {
                            override fun onLiveWebViewWindowSizeChange(webWindowChange: WebViewBeanLiveWebWindowChange) {
                                // Zero or negative sizes become 0. Unit 1 uses toVw and any other
                                // unit uses toDp; for example, height 40 with unit 1 gives
                                // 40.toVw(), while height -5 gives 0.
                                val height =
                                        if (webWindowChange.data.height <= 0f) 0 else if (webWindowChange.data.unit == 1)  webWindowChange.data.height.toVw() else webWindowChange.data.height.toDp()
                                val width =
                                        if (webWindowChange.data.width <= 0f) 0 else if (webWindowChange.data.unit == 1)  webWindowChange.data.width.toVw() else webWindowChange.data.width.toDp()
                                // Only the horizontal overlay is repositioned: position 1 docks it
                                // to END and anything else to START. This needs a FrameLayout
                                // parent or the cast throws.
                                if(isHorizontal){
                                    (horizontal.layoutParams as FrameLayout.LayoutParams).gravity = if (webWindowChange.data.position == 1) Gravity.END else Gravity.START
                                }
                                webView.layoutParams.height = height
                                webView.layoutParams.width = width
                                webView.requestLayout()
                                // Checked on every size report, so a page that resizes during
                                // anchor mode stays hidden.
                                webView.visibility = if (isAnchorModel) View.GONE else View.VISIBLE
                            }


                            override fun onHttpError(
                                    view: WebView?,
                                    request: WebResourceRequest?,
                                    errorResponse: WebResourceResponse?
                            ) {
                                super.onHttpError(view, request, errorResponse)
                                // Only the overlay whose load failed is hidden; the other keeps
                                // its state.
                                webView.visibility = View.GONE
                            }
                        },
                        true,
                        true
                )
            }

            // A failure leaves afterLogin and both overlays as they were.
            override fun fail(msg: String?) {
            }

        })

    }



    /**
     * 更新 WebView 可见性
     */
    private fun updateVisibility() {
        if(isAnchorModel) {
            horizontal.visibility =  View.GONE
            vertical.visibility = View.GONE
        }else{
            // A null afterLogin or an empty URL hides that overlay. Otherwise it shows, even if
            // its page has not yet reported a size.
            horizontal.visibility = if (TextUtils.isEmpty(afterLogin?.roomWebFramework?.horizontalUrl)) View.GONE else View.VISIBLE
            vertical.visibility = if (TextUtils.isEmpty(afterLogin?.roomWebFramework?.verticalUrl)) View.GONE else View.VISIBLE
        }
    }


    /**
     * 获取房间id
     */
    private fun getRoomId(): String {
        // If the presenter or model is null or not a BaseLiveModel, toString on the null gives the
        // text "null".
        return (baseView.presenter?.model as? BaseLiveContract.BaseLiveModel)?.roomId.toString()
    }

    private fun appendBasicParam(url: String) = url.appendParam("roomId", getRoomId())

    companion object {
        fun roomAppendParam(url: String?, roomId: String, category: String, appname: String): String {
            // A null url yields an empty string. Otherwise roomId, category and appname are
            // appended in that order.
            return url?.appendParam("roomId", roomId)?.appendParam("category", category)
                    ?.appendParam("appname", appname) ?: ""
        }


    }



}
