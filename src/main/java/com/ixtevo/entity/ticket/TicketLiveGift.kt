package com.ixtevo.entity.ticket

/*
* 单个礼物实体
*/
data class TicketLiveGift(
    val giftId: Int = 0,
    val giftName: String = "",
    val giftUrl: String = ""
)
