/*
 * Holds a set of server-synchronised timing values, given in seconds, and a list of per-room
 * ticket models, and turns them into display values for a single room. Every per-room helper first
 * looks up the room through getCurrentTicketModel, which picks the last entry with that id. The
 * helpers then map its state or leftTime to an icon, text, colour, dot flag or countdown, with a
 * default when no entry matches. dot builds a cycling suffix from a live info's millisecond time.
 */
package com.ixnetor.common.ui.widget

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.ticket.TicketLiveInfo
import com.ixtevo.lib.basic.R
import com.ixnetor.common.util.ResourceUtils

data class RespHomeTicketStatus(
        //数字包厢开放的时间timestamp 单位是s，前端和服务器的时间同步。时间倒计时使用。
        var tollConfigOpenTime: Long = 0,
        //直播之前多久显示我要出场的时间 timestamp 单位是s，前端和服务器的时间同步。时间倒计时使用。在这个显示时间到开放时间中间，又分为等待和锁票两个状态。
        var tollConfigPreheatTime: Long = 0,
        //预热提前多久开启。显示时间timestamp 单位是s，前端和服务器的时间同步。时间倒计时使用。在这个开启时间到预热时间中间。是显示等待。
        var tollConfigShowTime: Long = 0,

        var modeList: ArrayList<RespTicketModel> = arrayListOf()
) : BaseBean() {
    fun isShowCurrentTicketModel(roomId: Int): Boolean {
        var hasCurrent = false
        // Unlike getCurrentTicketModel, this checks every entry with the room id, so an earlier
        // duplicate with time left also counts.
        modeList.forEachIndexed { index, respTicketModel ->
            if (respTicketModel.roomId.toInt().equals(roomId)) {
                if (respTicketModel.leftTime > 0) {
                    hasCurrent = true
                }
            }
        }
        return hasCurrent
    }

    fun getCurrentLockIcon(roomId: Int): Int {
        val currentTicketModel = getCurrentTicketModel(roomId)
        // Every state, including no match, resolves to the same icon resource.
        return when (currentTicketModel?.state) {
            1 -> R.mipmap.icon_lock_white_57
            2 -> R.mipmap.icon_lock_white_57
            3 -> R.mipmap.icon_lock_white_57
            else -> R.mipmap.icon_lock_white_57
        }
    }

    // last model in the list with the given room id, or null if none matches
    fun getCurrentTicketModel(roomId: Int): RespTicketModel? {
        // listIterator(size) starts after the last element, so previous() walks backwards and the
        // first hit is the latest matching entry.
        return modeList.listIterator(modeList.size).run {
            var t: RespTicketModel? = null
            while (hasPrevious()) {
                val model = previous()
                if (model.roomId == roomId) {
                    t = model
                    break
                }
            }
            t
        }
    }

    fun getCurrentLockText(roomId: Int): String {
        val currentTicketModel = getCurrentTicketModel(roomId)
        // Only state 3 picks the ing_ text; states 1, 2, an unknown state or no matching room all
        // fall back to count_.
        return when (currentTicketModel?.state) {
            1 -> ResourceUtils.getString(R.string.count_)
            2 -> ResourceUtils.getString(R.string.count_)
            3 -> ResourceUtils.getString(R.string.ing_)
            else -> ResourceUtils.getString(R.string.count_)
        }
    }

    fun needDot(roomId: Int): Boolean {
        val currentTicketModel = getCurrentTicketModel(roomId)
        return currentTicketModel != null && currentTicketModel.state == 3
    }

    fun dot(ticketLiveInfo: TicketLiveInfo): String {
        // leftTime is in milliseconds, so whole seconds modulo 4 cycle the suffix, e.g. 5500 ms
        // gives 5 % 4 = 1, which shows three dots; a negative time yields a negative remainder and
        // falls to the empty string.
        return  when ((ticketLiveInfo.leftTime / 1000) % 4) {
            0L -> ""
            1L -> "..."
            2L -> ".."
            3L -> "."
            else -> ""
        }
    }

    fun getCurrentColor(roomId: Int): Int {
        val currentTicketModel = getCurrentTicketModel(roomId)
        // A null state, meaning no model for the room, lands in else and gives red.
        return when (currentTicketModel?.state) {
            1 ->  ResourceUtils.getColor(R.color.footseen_pink_lock)
            2 -> ResourceUtils.getColor(R.color.footseen_yellow1)
            3 -> ResourceUtils.getColor(R.color.footseen_blue)
            else -> ResourceUtils.getColor(R.color.red)
        }
    }

    fun getCurrentCountTime(roomId: Int): Long {
        val currentTicketModel = getCurrentTicketModel(roomId)
        // Returns milliseconds from the model, or 0 when the room has no entry.
        return currentTicketModel?.leftTime?:0
    }

}
