/*
 * Dialog base class that gives subclasses the CustAnimationInterface calls by forwarding each one
 * to the shared instance returned by CustomAnimationHelper.getInstance(). Animations started from
 * any such dialog therefore go through that one helper. Subclasses supply the binding type and
 * pass layout id, context and theme on to CustomDialog, which owns the dialog itself. This class
 * keeps no animation state of its own.
 */
package com.ixnetor.common.ui.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

import com.ixtevo.lib.ui.dialog.CustomDialog
import com.ixnetor.common.ui.widget.dialog.AnimationData
import com.ixnetor.common.ui.widget.dialog.AnimationWithViewData

import java.util.ArrayList

/**
 * @Describe 动画的代理类
 */

abstract class CustomAnimationDialogProxy<T:ViewDataBinding>(layoutId: Int, context: Context, theme: Int): CustomDialog<T>(layoutId,context,theme), CustAnimationInterface{
    override fun startAnimation(type: String, view: View, time: Long, delay: Long, isReset: Boolean, callBack: CustomAnimationHelper.AnimatorCallBack, vararg values: Float): AnimatorSet? {
        // The spread operator passes the vararg values on as separate floats rather than as a
        // single array argument.
        return CustomAnimationHelper.getInstance().startAnimation(type, view, time, delay, isReset, callBack,*values)
    }

    override fun startSequentiallyAndTogetherAnimation(time: Long, delay: Long, list: ArrayList<AnimationWithViewData>, callBack: CustomAnimationHelper.AnimatorCallBack?, index: Int) {
        CustomAnimationHelper.getInstance().startSequentiallyAndTogetherAnimation(time, delay, list, callBack)
    }

    override fun startSequentiallyOrTogetherAnimation(view: View, time: Long, delay: Long, isReset: Boolean, isTogether: Boolean, list: ArrayList<AnimationData>, callBack: CustomAnimationHelper.AnimatorCallBack) {
        // Every argument, including isTogether, which chooses between running the list together or
        // in sequence, is passed through as received.
        CustomAnimationHelper.getInstance().startSequentiallyOrTogetherAnimation(view, time, delay, isReset, isTogether, list, callBack)
    }



}
