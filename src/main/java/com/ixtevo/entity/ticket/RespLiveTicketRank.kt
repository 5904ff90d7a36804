/*
 * Holds a list of TicketDataList entries, adds their scores into a total and numbers each entry's
 * rank by its place in the list.
 */
package com.ixtevo.entity.ticket

import com.ixtevo.base.BaseBean

import java.util.ArrayList

class RespLiveTicketRank : BaseBean() {
    var dataList: ArrayList<TicketDataList> = ArrayList()
    /**
     * Adds scores in a Long, so an empty list gives "0".
     */
    fun getTotalRankTicketNumber(): String {
        var totalTicket: Long = 0
        for (item in dataList) {
            totalTicket += item.score
        }
        return totalTicket.toString()
    }

    /**
     * Repeats the same sum: false for an empty list or when all scores add to zero.
     */
    fun showTotalRankTicketNumber(): Boolean {
        var totalTicket: Long = 0
        for (item in dataList) {
            totalTicket += item.score
        }
        return totalTicket != 0L
    }

    /**
     * Ranks start at 1 and follow the current list order, so dataList must already be in rank
     * order.
     */
    fun setCurrentRank() {
        for ((index, item) in dataList.withIndex()) {
            item.rank = index + 1
        }

    }
}
