/*
 * Second step of opening a ticket live, where the anchor enters a title. previous returns to step
 * one, and confirm marks the anchor ready and stores the title.
 */
package com.ixtevo.ticket.live

import com.ixtevo.constants.DialogID
import com.ixtevo.ticket.live.databinding.DialogStartTicketLive2TitleBinding
import com.ixnetor.common.base.BaseView

// 开启个播房间
class StartTicketLive2TitleDialog(baseView: BaseView) :
    BaseTicketLiveDialog<DialogStartTicketLive2TitleBinding>(baseView) {
    override val layoutId: Int
        get() {
            return R.layout.dialog_start_ticket_live_2_title
        }
    override val dialogId: Int
        get() {
            return DialogID.START_TICKET_LIVE2_TITLE_DIALOG
        }

    fun previous() {
        // Opens step one first, then closes this one through baseView instead of the helper.
        helper.showTicketLiveDialog(StartTicketLive1Dialog(baseView))
        baseView.cancelDialog(dialogId)
    }

    fun confirm() {
        helper.isAnchorReadyLive.value = true
        helper.isAnchorReadyLive.postValue(true)
        // The title is stored untrimmed, unlike in TicketLiveEndDialog.again.
        helper.ticketTitle = binding.editTitle.text.toString()
        helper.cancelDialog(dialogId)
        // toTicketLiveORCancel runs only when isJoinRoom is true; otherwise only the ready flag
        // and the title are left set.
        if (helper.isJoinRoom()) {
            helper.toTicketLiveORCancel(baseView, false)
        }
    }
}
