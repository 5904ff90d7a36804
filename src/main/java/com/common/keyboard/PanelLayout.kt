package com.common.keyboard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The panel (emoji, more functions) under an input bar. It takes the keyboard's height, so
 * switching between keyboard and panel doesn't move the input bar, and it collapses to nothing
 * while the keyboard takes its place. KeyboardSwitchHelper2 of the root layout drives it.
 */
class PanelLayout : LinearLayout {

    private var isKeyboardShowing = false
    private var isHide = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setIsKeyboardShowing(isKeyboardShowing: Boolean) {
        this.isKeyboardShowing = isKeyboardShowing
    }

    /**
     * The keyboard pushed the layout up: the panel gives its room to the keyboard.
     */
    fun setIsHide(isHide: Boolean) {
        if (this.isHide != isHide) {
            this.isHide = isHide
            requestLayout()
        }
    }

    /**
     * The keyboard went down: the panel may take its room again.
     */
    fun setIsShow(isShow: Boolean) {
        setIsHide(!isShow)
    }

    /**
     * Takes the last saved keyboard height.
     */
    fun refreshHeight() {
        val params = layoutParams ?: return
        val height = KeyboardUtil.getValidPanelHeight(context)
        if (params.height != height) {
            params.height = height
            layoutParams = params
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshHeight()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isHide) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
