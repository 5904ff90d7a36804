/*
 * Holds a paid show's join condition, price and millisecond timings, and turns them into display
 * strings using resources from the app context. Both show-time formatters take a whole-minute
 * branch when showTime divides evenly by 60000, and a minute-plus-second branch otherwise.
 */
package com.ixtevo.entity.ticket

import com.ixtevo.Basic
import com.ixtevo.lib.basic.R
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

data class TollConfig(
    val condTotal: Int = 0,
    val joinCond: TicketLiveGift = TicketLiveGift(),
    val presaleTime: Long = 0,
    val preheatTime: Long = 0,
    val tollPrice: Double = 0.00,
    val showTime: Long = 0
) {

    fun getShowTimeStr(): String {
        // For example, 180000 ms fills fenzhong with "3", while 90000 ms goes to fenmiao with "1"
        // and "30".
        return if (showTime % (1000 * 60) == 0L) {
            String.format(
                Basic.context.resources.getString(R.string.fenzhong),
                (showTime / (1000 * 60)).toString()
            )
        } else {
            val minute = TimeUnit.MILLISECONDS.toMinutes(showTime)
            val second = (TimeUnit.MILLISECONDS.toSeconds(showTime) % 60)
            String.format(
                Basic.context.resources.getString(R.string.fenmiao),
                minute.toString(),
                second.toString()
            )
        }
    }

    fun getHtmlShowTimeStr(): String {
        // Unlike getShowTimeStr, the whole-minute case returns only the bare number, with no
        // template.
        return if (showTime % (1000 * 60) == 0L) {
            (showTime / (1000 * 60)).toString()
        } else {
            val minute = TimeUnit.MILLISECONDS.toMinutes(showTime)
            val second = (TimeUnit.MILLISECONDS.toSeconds(showTime) % 60)
            String.format(
                Basic.context.resources.getString(R.string.fenmiao),
                minute.toString(),
                second.toString()
            )
        }
    }

    fun getPriceStr(): String {
        return stripTrailingZeros(tollPrice)
    }

    fun getPriceRes(): String = "res://mipmap/${R.mipmap.icon_gem_75}"

    /**
     * Works from the number's string form, so 12.50 prints "12.5", and 30.0 prints "30" rather
     * than exponent notation.
     */
    fun stripTrailingZeros(number: Number): String {
        return BigDecimal(number.toString()).stripTrailingZeros().toPlainString()
    }

}
