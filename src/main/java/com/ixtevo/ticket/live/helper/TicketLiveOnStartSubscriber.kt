/*
 * On success it copies the new progress bar into the current ticketLiveInfo value and reposts it.
 * It starts the countdown when the round is live with time left. On failure it toasts the error.
 */
package com.ixtevo.ticket.live.helper

import com.ixtevo.entity.ticket.RespTicketLiveStart
import com.ixtevo.http.connection.HttpRxCallbackSubscriber

class TicketLiveOnStartSubscriber : HttpRxCallbackSubscriber<RespTicketLiveStart>() {
    override fun onSuccess(bean: RespTicketLiveStart) {
        if (bean.httpRequestSuccess()) {
            // The existing bean is changed in place, so ticketLiveInfo must already hold a value;
            // !! throws if it is null.
            TicketLiveHelper.ticketLiveInfo.value!!.progressBar = bean.progressBar
            TicketLiveHelper.ticketLiveInfo.postValue(TicketLiveHelper.ticketLiveInfo.value)
            if (bean.progressBar.state != -1 && bean.progressBar.leftTime > 0) {
                TicketLiveHelper.startTicketLiveTimer()
            }
        } else {
            bean.toastDetail(TicketLiveHelper.baseView?.context)
        }
    }
}
