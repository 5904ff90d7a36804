/*
 * Shows a live-room activity page in a transparent web view, with two icons that switch between an
 * expanded and a mini mode. refreshData stores the activity and decides whether the view can show;
 * refreshWebView then loads the page. refreshWebView keeps the loaded URL in the web view's tag
 * and skips reloading that same URL. refreshModelView hides the whole view while any of four flags
 * is set; otherwise it resumes the web view when expanded or pauses and hides it in mini mode.
 * reset clears the page, the tag, the flags and the stored activity.
 */
package com.live.naicha.ui.biz.live.widget.live

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtevo.webview.fragment.YzWebView
import com.live.naicha.R
import com.live.naicha.entity.im.room.msg.LiveActivityMsg
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.callback.SimpleWebViewListener
import kotlinx.android.synthetic.main.view_realtime_act_web.view.*

class RealtimeLiveActWebView : ConstraintLayout {

    // Each constructor starts this as true, so nothing shows until refreshData receives a
    // non-empty URL.
    var closeRealTimeWebView = false //是否允许展示h5 的  由网页内部进行关闭
    // This flag, anchorModel and keyboardShow are plain fields; setting one changes nothing on
    // screen until refreshModelView is called.
    var isPkModel = false
    var anchorModel = false
    var keyboardShow = false
    // refreshWebView loads a page only when this is set.
    var baseView: BaseView? = null
    var roomId: String? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_realtime_act_web, this)
        web_view_realtime.setTransparentWebView()
        closeRealTimeWebView = true
        isMiniModel = false
        iv_show_model.setOnClickListener {
            setMiniModel(false)
        }
        iv_mini_model.setOnClickListener {
            setMiniModel(true)
        }
        refreshModelView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_realtime_act_web, this)
        web_view_realtime.setTransparentWebView()
        closeRealTimeWebView = true
        isMiniModel = false
        iv_show_model.setOnClickListener {
            setMiniModel(false)
        }
        iv_mini_model.setOnClickListener {
            setMiniModel(true)
        }
        refreshModelView()
    }

    private var act: LiveActivityMsg? = null
    // An empty URL hides the view without loading anything. Otherwise the page loads right away
    // only if the web view is currently shown, so in mini mode loading waits until the view is
    // expanded through setMiniModel.
    fun refreshData(act: LiveActivityMsg) {
        this.act=act
        if (TextUtils.isEmpty(act.url)) {
            closeRealTimeWebView = true
            refreshModelView()
            return
        }
        closeRealTimeWebView = false
        refreshModelView()
        if (web_view_realtime.isShown) {
            refreshWebView(act)
        }
    }

    private fun refreshWebView(act: LiveActivityMsg) {
        // If the tag already holds this URL, the page is already loaded; reset clears the tag so
        // that the same URL can load again.
        if (act.url == web_view_realtime.tag as? String) {
            return
        }

        resumeWebView()
        baseView?.let {
            // The view stays fully transparent until onPageFinish, so a half-loaded page is not
            // visible.
            alpha = 0f
            web_view_realtime.initData(it, YzWebView.addParam("roomid", roomId, act.url), object : SimpleWebViewListener() {
                override fun onPageError(error: Int) {
                    // The listener callbacks post their work to this view's message queue instead
                    // of changing views directly inside the callback.
                    post {
                        reset()
                    }
                }

                override fun onPageFinish() {
                    super.onPageFinish()
                    alpha = 1f
                }

                override fun onCloseWebPage() {
                    post {
                        closeRealTimeWebView = true
                        refreshModelView()
                    }
                }
            }, true, true)
        }
        web_view_realtime.tag = act.url
        // The ratio is width divided by height: an activity of 300x200 gives "1.5". If either side
        // is 0, the ratio falls back to "1", a square.
        val radio = if (act.height != 0.0 && act.width != 0.0) {
            act.width / act.height
        } else {
            1
        }
        val layoutParams = web_view_realtime.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = radio.toString()
        web_view_realtime.requestLayout()


        // A click listener is installed only when there is a jump target; it passes the activity
        // to onClickCallback.
        if (TextUtils.isEmpty(act.jumpUrl)) return
        web_view_realtime.setOnClickListener {
            onClickCallback?.invoke(act)
        }
    }

    var onClickCallback: ((LiveActivityMsg?) -> Unit)? = null

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    // When true, refreshModelView pauses and hides the web view and shows the icon that expands it
    // again.
    private var isMiniModel = false

    // After switching modes, the stored activity is offered to refreshWebView again, which loads
    // it only if its URL differs from the tag.
    private fun setMiniModel(isMiniModel: Boolean) {
        this.isMiniModel = isMiniModel
        refreshModelView()
        act?.let {
            refreshWebView(it)
        }
    }


    private fun pauseWebView() {
        web_view_realtime.onPause()
        web_view_realtime.pauseTimers()
        web_view_realtime.visibility = View.GONE
    }

    private fun resumeWebView() {
        web_view_realtime.onResume()
        web_view_realtime.resumeTimers()
        web_view_realtime.visibility = View.VISIBLE
    }

    fun reset() {
        // Loading an empty document clears the current page before the web view is paused and
        // hidden.
        web_view_realtime.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        pauseWebView()
        web_view_realtime.tag = null
        isMiniModel = false
        isPkModel = false
        anchorModel = false
        keyboardShow = false
        closeRealTimeWebView = true
        refreshModelView()
        act=null
    }

    fun refreshModelView() {
        // Any one of these four flags hides the whole view, whatever the mini mode is.
        if (closeRealTimeWebView || isPkModel || anchorModel||keyboardShow) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            if (isMiniModel) {
                pauseWebView()
                iv_show_model.visibility = View.VISIBLE
                iv_mini_model.visibility = View.GONE
            } else {
                resumeWebView()
                iv_show_model.visibility = View.GONE
                iv_mini_model.visibility = View.VISIBLE
            }
        }
    }
}
