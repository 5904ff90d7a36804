/*
 * Response holding bond and ticket totals plus a gift icon, defaulting to zero or empty.
 */
package com.ixtevo.entity.ticket

import com.ixtevo.base.BaseBean

data class RespTicketLiveEnd(
        var gainBondsTotal:Int = 0,
        var gainTicketTotal: Int = 0,
        var giftIcon: String = ""
) : BaseBean()
