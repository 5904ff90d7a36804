/*
 * Mutable snapshot of one turntable stage. TurntableGameMsgBean reaches it through
 * LuckRoulette.stageData and exposes each field through StageDataInterface getters. Numbers
 * default to zero and lists to null, so readers must treat a null list as no data yet.
 */
package com.ixtevo.entity.turnTableGame

import com.ixtevo.entity.live.BetUserList

/**
 * 转盘数据
 */
class StageData {
    var gameId: Int = 0 //--游戏id(金额转盘没有，返回0)
    var betPrizeCount: Long = 0 //--投注总金额(米粒币)
    var betUserCount: Int = 0 //--投注总人数
    var betUserList: List<BetUserList>? = null //--投注列表(如果是金额转盘没有投注数据，返回为空)
    var systemDate: Long = 0 //--系统时间
    var stageEndTime: Long = 0 //--结束时间 (如果当前阶段是投注阶段，返回为投注倒计时的截止时间)
    var stageRoundResult: List<StageResult>? = null //--阶段结果（数据没有就为空）
    var matchId: Long = 0 //--当前比赛id(金额转盘没有，返回0)
    var betPrice: Long = 0 //--当前单次下注价格(金额转盘没有，返回0)
    /**
     * A value of 0 means the whole flow has ended. A positive value is the milliseconds left.
     */
    var stageRoundTimeDiff: Long = 0 //--流程时间差值（当前时间，到最终结束总时间）毫秒，如果时间差值为0，则为已经结束。
    var stageWinnerAnchorPrize: Long = 0 //--获胜主播奖金
    var stageWinnerUserPrize: Long = 0 //--获胜用户奖金
    var stageGameResult: List<String>? = null //--游戏结果，用来控制转盘停止转动（数据没有就为空）
    var stageWinnerInfo: StageWinnerInfo? = null //--获胜方信息
    var stageRoundIndex: Int = 0 //--流程下标
    var winnerTotal: Long = 0 //--最终获胜奖金
}
