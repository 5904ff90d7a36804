/*
 * Gives settings presenters one model for their network calls. Each method hands its argument to a
 * static HttpUtils request and returns the ObservableWrapper unchanged, so subscribing, threading
 * and error handling stay with the caller. The model holds no state, so its calls may be made in
 * any order.
 */
package com.live.naicha.ui.biz.settings.model

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.main.RespSingleLiveSettingBean
import com.ixtevo.rx.ObservableWrapper
import com.live.naicha.entity.net.RespPrivateLivePricesEntity
import com.live.naicha.entity.net.RespSpeedSurveyBean
import com.live.naicha.entity.net.SetUserHideBean
import com.live.naicha.entity.net.settings.RespMineConfig
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.helper.HttpUtils

class Settings2Model : BaseModel {
    fun getSingleLiveSettingData(userId: Long): ObservableWrapper<RespSingleLiveSettingBean> {
        // This method goes to the HttpUtils imported from the common helper package. The other
        // methods name the app's own net HttpUtils in full.
        return HttpUtils.getSingleLiveSettingData(userId)
    }

    fun getPriceList(): ObservableWrapper<RespPrivateLivePricesEntity> {
        return com.live.naicha.net.HttpUtils.getPrivateLivePriceList()
    }

    fun requestConfigStatus(): ObservableWrapper<RespMineConfig> {
        return com.live.naicha.net.HttpUtils.requestConfigStatus()
    }

    fun requestSetStrangerMessage(switchState: Int): ObservableWrapper<BaseBean> {
        // switchState is passed on as given. MessageSettingsPresenter sends 1 for on and 0 for
        // off.
        return com.live.naicha.net.HttpUtils.requestStrangerMessage(switchState)
    }

    fun requestSetChatBottle(switchState: Int): ObservableWrapper<BaseBean> {
        // MessageSettingsPresenter sends this value inverted: 1 when the switch is turned off and
        // 0 when it is turned on.
        return com.live.naicha.net.HttpUtils.requestSetChatBottleStatus(switchState)
    }

    fun requestSpeedSurvey(): ObservableWrapper<RespSpeedSurveyBean> {
        return com.live.naicha.net.HttpUtils.requestSpeedSurvey()
    }

    fun setUserHide(hideState: Int): ObservableWrapper<SetUserHideBean> {
        return com.live.naicha.net.HttpUtils.setUserHide(hideState)
    }
}
