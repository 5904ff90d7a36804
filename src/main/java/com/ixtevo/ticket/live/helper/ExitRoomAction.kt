/*
 * Exits the live, waits 200 ms, then posts a TicketEvent with 1.
 */
package com.ixtevo.ticket.live.helper

import com.common.event.bus.EventBus
import com.ixtevo.ticket.live.entity.TicketEvent
import kotlinx.coroutines.delay

internal suspend fun exitRoomAction() {
    TicketLiveHelper.exitLive()
    delay(200)
    EventBus.get().post(TicketEvent(1))
}
