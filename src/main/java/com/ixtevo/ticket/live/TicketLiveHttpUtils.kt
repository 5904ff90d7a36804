/*
 * Builds and submits the client's requests for ticketed live rooms, one method per server path.
 * Each method gets a base parameter set from NetParamHelper for its path and adds the room fields
 * that call needs. It then hands the set and the response class to YzNetUtils.submitRequest and
 * returns the resulting ObservableWrapper to the caller. The object keeps no state of its own, so
 * there is no call order to respect here. The fields sent differ per path, and one method takes
 * its strings in a different order, so callers must match each signature.
 */
package com.ixtevo.ticket.live

import com.ixtevo.entity.live.RespStreamingStarted
import com.ixtevo.entity.ticket.RespBackpack
import com.ixtevo.entity.ticket.RespBuyLiveTicket
import com.ixtevo.entity.ticket.RespLiveReady
import com.ixtevo.entity.ticket.RespLiveTicketRank
import com.ixtevo.entity.ticket.RespTicketChange
import com.ixtevo.entity.ticket.RespTicketLiveEnd
import com.ixtevo.entity.ticket.RespTicketLiveInfo
import com.ixtevo.entity.ticket.RespTicketLiveStart
import com.ixtevo.entity.ticket.RespTicketShowAgain
import com.ixtevo.http.connection.NetParamHelper
import com.ixtevo.http.connection.net.YzNetUtils
import com.ixtevo.rx.ObservableWrapper

object TicketLiveHttpUtils {

    /**
     * 视频直播间准备提交审核
     */
    fun requestLiveReady(): ObservableWrapper<RespLiveReady> {
        // Every method starts from getBasicNetParam with 0 and its own path; the rest of each
        // request is only the fields added after this call.
        val params = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/live/ready/start"
        )
        // Sends only the base parameters, because this path takes no room fields.
        return YzNetUtils.submitRequest(params, RespLiveReady::class.java)
    }

    /**
     * 请求门票直播间开播
     */
    fun requestTicketLiveStreamStarted(
        showTopic: String,
        vdoid: String,
        roomid: String
    ): ObservableWrapper<RespStreamingStarted> {
        val params = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/live/toll/start"
        )
        params.add("inToll", 1) // 是否是门票直播间， 0位默认，1为门票直播间
        params.add("showTopic", showTopic)
        // liveScope is always sent as 0; no argument can change it.
        params.add("liveScope", 0)
        // The vdoid argument is sent under the key channelId.
        params.add("channelId", vdoid)
        // The key here is lowercase roomid, unlike the roomId key every other method uses, so the
        // two spellings are not interchangeable.
        params.add("roomid", roomid)
        return YzNetUtils.submitRequest(params, RespStreamingStarted::class.java)
    }

    /**
     * 门票直播间送门票的人是直播间主播 或者直播间观众
     */
    fun requestBuyLiveTicket(
        channelId: String,
        roundId: String,
        roomId: String,
        num: Int
    ): ObservableWrapper<RespBuyLiveTicket> {
        val params = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/live/toll/ticket/buy"
        )
        params.add("channelId", channelId)
        params.add("roomId", roomId)
        params.add("roundId", roundId)
        // num is passed through as given, with no range check here, so zero or negative values
        // reach the server unchanged.
        params.add("num", num)
        return YzNetUtils.submitRequest(params, RespBuyLiveTicket::class.java)
    }

    /**
     * 我的背包
     * */
    fun requestBackpackGift(
        channelId: String,
        roundId: String,
        roomId: String
    ): ObservableWrapper<RespBackpack> {
        val params = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/live/toll/backpack/get"
        )
        params.add("channelId", channelId)
        params.add("roomId", roomId)
        params.add("roundId", roundId)
        // Same submission as the other methods, with the response type also given explicitly as a
        // type argument.
        return YzNetUtils.submitRequest<RespBackpack>(params, RespBackpack::class.java)
    }

    /**
     * 开通门票
     * channelId, roundId, roomId
     * */
    fun requestTicketLiveStart(
        channelId: String,
        roundId: String,
        roomId: String
    ): ObservableWrapper<RespTicketLiveStart> {
        val params = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/live/toll/show/start"
        )
        // requestTicketLiveStart, requestTicketLiveEnd and requestTicketCountList send the same
        // three fields in the same way and differ only in path and response type.
        params.add("channelId", channelId)
        params.add("roomId", roomId)
        params.add("roundId", roundId)
        return YzNetUtils.submitRequest(params, RespTicketLiveStart::class.java)
    }

    /**
     * 门票直播结束, channelId, roundId, roomId
     * */
    fun requestTicketLiveEnd(
        channelId: String,
        roundId: String,
        roomId: String
    ): ObservableWrapper<RespTicketLiveEnd> {
        val params = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/live/toll/show/end"
        )
        params.add("channelId", channelId)
        params.add("roomId", roomId)
        params.add("roundId", roundId)
        return YzNetUtils.submitRequest(params, RespTicketLiveEnd::class.java)
    }

    /**
     * 请求门票排行榜列表， channelId, roundId, roomId
     * */
    fun requestTicketCountList(
        channelId: String,
        roundId: String,
        roomId: String
    ): ObservableWrapper<RespLiveTicketRank> {
        val params = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/live/toll/rank/getList"
        )
        params.add("channelId", channelId)
        params.add("roomId", roomId)
        params.add("roundId", roundId)
        return YzNetUtils.submitRequest(params, RespLiveTicketRank::class.java)
    }

    /**
     * 请求门票直播间信息， channelId, roomId, roundId
     * */
    fun requestTicketLiveInfo(
        channelId: String,
        roomId: String,
        roundId: String
    ): ObservableWrapper<RespTicketLiveInfo> {
        // Unlike the methods above, this signature takes roomId before roundId, so positional
        // callers must follow this order.
        val params = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/live/toll/join/sync"
        )
        params.add("channelId", channelId)
        params.add("roomId", roomId)
        params.add("roundId", roundId)
        // Only this method uses the longer submitRequest overload, passing 1, true, true, false
        // and 5 * 1000L (5000) ahead of the parameters instead of the two-argument form.
        return YzNetUtils.submitRequest( 1,true,true,false, 5 * 1000L, params, RespTicketLiveInfo::class.java)
    }

    /**
     * 继续开票 channelId, roomId, showTopic
     * */
    fun requestTicketLiveAgain(
        channelId: String,
        roomId: String,
        showTopic: String
    ): ObservableWrapper<RespTicketShowAgain> {
        val params = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/live/toll/open/again"
        )
        params.add("channelId", channelId)
        params.add("roomId", roomId)
        // No roundId is sent; this request identifies the show by channelId, roomId and a new
        // showTopic.
        params.add("showTopic", showTopic)
        return YzNetUtils.submitRequest(params, RespTicketShowAgain::class.java)
    }

    /**
     * 切换门票直播间或者普通直播间
     * cancel 0 开通门票直播间， 1 切换普通直播间
     * */
    fun requestChangeToTicketLive(
        roomId: String,
        isCancel: Boolean,
        showTheme: String
    ): ObservableWrapper<RespTicketChange> {
        val params = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/live/change/toll"
        )
        // Maps the Boolean onto the numeric cancel field, so true sends 1 and false sends 0.
        params.add("cancel", if (isCancel) 1 else 0)
        params.add("showTopic", showTheme)
        // The room id is sent under the key fid rather than roomId, and showTheme goes out under
        // showTopic.
        params.add("fid", roomId)
        return YzNetUtils.submitRequest(params, RespTicketChange::class.java)
    }

}
