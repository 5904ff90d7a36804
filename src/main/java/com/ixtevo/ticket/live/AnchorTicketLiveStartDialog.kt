/*
 * Declares the anchor's start dialog for a ticket live. It defines only its layout and dialog id,
 * so everything it shows or does comes from the base dialog's bound readyBean, dialog and helper
 * variables.
 */
package com.ixtevo.ticket.live

import com.ixtevo.constants.DialogID
import com.ixtevo.ticket.live.databinding.DialogAnchorTicketRoomStartBinding
import com.ixnetor.common.base.BaseView

class AnchorTicketLiveStartDialog(baseView: BaseView) :
    BaseTicketLiveDialog<DialogAnchorTicketRoomStartBinding>(baseView) {
    override val layoutId: Int
        get() {
            return R.layout.dialog_anchor_ticket_room_start
        }
    override val dialogId: Int
        get() {
            return DialogID.ANCHOR_TICKET_LIVE_START_DIALOG
        }
}
