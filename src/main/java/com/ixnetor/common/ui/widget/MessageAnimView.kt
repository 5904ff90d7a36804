package com.ixnetor.common.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.R
import com.ixnetor.common.databinding.ViewMessageAnimBinding

/**
 * Badge-style message icon. With a positive count it plays a looping pulse in the room, or a pulse
 * then rock plus a light overlay elsewhere. With zero or less it stays still.
 */
class MessageAnimView : ConstraintLayout {

    private var tag = "MessageAnimView--->"

    private var messageNum = 0

    private var scaleXAnim: PropertyValuesHolder? = null

    private var scaleYAnim: PropertyValuesHolder? = null

    private var scaleUnionAnim: ObjectAnimator? = null

    private var rockAnim : ObjectAnimator? = null

    private var animSet: AnimatorSet? = null

    private var countFinish = false

    private var fromSource = 0

    /**
     * Inflated in the initializer, which runs before either constructor body, so init() and every
     * later call see a bound layout.
     */
    private val binding = DataBindingUtil.inflate<ViewMessageAnimBinding>(
        LayoutInflater.from(context),
        R.layout.view_message_anim, this, true
    )

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    fun init(context: Context?, attrs: AttributeSet?) {
        val typeArray = context?.obtainStyledAttributes(attrs, R.styleable.MessageAnimView)
        typeArray?.apply {
            // The attribute is read as an int matching the companion constants. When it is absent
            // the view behaves as the home-live source.
            fromSource = getInt(R.styleable.MessageAnimView_fromSource, source_from_home_live)
        }
        typeArray?.recycle()
    }

    fun onStart() {

    }

    fun onDestroy() {
        // The icon is reset before animators are cancelled and dropped, so the view is left in its
        // idle state.
        setMessageIcon()
        destroyAnimation()
    }

    fun setBadgeCount(num: Int) {
        log("setBadgeCount:$num")
        // Cleared while the old animators are cancelled, so an end callback fired during the
        // cancel cannot restart the cycle from checkIfNeedContinueAnim.
        countFinish = false
        stopAnimation()
        // Holders and animators are discarded because room and non-room runs build them with
        // different keyframe counts. Reusing them would keep the wrong sequence.
        destroyAnimation()
        setMessageNum(num)
        countFinish = true
        setMessageIcon()
        if (num > 0) {
            if (fromSource == source_from_room) {
                showRoomMessageAnimation()
            }
            else {
                showMessageIconAnim()
                showLightAnimation()
            }
        } else {
            // Reached for zero or negative counts. The animators were already cancelled above, and
            // these calls also reset scale and rotation and stop the light.
            stopAnimation()
            stopLightAnimation()
        }
    }

    private fun stopLightAnimation() {
        binding?.webpLight?.stopAnimation()
    }

    private fun setMessageIcon() {
        when (fromSource) {
            //房间icon
            source_from_room -> {
                binding?.ivMessage?.setImageResource(R.mipmap.icon_home_message)
            }
            //首页直播icon
            source_from_home_live -> {
                binding?.ivMessage?.setImageResource(R.mipmap.icon_home_message)
            }
            //首页我的icon
            else -> {
                binding?.ivMessage?.setImageResource(R.mipmap.icon_home_message_white)
            }
        }
    }


    private fun setMessageNum(num: Int) {
        this.messageNum = num
        if (binding?.messageCount != null) {
            binding.messageCount.setBadgeCount(num)
        }
    }

    private fun showRoomMessageAnimation() {
        // Clears any cached holders, so the seven-keyframe version is built here instead of
        // reusing a five-keyframe one from the home path.
        destroyAnimation()
        if (scaleXAnim == null) {
            scaleXAnim = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.5f, 1f, 0.5f, 1f, 0.5f, 1f)
        }
        if (scaleYAnim == null) {
            scaleYAnim = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.5f, 1f, 0.5f, 1f, 0.5f, 1f)
        }
        if (scaleUnionAnim == null) {
            scaleUnionAnim = ObjectAnimator.ofPropertyValuesHolder(binding?.constrainMessageAnim,
                    scaleXAnim, scaleYAnim)
        }
        // This loops forever, two seconds per cycle, and runs until stopAnimation or
        // destroyAnimation cancels it.
        scaleUnionAnim?.repeatCount = ValueAnimator.INFINITE
        scaleUnionAnim?.duration = 2000
        scaleUnionAnim?.start()
    }

    private fun showMessageIconAnim() {
        if (scaleXAnim == null) {
            scaleXAnim = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.5f, 1f, 0.5f, 1f)
        }
        if (scaleYAnim == null) {
            scaleYAnim = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.5f, 1f, 0.5f, 1f)
        }
        if (scaleUnionAnim == null) {
            scaleUnionAnim = ObjectAnimator.ofPropertyValuesHolder(binding?.constrainMessageAnim,
                    scaleXAnim, scaleYAnim)
        }
        // The rotation animator is rebuilt on every call. Only the scale animator is cached
        // between runs.
        rockAnim = ObjectAnimator.ofFloat(binding?.constrainMessageAnim, "rotation",-20f, 30f,-20f, 30f,-20f, 30f, 0f)
        scaleUnionAnim?.duration = 900
        rockAnim?.duration = 900
        animSet = AnimatorSet()
        animSet?.playSequentially(scaleUnionAnim, rockAnim)
        animSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Listeners are removed first, and rockAnim and animSet are cleared. A fresh set is
            // then built on the next pass, so this callback cannot pile up on it.
            override fun onAnimationEnd(animation: Animator) {
                animation.removeAllListeners()
                stopAnimation()
                rockAnim = null
                animSet = null
                // With a positive count and a finished update, this starts the next pulse. The
                // home icon therefore keeps cycling, with a 200 ms pause and about 1.8 s of motion
                // each round.
                checkIfNeedContinueAnim()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        animSet?.interpolator = LinearInterpolator()
        animSet?.startDelay = 200
        animSet?.start()
    }

    private fun showLightAnimation() {
        // The light overlay is used only for the home sources. In the room it is never started.
        if (fromSource == source_from_home_live || fromSource == source_from_home_mine) {
            if (!findViewById<WebpAnimationView2>(R.id.webp_light).isAnimating()) {
                val webpLight = findViewById<WebpAnimationView2>(R.id.webp_light)
                webpLight.assetName = "message_light"
                webpLight.startAnimation()
            }
        }
    }

    private fun checkIfNeedContinueAnim() {
        // Stops the loop after the count drops to zero or below, even if the end callback is still
        // pending.
        if (messageNum <= 0) return
        if (countFinish) {
            showMessageIconAnim()
            showLightAnimation()
        }
    }

    private fun stopAnimation() {
        // After cancelling, scale and rotation are forced back to neutral, because a cancelled
        // animator leaves the view at whatever frame it reached.
        scaleUnionAnim?.cancel()
        rockAnim?.cancel()
        animSet?.cancel()
        stopLightAnimation()
        binding?.constrainMessageAnim?.apply {
            scaleX = 1f
            scaleY = 1f
            rotation = 0f
        }
    }

    private fun destroyAnimation() {
        stopAnimation()
        animSet = null
        scaleXAnim = null
        scaleYAnim = null
        scaleUnionAnim = null
        rockAnim = null
    }

    private fun log(msg: String) {
        LogUtils.i("$tag$msg")
    }

    companion object {
        const val source_from_home_live = 0
        const val source_from_room = 1
        const val source_from_home_mine = 2
    }
}
