/*
 * View utilities: id-name lookup, a double-click guard, a measurement check, data-binding
 * inflation, URL query appending, and tweened translationY and alpha animations. The last click
 * time and each animator are stored in the view's tags under resource ids. Repeated calls
 * therefore reuse and cancel the same ObjectAnimator instead of stacking animations. Animation
 * durations scale with the distance still left to travel.
 */
package com.ixtevo.ext

import android.animation.Animator
import android.animation.ObjectAnimator
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixtevo.log.R
import com.ixtevo.utils.LogUtils
import kotlin.math.abs

/**
 * getResourceEntryName throws NotFoundException for ids that have no resource entry.
 */
val View.idStr get() = resources.getResourceEntryName(id)


/**
 * Returns true when the previous call on this view came less than 800 ms ago; every call records
 * the current time, so the first call after a pause returns false.
 */
fun View.isFastDoubleClick(): Boolean {
    val lastClickTime = getTag(R.id.doubleClickTag)
    val currentTime = System.currentTimeMillis()
    // With no stored time, comparing epoch millis against 800 gives false.
    val isFastDoubleClick = when (lastClickTime) {
        is Long -> (currentTime - lastClickTime) < 800L
        else -> currentTime < 800L
    }
    setTag(R.id.doubleClickTag, currentTime)
    return isFastDoubleClick
}


fun View.isMeasure() = measuredWidth > 0 && measuredHeight > 0





/**
 * Inflates the layout, attaches it to parent (by default this) and returns the typed binding.
 */
fun <BINDING : ViewDataBinding> ViewGroup.inflaterBindingView(
    @LayoutRes layout: Int,
    parent: ViewGroup = this
): BINDING =
        DataBindingUtil.inflate<BINDING>(LayoutInflater.from(context), layout, parent, true)

fun View.startTranslationYAnimation(targetY: Float, duration100Px: Float) {
    LogUtils.i("startTranslationYAnimation：${targetY}")
    if (targetY == translationY) return
    val objectAnimator = (getTag(R.id.translationYAnimation) as? ObjectAnimator) ?: ObjectAnimator()
    // Cancelling first stops a running tween, so the new one starts from the current position.
    objectAnimator.cancel()
    objectAnimator.target = this
    setTag(R.id.translationYAnimation, objectAnimator)
    objectAnimator.propertyName = "translationY"
    objectAnimator.setFloatValues(this.translationY, targetY)
    // duration100Px is milliseconds per 100 px: moving from 0 to 300 at 50 gives 0.5*300 = 150 ms.
    objectAnimator.duration = ((duration100Px / 100) * abs(this.translationY - targetY)).toLong()
    objectAnimator.start()
}

fun View.startAlphaAnimation(targetAlpha: Float, durationPerAlpha: Float) {
    LogUtils.i("startAlphaAnimation：${durationPerAlpha}")
    if (targetAlpha == this.alpha) return
    val objectAnimator = (getTag(R.id.alphaAnimation) as? ObjectAnimator) ?: ObjectAnimator()
    // Removing listeners before cancel keeps a visibility listener added by
    // startAlphaAnimationViewGone from firing on this plain fade.
    objectAnimator.removeAllListeners()
    objectAnimator.cancel()
    objectAnimator.target = this
    setTag(R.id.alphaAnimation, objectAnimator)
    objectAnimator.propertyName = "alpha"
    objectAnimator.setFloatValues(this.alpha, targetAlpha)
    // durationPerAlpha is milliseconds for a full 0-to-1 change: a 0.5 change at 400 gives 200 ms.
    objectAnimator.duration = (durationPerAlpha * abs(this.alpha - targetAlpha)).toLong()
    objectAnimator.start()
}

 fun View.startAlphaAnimationViewGone(
        targetAlpha: Float,
        durationPerAlpha: Float
    ) {
    LogUtils.i("startAlphaAnimation：${durationPerAlpha}")
    if (targetAlpha == this.alpha) return
    val objectAnimator = (getTag(R.id.alphaAnimation) as? ObjectAnimator) ?: ObjectAnimator()
    objectAnimator.cancel()
    objectAnimator.target = this
    setTag(R.id.alphaAnimation, objectAnimator)
    objectAnimator.propertyName = "alpha"
    objectAnimator.setFloatValues(this.alpha, targetAlpha)
    objectAnimator.duration = (durationPerAlpha * abs(this.alpha - targetAlpha)).toLong()
    objectAnimator.start()
    // When the fade ends, visibility becomes INVISIBLE for target 0 and VISIBLE otherwise.
    val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            if (targetAlpha == 0f) visibility = View.INVISIBLE
            else visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }
    objectAnimator.addListener(animatorListener)

}

fun String.appendParam(key: String?, value: String?): String = run {
    // A null key or value gives an empty string rather than the original URL.
    if (key == null || value == null) return@run ""
    try {
        Uri.parse(this).buildUpon()
            .apply {
                appendQueryParameter(key, value)
            }.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}
