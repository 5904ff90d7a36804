/*
 * Models a room packet that announces a turntable stage, carrying round results, bet totals,
 * timing values and winner data. It implements StageDataInterface by returning each stored field
 * from its matching getter, so callers can read it through the same interface as
 * PushTurnTableOpen. The lists and the winner info stay null when they are absent, and the numeric
 * fields default to zero.
 */
package com.ixtevo.entity.live

import com.ixtevo.entity.RoomPacket
import com.ixtevo.entity.turnTableGame.StageDataInterface
import com.ixtevo.entity.turnTableGame.StageResult
import com.ixtevo.entity.turnTableGame.StageWinnerInfo

class PushStartTurnTable : RoomPacket(), StageDataInterface {

    //当前轮次的结果信息 PushTheResult的结果列表
    var stageRoundResult: List<StageResult>? = null


    //游戏ID GameID: 0魔卡战场 ， 1 VS小队赛 2 顶级对决 3 武林盟主争霸赛
    var gameId: Int = 0

    // 本轮投注获奖钻石
    var betPrizeCount: Long = 0L

    // 本轮投注人数
    var betUserCount: Int = 0

    // 本轮投注人记录列表
    var betUserList: List<BetUserList>? = null

    // 系统时间戳（毫秒）
    var systemDate: Long = 0L

    // 启动时间 （毫秒）
    var stageEndTime: Long = 0L

    // 当前轮次的所有可选结果，用以显示
    var stageGameResult: List<String>? = null

    // 本轮投注中的抽奖人ID（只有当胜方有玩家的时候才会有这个字段）
    var matchId = 0L

    // 当前轮次结算到开奖的时间间隔
    var stageRoundTimeDiff: Long = 0L

    /*
      当前轮次的结果信息
     * 假如赛果是 取1，2，3中的1个值的时候采用下列数据
     * 假如赛果是 如下面样例数据中获胜的结果总和是本字段
    */

    var stageWinnerInfo: StageWinnerInfo? = null

    // 当前轮次结果在前台总共需要累加几次（初始为20） --顶级对决特有字段，其他游戏模式该字段传 0
    // 这里是赢家 点数总和
    var winnerTotal: Long = 0L

    // 主播获奖氪豆数目（顶级对决的时候 该字段返回0） end
    var stageWinnerAnchorPrize: Long = 0L

    // 用户个人获奖氪豆数目（顶级对决的时候 该字段返回0） end
    var stageWinnerUserPrize: Long = 0L

    /**
     * This returns stageGameResult, the candidate options, while getTheStageResult below returns
     * stageRoundResult, the round outcomes; do not swap them.
     */
    override fun getTheNewStageResult(): List<String>? = stageGameResult

    override fun getTheGameId(): Int = gameId

    override fun getTheBetPrizeCount(): Long = betPrizeCount

    override fun getTheUserCount(): Int = betUserCount

    override fun getTheBetUserList(): List<BetUserList>? = betUserList

    /**
     * Both timestamps are returned unchanged, so any countdown between them has to be worked out
     * by the caller.
     */
    override fun getTheSystemDate(): Long = systemDate

    override fun getTheStageEndTime(): Long = stageEndTime

    override fun getTheStageResult(): List<StageResult>? = stageRoundResult

    override fun getTheStageWinnerInfo(): StageWinnerInfo? = stageWinnerInfo

    override fun getTheMatchId(): Long = matchId

    override fun getTheStageRoundTimeDiff(): Long = stageRoundTimeDiff

    override fun getTheStageWinnerAnchorPrize(): Long = stageWinnerAnchorPrize

    override fun getTheStageWinnerUserPrize(): Long = stageWinnerUserPrize

    /**
     * The PK-num getter is backed by winnerTotal, the summed winner points, because no field of
     * that name exists here.
     */
    override fun getTheStageWinnerAnchorPkNum(): Long = winnerTotal
}
