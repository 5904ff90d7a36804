/*
 * Warns before a ticket purchase and, on confirm, buys the fixed count given at construction.
 */
package com.ixtevo.ticket.live

import com.ixtevo.constants.DialogID
import com.ixtevo.ticket.live.databinding.DialogSendTicketWarnTipsBinding
import com.ixnetor.common.base.BaseView

class SendTicketWarnTipsDialog constructor(
    baseView: BaseView,
    private val num: Int
) : BaseTicketLiveDialog<DialogSendTicketWarnTipsBinding>(baseView) {
    override val layoutId: Int
        get() {
            return R.layout.dialog_send_ticket_warn_tips
        }
    override val dialogId: Int
        get() {
            return DialogID.TICKET_WARN_DIALOG
        }

    fun confirm() {
        // Uses buyTicket rather than tryBuyTicket as SendLiveTicketDialog does, and closes only on
        // success.
        helper.buyTicket(num, { success, _ ->
            if (success) {
                helper.cancelDialog(dialogId)
            }
        })
    }
}
