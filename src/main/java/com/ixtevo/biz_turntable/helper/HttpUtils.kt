/*
 * Builds and sends the turntable game's network requests. Each function starts from the basic
 * parameters for one endpoint path and adds the current user's uid, the room as fid and the match
 * as matchId. It then adds any call-specific fields and submits the request. The response is
 * parsed into the given bean class and returned as an ObservableWrapper.
 */
package com.ixtevo.biz_turntable.helper

import com.ixtevo.biz_turntable.helper.HttpUrl.URL_GET_GAME_PRICE_LIST
import com.ixtevo.biz_turntable.helper.HttpUrl.URL_GET_THIS_ROUND_MSG
import com.ixtevo.biz_turntable.helper.HttpUrl.URL_JOIN_GAME
import com.ixtevo.biz_turntable.helper.HttpUrl.URL_SET_GAME_PRICE
import com.ixtevo.biz_turntable.helper.HttpUrl.URL_START_GAME
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.turnTableGame.GetRroundDetailBean
import com.ixtevo.entity.turnTableGame.JoinGameBean
import com.ixtevo.entity.turnTableGame.JoinGamePriceListBean
import com.ixtevo.entity.turnTableGame.SetGamePriceBean
import com.ixtevo.entity.turnTableGame.StartTheGameBean
import com.ixtevo.http.connection.NetParamHelper
import com.ixtevo.http.connection.net.YzNetUtils
import com.ixtevo.rx.ObservableWrapper

object HttpUtils {


    /**
     * Asks for the list of prices for a room and match. It sends only the shared fields.
     */
    fun getGamePriceList(
        roomId: Int,
        pkID: Int
    ): ObservableWrapper<JoinGamePriceListBean> {
        var mParams = NetParamHelper.getInstance()
            .getBasicNetParam(0, URL_GET_GAME_PRICE_LIST)
        // The uid is read when the call is made, so it follows the account that is active at that
        // moment.
        mParams.add("uid", AccountInfoUtils.getLongUid())
        mParams.add("fid", roomId)
        mParams.add("matchId", pkID)

        return YzNetUtils.submitRequest(mParams, JoinGamePriceListBean::class.java)
    }

    /**
     * Sends the chosen price id as pid. It also passes selfJoin through unchanged.
     */
    fun setGamePrice(
        roomId: Int,
        pkId: Int,
        pid:Int,
        selfJoin:Int
    ): ObservableWrapper<SetGamePriceBean> {
        var mParams = NetParamHelper.getInstance()
            .getBasicNetParam(0, URL_SET_GAME_PRICE)
        mParams.add("uid", AccountInfoUtils.getLongUid())
        mParams.add("fid", roomId)
        mParams.add("matchId", pkId)
        mParams.add("pid", pid)
        mParams.add("selfJoin", selfJoin)
        return YzNetUtils.submitRequest(mParams, SetGamePriceBean::class.java)
    }

    /**
     * Joins the game given by gameId in the room and match.
     */
    fun joinGame(
        roomId: Int,
        pkId: Int,
        gameId:Int
    ): ObservableWrapper<JoinGameBean> {
        var mParams = NetParamHelper.getInstance()
            .getBasicNetParam(0, URL_JOIN_GAME)
        mParams.add("uid", AccountInfoUtils.getLongUid())
        mParams.add("fid", roomId)
        mParams.add("matchId", pkId)
        mParams.add("gameId", gameId)
        return YzNetUtils.submitRequest(mParams, JoinGameBean::class.java)
    }

    /**
     * Asks for the current round of gameId. It uses the same fields as joinGame but a different
     * endpoint.
     */
    fun getThisRroundDetail(
        roomId: Int,
        pkId: Int,
        gameId:Int
    ): ObservableWrapper<GetRroundDetailBean> {
        var mParams = NetParamHelper.getInstance()
            .getBasicNetParam(0, URL_GET_THIS_ROUND_MSG)
        mParams.add("uid", AccountInfoUtils.getLongUid())
        mParams.add("fid", roomId)
        mParams.add("matchId", pkId)
        mParams.add("gameId", gameId)
        return YzNetUtils.submitRequest(mParams, GetRroundDetailBean::class.java)
    }

    /**
     * Starts play for gameId. It sends the same fields as joinGame and getThisRroundDetail.
     */
    fun startTheGame(
        roomId: Int,
        pkId: Int,
        gameId:Int
    ): ObservableWrapper<StartTheGameBean> {
        var mParams = NetParamHelper.getInstance()
            .getBasicNetParam(0, URL_START_GAME)
        mParams.add("uid", AccountInfoUtils.getLongUid())
        mParams.add("fid", roomId)
        mParams.add("matchId", pkId)
        mParams.add("gameId", gameId)
        return YzNetUtils.submitRequest(mParams, StartTheGameBean::class.java)
    }
}
