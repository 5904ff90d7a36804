package com.ixnetor.common.ui.widget

/**
 * One room entry from the ticket status list. Lookups use roomId.
 */
class RespTicketModel {
    //包厢id
    var roomId: Int = 0
    //包厢状态 1:未开放(倒计时)，2:锁票中(倒计时) ，3:秀场中(计时)
    var state: Int = 0
    //距离开场倒计时，或者开场时间等，毫秒
    var leftTime: Long = 0
}
