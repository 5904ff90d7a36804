/*
 * Floating mini-window that inflates view_live_mini into itself. A tap asks the room provider from
 * YzRouter to start normal streaming, but only before live has started. Each setVisibility call
 * recomputes two shared companion flags from alpha and from whether roomId is the current user.
 * backToEdge clamps the view vertically, then slides it to the right screen edge.
 */
package com.ixnetor.common.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.event.bus.EventBus
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.ext.toDp
import com.ixtevo.utils.ScreenUtils
import com.ixnetor.common.R
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.provider.IProviderRoom
import com.ixnetor.common.util.LogUtils
import kotlin.math.abs

/**
 * 开始直播悬浮窗
 */
class StartLiveView : ConstraintLayout {

    /**
     * Both flags are false unless alpha is exactly 1, and updateMiniState never sets both true,
     * since they split on AccountInfoUtils.isMe.
     */
    companion object {
        var isOnMini = false//当前是否在小窗模式，主要观看 外视频
        var isOnMiniAnchorChatRoom = false//当前是否在小窗模式，主播自己房间的小窗，聊天室
    }


    /**
     * The refresh depends on alpha, not on the visibility value just set.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        updateMiniState()
    }

     private fun updateMiniState(){
        isOnMini = (alpha == 1f) && (!AccountInfoUtils.isMe(roomId.toString()))
        isOnMiniAnchorChatRoom = (alpha == 1f) &&AccountInfoUtils.isMe(roomId.toString())
    }


    private var downX = 0f
    private var downY= 0f

    var baseView: BaseView? = null


    private var roomId = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_live_mini, this)

        // baseView is passed as-is and is null if it was never assigned.
        setOnClickListener {
            YzRouter.get(IProviderRoom::class.java)?.takeIf {
                //仅在尚未开播时开始推流
                !it.hasStartLive()
            }?.let {

                YzRouter.get(IProviderRoom::class.java)?.startNormalStreaming(baseView)
            }

        }

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)

    }

    /**
     * Only an alpha of exactly 0 counts, so any small positive alpha still receives touches.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //透明域区域不拦截事件
        if (alpha == (0f)) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Returns true when the horizontal move exceeds 10 pixels. Example: screen 1080, currentX 200,
     * width 150, hide false gives target 730, a 365 ms animation and true. With hide true, only 33
     * dp stays visible.
     */
    private fun backToEdge(hide: Boolean, showWhenAnimationRun: Boolean = true): Boolean {
        val location = IntArray(2)
        getLocationInWindow(location)
        val screenWidth: Int = getScreenWidth(context)

        val currentX = location[0].toFloat()
        val currentY = location[1].toFloat()
        val bottom = (ScreenUtils.getContentViewHeight() - measuredHeight).toFloat()
        // The vertical correction is applied instantly, and both checks use currentY as read
        // before it.
        if (currentY < ScreenUtils.getStatusBarHeight(context)) {
            translationY = (translationY + (ScreenUtils.getStatusBarHeight(context) - currentY))
        }
        if (currentY > bottom) {
            translationY = (translationY - (currentY - bottom))
        }
        var target = ((screenWidth
                - if (hide) 33.toDp() else measuredWidth
                ) - currentX)

        LogUtils.i("屏幕宽度->$screenWidth 当前位置$currentX 移动距离 ->$target")


        val property = ObjectAnimator.ofFloat(
                this,
                "translationX",
                translationX,
                (translationX + target).toFloat()
        )
        // Duration is half the distance in milliseconds.
        property.duration = (abs(target) / 2).toLong()
        property.interpolator = AccelerateInterpolator()
        // Setting VISIBLE at start also refreshes the mini flags through setVisibility.
        if (showWhenAnimationRun) {
            property.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

        }
        property.start()

        return abs(target) > 10
    }


    private fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }
}
