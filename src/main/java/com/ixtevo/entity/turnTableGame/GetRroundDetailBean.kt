/*
 * Read-only round summary: bet total, bettor count, server time and the player's winnings.
 */
package com.ixtevo.entity.turnTableGame

import com.ixtevo.base.BaseBean

class GetRroundDetailBean : BaseBean() {
    val betPrizeCount: Int = 0 //--投注总金额(米粒币)
    val betUserCount: Int = 0 //--投注总人数
    val systemDate: Long = 0L //--系统时间
    val winnerPrize: Int = 0 //--获胜奖金 （如果玩家没有参与就为0）
}
