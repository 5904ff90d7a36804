/*
 * Carries an integer event code, compared with EXIT_ROOM or GO_ROOM, plus an optional live-start
 * push.
 */
package com.ixtevo.ticket.live.entity

import com.ixtevo.entity.ticket.push.PushTicketLiveStart

class TicketEvent(var event: Int) {
    companion object {
        const val EXIT_ROOM = 0x01
        const val GO_ROOM = 0x02
    }

    var pushTicketLiveStart: PushTicketLiveStart? = null
}
