/*
 * Plays a countdown on the dialog and then closes it. On creation it animates the number image
 * through the drawables from the last index down to 0. Each step scales the image from 2x to 1x
 * and fades it in over 700 ms, then waits 300 ms before starting the next step. After the step for
 * index 0, the dialog closes itself through the helper. showFullTicket and showAnchor pick the
 * content to show, mainly by whether pushTicketLiveStart is set.
 */
package com.ixtevo.ticket.live

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.ticket.push.PushTicketLiveStart
import com.ixtevo.ticket.live.databinding.DialogCountdownToBeginBinding
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.base.BaseView

class TicketShowCountdownToStartDialog(baseView: BaseView) :
    BaseTicketLiveDialog<DialogCountdownToBeginBinding>(baseView) {

    /**
     * When this is set, showAnchor is true and showFullTicket is false.
     */
    var pushTicketLiveStart: PushTicketLiveStart? = null
    /**
     * Indexed by countdown step: the animation starts at lastIndex (3) and ends at index 0.
     */
    val numbers = arrayOf(
        R.drawable.ticket_room_countdown_0, R.drawable.ticket_room_countdown_1,
        R.drawable.ticket_room_countdown_2, R.drawable.ticket_room_countdown_3
    )
    /**
     * Each step replaces this with a new set, so it only ever holds the current step, which
     * onDetachedFromWindow stops.
     */
    private var numberAnimator: AnimatorSet? = null
    override val dialogId = DialogID.TICKET_SHOW_COUNTDOWN_TO_START_DIALOG

    override val layoutId: Int get() {
        return R.layout.dialog_countdown_to_begin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With four drawables, this starts at index 3 and plays four steps of about one second
        // each.
        startNumberAnimation(numbers.lastIndex)
    }

    /**
     * True only when no start push is set, the user isn't the anchor, and succ reaches target. A
     * missing succ counts as 0 and a missing target as 10, so without progress data the result is
     * false; with succ 10 and no target, 10 >= 10 gives true.
     */
    fun showFullTicket(): Boolean {
         LogUtils.i("showFullTicket===>${helper.ticketLiveInfo.value?.toString()}")
        return  null == pushTicketLiveStart && (helper.ticketLiveInfo.value?.progressBar?.succ
            ?: 0) >= (helper.ticketLiveInfo.value?.progressBar?.target ?:10 )&& !helper.isAnchor()
    }
    fun showAnchor(): Boolean {
        return null != pushTicketLiveStart
    }

    /**
     * Opens the room first, then closes this dialog by its id.
     */
    fun goRoom(roomId: String) {
        helper.goRoom(roomId, baseView)
        helper.cancelDialog(dialogId,baseView)
    }

    /**
     * Runs one countdown step; the end listener calls this again with the next lower index.
     */
    internal fun startNumberAnimation(numberText: Int) {
        val scaleXAni: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivNumber, "scaleX", 2.0f, 1.0f)
        val scaleYAni: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivNumber, "scaleY", 2.0f, 1.0f)
        val alphaAni: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivNumber, "alpha", 0.0f, 1.0f)
        numberAnimator = AnimatorSet()
        numberAnimator?.playTogether(scaleXAni, scaleYAni, alphaAni)
        numberAnimator?.duration = 700
        numberAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {
                // The drawable is swapped when the step starts, so the new number is the one that
                // scales and fades in.
                binding.ivNumber.setImageResource(numbers[numberText])
            }
        })
        numberAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // Waits 1000 - 700 = 300 ms so that each number takes one second in all; after
                // index 0 there is no next step, and the dialog closes instead.
                if (numberText > 0) {
                    binding.ivNumber.postDelayed(Runnable {
                        startNumberAnimation(numberText - 1)
                    }, 1000 - 700L)

                } else {
                    helper.cancelDialog(dialogId, baseView)
                }
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }
        })
        numberAnimator?.start()


    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed before cancel, so the end callback that cancel triggers can't
        // schedule another step or close the dialog.
        numberAnimator?.removeAllListeners()
        numberAnimator?.cancel()
    }

}
