/*
 * Stacks three full-size children in one ViewGroup: a TextureView for playback, a zoomable photo
 * view and a GLSurfaceView for live preview. setDisplayType shows one of them at a time.
 * updateContentSize records the source frame size and requests layout. onMeasure then scales the
 * texture and GL children to cover the view while keeping that frame's aspect ratio.
 * layoutChildren anchors them at the bottom-right, so any overflow runs past the left and top
 * edges, while the photo view is laid out to the view's own bounds.
 */
package com.ixtevo.lib.take.photo

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.ixtevo.lib.take.glutils.LogUtils
import uk.co.senab.photoview.PhotoView

class CameraPlayerView : ViewGroup {
    enum class ViewType {
        /** 展示拍照或录像的截图*/
        PHOTO_OR_FIRST_FRAME_VIEW,
        /** 播放拍摄的照片或录像*/
        PLAYER_VIEW,
        /** 镜头实时预览*/
        PREVIEW_VIEW
    }

    var textureView = TextureView(context)
    var surfaceView = GLSurfaceView(context)
    val photoView by lazy {
        PhotoView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * Zero until updateContentSize supplies a size; while either is not positive, children are
     * measured with the parent's own specs.
     */
    private var contentWidth = 0
    private var contentHeight = 0

    /**
     * Each constructor adds the same three children with match-parent params, in the same order.
     */
    constructor(context: Context) : super(context) {

        addView(textureView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(photoView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(surfaceView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(textureView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(photoView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(surfaceView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutChildren()
    }

    /**
     * 显示视图类型
     */
    fun setDisplayType(viewType: ViewType) {
        // Each type leaves exactly one child VISIBLE and the other two GONE.
        when (viewType) {
            ViewType.PHOTO_OR_FIRST_FRAME_VIEW -> {
                photoView.visibility = View.VISIBLE
                textureView.visibility = View.GONE
                surfaceView.visibility = View.GONE
            }
            ViewType.PREVIEW_VIEW -> {
                photoView.visibility = View.GONE
                textureView.visibility = View.GONE
                surfaceView.visibility = View.VISIBLE
            }
            ViewType.PLAYER_VIEW -> {
                photoView.visibility = View.GONE
                textureView.visibility = View.VISIBLE
                surfaceView.visibility = View.GONE
            }
        }
    }

    /**
     * 设置view 尺寸
     */
    fun updateContentSize(contentWidth: Int, contentHeight: Int) {
        this.contentWidth = contentWidth
        this.contentHeight = contentHeight
        LogUtils.i("updateContentSize -> $contentWidth * $contentHeight")
        // Triggers onMeasure and onLayout so the new content size takes effect.
        requestLayout()
    }

    private fun layoutChildren() {
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Offsets are view size minus child size, so a child larger than the view gets a
            // negative left or top; a 1440x1920 child in a 1080x1920 view gets childLeft -360 and
            // childTop 0.
            val childTop = measuredHeight - child.measuredHeight
            val childLeft = measuredWidth - child.measuredWidth
            if (child == photoView)
                photoView.layout(0, 0, measuredWidth, measuredHeight)
            else child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
        }
    }


    /**
     * Reads the default display's metrics into a new DisplayMetrics and returns the whole object,
     * width and height included.
     */
    fun getScreenWidth(): DisplayMetrics {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super sets this view's measured size first, and the scale below is computed from it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (contentHeight > 0 && contentWidth > 0) {
            // The larger ratio makes the scaled frame cover the view: a 1080x1920 view with
            // content 480x640 gives scale max(3.0, 2.25) = 3.0, so children get at most 1440 wide
            // and exactly 1920 high.
            val scale = Math.max(measuredHeight.toDouble() / contentHeight,
                    measuredWidth.toDouble() / contentWidth)
            measureChildren(
                    View.MeasureSpec.makeMeasureSpec((contentWidth * scale).toInt(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec((contentHeight * scale).toInt(), View.MeasureSpec.EXACTLY))
            LogUtils.i("预览宽高：${contentWidth * scale} * ${contentHeight * scale} scale=$scale")
        } else {
            measureChildren(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun layoutTarget(target: View) {
        if (measuredHeight <= 0 || measuredWidth <= 0) return
        val childTop: Int
        val childLeft: Int
        val childHeight: Int
        val childWidth: Int
        val whRatio = contentHeight.toFloat() / contentWidth
        val wmhRatio = measuredHeight.toFloat() / measuredWidth
        if (whRatio > wmhRatio) {
            childWidth = measuredWidth
            childHeight = (childWidth * whRatio).toInt()
            childTop = -(childHeight - measuredHeight) / 2
            childLeft = 0
        } else {
            childHeight = measuredHeight
            childWidth = (childHeight / whRatio).toInt()
            childLeft = -(childWidth - measuredWidth) / 2
            childTop = 0
        }
        if (target.left != childLeft || target.top != childTop || target.right != left + childWidth || target.bottom != childTop + childHeight) {
            target.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
        }
    }
}
