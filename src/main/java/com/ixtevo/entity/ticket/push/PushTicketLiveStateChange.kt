package com.ixtevo.entity.ticket.push

/**
 * 推送场次状态变更
 */
data class PushTicketLiveStateChange(
    var channelId: String = "",
    var roomId: String = "",
    var roundId: String = "",
    var state: Int = 0 //--状态 1=等待开始，2=初始化，3=初始化完成,4=开启下注，5=关闭下注,6=开始转盘，7=更新结果，8=数据验证,9=第一轮结果，10=第二轮结果，11=第三轮结果，12=发送结算数据，13=结束游戏，14=游戏异常取消
)
