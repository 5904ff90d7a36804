/*
 * Shows a full-screen welcome dialog. initView plays a one-time entrance animation on the box and
 * its button. The end callback then keeps replaying a button pulse for as long as the loop flag is
 * set and the dialog is showing or only hidden. The button calls presenter.getNewsGift with
 * roomId. Cancel clears the flag, stops the shared animation helper and dismisses the dialog.
 */
package com.live.naicha.ui.widget.dialog

import android.content.Context
import com.ixtevo.lib.ui.dialog.CustomDialog
import com.live.naicha.R
import com.live.naicha.databinding.DialogWelcomeBinding
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.dialog.CustomAnimationHelper
import com.ixnetor.common.ui.widget.dialog.AnimationWithViewData

class WelcomDialog(context: Context, val roomId: String, val baseView: BaseView, val presenter: BaseLivePresentImpl<*, *>) :
    CustomDialog<DialogWelcomeBinding>(R.layout.dialog_welcome, context, R.style.transparent_dialog) {

    /**
     * Entrance set, played once. The box fades in over 650 ms and scales 0.8 to 1.2 to 1 over 1200
     * ms, while the button scales over 1500 ms.
     */
    private lateinit var animatorList: ArrayList<AnimationWithViewData>
    /**
     * Loop set, replayed from onEnd after each finished pass. It starts and ends at scale 1, so
     * each pass joins the last one without a jump.
     */
    private lateinit var animatorListScale: ArrayList<AnimationWithViewData>
    /**
     * Cleared only by the cancel button, so the onEnd loop stops before dismiss; otherwise the
     * button keeps pulsing while the dialog shows or is only hidden by a pause.
     */
    private var isLoopPlay = true


    override fun initView() {
        super.initView()
        // Both lists are lateinit, and onEnd reads animatorListScale. Both must be built before
        // startAnimation so the first end callback does not find it uninitialized.
        animatorList = ArrayList()
        animatorList.add(AnimationWithViewData(binding.showBox, "alpha", true, 650, 0.0f, 1.0f))
        animatorList.add(AnimationWithViewData(binding.showBox, "scaleX", true, 1200, 0.8f, 1.2f, 1f))
        animatorList.add(AnimationWithViewData(binding.showBox, "scaleY", true, 1200, 0.8f, 1.2f, 1f))

        animatorList.add(AnimationWithViewData(binding.showBoxBt, "scaleX", true, 1500, 0.9f, 1.1f, 0.9f, 1f))
        animatorList.add(AnimationWithViewData(binding.showBoxBt, "scaleY", true, 1500, 0.9f, 1.1f, 1f, 0.9f, 1f))

        animatorListScale = ArrayList()
        animatorListScale.add(AnimationWithViewData(binding.showBoxBt, "scaleX", true, 1500, 1f, 0.9f, 1.1f, 1f))
        animatorListScale.add(AnimationWithViewData(binding.showBoxBt, "scaleY", true, 1500, 1f, 0.9f, 1.1f, 1f))
        startAnimation(animatorList)
        binding.showBoxCancel.setOnClickListener {
            // The flag is cleared before stopping, so that if the stop causes onEnd to fire, no
            // new pass is started.
            isLoopPlay = false
            CustomAnimationHelper.getInstance().stopAnimation()
            dismiss()
        }

        binding.showBoxBt.setOnClickListener {
            // Does not dismiss the dialog, so the pulse loop keeps running after the gift request.
            presenter.getNewsGift(roomId)
        }
    }

    /**
     * The method recurses through onEnd. Each pass registers a fresh callback that may start the
     * next pass on the scale list.
     */
    fun startAnimation(list: ArrayList<AnimationWithViewData>) {
        CustomAnimationHelper.getInstance().startSequentiallyAndTogetherAnimation(0, 0, list, object : CustomAnimationHelper.AnimatorCallBack {
            override fun onstart() {
            }

            override fun onEnd() {
                // Keep pulsing until the dialog is cancelled or closed; a pause only hides it
                if (isLoopPlay && (isShowing || dismissFromHidden)) {
                    startAnimation(animatorListScale)
                }
            }
        })
    }


    /**
     * Always true, for every instance.
     */
    override fun fullScreenDialog(): Boolean {
        return true
    }
}
