/*
 * Shows a bottom panel around a call-gift panel that slides up from 350dp below its resting place
 * and slides back down. show restarts the animation, refreshes the inner panel with the current
 * account, and moves translationY to 0 over 300ms. dismiss reverses that and hides the view when
 * the slide-out ends. Combo work goes to the inner panel: combo makes the panel dismiss itself
 * when the combo finishes, and dismiss first clears that hook and cancels any running combo. show
 * and dismiss share one animator field, so starting either cancels the other.
 */
package com.ixtevo.gift.dialog.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.ext.toDp
import com.ixtevo.gift.dialog.R
import com.ixtevo.utils.AnimatorUtils
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.ResourceUtils

class SingleCallPannelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var animator: Animator? = null
    var onDismissCallback: (() -> Unit)? = null
    var callPannelView: CallGiftPanelView? = null

    init {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_singlecall_panel, this)
        // A tap anywhere on the root layout closes the panel.
        findViewById<ConstraintLayout>(R.id.call_panel_root).setOnClickListener { dismiss() }
        callPannelView = findViewById(R.id.call_panel_view)
        findViewById<YzTextView>(R.id.tv_charge).setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.single_end_arrow), null)
        findViewById<YzTextView>(R.id.tv_charge).setTextColor(ResourceUtils.getColor(R.color.footseen_pink4))

    }

    fun show() {
        if (animator != null) {
            // Cancelling an Animator also fires onAnimationEnd on its listeners, so a pending
            // dismiss sets the view GONE here; visibility is made VISIBLE only after this cancel
            // for that reason.
            animator?.cancel()
        }
        translationY = 350.toDp().toFloat()
        visibility = View.VISIBLE
        if (callPannelView != null) {
            callPannelView!!.isCaller()
        }

        if (callPannelView != null) {
            val currentUser = AccountInfoUtils.getCurrentUser()
            // The account is re-read on every show, so the inner panel reflects the user logged in
            // at that moment.
            callPannelView!!.updateAccount(currentUser)
        }
        animator = AnimatorUtils.createTranslateYAnimator(this, 350.toDp().toFloat(), 0f)
        if (animator != null) {
            animator?.duration = 300
        }
        animator?.start()
    }

    fun dismiss() {
        // A call while the view is hidden does nothing, which also stops onDismissCallback from
        // firing twice after the slide-out has finished.
        if (!isShown) {
            return
        }
        // Clearing the hook stops a combo that ends later from calling dismiss again.
        findViewById<ComboTextView>(R.id.comboText).onComboFinish = null
        // The view is still visible at this point, because visibility changes only when the
        // animation ends, so cancelCombo does reach the inner panel.
        cancelCombo()
        if (animator != null) {
            animator?.cancel()
        }
        animator = AnimatorUtils.createTranslateYAnimator(this, 0f, 350.toDp().toFloat())
        if (animator != null) {
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    // The view becomes GONE only when the slide-out ends, and isShown stays true
                    // until then.
                    this@SingleCallPannelView.visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
        }
        if (animator != null) {
            animator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {
                    if (callPannelView != null) {
                        callPannelView?.isCaller()
                    }
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
        }
        if (animator != null) {
            animator?.duration = 300
        }
        animator?.start()

        // The callback runs as soon as the slide-out starts, not once it has finished.
        onDismissCallback?.invoke()
    }

    /**
     * Returns true when the back press was used to close the panel, and false when the panel was
     * already hidden.
     */
    fun onBackKeyPress() = when {
        isShown -> {
            dismiss()
            true
        }
        else -> false
    }

    fun combo() {
        if (isShown) {
            callPannelView?.combo()
            // The hook is installed again on every combo, so each combo ends by sliding the panel
            // out.
            callPannelView?.findViewById<ComboTextView>(R.id.comboText)?.onComboFinish = {
                dismiss()
            }
        }
    }

    fun cancelCombo() {
        // When the panel is hidden, the inner panel is not told to cancel.
        if (isShown) {
            callPannelView?.cancelCombo()
        }
    }
}
