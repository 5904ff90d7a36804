/*
 * Draws one hint string, translucent and centred across its stored width, as a layer of a slider
 * track. Its size starts at 100 by 30 dp. The host must call setWidth and setHeight to match the
 * track, because draw positions the text from these fields rather than from the drawable's bounds.
 */
package com.base.lib_check_email

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils

/**
 * SeekBar背景
 */
class SeekBarBgDrawable : Drawable() {

    private val paint = Paint()
    private var mText = ""
    private var bgWidth: Int = 0;
    private var bgHeight: Int = 0;

    init {
        paint.color = ResourceUtils.getColor(R.color.seekbar_text_color)
        paint.textSize = ResourceUtils.getDimensionPixel(R.dimen.seek_bar_text).toFloat()
        paint.textAlign = Paint.Align.CENTER
        mText = ResourceUtils.getString(R.string.滑动以完成验证)
        bgWidth = DensityUtil.dip2px(100f)
        bgHeight = DensityUtil.dip2px(30f)
        // This assignment goes through setAlpha to the paint, so the text draws at 0x50 of 255
        // opacity, about 31%.
        alpha = 0x50
    }

    override fun draw(canvas: Canvas) {
        val rect = Rect()
        paint.getTextBounds(mText, 0, mText.length, rect)
        // The baseline sits 5 dp below the vertical centre. With the default 30 dp height, that is
        // 20 dp from the top.
        val y = bgHeight / 2f + DensityUtil.dip2px(5f)
        // Centred on bgWidth, not on the bounds. A stale width leaves the text off-centre on the
        // track.
        val x = (bgWidth.toFloat()) / 2
        canvas.drawText(mText, x, y, paint)
    }

    /**
     * @param width 宽度
     */
    fun setWidth(width: Int) {
        this.bgWidth = width
    }

    /**
     * @param height 高度
     */
    fun setHeight(height: Int) {
        this.bgHeight = height
    }

    /**
     * Both intrinsic sizes report the stored fields and never measure the text.
     */
    override fun getIntrinsicHeight(): Int {
        return bgHeight;
    }

    override fun getIntrinsicWidth(): Int {
        return bgWidth;
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter=colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
