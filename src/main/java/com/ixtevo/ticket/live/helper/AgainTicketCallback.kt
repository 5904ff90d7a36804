/*
 * Handles the reply to a repeat-show ticket request. On success it stores roundId, copies
 * progressBar and tollconfig into the held ticketLiveInfo, reposts it and starts the timer. On
 * failure it shows a toast.
 */
package com.ixtevo.ticket.live.helper

import com.ixtevo.entity.ticket.RespTicketShowAgain
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.ticket.live.R
import com.ixnetor.common.util.ToastUtils

class AgainTicketCallback(private val callback: (Boolean) -> Unit) : HttpRxCallbackSubscriber<RespTicketShowAgain>() {

    override fun onSuccess(bean: RespTicketShowAgain) {
        // The callback fires before any shared state changes, so it still sees the old progress.
        callback.invoke(bean.httpRequestSuccess())
        if (bean.httpRequestSuccess()) {
            TicketLiveHelper.roundId = bean.roundId
            val ticketLiveInfo = TicketLiveHelper.ticketLiveInfo.value
            // With no info held, only roundId updates and the timer does not start.
            if (ticketLiveInfo != null) {
                ticketLiveInfo.progressBar = bean.progressBar
                ticketLiveInfo.tollconfig = bean.tollconfig
                TicketLiveHelper.ticketLiveInfo.postValue(ticketLiveInfo)
                TicketLiveHelper.startTicketLiveTimer()
            }
        } else {
            bean.toastDetail(TicketLiveHelper.baseView?.context)
        }
    }

    override fun onFailed(e: Throwable?) {
        super.onFailed(e)
        callback.invoke(false)
        ToastUtils.show(R.string.net_error)
    }

    override fun onComplete() {
        super.onComplete()
        TicketLiveHelper.baseView?.hideLoading()
    }
}
