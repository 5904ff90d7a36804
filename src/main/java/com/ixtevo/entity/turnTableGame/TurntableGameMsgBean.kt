/*
 * Adapts a turntable game message to StageDataInterface. The message holds a LuckRoulette, and its
 * stage code and StageData snapshot are read through null-safe chains. If the LuckRoulette or its
 * StageData is missing, numeric getters return 0 and list or object getters return null, so
 * callers cannot tell an absent snapshot from real zeros. The showGame flag travels alongside and
 * has its own accessor pair.
 */
package com.ixtevo.entity.turnTableGame

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.live.BetUserList

class TurntableGameMsgBean : BaseBean(), StageDataInterface {
    // Backing fields keep their own names; accessors are exposed with lowercase spelling
    private var luckRoulette: LuckRoulette? = null
    private var showGame: Int = 0 //--是否显示游戏 1=显示游戏，0=隐藏游戏

    /**
     * Passes straight to the interface default, so this returns 0.
     */
    override fun getLowestNeedNum(): Int {
        return super.getLowestNeedNum()
    }

    /**
     * Every stage getter below reads through getLuckroulette, so replacing or nulling the
     * LuckRoulette changes all their results at once.
     */
    fun setLuckroulette(luckroulette: LuckRoulette?) {
        luckRoulette = luckroulette
    }

    fun getLuckroulette(): LuckRoulette? {
        return luckRoulette
    }

    fun setShowgame(showgame: Int) {
        showGame = showgame
    }

    fun getShowgame(): Int {
        return showGame
    }

    /**
     * When stageData is null this returns null, not an empty list.
     */
    override fun getTheNewStageResult(): List<String>? {
        return getLuckroulette()?.stageData?.stageGameResult
    }

    override fun getTheGameId(): Int {
        return getLuckroulette()?.stageData?.gameId ?: 0
    }

    override fun getTheBetPrizeCount(): Long {
        return getLuckroulette()?.stageData?.betPrizeCount ?: 0L
    }

    override fun getTheUserCount(): Int {
        return getLuckroulette()?.stageData?.betUserCount ?: 0
    }

    override fun getTheBetUserList(): List<BetUserList>? {
        return getLuckroulette()?.stageData?.betUserList
    }

    override fun getTheSystemDate(): Long {
        return getLuckroulette()?.stageData?.systemDate ?: 0L
    }

    override fun getTheStageEndTime(): Long {
        return getLuckroulette()?.stageData?.stageEndTime ?: 0L
    }

    override fun getTheStageResult(): List<StageResult>? {
        return getLuckroulette()?.stageData?.stageRoundResult
    }

    override fun getTheStageWinnerInfo(): StageWinnerInfo? {
        return getLuckroulette()?.stageData?.stageWinnerInfo
    }

    override fun getTheMatchId(): Long {
        return getLuckroulette()?.stageData?.matchId ?: 0L
    }

    override fun getTheStageRoundTimeDiff(): Long {
        return getLuckroulette()?.stageData?.stageRoundTimeDiff ?: 0L
    }

    override fun getTheStageWinnerAnchorPrize(): Long {
        return getLuckroulette()?.stageData?.stageWinnerAnchorPrize ?: 0L
    }

    override fun getTheStageWinnerUserPrize(): Long {
        return getLuckroulette()?.stageData?.stageWinnerUserPrize ?: 0L
    }

    override fun getTheStageRoundIndex(): Int {
        return getLuckroulette()?.stageData?.stageRoundIndex ?: 0
    }

    override fun getTheBetPrcie(): Long {
        return getLuckroulette()?.stageData?.betPrice ?: 0L
    }

    /**
     * Reads stage from LuckRoulette itself, so a LuckRoulette with stage 2 and no stageData gives
     * 2 here but 0 from getTheStageEndTime.
     */
    override fun getTheGameStage(): Int {
        return getLuckroulette()?.stage ?: 0
    }

    /**
     * Maps the PK-number getter onto StageData.winnerTotal, the final winning prize.
     */
    override fun getTheStageWinnerAnchorPkNum(): Long {
        return getLuckroulette()?.stageData?.winnerTotal ?: 0L
    }

    class LuckRoulette {

        /**
         * These codes differ from PushTicketLiveStateChange.state: 2 here is the bet countdown,
         * while 2 there is initialization.
         */
        var stage: Int = 0 //--流程 1=初始化，2=投注倒计时，到了投注结束时间结束投注，3=等待结果，4=获取结果，5=最终结果，6=无投注异常取消 7=取消旁观（来自高倍提醒）

        var stageData: StageData? = null
    }
}
