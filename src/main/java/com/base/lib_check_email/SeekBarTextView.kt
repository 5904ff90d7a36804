/*
 * A seek bar that paints a caller-supplied string over itself after the normal seek bar drawing.
 * setSeekBarText stores the text and invalidates the view. onDraw then draws the text with a
 * centre-aligned paint at a fixed 40 dp from the left, centred vertically. Both constructors run
 * init, which takes the paint colour and text size from resources.
 */
package com.base.lib_check_email

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar

import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils

class SeekBarTextView : AppCompatSeekBar {

    private var mTextPaint: TextPaint? = null// 画笔
    private var mSeekBarMin: Int = 0// 最小值
    private val mTextView = TextView(context)
    private var mText: String = ""// 显示的文本
    private var mThumbSize: Int = 0// 图片的大小


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    @SuppressLint("Recycle", "CutPasteId")
    private fun init() {
        mTextView.setTextColor(ResourceUtils.getColor(R.color.seekbar_text_color))
        mThumbSize = ResourceUtils.getDimensionPixelSize(R.dimen.seek_bar_thumb_width)
        mTextPaint = TextPaint()
        mTextPaint?.color = ResourceUtils.getColor(R.color.seekbar_text_color)
        mTextPaint?.textSize = ResourceUtils.getDimensionPixel(R.dimen.seek_bar_text).toFloat()
        mTextPaint?.textAlign = Paint.Align.CENTER

        val mDrawable = ResourceUtils.getDrawable(R.drawable.shape_gray_round_40dp_rect)

    }

    override fun onDraw(canvas: Canvas) {
        // Calling super first paints the track and thumb, so the text lands on top of them.
        super.onDraw(canvas)
        val rect = Rect()
        mTextPaint?.getTextBounds(mText, 0, mText.length, rect)
        val min = paddingLeft + thumbOffset +
                ((width - paddingRight - thumbOffset.toFloat() - paddingLeft.toFloat() - thumbOffset) * progress.toFloat() / max.toFloat())

        // Adding half the text height to the view's centre puts the glyphs in the middle rather
        // than the baseline. For example, a 60 px tall view with 20 px tall text gets its baseline
        // at 40.
        val y = height / 2f + rect.height() / 2f

        // With Align.CENTER, the 40 dp x is the text's centre, not its left edge.
        mTextPaint?.let { canvas.drawText(mText, DensityUtil.dip2px(40f).toFloat(), y, it) }
    }

    private fun drawable(){

    }

    /**
     * seekbar 设置文字
     */
    fun setSeekBarText(text: String) {
        // mText starts empty, so nothing is drawn until this is called.
        mText = text
        invalidate()
    }
}
