/*
 * Contract for reading turntable stage values. Every method has a default that returns zero or
 * null, so an implementer overrides only what it can back. TurntableGameMsgBean overrides all of
 * them, mapping each to a StageData field or to the LuckRoulette stage code.
 */
package com.ixtevo.entity.turnTableGame

import com.ixtevo.entity.live.BetUserList

interface StageDataInterface {

    fun getLowestNeedNum(): Int = 0

    /**
     * Implemented from the LuckRoulette stage code, not from a StageData field.
     */
    fun getTheGameStage(): Int = 0

    fun getTheNewStageResult(): List<String>? = null
    fun getTheGameId(): Int = 0
    fun getTheBetPrizeCount(): Long = 0L
    fun getTheUserCount(): Int = 0
    fun getTheBetUserList(): List<BetUserList>? = null
    fun getTheSystemDate(): Long = 0L
    fun getTheStageEndTime(): Long = 0L
    fun getTheStageResult(): List<StageResult>? = null
    fun getTheStageWinnerInfo(): StageWinnerInfo? = null

    /**
     * 比赛id
     */
    fun getTheMatchId(): Long = 0L

    /**
     * 当前对局 时间差 毫秒
     */
    fun getTheStageRoundTimeDiff(): Long = 0L

    /**
     * 当前红方主播 PK奖励
     */
    fun getTheStageWinnerAnchorPrize(): Long = 0L

    /**
     * 当前红方用户 PK奖励
     */
    fun getTheStageWinnerUserPrize(): Long = 0L

    /**
     * 当前对局 第几轮
     */
    fun getTheStageRoundIndex(): Int = 0

    /**
     * 获取下注价格
     */
    fun getTheBetPrcie(): Long = 0L


    /**
     * 获胜奖金
     */
    fun getTheStageWinnerAnchorPkNum(): Long = 0L
}
