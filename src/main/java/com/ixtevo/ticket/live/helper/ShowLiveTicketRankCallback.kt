/*
 * On a successful rank reply it runs setCurrentRank, posts the reply to respLiveTicketRank and
 * opens LiveTicketRankDialog. Otherwise it toasts the detail. Network failures are left to the
 * base class.
 */
package com.ixtevo.ticket.live.helper

import com.ixtevo.entity.ticket.RespLiveTicketRank
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.ticket.live.LiveTicketRankDialog

class ShowLiveTicketRankCallback : HttpRxCallbackSubscriber<RespLiveTicketRank>() {

    override fun onSuccess(bean: RespLiveTicketRank) {
        if (bean.httpRequestSuccess()) {
            bean.setCurrentRank()
            TicketLiveHelper.respLiveTicketRank.postValue(bean)
            TicketLiveHelper.showTicketLiveDialog(LiveTicketRankDialog(TicketLiveHelper.baseView!!))
        } else {
            bean.toastDetail(TicketLiveHelper.baseView?.context)
        }
    }
}
