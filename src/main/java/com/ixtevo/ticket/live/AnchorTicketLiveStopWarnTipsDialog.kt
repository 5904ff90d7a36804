/*
 * Warns the anchor before a ticket live stops. On confirmation, stopLive either leaves the room or
 * passes control to the helper's ticket-live switch, depending on the flag given at construction.
 */
package com.ixtevo.ticket.live

import com.ixtevo.constants.DialogID
import com.ixtevo.ticket.live.databinding.DialogTicketLiveAnchorExitWarnTipsBinding
import com.ixnetor.common.base.BaseView

class AnchorTicketLiveStopWarnTipsDialog constructor(
    baseView: BaseView,
    private val exitRoom: Boolean // false 表示取消
) : BaseTicketLiveDialog<DialogTicketLiveAnchorExitWarnTipsBinding>(baseView) {
    override val layoutId: Int
        get() {
            return com.ixtevo.ticket.live.R.layout.dialog_ticket_live_anchor_exit_warn_tips
        }
    override val dialogId: Int
        get() {
            return DialogID.COMMON
        }

    fun stopLive() {
        if (exitRoom) {
            helper.exitRoom()
        } else {
            // Passes true as the second argument, whereas StartTicketLive2TitleDialog.confirm
            // calls the same method with false.
            helper.toTicketLiveORCancel(baseView, true)
        }
    }
}
