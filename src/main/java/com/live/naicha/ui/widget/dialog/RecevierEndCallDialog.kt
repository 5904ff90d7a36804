/*
 * Shows the end-of-call summary: the call duration, formatted by TimeUtil, and the income, in a
 * window widened to fill the screen by showDialog. The registered CommentListener is told once
 * when the dialog closes, whether through a tap on the root layout or through a dismiss from back
 * or an outside tap.
 */
package com.live.naicha.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.ixtevo.widget.CustomDialog
import com.hyphenate.easeui.widget.MyChronometer
import com.live.naicha.R
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.ui.widget.timedowncount.TimeUtil

@SuppressLint("InflateParams")
class RecevierEndCallDialog(
    context: Context,
    val callTime: Long?,
    val income: Long?
) :
    CustomDialog<ViewDataBinding>(
        R.layout.dialog_recevier_end_call,
        context,
        R.style.dialog_animation_from_bottom
    ) {
    /**
     * Holds at most one listener; setCommentListener replaces any earlier one.
     */
    private var commentListeners: CommentListener? = null

    override fun initView() {
        super.initView()
        // The duration view is filled only when callTime is non-null, and otherwise keeps its
        // layout text.
        callTime?.apply {
            findViewById<MyChronometer>(R.id.call_time).text = TimeUtil.getActivityCountDownStrategyTime(this)
        }
        findViewById<YzTextView>(R.id.all_income).text = income.toString()
        findViewById<ConstraintLayout>(R.id.all_layout).setOnClickListener {
            super.dismiss()
            // super.dismiss() skips the onComplete of dismiss() below, so a tap notifies the
            // listener once.
            commentListeners?.onComplete()
        }
    }

    fun showDialog() {
        show()
        // The attributes are read after show(), once the window exists, then edited and assigned
        // back so the centred, full-screen size takes effect.
        val dialogWindow = window

        val lp = dialogWindow?.attributes


        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        // Clearing the decor padding lets the content reach the window edges instead of sitting
        // inside the default inset.
        window?.decorView?.setPadding(0, 0, 0, 0)

        window?.attributes = lp
    }

    /**
     * 返回和空白区域 会走dialog的dismiss会走到此方法
     */
    override fun dismiss() {
        super.dismiss()
        commentListeners?.onComplete()
    }

    fun setCommentListener(commentListener: CommentListener) {
        commentListeners = commentListener
    }

    interface CommentListener {
        fun onComplete()
    }
}
