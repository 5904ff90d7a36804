/*
 * Draws a horizontal bar of up to three stacked layers: the background at full width, then a
 * second-progress layer, then a top-progress layer, each with a width of its value over
 * maxProgress times the view width, capped at that width. drawDrawable renders each layer and
 * handles bitmap, gradient and solid-colour drawables separately. It rounds the ends with a radius
 * of half the measured height. In RTL mode each layer is anchored to the right edge instead of the
 * left. The direction and progress setters trigger a redraw; assigning a drawable field does not.
 */
package com.ixtevo.gift.dialog.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.ixtevo.gift.dialog.R

class RoundMultipleProgressBar : View {
    /** 是否从右到左  */
    var isRtl = false
        set(rtl) {
            field = rtl
            invalidate()
        }

    private val paint by lazy {
        Paint()
    }

    /** 底部颜色drawable  */
    var progressBackgroundDrawable: Drawable? = null
    /** 顶部drawable  */
    var progressTopDrawable: Drawable? = null
    /** 次部drawable  */
    var progressSecondDrawable: Drawable? = null

    /** 最大进度  */
    var maxProgress = 100L
        set(max) {
            field = max
            invalidate()
        }

    /** 顶部进度  */
    var topProgress = 60L
        set(progress) {
            field = progress
            invalidate()
        }

    /** 次部进度  */
    var secondProgress = 80L
        set(progress) {
            field = progress
            invalidate()
        }

    constructor(context: Context) : super(context)

    /**
     * An attribute left out of the XML leaves its drawable null, and drawDrawable then skips that
     * layer.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundMultipleProgressBar)
        progressBackgroundDrawable = a.getDrawable(R.styleable.RoundMultipleProgressBar_backgroundProgressDrawable)
        progressTopDrawable = a.getDrawable(R.styleable.RoundMultipleProgressBar_topProgressDrawable)
        progressSecondDrawable = a.getDrawable(R.styleable.RoundMultipleProgressBar_secondProgressDrawable)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawDrawable(canvas, progressBackgroundDrawable, measuredWidth)
        // For example, secondProgress 80, maxProgress 100 and a width of 500 give 400 pixels;
        // secondProgress 150 would give 750, which the next line caps to 500.
        var progress = secondProgress.toFloat() / maxProgress.toFloat() * measuredWidth.toFloat()
        progress = Math.min(progress, measuredWidth.toFloat())
        // toInt truncates, and a width of 0 draws nothing.
        drawDrawable(canvas, progressSecondDrawable, progress.toInt())
        progress = topProgress.toFloat() / maxProgress.toFloat() * measuredWidth.toFloat()
        progress = Math.min(progress, measuredWidth.toFloat())
        // The top layer is drawn last, so it covers the second layer wherever they overlap.
        drawDrawable(canvas, progressTopDrawable, progress.toInt())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Asking for a redraw after each measure makes the layer widths follow the new
        // measuredWidth.
        invalidate()
    }

    /**
     * 创建进度条bitmap
     *
     * @param drawable 需要裁切的图片
     * @param width    图片宽度
     */
    private fun createProgressBitmap(drawable: BitmapDrawable, width: Int): Bitmap {
        // The drawable is drawn into these bounds, so the image is fitted into the partial width
        // rather than cut from a full-width image.
        drawable.setBounds(0, 0, width, measuredHeight)

        log("创建的图片宽高：$width * $measuredHeight")

        val paint = drawable.paint
        val rect = RectF(0f, 0f, width.toFloat(), measuredHeight.toFloat())
        val roundRadius = roundRadius
        val bitmap = Bitmap.createBitmap(width, measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The round rectangle acts as a mask; under SRC_IN the drawable's pixels are kept only
        // where the mask was painted, which gives the bitmap its rounded ends.
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        drawable.draw(canvas)
        // The paint belongs to the drawable itself, so the transfer mode is removed before
        // anything else draws with it.
        paint.xfermode = null
        return bitmap
    }

    private fun drawDrawable(canvas: Canvas, drawable: Drawable?, width: Int) {
        if (width > 0 && drawable != null) {
            // In RTL with a view width of 500 and a layer width of 400, the layer spans 100 to
            // 500; otherwise it spans 0 to 400.
            val startX = if (isRtl) (measuredWidth - width).toFloat() else 0f
            val endX = if (isRtl) measuredWidth.toFloat() else width.toFloat()

            if (drawable is BitmapDrawable) {
                canvas.drawBitmap(createProgressBitmap(drawable, width), startX, 0f, null)
            } else if (drawable is GradientDrawable) {
                // This changes the shared GradientDrawable instance, setting its radius and bounds
                // again on every draw.
                drawable.cornerRadius = roundRadius
                drawable.setBounds(startX.toInt(), 0, endX.toInt(), measuredHeight)
                drawable.draw(canvas)
            } else if (drawable is ColorDrawable) {
                val rectF = RectF(startX, 0f, endX, measuredHeight.toFloat())
                // The lazily created paint is shared by all ColorDrawable layers, so its state is
                // reset before each use.
                paint.xfermode = null
                paint.color = drawable.color
                // Drawable types other than these three are not drawn at all.
                canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint)
            }
        }
    }

    /**
     * Half the height makes the ends semicircular; a height of 20 gives a radius of 10.
     */
    private val roundRadius: Float
        get() = measuredHeight / 2.0f

    private fun log(msg: String) {}
}
