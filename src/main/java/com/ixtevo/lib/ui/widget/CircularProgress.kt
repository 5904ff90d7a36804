/*
 * Draws a circular progress pie in three passes: a filled background disc, a filled wedge that
 * sweeps clockwise from the top for progress divided by maxProgress of a full turn, and a stroked
 * outline ring. Colors and stroke width come from XML attributes, with the field values as
 * defaults. Setting progress, maxProgress or strokeColor triggers a redraw. One Paint is reused
 * and set up again before each pass.
 */
package com.ixtevo.lib.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixtevo.lib.ui.R

class CircularProgress : View {
    /**
     * 进度的最大值
     * */
    var maxProgress = 100f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 覆盖在上层的进度条
     * */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
    private var progressBackgroundColor = Color.parseColor("#6F000000")
    private var progressDrawableColor = Color.parseColor("#E9478E")
    private var strokeWidth = 1;
    var strokeColor = Color.argb(155, 255, 255, 255)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Created from the measured size on first access and never rebuilt afterwards, so the wedge
     * keeps the size the view had on its first draw.
     */
    private val rectF: RectF by lazy {
        return@lazy RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
    }
    private val paint = Paint()

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.CircularProgress).also {
                progressBackgroundColor = it.getColor(
                    R.styleable.CircularProgress_progress_background_color,
                    progressBackgroundColor
                )
                progressDrawableColor = it.getColor(
                    R.styleable.CircularProgress_progress_drawable_color,
                    progressDrawableColor
                )
                // Read as whole pixels from a dimension attribute, defaulting to 1.
                strokeWidth = it.getDimensionPixelSize(
                    R.styleable.CircularProgress_progress_stroke_width,
                    strokeWidth
                )

                strokeColor = it.getColor(
                    R.styleable.CircularProgress_progress_stroke_color,
                    strokeColor
                )

                // The TypedArray is recycled once every attribute has been read.
                it.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.also {
            it.style = Paint.Style.FILL
            it.flags = Paint.ANTI_ALIAS_FLAG
            it.color = progressBackgroundColor
        }

        // The disc radius is half the measured width, so the drawing assumes the view is square or
        // wider than tall.
        canvas.drawCircle(
            measuredWidth / 2f,
            measuredHeight / 2f,
            measuredWidth.toFloat() / 2f, paint
        )

        paint.also {
            it.style = Paint.Style.FILL
            it.color = progressDrawableColor
        }
        // Starting at -90 degrees puts the wedge's start at twelve o'clock, and useCenter true
        // draws a pie slice; progress 25 of maxProgress 100 sweeps 90 degrees.
        canvas.drawArc(
            rectF,
            -90f,
            360 * (progress / maxProgress),
            true,
            paint
        )

        paint.also {
            it.style = Paint.Style.STROKE
            it.strokeWidth = strokeWidth.toFloat()
            it.color = strokeColor
        }

        // The radius shrinks by half the stroke so the ring stays inside the view, but strokeWidth
        // / 2 is integer division, so a width of 3 subtracts 1.
        canvas.drawCircle(
            measuredWidth / 2f,
            measuredHeight / 2f,
            measuredWidth / 2f - strokeWidth / 2,
            paint
        )
    }
}
