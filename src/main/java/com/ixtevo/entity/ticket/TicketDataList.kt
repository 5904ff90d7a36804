/*
 * A leaderboard entry whose score and rank are also exposed as text for display.
 */
package com.ixtevo.entity.ticket

class TicketDataList {
    var isHide = 0// 是否隐藏
    var level = 0 // 等级
    var score = 0L // 分数
    var vip = 0
    var userId =""
    var nickname=""
    var face =""
    var rank =1

    val scoreText: String
        get() = score.toString()

    val rankText :String
        get() = rank.toString()

    /**
     * Any rank up to 3 passes, including 0 or a negative value.
     */
    val isShowRankNumberIcon : Boolean
        get() = rank <= 3 // 前三名显示排名图标
}
