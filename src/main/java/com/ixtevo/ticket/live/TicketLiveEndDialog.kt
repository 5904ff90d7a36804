/*
 * Shows the result of an ended ticket live and lets the anchor start again with a new title,
 * closing only when the helper reports success.
 */
package com.ixtevo.ticket.live

import android.os.Bundle
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.ticket.RespTicketLiveEnd
import com.ixtevo.ticket.live.databinding.DialogTicketShowEndBinding
import com.ixnetor.common.base.BaseView

class TicketLiveEndDialog constructor(
    baseView: BaseView,
    private val respTicketLiveEnd: RespTicketLiveEnd
) :
    BaseTicketLiveDialog<DialogTicketShowEndBinding>(baseView) {
    override val layoutId: Int
        get() {
            return R.layout.dialog_ticket_show_end
        }
    override val dialogId: Int
        get() {
            return DialogID.ANCHOR_TICKET_LIVE_END
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must already be set by setContentView at this point, or this line throws.
        binding.bean = respTicketLiveEnd
    }

    fun again() {
        // Trims the title, so "  Night show " is stored as "Night show".
        helper.ticketTitle = binding.edtTitle.text.toString().trim()
        helper.again { aBoolean ->
            if (aBoolean) {
                helper.cancelDialog(dialogId)
            }
        }
    }
}
