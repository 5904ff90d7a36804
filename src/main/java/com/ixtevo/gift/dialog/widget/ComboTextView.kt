/*
 * Shows a combo countdown that takes the place of sendView while a gift can be repeated. combo
 * shows this view, hides sendView and calls refreshCombo, which pulses, vibrates and refills
 * comboTimeMills to 3000. A new background loop starts only if none is running. The loop ticks
 * every 100 ms, updating the text and counting down on the main thread, then hides the view,
 * restores sendView and calls onComboFinish. cancelCombo stops the loop and restores sendView
 * without calling onComboFinish.
 */
package com.ixtevo.gift.dialog.widget

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.ixtevo.gift.dialog.R
import com.ixtevo.utils.AnimatorUtils
import com.ixtevo.utils.SystemTool
import com.ixnetor.common.util.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ComboTextView : AppCompatTextView {
    private var job: Job? = null
    private var animator: Animator? = null
    var sendView: View? = null // hidden while the combo countdown is shown

    var onComboFinish: (() -> Unit)? = null


    /**
     * Remaining combo time in ms; it is decremented on the main thread and read by the background
     * loop.
     */
    internal var comboTimeMills: Int = 3000


    constructor(context: Context) : super(context) {
        initTextView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initTextView()
    }


    fun combo() {
        visibility = View.VISIBLE
        sendView?.visibility = View.INVISIBLE
        refreshCombo()
    }


    private fun refreshCombo() {
        startAnimator()
        SystemTool.doVibrateOneShot(context)
        comboTimeMills = 3000
        // A running loop is kept, so resetting comboTimeMills to 3000 above is enough to extend
        // it.
        if (job == null || job?.isCompleted == true || job?.isCancelled == true) {
            job = GlobalScope.launch {
                // Decrements are posted to the main thread, so this check can run before a posted
                // step has applied.
                while (comboTimeMills > 0) {
                    delay(100)
                    GlobalScope.launch(Dispatchers.Main) {
                        setComboText()
                        comboTimeMills -= 100
                    }
                }
                GlobalScope.launch(Dispatchers.Main) {
                    visibility = View.GONE
                    sendView?.visibility = View.VISIBLE
                    onComboFinish?.invoke()
                }
            }
        }
    }


    private fun startAnimator() {
        animator?.cancel()
        val animatorScale = AnimatorUtils.createScaleAnimator(this, 1.0f, 1.2f)
        val animatorScaleReverse = AnimatorUtils.createScaleAnimator(this, 1.2f, 1.0f)
        animatorScale.duration = 50
        animatorScaleReverse.duration = 50
        animator = AnimatorUtils.playTogether(100, AccelerateInterpolator(), null, animatorScale, animatorScaleReverse)

        animator?.start()
    }

    private fun initTextView() {
        setBackgroundResource(R.drawable.selector_gift_continus_btn_bg)
        gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
        setTextColor(Color.WHITE)
    }

    internal fun setComboText() {
        val comboText = ResourceUtils.getString(R.string.room_gift_continuous_text)
        // The remaining time is shown in tenths of a second, e.g. comboTimeMills 2500 formats as
        // 25.
        text = String.format(comboText, (comboTimeMills / 100).toString())
    }

    fun cancelCombo() {
        job?.cancel()
        visibility = View.GONE
        sendView?.visibility = View.VISIBLE
    }


}
