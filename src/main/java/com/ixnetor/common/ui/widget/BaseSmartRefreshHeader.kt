/*
 * Provides an abstract FrameLayout header for SmartRefreshLayout that gives most RefreshHeader
 * callbacks empty bodies or fixed answers. Subclasses only implement onMoving for pull feedback
 * and onStartAnimator for the refreshing animation; unlike the footer base, there is no
 * no-more-data hook.
 */
package com.ixnetor.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

abstract class BaseSmartRefreshHeader : FrameLayout, RefreshHeader {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * The refresh layout places this FrameLayout itself as the header, so subclass content must be
     * inflated into it.
     */
    override fun getView(): View = this
    /**
     * Translate means the header moves with the content while pulled rather than staying fixed
     * behind it.
     */
    override fun getSpinnerStyle() = SpinnerStyle.Translate
    override fun setPrimaryColors(vararg colors: Int) {}
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    abstract override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int)
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    abstract override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int)
    /**
     * The layout waits 500 milliseconds after the refresh ends before it closes the header.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean) = 500
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    override fun isSupportHorizontalDrag() = false
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = false
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}
}
