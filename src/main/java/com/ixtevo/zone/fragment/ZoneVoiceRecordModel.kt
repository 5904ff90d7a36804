/*
 * Implements the contract's model by passing the voice URL and duration to HttpUtils.setVoiceSing
 * and returning its observable unchanged.
 */
package com.ixtevo.zone.fragment

import com.ixtevo.base.BaseBean
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.zone.net.HttpUtils

class ZoneVoiceRecordModel : ZoneVoiceRecordContract.Model {
    override fun requestSetVoiceSign(voiceUrl: String, duration: Int): ObservableWrapper<BaseBean> {
        return HttpUtils.setVoiceSing(voiceUrl, duration)
    }
}
