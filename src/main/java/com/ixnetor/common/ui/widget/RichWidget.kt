/*
 * Draws a level badge: an animated WebP chosen by the value of richLevel, with the level number
 * drawn over it as outlined text. Setting richLevel or re-measuring calls initParamByLevel. That
 * method rebuilds the paints from the measured width, picks the colours, the asset and a
 * fractional text centre for the level's band, and then computes textRect. onDraw reads textRect
 * and the two paints. The animation pauses 3000 ms between loops: onAnimationRepeat stops it and
 * posts delayCallback, and startAnimation cancels any pending restart.
 */
package com.ixnetor.common.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.ixtevo.image.widget.WebpAnimationView2
import com.ixnetor.common.R

class RichWidget : WebpAnimationView2 {
    /**
     * Box around the level digits in view pixels, recomputed by initParamByLevel; onDraw uses its
     * left edge as the x origin and its bottom as the text baseline.
     */
    private var textRect: Rect? = null
    private var paint: Paint? = null
    private var heightLightPaint: Paint?=null

    /**
     * Text centre as (x, y) fractions set for each level band; getTrueTextRect multiplies both by
     * measuredWidth.
     */
    private var centerPointArray: FloatArray? = null
    var richLevel = 0
        set(value) {
            // The view is shown only when displayWidget is true; then the paints, text position
            // and asset are rebuilt for the new level, and it redraws.
            field=value
            if (!displayWidget()){
                visibility= View.INVISIBLE
            }else{
                visibility= View.VISIBLE
            }
            initParamByLevel()
            invalidate()
        }

    /**
     * Text size as a fraction of the measured width: at 200 px wide the text is 24 px, and the
     * outline is 1.2 px because the stroke is a twentieth of the text size.
     */
    private val textSizePercent = 0.12f

    constructor(context: Context) : super(context){
        endVisibility = View.VISIBLE
    }
    constructor(context: Context, attrs: AttributeSet?) :  super(context, attrs){
        endVisibility = View.VISIBLE
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The paints are sized from measuredWidth, so they are rebuilt after every measure; a
        // level set before the first measure gets a text size of 0 until then.
        initParamByLevel()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!displayWidget()) return

