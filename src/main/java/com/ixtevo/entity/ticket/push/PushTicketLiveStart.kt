package com.ixtevo.entity.ticket.push

/**
 * Names a starting round by channel, room, round and topic, with roomId as text.
 */
data class PushTicketLiveStart(
    var channelId: String = "",
    var roomId: String= "",
    var roomName: String= "",
    var roundId: String= "",
    var showTopic: String= "",
)
