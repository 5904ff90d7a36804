/*
 * Chains two requests. The live-ready reply is stored even when it reports failure. On success,
 * the anchor start request runs for channelId and roomId, and StreamStarted wraps the callback.
 */
package com.ixtevo.ticket.live.helper

import com.ixtevo.entity.live.RespStreamingStarted
import com.ixtevo.entity.ticket.RespLiveReady
import com.ixtevo.http.connection.HttpRxCallbackSubscriber

class LiveStartedCallback(private val channelId: String, private val roomId: String, private val callback: (RespStreamingStarted?) -> Unit) : HttpRxCallbackSubscriber<RespLiveReady>() {
    override fun onSuccess(bean: RespLiveReady) {
        TicketLiveHelper.respLiveReady = bean
        if (bean.httpRequestSuccess()) {
            TicketLiveHelper.anchorStartTicketLiveRequest(channelId, roomId)
                    .subscribeUiHttpRequest(TicketLiveHelper.StreamStarted(callback))
        } else {
            // Both failure paths hand null to the callback.
            callback.invoke(null)
        }
    }

    override fun onFailed(e: Throwable?) {
        super.onFailed(e)
        callback.invoke(null)
    }
}
