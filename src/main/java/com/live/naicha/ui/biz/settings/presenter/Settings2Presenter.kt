/*
 * Backs the second settings fragment by fetching speed-survey endpoints to open a
 * network-detection dialog, and by reacting to screenshot events from that detection. The
 * presenter registers for bus events in onCreate and unregisters in onDestroy, so onEvent is only
 * delivered between those calls.
 */
package com.live.naicha.ui.biz.settings.presenter

import android.os.Bundle
import android.text.TextUtils

import com.ixtevo.constants.DialogID
import com.ixtevo.entity.eventbus.OnNetworkDetectScreenShotEvent
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.naicha.entity.net.RespSpeedSurveyBean
import com.live.naicha.ui.biz.settings.fragment.SettingsFragment2
import com.live.naicha.ui.biz.settings.model.Settings2Model
import com.live.naicha.ui.widget.dialog.NetworkDetectDialog
import com.live.naicha.ui.widget.dialog.NetworkDetectShotResultDialog
import com.ixnetor.common.base.BasePresenter

class Settings2Presenter : BasePresenter<Settings2Model, SettingsFragment2>(){

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        registerEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }

    fun requestSpeedSurvey(){
        manage.add(model.requestSpeedSurvey().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSpeedSurveyBean>(){
            override fun onSuccess(bean: RespSpeedSurveyBean) {
                if (bean.httpRequestSuccess()){
                    // The dialog is built from the server's URLs and last CDN, and is shown only
                    // when the response reports success.
                    val dialog = NetworkDetectDialog(view, bean.wsUrl, bean.bsUrl, bean.lastCdn)
                    view.showDialog(dialog, DialogID.NETWORK_DETECT)
                }else{
                    bean.toastDetail(context)
                }
            }
        }))
    }

    @Subscribe
    fun onEvent(event: OnNetworkDetectScreenShotEvent?){
        // Events without a screenshot path are ignored, so the result dialog only opens when a
        // screenshot file exists.
        if (event != null && !TextUtils.isEmpty(event.filePath)) {
            val dialog = NetworkDetectShotResultDialog(view, event.filePath)
            view.showDialog(dialog, DialogID.NETWORK_DETECT_RESULT)
        }
    }
}
