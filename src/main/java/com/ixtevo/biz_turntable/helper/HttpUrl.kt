/*
 * Relative endpoint paths for the turntable game's requests, which HttpUtils passes to the basic
 * network parameters.
 */
package com.ixtevo.biz_turntable.helper

object HttpUrl {
    //获取下注价格列表
    const val URL_GET_GAME_PRICE_LIST: String = "/game/luckyRoulette/thresholdType"

    //设置下注的金额
    const val URL_SET_GAME_PRICE: String = "/game/luckyRoulette/setThreshold"
    //加入游戏
    const val URL_JOIN_GAME: String = "/game/luckyRoulette/join"
    //开始玩游戏
    const val URL_START_GAME: String = "/game/luckyRoulette/playStart"
    //获取当前轮次信息
    const val URL_GET_THIS_ROUND_MSG: String = "/game/luckyRoulette/getPlayPool"

}