        val rect = textRect
        val paint = paint
        val heightLightPaint = heightLightPaint
        // The stroke pass comes first and the fill is drawn over it at the same origin, so the
        // fill covers the inner half of the outline.
        if (rect != null && paint != null && heightLightPaint != null) {
            //描边
            canvas.drawText("$richLevel", rect.left.toFloat(), rect.bottom.toFloat(), heightLightPaint)
            //填充
            canvas.drawText("$richLevel", rect.left.toFloat(), rect.bottom.toFloat(), paint)
        }
    }

    /**
     * Turns the fractional centre into pixels and returns the text box around it, or null if no
     * band has stored a centre yet; at width 200 with (0.48, 0.77) the centre is (96, 154).
     */
    private fun getTrueTextRect(): Rect? {
        centerPointArray?.let {
            val trueCenterPoint = IntArray(2)
            for (index in 0 until trueCenterPoint.size) {
                trueCenterPoint[index] =  ((if (index == 0) it[0] * measuredWidth else it[1] * measuredWidth).toInt())
            }
            return getTextRectByCenterPoint(trueCenterPoint)
        }
        return null
    }

    /**
     * Bands are 11-20, 21-30, 31-40, 41-45, 46-50, exactly 51, and 52 or more; levels 1 to 10 and
     * negative levels reach the else branch, which stops the animation and returns before the
     * centre, the text box or the asset are updated.
     */
    private fun initParamByLevel() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint?.textSize = textSizePercent * measuredWidth

        heightLightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style=Paint.Style.STROKE
        }
        heightLightPaint?.textSize = textSizePercent * measuredWidth
        heightLightPaint?.strokeWidth = (1 * paint!!.textSize)*(1/20f)

        val imageName: String
        val resX: Float
        val resY: Float

        when {
            // Level 0 hides the view here but still runs the steps below with a zero centre.
            this.richLevel == 0 -> {
                visibility = View.INVISIBLE
                resX = 0f
                resY = 0f
                imageName = ""
            }
            10 < this.richLevel && this.richLevel < 21 -> {
                heightLightPaint!!.color=ResourcesCompat.getColor(resources, R.color.vip_11_20, null)
                paint?.color = ResourcesCompat.getColor(resources, R.color.vip_11_20_text, null)
                imageName = "green_11_20"
                resX = 0.48f
                resY = 0.77f
            }
            20 < this.richLevel && this.richLevel < 31 -> {
                heightLightPaint!!.color=ResourcesCompat.getColor(resources, R.color.vip_21_30, null)
                paint?.color = ResourcesCompat.getColor(resources, R.color.vip_21_30_text, null)
                imageName = "blue_21_30"
                resX = 0.49f
                resY = 0.77f
            }
            30 < this.richLevel && this.richLevel < 41 -> {
                heightLightPaint!!.color=ResourcesCompat.getColor(resources, R.color.vip_31_40, null)
                paint?.color = ResourcesCompat.getColor(resources, R.color.vip_31_40_text, null)
                imageName = "pink_31_40"
                resX = 0.5f
                resY = 0.76f
            }
            40 < this.richLevel && this.richLevel < 46 -> {
                heightLightPaint!!.color=ResourcesCompat.getColor(resources, R.color.vip_41_45, null)
                paint?.color = ResourcesCompat.getColor(resources, R.color.vip_41_45_text, null)
                imageName = "orange_41_45"
                resX = 0.49f
                resY = 0.76f
            }
            45 < this.richLevel && this.richLevel < 51 -> {
                heightLightPaint!!.color=ResourcesCompat.getColor(resources, R.color.vip_46_50, null)
                paint?.color = ResourcesCompat.getColor(resources, R.color.vip_46_50_text, null)
                imageName = "red_46_50"
                resX = 0.5f
                resY = 0.74f
            }
            this.richLevel == 51 -> {
                heightLightPaint!!.color=ResourcesCompat.getColor(resources, R.color.vip_51, null)
                paint?.color = ResourcesCompat.getColor(resources, R.color.vip_51_text, null)
                imageName = "purple_51"
                resX = 0.49f
                resY = 0.80f
            }
            this.richLevel >= 52 -> {
                heightLightPaint!!.color=ResourcesCompat.getColor(resources, R.color.vip_52, null)
                paint?.color = ResourcesCompat.getColor(resources, R.color.vip_52_text, null)
                imageName = "gold_52"
                resX = 0.5f
                resY = 0.79f
            }
            else -> {
                stopAnimation()
                return
            }
        }

        val centerPointArray = FloatArray(2)
        for (index in 0 until centerPointArray.size) {
            centerPointArray[index] = if (index == 0) resX else resY
        }
        this.centerPointArray = centerPointArray

        // This must run after the centre field is stored, because getTrueTextRect reads that
        // field.
        this.textRect = getTrueTextRect()

        setAssetPath("rich_level/${imageName}.webp")

    }

    /**
     * Removes any restart still pending from onAnimationRepeat, so a manual start is not followed
     * by a second start.
     */
    override fun startAnimation() {
        removeCallbacks(delayCallback)
        super.startAnimation()
    }

    /**
     * 根据指定的中心点，获取对应的文字的外接矩形
     */
    private fun getTextRectByCenterPoint(centerPoint: IntArray): Rect {
        // Measures the digits with the fill paint, which must already exist, then centres a box of
        // that size on the point: bounds of 30x20 around (96, 154) give left 81, top 144, right
        // 111, bottom 164.
        val rect = Rect()
        paint!!.getTextBounds(richLevel.toString(), 0, richLevel.toString().length, rect)
        val width = rect.width()
        val height = rect.height()
        val left = centerPoint[0] - width / 2
        val top = (centerPoint[1] - height / 2)
        rect.set(left, top, left + width, top + height)
        return rect
    }

    private fun displayWidget(): Boolean {
        // Levels of 10 or less are neither shown nor drawn; the richLevel setter and onDraw both
        // test this.
        return (richLevel>10)
    }


    private val delayCallback = Runnable {
        animatedDrawable2?.start()
    }

    override fun onAnimationRepeat() {
        super.onAnimationRepeat()
        // The drawable is stopped at each loop and started again 3000 ms later by delayCallback.
        animatedDrawable2?.stop()
        postDelayed(delayCallback, 3000)
    }
}
