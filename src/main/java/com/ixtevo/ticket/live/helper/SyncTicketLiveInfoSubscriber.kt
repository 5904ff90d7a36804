/*
 * Handles a ticket live info sync response. On success it picks the room entry animation for a
 * non-anchor, marks a new round on the banner, and publishes the bean to the shared
 * ticketLiveInfo. It then either resets when the progress state is -1, or shows the send-ticket
 * dialog and starts or stops the countdown.
 */
package com.ixtevo.ticket.live.helper

import com.ixtevo.entity.ticket.RespTicketLiveInfo
import com.ixtevo.http.connection.HttpRxCallbackSubscriber

class SyncTicketLiveInfoSubscriber(
    private val isJoinRoomSuccess: Boolean, private val isNewRound: Boolean) :
        HttpRxCallbackSubscriber<RespTicketLiveInfo>() {
    override fun onSuccess(bean: RespTicketLiveInfo) {
        if (bean.httpRequestSuccess()) {
            if (!TicketLiveHelper.isAnchor() && isJoinRoomSuccess) {
                // A nonzero inBuyTotal or any state but 3 plays the normal animation; only state 3
                // with inBuyTotal 0 plays the blur one.
                if (bean.inBuyTotal != 0 || bean.progressBar.state != 3) {
                    TicketLiveHelper.blurTicketController
                        ?.playNormalRoomGoRoom(TicketLiveHelper.isAnchor())
                } else {
                    TicketLiveHelper.blurTicketController
                        ?.playTicketBlurGoRoom(TicketLiveHelper.isAnchor())
                }
            }
            if (isNewRound && bean.progressBar.state != -1) {
                TicketLiveHelper.ticketsBannerBinding?.banner?.stateView
                    ?.newRoundId(bean.progressBar.ticketIsAchieved())
            }
            TicketLiveHelper.ticketLiveInfo.postValue(bean)
            TicketLiveHelper.ticketLiveInfo.value = bean
            TicketLiveHelper.isOnBlurChange()
            // The bean is published and the blur state is updated before the reset, and returning
            // skips the dialog and timer steps below.
            if (TicketLiveHelper.ticketLiveInfo.value?.progressBar?.state == -1) {
                TicketLiveHelper.resetTicketLive()
                return
            }

            bean.let {
                if (!TicketLiveHelper.isAnchor()
                    && TicketLiveHelper.ticketLiveInfo.value?.progressBar?.state == 3
                    && TicketLiveHelper.isJoinRoom()) {
                    if (it.inBuyTotal == 0 && isJoinRoomSuccess) TicketLiveHelper.showSendTicketDialog()
                }
            }

            // The timer runs only while a round is live with time left; for example, leftTime 0
            // stops it.
            if (bean.progressBar.state != -1 && bean.progressBar.leftTime > 0) {
                TicketLiveHelper.startTicketLiveTimer()
            } else {
                TicketLiveHelper.stopTicketLiveTimer()
            }
        }
    }

    override fun onFailed(e: Throwable?) {
        super.onFailed(e)
    }
}
