/*
 * Hosts a video display view and a loading overlay, and sizes the display view to fit the video's
 * aspect ratio inside the container. attachTargetView inserts the display view beneath the
 * overlay. updateVideoSize stores the video dimensions, and layoutTarget then computes the fitted
 * bounds from those dimensions and the measured size. onMeasure and layoutTarget share lastBottom,
 * the tallest height measured so far, so children are re-laid out only when the container grows.
 * Loading, pause, cancel and blur calls are passed straight to the overlay.
 */
package com.live.naicha.ui.biz.live.widget.live

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.ixtevo.utils.LogUtils

class LiveView : ViewGroup {
    /**
     * The video surface child. attachTargetView sets it, and layoutTarget gives it aspect-fit
     * bounds that may extend past this view's edges.
     */
    var targetDisplayView: View? = null
    /**
     * Created on first access, which is the addLiveWaitView call in each constructor, so it exists
     * before any forwarding method runs.
     */
    val liveWaitView: LiveLoadingView by lazy { LiveLoadingView(context) }


    constructor(context: Context) : super(context) {
        addLiveWaitView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addLiveWaitView()
    }

    fun setLoadingType(loadingType: LiveLoadingView.LoadingType) {
        liveWaitView.setLoadingType(loadingType)
        log("setLoadingType$loadingType")
    }

    /**
     * 取消
     */
    fun cancelWait() {
        liveWaitView.cancel()
        log("cancelWait()")
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    /**
     * 转圈
     */
    fun showLoading(seekLoading: Boolean = false) {
        liveWaitView.showLoading(seekLoading)
        log("showLoading()---$idTag")
    }

    //暂停播放
    fun showPause() {
        log("showPause()")
        liveWaitView.showPause()
    }

    /**
     * Only the target is positioned here; the overlay gets its size and position in
     * layoutLiveView, which onMeasure calls.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutTarget()
    }

    fun setBlurBitmap(bitmap: Bitmap?, isBlur: Boolean) {
        liveWaitView.setBlurBitmap(bitmap, isBlur)
    }

    fun setBlurAvatarUrl(url: String) {
        liveWaitView.setBlurAvatarUrl(url)
    }

    /**
     * Tallest measured height so far. Because it starts at 0, the first measure with a positive
     * height lays out the children.
     */
    private var lastBottom = 0
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, the first pass at 1920 re-lays out the children, while a later pass at 1920
        // or at 1700 skips it.
        if (measuredHeight <= lastBottom) return
        log("LiveView doOnPreDraw right->$measuredWidth  bottom->$measuredHeight")
        // 需要重新测量liveWaitView
        layoutLiveView()
        lastBottom = measuredHeight
    }

    private fun layoutLiveView() {
        val h = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY)
        val w = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)
        log("测量liveWaitView " + measuredWidth + " * " + measuredWidth)

        // Both children first get the full exact size; layoutTarget then replaces the target's
        // bounds with the aspect-fit ones.
        targetDisplayView?.measure(w, h)
        targetDisplayView?.layout(0, 0, measuredWidth, measuredHeight)

        liveWaitView.measure(w, h)
        liveWaitView.layout(0, 0, measuredWidth, measuredHeight)
        layoutTarget()
    }

    private fun addLiveWaitView() {
        log("LiveView addLiveWaitView")
        // Guards against adding the overlay twice if this runs again.
        if (indexOfChild(liveWaitView) < 0) {
            val param = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            addView(liveWaitView, param)
            liveWaitView.cancel() // 默认隐藏
        }
    }

    val idTag: String
        get() {
            // Falls back to the raw id if the view has no id resource, since every log call goes through here.
            return try {
                resources.getResourceEntryName(id)
            } catch (e: Resources.NotFoundException) {
                id.toString()
            }
        }

    private fun log(msg: String) {
        LogUtils.i("LiveView->" + idTag + " ->" + msg)
    }

    /**
     * Stays 0 until updateVideoSize supplies a size; while either dimension is 0, layoutTarget
     * returns without laying anything out.
     */
    private var videoWidth = 0
    private var videoHeight = 0

    // 更新视频尺寸
    fun updateVideoSize(videoWidth: Int, videoHeight: Int) {
        this.videoWidth = videoWidth
        this.videoHeight = videoHeight
        layoutTarget()
    }

    // 决定target的位置
    private fun layoutTarget() {
        // Skips layout while the view is shorter than its tallest measured height, for example
        // during a temporary shrink.
        if (measuredHeight < lastBottom) {
            return
        }

        // 视频尺寸和自身尺寸都有效时才布局
        if (videoHeight <= 0 || videoWidth <= 0 || measuredHeight <= 0 || measuredWidth <= 0) {
            return
        }
        val displayView = targetDisplayView ?: return
        log("LiveView updateVideoSize-> " + videoWidth + " * " + videoHeight + " " + idTag)
        val videoRatio = if (videoHeight == 0 || videoWidth == 0) {
            0F
        } else {
            videoHeight.toFloat() / videoWidth
        }
        // Both ratios are height divided by width; for a 1080x1920 view, viewRatio is about 1.78.
        val viewRatio = measuredHeight.toFloat() / measuredWidth

        var left = 0
        var top = 0
        val showWidth: Int
        val showHeight: Int

        // In a 1080x1920 view, a 900x1280 video (ratio 1.42) fills the height at 1350 wide, with
        // left -135. A 540x1280 video (ratio 2.37) fails this test, so it fills the width at 2560
        // tall, with top -320. A 1280x720 video also goes to the else branch because it is wider
        // than tall, and is shown at 1080x607 with top 656.
        if (!(videoRatio > viewRatio) && videoWidth <= videoHeight) {
            // 高度铺满，水平居中
            showHeight = measuredHeight
            showWidth = (showHeight / videoRatio).toInt()
            left = (-(showWidth - measuredWidth)) / 2
            top = 0
        } else {
            // The black background is set only when filling the width, so the bands above and
            // below the video show black.
            setBackgroundColor(Color.BLACK)
            // 宽度铺满，垂直居中
            showWidth = measuredWidth
            showHeight = (showWidth * videoRatio).toInt()
            log("LiveView updateVideoSize横向拉伸-》")
            top = (-(showHeight - measuredHeight)) / 2
        }
        log("LiveView updateVideoSize $showWidth * $showHeight")
        // 位置变化时才重新布局
        if (displayView.left != (left) ||
                displayView.top != (top) ||
                displayView.right != (showWidth + this.left) ||
                displayView.bottom != (top + showHeight)) {
            displayView.layout(left, top, showWidth + left, top + showHeight)
        }
    }

    fun attachTargetView(targetView: View, width: Int, height: Int) {
        // The previous target is removed before switching. Index 0 keeps the new target below the
        // overlay that was added in the constructor.
        targetDisplayView?.let {
            removeView(targetDisplayView)
        }
        if (indexOfChild(targetView) < 0) {
            addView(targetView, 0)
        }
        targetDisplayView = targetView
        requestLayout()
        // Non-positive sizes skip the update, so the previous video dimensions stay in effect for
        // layoutTarget.
        if (width > 0 && height > 0) {
            updateVideoSize(width, height)
        }
    }
}
