/*
 * On a successful reply it opens SendLiveTicketDialog with the reply's backpack. A failed reply
 * toasts its detail, and a network failure shows an error toast.
 */
package com.ixtevo.ticket.live.helper

import com.ixtevo.entity.ticket.RespBackpack
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.ticket.live.R
import com.ixtevo.ticket.live.SendLiveTicketDialog
import com.ixnetor.common.util.ToastUtils

class ShowSendTicketDialogCallback : HttpRxCallbackSubscriber<RespBackpack>() {

    override fun onSuccess(bean: RespBackpack) {
        if (bean.httpRequestSuccess()) {
            TicketLiveHelper.showTicketLiveDialog(SendLiveTicketDialog(TicketLiveHelper.baseView!!, bean.backpack))
        } else {
            bean.toastDetail(TicketLiveHelper.baseView?.context)
        }
    }

    override fun onComplete() {
        // The loading indicator is hidden here in onComplete, not in onSuccess or onFailed.
        super.onComplete()
        TicketLiveHelper.baseView?.hideLoading()
    }

    override fun onFailed(e: Throwable?) {
        super.onFailed(e)
        ToastUtils.show(R.string.net_error)
    }
}
