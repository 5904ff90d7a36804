/*
 * Shows a first-recharge web page as an overlay that removes itself. The constructor stores its
 * arguments and calls init. init inflates the layout, makes a tap on the root detach the view,
 * sizes and loads the web view, and, if autoShow is true, schedules removal after 10 seconds.
 * Removal can come from the root tap, the page's close callback or the timer. The pending timer is
 * cancelled in removeView and again in onDetachedFromWindow.
 */
package com.live.naicha.ui.biz.live.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.ScreenUtils
import com.ixtevo.webview.fragment.YzWebView
import com.live.naicha.R
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.callback.SimpleWebViewListener

/**
 * 在webview中操作
 */

class FirstRechargeWebView : FrameLayout {

    private var baseView: BaseView? = null
    /**
     * When this is true, initHideDelay posts hideRunnable so the overlay removes itself after a
     * delay.
     */
    private var autoShow: Boolean? = false    // 是否自动关闭
    private var h5Url: String? = null
    /**
     * Factor from screen width to web view height. Null or 0 selects the fixed 930/750 proportion
     * instead.
     */
    private var ratio: Float? = 0f

    /**
     * Fields are assigned before init() runs, because initWebPage and initHideDelay read autoShow,
     * ratio and h5Url.
     */
    constructor(baseView: BaseView?, autoShow: Boolean? = false, ratio: Float? = 0f, h5Url: String? = "") : super(baseView!!.context) {
        this.baseView = baseView
        this.autoShow = autoShow
        this.ratio = ratio
        this.h5Url = h5Url
        init()
    }


    fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_room_first_recharge, this)
        // A tap on the root calls the parent's removeView directly and skips removeView(). The
        // pending hide is still cancelled, because onDetachedFromWindow runs.
        findViewById<ConstraintLayout>(R.id.constrain_first_recharge_root).setOnClickListener {
            (parent as ViewGroup).removeView(this)
        }
        initWebPage()
        initHideDelay()
    }

    private fun initHideDelay() {
        if (autoShow == true) {
            // The delay is 10 * 1000 ms, which is 10 seconds, on the shared application handler.
            BaseApplication.commonHandler.postDelayed(hideRunnable, 10 * 1000)
        }
    }

    private fun initWebPage() {
        if (ratio == null || ratio == 0f) {
            // With a screen width of 1080 px, the height is 1080 * 930 / 750 = 1339 px, since
            // integer division drops the fraction.
            findViewById<YzWebView>(R.id.webView_first_recharge).getLayoutParams().height = ScreenUtils.getScreenWidth(baseView?.context) * 930 / 750
        } else {
            // With ratio 1.2 and a width of 1080 px, the product is 1296.0, which toInt()
            // truncates to 1296 px.
            findViewById<YzWebView>(R.id.webView_first_recharge).getLayoutParams().height = (ScreenUtils.getScreenWidth(baseView?.context) * ratio!!).toInt()
        }
        findViewById<YzWebView>(R.id.webView_first_recharge).setTransparentWebView()
        // When the page asks to close, the call goes through removeView(), so the auto-hide timer
        // is cancelled as well.
        findViewById<YzWebView>(R.id.webView_first_recharge).initData(baseView, h5Url, object : SimpleWebViewListener() {
            override fun onCloseWebPage() {
                removeView()
            }
        }, true, true)
    }

    fun removeView() {
        LogUtils.i("FirstRechargeWebView--->removeView")
        if (autoShow == true) {
            BaseApplication.commonHandler.removeCallbacks(hideRunnable)
        }
        (parent as ViewGroup).removeView(this)

    }


    /**
     * One shared instance is used so that removeCallbacks matches the exact Runnable that was
     * posted.
     */
    private val hideRunnable = Runnable { removeView() }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.i("FirstRechargeWebView--->onDetachedFromWindow")
        // This runs on every detach, whichever path removed the view, so the handler never holds a
        // posted hide for a detached overlay.
        BaseApplication.commonHandler.removeCallbacks(hideRunnable)
    }
}
