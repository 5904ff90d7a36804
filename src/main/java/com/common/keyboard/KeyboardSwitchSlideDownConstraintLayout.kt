/*
 * A slide-down layout that forwards its measure, layout and detach callbacks to a
 * KeyboardSwitchHelper2 and exposes the helper's two listener slots.
 */
package com.common.keyboard

import android.content.Context
import android.util.AttributeSet
import com.ixtevo.test.testdatabinding.SlideDownExitConstraintLayout

/**
 * 在SlideDownExitConstraintLayout的基础上增加键盘弹起关闭布局
 * */
open class KeyboardSwitchSlideDownConstraintLayout : SlideDownExitConstraintLayout{
    /**
     * The helper is created lazily, and with it the global-layout registration, on the first
     * measure or setter call.
     */
    private val keyboardSwitchHelper by lazy { KeyboardSwitchHelper2(this) }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setOnKeyboardSwitchListener(onKeyboardSwitchListener: KeyboardListener?) {
        keyboardSwitchHelper.onKeyboardSwitchListener = onKeyboardSwitchListener
    }

    /**
     * 键盘事件拦截, 不给keyboardListener输出
     * */
    fun setOnKeyboardInterceptSwitchListener(onKeyboardSwitchListener: KeyboardListener?) {
        keyboardSwitchHelper.interceptKeyboardListener = onKeyboardSwitchListener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The helper reads the height spec before super measures.
        keyboardSwitchHelper.onMeasureCallSuperAtLast(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Runs after super so that the reported bottom comes from the finished layout.
        super.onLayout(changed, l, t, r, b)
        keyboardSwitchHelper.onLayoutCallSuperFirst(b)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resets the helper's tracked heights after the view leaves the window.
        keyboardSwitchHelper.onDetachedFromWindowCallSuperFirst()
    }
}
