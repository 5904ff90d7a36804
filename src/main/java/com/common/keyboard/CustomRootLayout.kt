package com.common.keyboard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root layout of a screen with an input bar and a PanelLayout: it watches its own size to tell
 * when the soft keyboard opens or closes and lets the panel make room for it.
 */
open class CustomRootLayout : LinearLayout {

    private val keyboardSwitchHelper by lazy { KeyboardSwitchHelper2(this) }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        keyboardSwitchHelper.onMeasureCallSuperAtLast(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        keyboardSwitchHelper.onLayoutCallSuperFirst(b)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        keyboardSwitchHelper.onDetachedFromWindowCallSuperFirst()
    }
}
