/*
 * Draws a background bitmap over the whole view and a smaller cover bitmap on top of it, clipped
 * to rounded corners. setData decodes both bitmaps from Base64 strings in an AWWBean. Its post
 * step then builds the drawing rects, because only by then are measuredWidth and measuredHeight
 * known. The geometry scales a reference frame to the view: the big image is 300x150 and the cover
 * is 55x45. setProgressChanged slides the cover horizontally, with progress running from 0 to
 * progressFix.
 */
package com.base.lib_check_email

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.view.ViewOutlineProvider

import com.ixnetor.common.util.DensityUtil

class AwwView : View {

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        paint = Paint().apply {
            this.isFilterBitmap = true;
        }

        paint?.isAntiAlias = true
        paint?.style = Paint.Style.STROKE
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                val width: Int = view?.width ?: return
                outline?.setRoundRect(
                    0,
                    0,
                    width,
                    view?.height ?: return,
                    DensityUtil.dip2px(15F).toFloat()
                )
            }
        }
        clipToOutline = true
    }


    private var mCoverBitmap: Bitmap? = null

    private var backGroundBitmap: Bitmap? = null

    private var backGroundRectF: RectF? = null

    private var coverRectF: RectF? = null

    public var awwBean: AWWBean? = null

    var paint: Paint? = null

    private var smaillIconHeight: Int = 0

    private var smallIconWith: Int = 0

    var bigIconWidth: Int = 0
        private set

    var bigIconHeight: Int = 0
        private set
    
    var progressFix:Float = 0f
        private set

    fun getSmallIconWidth(): Int {
        return smallIconWith
    }

    /**
     * Returns 300 - 55 = 245 in reference units, not pixels.
     */
    fun realProgress():Float {
        return (bigIconWidth - smallIconWith).toFloat()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawSomething(canvas)
    }


    private fun drawSomething(canvas: Canvas?) {
        // 先画背景
        if (backGroundBitmap != null && backGroundRectF != null) {
            paint?.maskFilter = null
            paint?.xfermode = null
            canvas?.drawBitmap(backGroundBitmap!!, null, backGroundRectF!!, paint)
        }

        if (mCoverBitmap != null && coverRectF != null) {

            // 在原画布上绘制目标图像
            canvas?.drawBitmap(mCoverBitmap!!, null, coverRectF!!, paint)
        }
    }

    /**
     * This block comes after the field declarations, so these values replace their 0 initializers.
     */
    init {
        smallIconWith = 55
        smaillIconHeight = 45
        bigIconWidth = 300
        bigIconHeight = 150

        progressFix = 10000f


    }


    fun setData(awwBean: AWWBean?) {
        this.awwBean = awwBean
        // A missing field falls back to an empty input. If decodeByteArray cannot decode the
        // bytes, the bitmap is null and drawSomething skips it.
        var decode = Base64.decode(awwBean?.background ?: "", Base64.NO_WRAP or Base64.URL_SAFE)
        backGroundBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)

        decode = Base64.decode(awwBean?.cover ?: "", Base64.NO_WRAP or Base64.URL_SAFE)
        mCoverBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)

        // The rects are set only after layout. If y is null, neither rect is set and nothing is
        // drawn, not even the background.
        post {
            val y = awwBean?.y ?: return@post
            backGroundRectF = RectF(
                0F,
                0F,
                measuredWidth.toFloat(),
                measuredHeight.toFloat()
            )

            val m = awwBean?.m
            if (m != null) {
                // Example with a 600x300 view, m = 1 and y = 50: the scale is 300/150 = 2, so top
                // = 2*50 = 100 and bottom = 100 + 2*45 = 190. Right = 600*55/300 = 110, and the
                // cover starts at the left edge.
                coverRectF = RectF(
                    0F,
                    measuredHeight.toFloat() / bigIconHeight / m * y,
                    measuredWidth.toFloat() * smallIconWith / bigIconWidth,
                    measuredHeight.toFloat() / bigIconHeight / m * y + measuredHeight.toFloat() / bigIconHeight * smaillIconHeight
                )
            }

            this.invalidate()
        }
    }


    fun setProgressChanged(progress: Int) {
        // The cover can travel the width minus the cover's width. With W = 600 that is 490, so
        // progress 5000 gives left 245 and right 355. The right edge adds the cover width in
        // integer math, which truncates. Nothing changes while coverRectF is null.
        coverRectF?.left = (measuredWidth - measuredWidth.toFloat() / bigIconWidth * smallIconWith) / progressFix * progress
        coverRectF?.right = (measuredWidth - measuredWidth.toFloat() / bigIconWidth * smallIconWith) / progressFix * progress + measuredWidth * smallIconWith / bigIconWidth
        invalidate()
    }


}
