/*
 * Final step of opening a ticket live. It defines only its layout and id, so anything it shows or
 * triggers comes from the base dialog's bindings.
 */
package com.ixtevo.ticket.live

import com.ixtevo.constants.DialogID
import com.ixtevo.ticket.live.databinding.DialogStartTicketLive3SuccessBinding
import com.ixnetor.common.base.BaseView

// 开启个播房间
class StartTicketLive3SuccessDialog constructor(baseView: BaseView) :
    BaseTicketLiveDialog<DialogStartTicketLive3SuccessBinding>(baseView) {
    override val layoutId: Int
        get() {
            return R.layout.dialog_start_ticket_live_3_success
        }
    override val dialogId: Int
        get() {
            return DialogID.START_TICKET_LIVE3_SUCCESS_DIALOG
        }
}
