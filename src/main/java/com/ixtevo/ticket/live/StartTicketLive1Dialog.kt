/*
 * First step of opening a ticket live, where next moves on to the title step.
 */
package com.ixtevo.ticket.live

import com.ixtevo.constants.DialogID
import com.ixtevo.ticket.live.databinding.DialogStartTicketLive1Binding
import com.ixnetor.common.base.BaseView

// 开启个播房间
class StartTicketLive1Dialog(baseView: BaseView) :
    BaseTicketLiveDialog<DialogStartTicketLive1Binding>(baseView) {
    override val layoutId: Int
        get() {
            return R.layout.dialog_start_ticket_live_1
        }
    override val dialogId: Int
        get() {
            return DialogID.START_TICKET_LIVE1_DIALOG
        }

    fun next() {
        // Closes this step first, then opens the title step with the same baseView.
        helper.cancelDialog(dialogId)
        helper.showTicketLiveDialog(StartTicketLive2TitleDialog(baseView))
    }
}
