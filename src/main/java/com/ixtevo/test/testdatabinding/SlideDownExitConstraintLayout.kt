/*
 * Animates a sheet in from below and lets the user drag it back down, moving it only through
 * translationY. onInterceptTouchEvent steals a downward drag from children unless canChildScrollUp
 * finds a scrolled view under the finger. onTouchEvent also starts drags on areas that no child
 * handled. Both paths share downX, downY and dragging. Once dragging, moves set translationY, and
 * the release either runs doAnimationHide, which ends in the slide-down callback, or springs back
 * to 0.
 */
package com.ixtevo.test.testdatabinding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A sheet that slides up into view and can be dragged down to close: dragged past a quarter of
 * its height (or flung down) it slides out and reports it through the slide-down callback,
 * otherwise it springs back. A drag that a scrolled list under the finger can take is left to it.
 */
open class SlideDownExitConstraintLayout : ConstraintLayout {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Eight times the system minimum, in pixels per second, so only a fast downward flick closes
     * the sheet on its own.
     */
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 8
    /**
     * Raw screen coordinates are used because translationY moves the view during the drag and
     * would shift view-local coordinates with it.
     */
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var velocityTracker: VelocityTracker? = null
    private var slideDownCallback: (() -> Unit)? = null
    private var firstShowAnimationCallback: (() -> Unit)? = null
    /**
     * Limits the first-show callback to one call even when doAnimationShow runs again.
     */
    private var firstShowDone = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setSlideDownCallback(callback: () -> Unit) {
        slideDownCallback = callback
    }

    fun setOnFirstShowAnimationCallback(callback: () -> Unit) {
        firstShowAnimationCallback = callback
    }

    /**
     * Slides the sheet up from height pixels below its place.
     */
    fun doAnimationShow(height: Int) {
        // The offset is set before the view becomes visible, so the view never shows a frame at
        // its final place first.
        translationY = height.toFloat()
        visibility = View.VISIBLE
        animate().translationY(0f).setDuration(ANIMATION_DURATION).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The listener stays on the view's animator for later animate() calls, so it is
                // cleared here; otherwise the spring-back in onTouchEvent would fire it again.
                animate().setListener(null)
                if (!firstShowDone) {
                    firstShowDone = true
                    firstShowAnimationCallback?.invoke()
                }
            }
        }).start()
    }

    /**
     * Slides the sheet out downwards, then calls the slide-down callback.
     */
    fun doAnimationHide() {
        // Moves the sheet down by its own height so it ends fully below its place; visibility is
        // not changed.
        animate().translationY(height.toFloat()).setDuration(ANIMATION_DURATION).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animate().setListener(null)
                slideDownCallback?.invoke()
            }
        }).start()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - downY
                val dx = ev.rawX - downX
                // Takes the gesture only for a downward move beyond the slop that is more vertical
                // than horizontal. downY is reset so the translation starts from 0 instead of
                // jumping by the slop. For example, with a slop of 24, a move from 500 to 530 with
                // dx 5 is taken, and later moves translate relative to 530.
                if (dy > touchSlop && dy > Math.abs(dx) && !canChildScrollUp(this, ev.rawX, ev.rawY)) {
                    dragging = true
                    downY = ev.rawY
                    // Returning true makes the child receive ACTION_CANCEL and sends the following
                    // events to onTouchEvent with dragging already set.
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) {
            // Take the gesture when nothing below wanted it, so an empty area can be dragged too.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                downX = event.rawX
                downY = event.rawY
                // super still sees the down, so pressed state and clicks on the sheet itself keep
                // working; returning true keeps the gesture here.
                super.onTouchEvent(event)
                return true
            }
            // Unlike the intercept path, this path applies no horizontal check and no child scroll
            // check, because no child took the gesture.
            if (event.actionMasked == MotionEvent.ACTION_MOVE && event.rawY - downY > touchSlop) {
                dragging = true
                downY = event.rawY
            } else {
                return super.onTouchEvent(event)
            }
        }
        // The tracker is obtained on the first dragged event and released on up or cancel.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            // Clamped at 0 so the sheet can't be dragged above its resting place.
            MotionEvent.ACTION_MOVE -> translationY = Math.max(0f, event.rawY - downY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A unit of 1000 gives pixels per second, positive downwards.
                tracker.computeCurrentVelocity(1000)
                val velocityY = tracker.yVelocity
                tracker.recycle()
                velocityTracker = null
                dragging = false
                // For example, an 800-pixel sheet closes once it has been dragged more than 200
                // pixels, or on any release faster downwards than minFlingVelocity; anything else
                // animates back to 0.
                if (translationY > height / 4f || velocityY > minFlingVelocity) {
                    doAnimationHide()
                } else {
                    animate().translationY(0f).setDuration(ANIMATION_DURATION).start()
                }
            }
        }
        return true
    }

    /**
     * True when a view under the point can still scroll its content down (towards its top).
     */
    private fun canChildScrollUp(view: View, rawX: Float, rawY: Float): Boolean {
        // The sheet itself is skipped so only its descendants count; canScrollVertically(-1) is
        // true when content is scrolled away from its top.
        if (view !== this && view.canScrollVertically(-1)) {
            return true
        }
        if (view is ViewGroup) {
            val location = IntArray(2)
            // Children are tried from last to first, so the one drawn on top is checked first. A
            // hit test against screen locations picks those under the finger, and the search
            // recurses into them.
            for (i in view.childCount - 1 downTo 0) {
                val child = view.getChildAt(i)
                if (child.visibility != View.VISIBLE) continue
                child.getLocationOnScreen(location)
                if (rawX >= location[0] && rawX < location[0] + child.width
                        && rawY >= location[1] && rawY < location[1] + child.height
                        && canChildScrollUp(child, rawX, rawY)) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        /**
         * Milliseconds, shared by the show, hide and spring-back animations.
         */
        private const val ANIMATION_DURATION = 250L
    }
}
