/*
 * Describes a view that can act as one danmaku item: its type, size, row, message, duration and
 * the animator that moves it. Default methods give the row offset, cancel the animator, and build
 * a horizontal scroll animation that calls the supplied start and end actions.
 */
package com.ixtevo.danmaku.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import com.ixtevo.danmuku.core.IDanmakuMessage
import com.ixtevo.utils.AnimatorUtils

interface IDanmakuItemView {

    /** 彈幕的类型 */
    val danmakuType: Int

    /** 彈幕的寬度 */
    val danmakuWidth: Int

    /** 彈幕的高度 */
    val danmakuHeight: Int

    /** 彈幕所在行號(其值為第幾行) */
    var rowPosition: Int

    /** 彈幕消息體 */
    var danmakuMessage: IDanmakuMessage?

    /** 彈幕所在的彈幕容器 */
    var danmakuView: DanmakuView?

    var animator: Animator?

    fun getTranX() : Float{
        // Moves the item left by the container width plus its own width, for example 1080 + 200
        // gives -1280, so it ends fully past the left edge; this needs danmakuView to be set.
        return if (this is View ){
            (-((this.danmakuView as ViewGroup).measuredWidth + this.danmakuWidth).toFloat())
        } else 0f
    }

    val duration: Long

    fun onDanmakuEnter()

    fun onDanmakuExit()

    fun getStartY(rowHeight: Int, rowIndex: Int, defaultY: Int) : Int{
        return defaultY
    }

    /**
     * Listeners are removed before cancel, because cancelling would otherwise call onAnimationEnd
     * and run the exit action.
     */
    fun cancelCurrentAnimator() {
        if (this.animator != null) {
            this.animator!!.removeAllListeners()
            this.animator!!.cancel()
        }
    }

    /**
     * Offered as a ready-made way to implement createAnimator; it throws if the implementer is not
     * a View.
     */
    fun createTranXDanmakuAnimation(onAnimationStartAction: () -> Unit, onAnimationEndAction: () -> Unit) : Animator{
        if (!(this is View )){
            throw RuntimeException("$this 必须是一个view")
        }
        val animator = AnimatorUtils.createTranslateXAnimator(this, 0f, this.getTranX())
        animator.duration = this.duration
        animator.removeAllListeners()
        animator.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEndAction.invoke()
            }

            override fun onAnimationStart(animation: Animator) {
                onAnimationStartAction.invoke()
            }
        })
        return animator
    }

    fun createAnimator(onAnimationStartAction: () -> Unit, onAnimationEndAction: () -> Unit) : Animator
}
