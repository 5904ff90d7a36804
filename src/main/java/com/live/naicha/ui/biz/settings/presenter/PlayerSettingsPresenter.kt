/*
 * Drives the player settings screen. On creation it fetches the user's configuration and posts a
 * successful result into the view's messageSettings. setUserHide sends the hide choice and reports
 * the outcome back to the view.
 */
package com.live.naicha.ui.biz.settings.presenter

import android.os.Bundle

import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.live.naicha.entity.net.SetUserHideBean
import com.live.naicha.entity.net.settings.RespMineConfig
import com.live.naicha.ui.biz.settings.fragment.PlayerSettingsFragment
import com.live.naicha.ui.biz.settings.model.Settings2Model
import com.ixnetor.common.base.BasePresenter

class PlayerSettingsPresenter : BasePresenter<Settings2Model, PlayerSettingsFragment>() {
    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        requestMineSetting()
    }

    private fun requestMineSetting() {
        model.requestConfigStatus()
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespMineConfig>() {
                    override fun onSuccess(bean: RespMineConfig) {
                        if (bean.httpRequestSuccess()) {
                            view.messageSettings.postValue( bean)
                        }
                    }
                })
    }

    fun setUserHide(hide: Boolean) {
        // Hiding is sent as level 2 and showing as level 1. The subscription is registered with
        // manage.
        manage.add(model.setUserHide(if (hide) 2 else 1)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<SetUserHideBean>() {
                    override fun onSuccess(bean: SetUserHideBean) {
                        if (bean.httpRequestSuccess()) {
                            view.showHideSetState(hide, "", bean.code, bean.hideLevel)
                        } else if (bean.code == -40006 || bean.code == -40003) {
                            view.showHideSetState(hide, bean.msg, bean.code, bean.hideLevel)
                        } else {
                            bean.toastDetail(context)
                        }
                    }
                }))
    }
}
