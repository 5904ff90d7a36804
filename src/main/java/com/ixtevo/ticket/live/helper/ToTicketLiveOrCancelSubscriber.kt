/*
 * Handles the response to a start or a cancel of a ticket live, chosen by isCancel. A successful
 * cancel resets and closes the common dialog. A successful start stores the round id, shows the
 * success dialog once and syncs live info. A failed start, by response or network, is rolled back
 * by a reset, while a failed cancel only reports the error.
 */
package com.ixtevo.ticket.live.helper

import com.ixtevo.constants.DialogID
import com.ixtevo.entity.ticket.RespTicketChange
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.ticket.live.R
import com.ixtevo.ticket.live.StartTicketLive3SuccessDialog
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.ToastUtils

class ToTicketLiveOrCancelSubscriber(
    private val isCancel: Boolean,
    private val baseView: BaseView?
) : HttpRxCallbackSubscriber<RespTicketChange>() {
    override fun onSuccess(bean: RespTicketChange) {
        val httpRequestSuccess = bean.httpRequestSuccess()

        if (httpRequestSuccess) {
            if (isCancel) {
                TicketLiveHelper.resetTicketLive()
                TicketLiveHelper.cancelDialog(DialogID.COMMON)
            } else {
                TicketLiveHelper.roundId = bean.roundId
                // The flag is cleared before showing, so later start responses skip the success
                // dialog.
                if (TicketLiveHelper.anchorShowStartLiveDialog) {
                    TicketLiveHelper.anchorShowStartLiveDialog = false
                    TicketLiveHelper.showTicketLiveDialog(StartTicketLive3SuccessDialog(baseView!!))
                }
                TicketLiveHelper.syncTicketLiveInfo(true)
            }
        } else {
            if (!isCancel) {
                TicketLiveHelper.resetTicketLive()
                TicketLiveHelper.cancelDialog(DialogID.COMMON)
            }
            bean.toastDetail(baseView?.context)
        }
    }

    override fun onFailed(e: Throwable?) {
        super.onFailed(e)
        if (!isCancel) {
            TicketLiveHelper.resetTicketLive()
        }
        ToastUtils.show(R.string.net_error)
    }
}
