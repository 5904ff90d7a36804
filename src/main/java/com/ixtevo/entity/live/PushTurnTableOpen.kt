/*
 * Models a room packet that announces a turntable round opening, with uid, game id, minimum bet,
 * timing, rival and bet price. Only six StageDataInterface getters are overridden here, each
 * returning a stored field.
 */
package com.ixtevo.entity.live

import com.ixtevo.entity.RoomPacket
import com.ixtevo.entity.turnTableGame.StageDataInterface

class PushTurnTableOpen : RoomPacket(), StageDataInterface {

    /**
     * uid and rival have no getter here, so they can only be read directly from the packet.
     */
    var uid = 0L

    // 游戏ID
    var gameId = 0

    // 最低下注数额
    var lowestBetNum: Int = 0

    // 启动时间 （毫秒）
    var stageEndTime: Long = 0L

    // 系统时间 （毫秒）
    var systemDate: Long = 0L

    // 比武逻辑 对手的uid
    var rival: Long = 0L

    // 比武中1钻石的花费
    var betPrice: Long = 0L

    // 轮次投注中抽中数的ID（只有当胜方有玩家的时候才会有这个字段）
    var matchId: Long = 0L

    override fun getTheSystemDate(): Long = systemDate

    override fun getTheMatchId(): Long = matchId

    override fun getTheGameId(): Int = gameId

    override fun getTheStageEndTime(): Long = stageEndTime

    /**
     * The name is spelled as the interface declares it and it returns betPrice.
     */
    override fun getTheBetPrcie(): Long = betPrice

    override fun getLowestNeedNum(): Int = lowestBetNum


}
