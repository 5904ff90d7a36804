/*
 * Draws a button background as a rounded rectangle with a horizontal two-color gradient fill and a
 * two-color gradient border stroked on the same outline. A bounds change rebuilds the inset
 * rectangle and both gradient shaders, and setMainColor also rebuilds the shaders, while setBorder
 * only stores its values. One shared Paint is switched between fill and stroke settings during
 * draw. The drawable must receive bounds before its first draw, since the rectangle is only
 * created in onBoundsChange.
 */
package com.ixtevo.lib.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Shader.TileMode
import android.graphics.drawable.Drawable

class ButtonDrawable(var xRoundSize: Float = -1f, var yRoundSize: Float = -1f) :
    Drawable() {
    private val paint by lazy {
        return@lazy Paint().also {
            it.flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    /**
     * Inset by half the border width on each side because a stroke is centered on its path, so
     * bounds 0..100 with width 4 give 2..98 and the border stays inside the bounds.
     */
    private lateinit var roundRect: RectF

    private var borderShader: Shader? = null
    private var buttonShader: Shader? = null

    private var borderStartColor = 0;
    private var borderEndColor = 0;
    private var buttonStartColor = 0;
    private var buttonEndColor = 0;

    private var borderWidth: Float = 0f;

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha;
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT;
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Uses the border width stored at this moment, so a later setBorder shows its width only
        // after the next bounds change.
        roundRect = RectF(
            bounds.left + borderWidth / 2,
            bounds.top + borderWidth / 2,
            bounds.right - borderWidth / 2,
            bounds.bottom - borderWidth / 2
        )
        updateShader()
    }

    /**
     * Width changes reach roundRect only on the next bounds change; border colors reach the shader
     * on the next bounds change or setMainColor call, since invalidateSelf alone does not rebuild
     * them.
     */
    fun setBorder(width: Int, startColor: Int, endColor: Int) {
        borderStartColor = startColor;
        borderEndColor = endColor;
        borderWidth = width.toFloat()
        invalidateSelf();
    }

    fun setMainColor(startColor: Int, endColor: Int) {
        buttonStartColor = startColor;
        buttonEndColor = endColor;
        updateShader()
        invalidateSelf()
    }

    /**
     * Both gradients run horizontally along the vertical center, from x 0 to the bounds width;
     * CLAMP repeats the end colors past either end.
     */
    private fun updateShader() {
        borderShader = LinearGradient(
            0f,
            bounds.height() / 2f,
            bounds.width().toFloat(),
            bounds.height() / 2f,
            intArrayOf(
                borderStartColor,
                borderEndColor
            ),
            null,
            TileMode.CLAMP
        );

        buttonShader = LinearGradient(
            0f,
            bounds.height() / 2f,
            bounds.width().toFloat(),
            bounds.height() / 2f,
            intArrayOf(
                buttonStartColor,
                buttonEndColor
            ),
            null,
            TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        // The fill pass comes first so that the border stroke drawn afterwards covers the fill's
        // edge.
        paint.shader = buttonShader
        paint.strokeWidth = 1f
        paint.style = Paint.Style.FILL
        // -1 means "fully rounded": use half the height as radius
        if (xRoundSize == -1f) {
            xRoundSize = roundRect.height() / 2f
        }
        if (yRoundSize == -1f) {
            yRoundSize = roundRect.height() / 2f
        }
        canvas.drawRoundRect(
            roundRect, xRoundSize, yRoundSize, paint
        )

        // The same Paint is switched to the border shader, the border width and stroke style for
        // the outline pass.
        paint.shader = borderShader
        paint.strokeWidth = borderWidth;
        paint.style = Paint.Style.STROKE
        canvas.drawRoundRect(
            roundRect, xRoundSize, yRoundSize,
            paint
        )
    }

}
