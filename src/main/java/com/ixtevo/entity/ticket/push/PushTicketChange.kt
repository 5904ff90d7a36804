package com.ixtevo.entity.ticket.push

/**
 * Records one ticket change for a room round, pairing success count and target with a user's buy
 * number.
 */
data class PushTicketChange(
    var channelId: String = "",
    var roomId: Int = 0,
    var roundId: String = "",
    var showTopic: String = "",
    var succ: Int = 0,
    var target: Int = 0,
    var userId: Int = 0,
    var buyNumber: Int = 0,
)
