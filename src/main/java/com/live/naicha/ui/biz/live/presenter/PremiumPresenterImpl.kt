/*
 * Sends the purchase request for the view's room and routes the reply. A successful response
 * enters the room, and specific error codes show a dialog or close the screen. Any other code only
 * shows the server message.
 */
package com.live.naicha.ui.biz.live.presenter

import com.ixtevo.base.BaseBean
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.live.naicha.ui.biz.live.model.PremiumLiveModel
import com.live.naicha.ui.biz.live.proxy.PremiumLiveViewProxy
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.BasePresenter

class PremiumPresenterImpl : BasePresenter<PremiumLiveModel, PremiumLiveViewProxy>() {

    fun payPremiumLive() {
        // The room id is sent as a string alongside the channel id; both come from the RoomEntity
        // the proxy was built with.
        model.requestPayPremiumLive(view.roomEntity.roomId.toString(),view.roomEntity.channelId)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    if (t.httpRequestSuccess()) {
                        view.goRoom()
                    } else if (t.code == -100) {
                        view.notEnoughGems()
                    } else if (t.code == -20036) {
                        YzToastUtils.show(t.msg)
                        view.finish()
                    } else {
                        YzToastUtils.show(t.msg)
                    }
                }

                // Transport failures end here with a generic network toast; error codes inside a
                // delivered response are handled in onSuccess instead.
                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    YzToastUtils.showNetWorkError()
                }

            })
    }
}
