/*
 * Loads the user's message configuration when the presenter is created and lets the fragment flip
 * two switches through Settings2Model. After a successful reply, a handler changes the cached
 * RespMineConfig in view.messageSettings in place, reposts it, records the state in SettingManager
 * and posts the new state on a separate view field. A reply that is not a success toasts its
 * detail. Each handler hides the loading indicator in onComplete.
 */
package com.live.naicha.ui.biz.settings.presenter

import android.os.Bundle

import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.SettingManager
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.live.naicha.entity.net.settings.RespMineConfig
import com.live.naicha.ui.biz.settings.fragment.MessageSettingsFragment
import com.live.naicha.ui.biz.settings.model.Settings2Model
import com.ixnetor.common.base.BasePresenter

class MessageSettingsPresenter : BasePresenter<Settings2Model, MessageSettingsFragment>() {
    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        requestMineSetting()
    }

    private fun requestMineSetting() {
        model.requestConfigStatus().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespMineConfig>() {
            public override fun onSuccess(bean: RespMineConfig) {
                if (bean.httpRequestSuccess()) {
                    // The switch handlers later change this stored object in place. Until this
                    // request succeeds, they have no object to update.
                    view.messageSettings.setValueAndPost(bean)
                }
            }
        })
    }

    fun setStrangerMessageSwitch(on: Boolean) {
        model.requestSetStrangerMessage(if (on) 1 else 0)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    public override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            // The stranger switch maps directly: on is stored as 1 and off as 0.
                            view.messageSettings.value?.strangerState = if (on) 1 else 0
                            view.messageSettings.value?.let {
                                // Reposting the same object is what tells observers that its field
                                // has changed.
                                view.messageSettings.setValueAndPost(it)
                            }
                            // This flag is stored as the opposite of the switch. For example,
                            // on=true saves isReceiveStrangerMessage=false, while setStrangerState
                            // saves 1.
                            SettingManager.getInstance().isReceiveStrangerMessage = !on
                            SettingManager.getInstance().setStrangerState(if (on) 1 else 0)
                            view.strangerState.setValueAndPost(if (on) 1 else 0)
                        } else {
                            bean.toastDetail(context)
                        }
                    }

                    public override fun onComplete() {
                        super.onComplete()
                        view.hideLoading()
                    }
                })
    }

    fun setChatBottle(on: Boolean) {
        view.showLoading()
        // The bottle value is inverted: on=true sends 0 and on=false sends 1. The same inverted
        // value is cached, stored and posted below.
        model.requestSetChatBottle(if (!on) 1 else 0)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    public override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            // As with the stranger switch, the update and repost are skipped if
                            // the settings have not loaded yet.
                            view!!.messageSettings.value?.virtualState = if (!on) 1 else 0
                            // Here SettingManager is updated before the repost. The stranger
                            // handler reposts first and updates SettingManager afterwards.
                            SettingManager.getInstance().setVirtualState(if (!on) 1 else 0)
                            view!!.messageSettings.value?.let {
                                view!!.messageSettings.setValueAndPost(it)
                            }
                            // virtualState receives the inverted value. For example, turning the
                            // switch off posts 1.
                            view.virtualState.setValueAndPost(if (!on) 1 else 0)
                        } else {
                            bean.toastDetail(context)
                        }
                    }

                    public override fun onComplete() {
                        super.onComplete()
                        view.hideLoading()
                    }
                })
    }
}
