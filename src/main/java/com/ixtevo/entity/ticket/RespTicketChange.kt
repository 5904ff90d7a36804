/*
 * Response with channel and round ids, a room id and livetime, all defaulting to empty or zero.
 */
package com.ixtevo.entity.ticket

import com.ixtevo.base.BaseBean

data class RespTicketChange(
        var channelId: String = "",
        var livetime:Int=0,
        var roomId:Int=0,
        var roundId: String = ""
) : BaseBean()
