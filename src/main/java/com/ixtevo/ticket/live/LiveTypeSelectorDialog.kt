/*
 * Lets the user pick a live type, where choosing type 0 closes this dialog and opens the first
 * step of starting a ticket live.
 */
package com.ixtevo.ticket.live

import com.ixtevo.constants.DialogID
import com.ixtevo.ticket.live.databinding.DialogTicketLiveTypeBinding
import com.ixnetor.common.base.BaseView

class LiveTypeSelectorDialog(baseView: BaseView) :
    BaseTicketLiveDialog<DialogTicketLiveTypeBinding>(baseView) {
    override val layoutId: Int
        get() {
            return R.layout.dialog_ticket_live_type
        }
    override val dialogId: Int
        get() {
            return DialogID.LIVE_TYPE_SELECTOR_DIALOG
        }

    fun onLiveTypeSelected(liveType: Int) {
        // Any value other than 0 is ignored, and the dialog stays open.
        if (liveType == 0) {
            helper.cancelDialog(dialogId)
            helper.showTicketLiveDialog(StartTicketLive1Dialog(baseView))
        }
    }
}
