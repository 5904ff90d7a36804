package com.ixtevo.entity.turnTableGame

import com.ixtevo.entity.live.BetUserList

/**
 * function: 某轮结果
 */
class StageResult {
    var round: Int = 0 //--当前轮数
    var roundEndTime: Long = 0 //--结束时间
    /**
     * A null winner list means a draw; check for it before reading winners.
     */
    var winner: List<BetUserList>? = null //--获胜信息 为空就是平局，没有胜利

    var out: Out? = null //--退场主播信息(为空表示没有主播退场)

    /**
     * Inner class, so each Out holds a reference to its StageResult.
     */
    inner class Out {
        var nickName: String? = null //--名称
        var userFace: String? = null //--头像
        var userId: Long = 0 //--id
        var roomId = 0 //--房间id
    }
}
