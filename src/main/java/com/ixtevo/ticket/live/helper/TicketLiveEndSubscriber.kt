/*
 * On success it sets the bean's gift icon from the ready config, resets the ticket live and shows
 * the end dialog. The icon is an empty string if any link in that config is missing. On failure it
 * toasts the error and resets.
 */
package com.ixtevo.ticket.live.helper

import com.ixtevo.entity.ticket.RespTicketLiveEnd
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.ticket.live.TicketLiveEndDialog

class TicketLiveEndSubscriber : HttpRxCallbackSubscriber<RespTicketLiveEnd>() {
    override fun onSuccess(bean: RespTicketLiveEnd) {
        if (bean.httpRequestSuccess()) {
            bean.giftIcon = TicketLiveHelper.respLiveReady?.ticketType?.tollConfig?.joinCond?.giftUrl ?: ""
            TicketLiveHelper.resetTicketLive()
            TicketLiveHelper.showTicketLiveDialog(TicketLiveEndDialog(TicketLiveHelper.baseView!!, bean))
        } else {
            bean.toastDetail(TicketLiveHelper.baseView!!.context)
            TicketLiveHelper.resetTicketLive()
        }
    }
}
