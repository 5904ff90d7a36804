/*
 * Handles a ticket purchase reply. On success it adds num to inBuyTotal, reposts the info, updates
 * the user's rich and account, then syncs. Otherwise it shows the not-enough-currency dialog with
 * the reply code.
 */
package com.ixtevo.ticket.live.helper

import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.ticket.RespBuyLiveTicket
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.ticket.live.R
import com.ixnetor.common.helper.GiftSenderHelper
import com.ixnetor.common.util.ToastUtils

class BuyTicketCallback(
        private val num: Int,
        private val result: (Boolean, Throwable?) -> Unit
) : HttpRxCallbackSubscriber<RespBuyLiveTicket>() {
    override fun onSuccess(bean: RespBuyLiveTicket) {
        if (bean.httpRequestSuccess()) {
            (TicketLiveHelper.ticketLiveInfo.value!!).inBuyTotal = (TicketLiveHelper.ticketLiveInfo.value!!).inBuyTotal + num
            TicketLiveHelper.ticketLiveInfo.postValue(TicketLiveHelper.ticketLiveInfo.value)
            AccountInfoUtils.getCurrentUser().rich = bean.rich
            AccountInfoUtils.updateAccount(bean.cv)
            TicketLiveHelper.syncTicketLiveInfo()
        } else {
            GiftSenderHelper.showNotEnoughCurrencyDialog(TicketLiveHelper.baseView!!, bean.code)
        }
        // result gets the outcome only after the state updates above, and with no error attached.
        result.invoke(bean.httpRequestSuccess(), null)
    }

    override fun onFailed(e: Throwable?) {
        super.onFailed(e)
        ToastUtils.show(R.string.net_error)
        result.invoke(false, e)
    }
}
