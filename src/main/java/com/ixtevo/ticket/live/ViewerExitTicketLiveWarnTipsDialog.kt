/*
 * Warns a viewer who is leaving the ticket room; confirming exits the room through the shared
 * helper.
 */
package com.ixtevo.ticket.live

import com.ixtevo.constants.DialogID
import com.ixtevo.ticket.live.databinding.DialogViewerExitTicketRoomTipsBinding
import com.ixnetor.common.base.BaseView

class ViewerExitTicketLiveWarnTipsDialog(baseView: BaseView) :
    BaseTicketLiveDialog<DialogViewerExitTicketRoomTipsBinding>(baseView) {
    override val dialogId = DialogID.TICKET_WARN_DIALOG

    override val layoutId: Int get() {
        return R.layout.dialog_viewer_exit_ticket_room_tips
    }

    /**
     * Exits the room first, then dismisses this dialog by its id.
     */
    fun onConfirm() {
        helper.exitRoom()
        helper.cancelDialog(dialogId)
    }

}
