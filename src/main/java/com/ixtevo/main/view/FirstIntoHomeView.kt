/*
 * A one-time overlay on the home screen that, when first played, becomes visible and loops a hint
 * animation. An arrow slides left and back, then the bound grid RecyclerView is scrolled by the
 * same offsets, then the arrow runs again. A preference value records that the overlay has been
 * shown, so startPlay skips it on later runs and isFinishShow reports it. The first touch it
 * intercepts hides the overlay and asks the bound home presenter for start page info, which also
 * ends the loop. Callers bind the RecyclerView and presenter before startPlay; without the
 * RecyclerView the scroll phase moves nothing.
 */
package com.ixtevo.main.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtevo.main.R
import com.ixtevo.main.databinding.ViewFirstIntoHomeBinding
import com.ixtevo.main.homepage.contract.MainContract2
import com.ixtevo.utils.DensityUtil
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.ui.dialog.CustomAnimationHelper
import com.ixnetor.common.ui.widget.dialog.AnimationWithViewData

class FirstIntoHomeView : ConstraintLayout {

    var mHomePresent: MainContract2.Presenter? = null
    var mTogetherView: RecyclerView? = null
    var repreatCount = 0
    companion object {
        const val REPEARCOUNT = 2
    }

    val binding: ViewFirstIntoHomeBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_first_into_home, this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Guards onInterceptTouchEvent so the hide-and-request step runs only once per view instance.
     */
    var touchFirst = true

    /**
     * Lazily created preference store that holds the shown marker.
     */
    private val shareHelper: YzSharedPreferenceHelper by lazy {
        YzSharedPreferenceHelper(
            65537, BaseApplication.getAppContext()
        )
    }

    /**
     * Used both as the preference key and as the stored value, so any non-empty read means the
     * overlay has already been shown.
     */
    private val showRecommend = "showFirstRecommendInHome"
    /**
     * Animates binding.ivArrow's translationX through 0, -100, 0, -100, 0; the remaining
     * constructor arguments are passed as they stand.
     */
    private var animatorArrowList = ArrayList<AnimationWithViewData>().apply {
        add(
            AnimationWithViewData(
                binding.ivArrow, "translationX",
                false,1000, 0f, -100f, 0f, -100f, 0f
            )
        )
    }

    fun isFinishShow():Boolean {
        return shareHelper.getString(showRecommend) != ""
    }

    fun bindTogetherView(mTogetherView:RecyclerView, size:Int) {
        this.mTogetherView = mTogetherView
        reSizeBottomBgHeight(mTogetherView, size)
    }

    fun bindHomePresenter(mHomePresent: MainContract2.Presenter?) {
        this.mHomePresent = mHomePresent
    }

    //排行榜条目少的时候 需要重新对底部距离进行调整
    fun reSizeBottomBgHeight(mTogetherView: RecyclerView, size:Int) {
        // With fewer than two ranking items, bottomBg is placed below topBg's measured height plus
        // 225 dp; with two or more the layout is left as it is. topBg.height is 0 before layout,
        // so an early call gives only the 225 dp margin.
        if (size < 2) {
            val params = binding.bottomBg.layoutParams
            val layoutParams : ConstraintLayout.LayoutParams =  (params as ConstraintLayout.LayoutParams)
            layoutParams.topMargin = (binding.topBg.height + DensityUtil.dip2px(context, 225f))
            binding.bottomBg.layoutParams = layoutParams
        }
    }

    fun startPlay() {
        if (shareHelper.getString(showRecommend) != "") {//展示过 不再展示
            return
        }
        visibility = VISIBLE
        // The marker is written before the animation starts, so the overlay counts as shown even
        // if it is dismissed at once.
        shareHelper.write(showRecommend, showRecommend)
        startRecyclerArrowMove()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Any first intercepted event hides the overlay; returning super's result lets the touch
        // itself still reach the children.
        if (touchFirst) {
            touchFirst = false
            visibility = GONE
            mHomePresent?.getStartPageInfo()
        }

        return super.onInterceptTouchEvent(ev)
    }

    fun startRecyclerMove(vararg moveValues:Float) {
        // Values are pixel offsets for item 0; for example, 0, -100, 0, -100, 0 over 1000 ms with
        // linear timing shifts the first item up to 100 px above the top and back, twice.
        val animation = ValueAnimator.ofFloat(*moveValues)
        animation.setInterpolator(LinearInterpolator())
        animation.duration = 1000
        animation.addUpdateListener {
            val layoutManager = mTogetherView?.layoutManager
            // Only a GridLayoutManager is scrolled; with any other manager or none, the animator
            // still runs and ends, so the loop continues.
            if (layoutManager is GridLayoutManager) {
                layoutManager.scrollToPositionWithOffset(
                    0,
                    (it.animatedValue as Float).toInt()
                )
            }
        }
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                // The arrow and list animations call each other, so they loop until the overlay
                // stops being visible or is detached from the window.
                if (visibility == VISIBLE && isAttachedToWindow) {
                    startRecyclerArrowMove()
                }
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }

        })
        animation.start()
    }

    fun startRecyclerArrowMove() {
         // When the arrow sequence ends, onEnd starts the list scroll with the same offset pattern
         // the arrow used.
         CustomAnimationHelper.getInstance().startSequentiallyAndTogetherAnimation(
            0, 0,
            animatorArrowList, object : CustomAnimationHelper.AnimatorCallBack {
                override fun onEnd() {
                    startRecyclerMove(0f, -100f, 0f, -100f, 0f)
                }

                override fun onstart() {
                }
            })
    }
}
