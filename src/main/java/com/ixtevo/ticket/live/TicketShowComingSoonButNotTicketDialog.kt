/*
 * Shows a countdown until the ticket show starts and closes itself when the countdown reaches
 * zero. onCreate reads the remaining time from the helper's ticketLiveInfo and starts a
 * GlobalScope coroutine. That coroutine updates time every 50 ms and then cancels this dialog on
 * the main thread. onDetachedFromWindow cancels the coroutine, and sendTicket swaps this dialog
 * for the send-ticket dialog.
 */
package com.ixtevo.ticket.live

import android.os.Bundle
import android.os.SystemClock

import com.ixtevo.constants.DialogID
import com.ixtevo.ticket.live.databinding.DialogTicketShowComingSoonBinding
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.base.BaseView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 门票抽奖即将开始, 主播不送门票在此弹窗
 */
class TicketShowComingSoonButNotTicketDialog(baseView: BaseView) :
    BaseTicketLiveDialog<DialogTicketShowComingSoonBinding>(baseView) {

    val time = InitMutableLiveData("")

    private var job: Job? = null

    override val dialogId: Int get() {
        return DialogID.TICKET_SHOW_COMING_SOON_BUT_NOT_TICKET_DIALOG
    }

    override val layoutId: Int get() {
        return R.layout.dialog_ticket_show_coming_soon
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if ticketLiveInfo has no value yet, so it must be set before this dialog is
        // created.
        var leftTime = helper.ticketLiveInfo.value!!.progressBar.leftTime
        var last: Long
        // Count down every 50ms, then close the dialog on the main thread
        job = GlobalScope.launch {
            // A start value of zero or less skips the loop and closes the dialog at once.
            if (leftTime > 0) {
                last = SystemClock.elapsedRealtime()
                delay(50)
                while (true) {
                    // Subtracts the measured elapsed time rather than a fixed 50, so delay drift
                    // does not build up; for example, 3000 minus 53 ms elapsed leaves 2947.
                    leftTime -= SystemClock.elapsedRealtime() - last
                    // Uses postValue because this runs off the main thread.
                    time.postValue(leftTimeMillsStr(Math.max(0, leftTime)))
                    if (leftTime <= 0) break
                    last = SystemClock.elapsedRealtime()
                    delay(50)
                }
            }
            // This is a separate GlobalScope launch, not a child of job.
            GlobalScope.launch(Dispatchers.Main) {
                helper.cancelDialog(dialogId)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
    }

    fun sendTicket() {
        helper.cancelDialog(dialogId)
        helper.showSendTicketDialog()
    }

    private fun leftTimeMillsStr(leftTime: Long): String {
        // For example, 2947 ms formats as "2.9s", and 1234567 ms as "1,234.6s"; the separators
        // follow the default locale.
        return "${String.format("%,.1f", Math.max(0, leftTime).toDouble() / 1000)}s"
    }


}
