/*
 * Base frame view for one scrolling danmaku item: it holds the IDanmakuItemView state (animator,
 * row, host view, message) and leaves layout, sizing and animation to subclasses. Assigning
 * danmakuMessage calls the subclass's onDanmakuMessageInit at once, so the views are filled before
 * width or duration are read. Helpers measure a TextView's full horizontal space and align text
 * for RTL, and getTranX mirrors the translation in RTL layouts.
 */
package com.live.naicha.ui.biz.live.widget.danmaku

import android.animation.Animator
import android.content.Context
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.MarginLayoutParamsCompat
import com.ixtevo.danmaku.widget.DanmakuView
import com.ixtevo.danmaku.widget.IDanmakuItemView
import com.ixtevo.danmuku.core.IDanmakuMessage
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.util.UiTool

/**
 *  @描述：    弹幕类型抽象，封装弹幕特性
 */
abstract class AbstractDanmakuItemView : FrameLayout , IDanmakuItemView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override var animator: android.animation.Animator? = null

    override var rowPosition: Int = 0

    override var danmakuView: DanmakuView? = null

    override var danmakuMessage: IDanmakuMessage? = null
        set(danmakuMessage) {
            field = danmakuMessage
            // Runs on every assignment, including null, so subclasses must tolerate a null
            // message.
            onDanmakuMessageInit(field)
        }

    abstract fun onDanmakuMessageInit(danmakuMessage: IDanmakuMessage?)

    open override fun onDanmakuEnter() {
        visibility = View.VISIBLE
    }

    override fun onDanmakuExit() {
        visibility = View.GONE
    }

    /**
     * In RTL the interface's translation is negated, so the item moves in the mirrored direction.
     */
    override fun getTranX(): Float {
        return if (UiTool.isRTL(context)) {
            -super<IDanmakuItemView>.getTranX()
        } else {
            return super<IDanmakuItemView>.getTranX()
        }
    }

    /**
     * Adds the desired text width, start and end padding, and start and end margins when the
     * layout params carry margins (otherwise 0 is added); e.g. text 100 with padding 8+8 and
     * margins 4+4 gives 124.
     */
    protected fun getTextWidth(textView: TextView): Float {
        var txtWidth: Float  = StaticLayout.getDesiredWidth(textView.text, textView.paint)
        txtWidth += textView.paddingEnd + textView.paddingStart
        txtWidth += (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            MarginLayoutParamsCompat.getMarginEnd(it)
        } ?: 0
        txtWidth += (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            MarginLayoutParamsCompat.getMarginStart(it)
        } ?: 0
        LogUtils.i("${textView.text}\u8a08\u7b97\u51fa\u4f86\u7684\u5f48\u5e55\u5bec\u5ea6\uff1a"+txtWidth)
        return txtWidth
    }

    /**
     * Uses absolute RIGHT or LEFT gravity chosen from the layout direction, not start or end
     * gravity.
     */
    protected fun initContentTextView(vararg  textViews: TextView) {
        for (textView in textViews) {
            if (UiTool.isRTL(context)) {
                textView.gravity = Gravity.RIGHT
            } else {
                textView.gravity = Gravity.LEFT
            }
        }
    }

    companion object {
        /**
         * Both subclasses' duration divides their travel distance by this speed.
         */
        const val pxPerSecond = 160  //每秒移动的像素  动画速度
        const val globalPerSceond = 140 //每秒移动的像素  动画速度
    }

}
