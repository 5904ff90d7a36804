/*
 * A full-width overlay that hosts a YzWebView, loads h5Url into it and sizes its height from the
 * screen width. It removes itself from its parent in three ways: a tap on the layout root, the
 * page's close callback, or, when autoShow is true, a 10-second timer. The timer runnable is
 * posted on BaseApplication's app-wide handler, so both removeView and onDetachedFromWindow cancel
 * it.
 */
package com.live.naicha.ui.widget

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
 * baseView is dereferenced with !! to get the context, so callers must pass a non-null one despite
 * the nullable type. ratio is the web view height as a multiple of the screen width.
 */
class FirstRechargeWebView(private val baseView: BaseView?, private val autoShow: Boolean? = false, private val ratio:Float? = 0f, private val h5Url:String? = "") : FrameLayout(baseView!!.context) {

    /**
     * One shared instance, because removeCallbacks only cancels the exact Runnable that was
     * posted.
     */
    private val hideRunnable = Runnable { removeView()}

    init {
        init()
    }

    fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_room_first_recharge,this)
        findViewById<ConstraintLayout>(R.id.constrain_first_recharge_root).setOnClickListener {
            (parent as ViewGroup).removeView(this)
        }
        initWebPage()
        initHideDelay()
    }

    private fun initHideDelay() {
        if(autoShow == true){
            // The app-wide handler outlives this view, which is why the post is cancelled again on
            // detach.
            BaseApplication.commonHandler.postDelayed(hideRunnable, 10000L)
        }
    }

    private fun initWebPage() {
        // On a 1080 px wide screen the default gives 1080*930/750 = 1339 px after integer
        // division; a ratio of 1.2 gives 1296 px.
        if(ratio == null || ratio == 0f){
            // No ratio given: height follows the 750x930 design proportions
            findViewById<YzWebView>(R.id.webView_first_recharge).layoutParams.height = ScreenUtils.getScreenWidth(baseView?.context)*930/750
        }else{
            findViewById<YzWebView>(R.id.webView_first_recharge).layoutParams.height = (ScreenUtils.getScreenWidth(baseView?.context)* ratio!!).toInt()
        }
        findViewById<YzWebView>(R.id.webView_first_recharge).setTransparentWebView()
        // The page's close request goes through removeView, so the pending auto-hide is cancelled
        // as well.
        findViewById<YzWebView>(R.id.webView_first_recharge).initData(baseView,h5Url,object :SimpleWebViewListener(){
            override fun onCloseWebPage() {
                removeView()
            }
        },true,true)
    }

    fun removeView() {
        LogUtils.i("FirstRechargeWebView--->removeView")
        if(autoShow == true){
            BaseApplication.commonHandler.removeCallbacks(hideRunnable)
        }
        (parent as ViewGroup).removeView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.i("FirstRechargeWebView--->onDetachedFromWindow")
        // Cancels whether or not autoShow posted anything; removing a runnable that was never
        // posted has no effect.
        BaseApplication.commonHandler.removeCallbacks(hideRunnable)
    }

}
