/*
 * Holds a ticketed live round's target, success count, remaining milliseconds and state code, and
 * formats them for display.
 */
package com.ixtevo.entity.ticket

import java.util.concurrent.TimeUnit
import kotlin.math.max

data class TicketLiveInfo(
    val target: Int = 0,
    var succ: Int = 0,
    var leftTime: Long = 0,
    val showTopic: String = "",
    var state: Int = -1
) {
    companion object {
        const val STATE_PREVIEW_LIVE = 1
        const val STATE_READY_TO = 2
        const val STATE_SHOW_TIME = 3
        const val STATE_NULL = -1
    }
    fun getSuccString() = succ.toString()
    fun ticketIsAchieved(): Boolean {
        // At STATE_NULL the round is not achieved even though the defaults satisfy 0 >= 0.
        if (state > STATE_NULL) {
            return succ >= target
        }
        return false
    }

    /**
     * Splits leftTime into whole minutes and leftover seconds, so 125000 ms gives "02:05" and
     * 3900000 ms gives "65:00".
     */
    fun leftTimeStr(): String {
        val minute = TimeUnit.MILLISECONDS.toMinutes(leftTime)
        val second = (TimeUnit.MILLISECONDS.toSeconds(leftTime) - TimeUnit.MINUTES.toSeconds(minute))
        return String.format("%02d:%02d", minute, second)
    }

    fun leftTimeMillsStr(): String {
        // Negative times clamp to zero, so -500 gives "0.00" and 1500 gives "1.50", with locale
        // grouping separators above a thousand seconds.
        return String.format("%,.2f", max(0, leftTime).toDouble() / 1000)
    }

}
