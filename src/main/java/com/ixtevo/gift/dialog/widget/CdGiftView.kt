/*
 * Shows a gift image inside a filled circle, with a ring that drains from the top as a countdown
 * runs out. The constructor reads the stroke width and three colours from XML attributes.
 * onMeasure builds the ring rectangle and pads the image inward, and onDraw then paints the
 * circle, the image, a full background ring and the remaining progress arc. refresh loads the
 * image, shows the view and starts a coroutine that lowers progress every 50 ms on the main thread
 * and hides the view at the end; cancel stops that coroutine. A click plays a short scale pulse
 * and vibrates before the caller's listener runs.
 */
package com.ixtevo.gift.dialog.widget

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.ixtevo.gift.dialog.R
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.utils.AnimatorUtils
import com.ixtevo.utils.SystemTool
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CdGiftView : FrescoImageView {
    private var strokeWidth: Int = 20
    private var progressBackgroundColor: Int = Color.GRAY
    private var circleBackgroundColor: Int = Color.GRAY
    private var progressColor: Int = Color.RED
    private var rectF: RectF? = null
    /**
     * Percentage of the ring still drawn; onDraw sweeps 360 * progress / 100 degrees, so 25 draws
     * a 90-degree arc.
     */
    var progress: Int = 100// with Percent 100%
    private var job: Job? = null
    private var animator: Animator? = null

    /**
     * One paint serves both the fill and stroke passes, so onDraw sets style and colour before
     * each draw.
     */
    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        parserAttr(attrs)
    }

    private fun parserAttr(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CdGiftView)
        strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.CdGiftView_progressWidth, 20)
        progressColor = typedArray.getColor(R.styleable.CdGiftView_progressColor, Color.RED)
        progressBackgroundColor = typedArray.getColor(R.styleable.CdGiftView_progressBackgroundColor, Color.GRAY)
        circleBackgroundColor = typedArray.getColor(R.styleable.CdGiftView_circleBackgroundColor, Color.GRAY)
        typedArray.recycle()

        // The width is set here once because onDraw only changes style and colour.
        paint.strokeWidth = strokeWidth.toFloat()
    }

    /**
     * Need to Fix Control Padding and View Limit Difference
     */
    private fun setPaddingFix() {
        // Diagonal of a square with side measuredWidth, e.g. width 100 gives 141, so the padding
        // on each side is (141 - 100) / 2 = 20.
        val squareLength = sqrt(measuredWidth * measuredWidth * 2.0).toInt()
        val padding = (squareLength - measuredWidth) / 2
        setPadding(padding, padding, padding, padding)
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until onMeasure has created rectF.
        rectF?.let { rectF ->
            paint.style = Paint.Style.FILL
            paint.color = circleBackgroundColor
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), measuredWidth.toFloat() / 2, paint)
            // The image is drawn after the circle fill and before the rings, so the rings overlay
            // it.
            super.onDraw(canvas)
            paint.style = Paint.Style.STROKE
            paint.color = progressBackgroundColor
            canvas.drawArc(rectF, 0f, 360f, false, paint)
            paint.color = progressColor
            // Starts at -90 degrees (the top) and sweeps clockwise in proportion to progress.
            canvas.drawArc(rectF, -90f, 360 * (progress / 100.0f), false, paint)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Built only on the first measure; later size changes keep the first rectangle and
        // padding.
        if (rectF == null) {
            // Inset by half the stroke so the whole stroke width lands inside the view bounds.
            rectF = RectF(strokeWidth / 2f, strokeWidth / 2f, measuredWidth.toFloat() - strokeWidth / 2, measuredHeight.toFloat() - strokeWidth / 2)
            setPaddingFix()
        }
    }

    // timeMills is in milliseconds
    fun refresh(timeMills: Int, giftUrl: String) {
        FrescoImageLoader.showImageWithAttribute(this, giftUrl)
        visibility = View.VISIBLE
        // Stops the earlier countdown loop before a new one starts.
        job?.cancel()
        val delayMills = 50
        // E.g. timeMills 3000 gives 60 steps; integer division drops any remainder under 50 ms.
        val loopTimes = timeMills / delayMills
        job = GlobalScope.launch {
            // Runs loopTimes + 1 iterations off the main thread, each after a 50 ms delay, and
            // posts every UI change to Dispatchers.Main.
            for (i in 0..loopTimes) {
                delay(delayMills.toLong())
                GlobalScope.launch(Dispatchers.Main) {
                    // With 60 steps, i = 30 gives 100 - 50 = 50 percent.
                    progress = (100 - 100f / loopTimes * i).toInt()
                    invalidate()
                    // At step loopTimes - 1 progress is forced to 0 and the view is hidden.
                    if (i == loopTimes - 1) {
                        progress = 0
                        visibility = View.GONE
                    }
                }
            }
        }

    }

    fun cancel() {
        job?.cancel()
        progress = 100
        visibility = View.GONE
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Wraps the given listener so every click also pulses and vibrates, even when l is null.
        super.setOnClickListener {view ->
            startAnimator()
            SystemTool.doVibrateOneShot(context)
            l?.onClick(view)
        }
    }

    fun setAnchorMode(isAnchorMode: Boolean) {
        if (isAnchorMode) {
            visibility = View.GONE
        } else {
            // Outside anchor mode the view is shown only while a countdown coroutine is still
            // active.
            if (job?.isActive == true) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun startAnimator() {
        // Cancelling the running pulse lets rapid clicks restart it from scale 1.0.
        animator?.cancel()
        val animatorScale = AnimatorUtils.createScaleAnimator(this, 1.0f, 1.2f)
        val animatorScaleReverse = AnimatorUtils.createScaleAnimator(this, 1.2f, 1.0f)
        animatorScale.duration = 50
        animatorScaleReverse.duration = 50
        animator = AnimatorUtils.playTogether(100, AccelerateInterpolator(), null, animatorScale, animatorScaleReverse)

        animator?.start()
    }


}
