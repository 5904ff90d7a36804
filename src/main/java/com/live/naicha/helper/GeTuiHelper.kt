/*
 * Wraps the GeTui push SDK. One call starts the push service with the application context. The
 * other reads the client id that PushManager holds, logs it and sends it to the server.
 */
package com.live.naicha.helper

import com.ixtevo.base.BaseBean
import com.ixtevo.http.connection.RxCallbackSubscriber
import com.ixtevo.utils.LogUtils
import com.igexin.sdk.PushManager
import com.live.naicha.YzApplication
import com.live.naicha.net.HttpUtils
import com.ixnetor.common.base.BaseApplication

object GeTuiHelper {

    fun initializeGeTuiService() {
        PushManager.getInstance().initialize(YzApplication.getAppContext())
    }

    fun requestSendGeTuiCid() {
        val getuiClientId = PushManager.getInstance().getClientid(BaseApplication.getAppContext())
        LogUtils.i("GeTuiHelper--->$getuiClientId")
        // The reply is used only to finish the request; a successful response triggers no further
        // action.
        HttpUtils.requestSendGeTuiCid(getuiClientId).subscribeUiHttpRequest(object : RxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(t: BaseBean) {
            }
        })
    }

}
