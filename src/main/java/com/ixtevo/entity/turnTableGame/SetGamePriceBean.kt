/*
 * Response to setting a game price: a game id and the server time, both zero by default.
 */
package com.ixtevo.entity.turnTableGame

import com.ixtevo.base.BaseBean

class SetGamePriceBean : BaseBean() {
    var gameId: Int = 0 //--游戏id
    var systemDate: Long = 0L //--系统时间
}
