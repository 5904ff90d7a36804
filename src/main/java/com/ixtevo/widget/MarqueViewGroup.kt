/*
 * Scrolls its first child, a TextView, back and forth when the text is wider than the view. Each
 * time the measured width changes, startMarquee cancels the old animation and measures the text.
 * If the text overflows, it starts an endlessly reversing linear translation. Attaching to a
 * window restarts the stored animation and detaching cancels it.
 */
package com.ixtevo.widget

import android.content.Context
import android.text.StaticLayout
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.core.view.children
import kotlin.math.min

class MarqueViewGroup : HorizontalScrollView {

    constructor(context: Context?) : super(context){
        this.isHorizontalScrollBarEnabled = false
    }

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs){
        this.isHorizontalScrollBarEnabled = false
    }

    private var animation: TranslateAnimation? = null
    private var lastWidth = 0
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animation?.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Comparing with lastWidth keeps repeated measure passes at the same width from restarting
        // the animation.
        if (lastWidth != measuredWidth) {
            startMarquee()
            lastWidth = measuredWidth
        }
    }

    private fun startMarquee() {
        animation?.cancel()
        if (children.none()) {
            return
        }
        // The first child must be a TextView, otherwise this cast throws.
        val textView = getChildAt(0) as TextView
        val textWidth = StaticLayout.getDesiredWidth(textView.text, textView.paint)
        textView.translationX = 0F
        Log.i("呵呵", "startMarquee-> measuredWidth $measuredWidth textWidth$textWidth")
        if (measuredWidth < textWidth) {
             // The end offset is negative by the overflow, so a width of 200 and text of 350 slide
             // left by 150. Duration is 150 ms per character, so 20 characters take 3000 ms each
             // way.
             animation = TranslateAnimation(0F, min(0F, measuredWidth - textWidth), 0F,
                    0F)
             animation?.apply {
                duration = textView.length() * 150L;
            }
            animation?.repeatCount = Animation.INFINITE
            animation?.repeatMode = Animation.REVERSE
            animation?.interpolator = LinearInterpolator()
            textView.startAnimation(animation);
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animation?.cancel()
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
