/*
 * Handles the live-ready reply. On success it stores the reply in TicketLiveHelper.respLiveReady
 * and, if showDialog is set, opens a LiveTypeSelectorDialog on baseView. Otherwise it toasts the
 * detail using the app context.
 */
package com.ixtevo.ticket.live.helper

import com.ixtevo.entity.ticket.RespLiveReady
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.ticket.live.LiveTypeSelectorDialog
import com.ixtevo.ticket.live.R
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.ToastUtils

class LiveReadyCallback(private val showDialog: Boolean, private val baseView: BaseView) : HttpRxCallbackSubscriber<RespLiveReady>() {

    override fun onSuccess(bean: RespLiveReady) {
        if (bean.httpRequestSuccess()) {
            TicketLiveHelper.respLiveReady = (bean)
            if (showDialog) {
                TicketLiveHelper.showTicketLiveDialog(LiveTypeSelectorDialog(baseView))
            }
        } else {
            bean.toastDetail(BaseApplication.getAppContext())
        }
    }

    /**
     * A network failure only shows a toast; respLiveReady stays unchanged and no dialog opens.
     */
    override fun onFailed(e: Throwable?) {
        super.onFailed(e)
        ToastUtils.show(R.string.net_error)
    }
}
