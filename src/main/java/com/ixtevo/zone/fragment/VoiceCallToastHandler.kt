/*
 * Turns a voice-sign status code into a toast. The live, calling, checking and
 * calling-while-recording codes from VoiceSignView each show their own string. Any other code,
 * such as GO_TO_RECORD or RECORD_PLAY, is ignored. Its (Int) -> Unit shape matches VoiceSignView's
 * toastOrRecordCallBack property.
 */
package com.ixtevo.zone.fragment

import com.ixtevo.zone.R
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

class VoiceCallToastHandler(private val fragment: ZoneFragment) : (Int) -> Unit {

    override fun invoke(status: Int) {
        when (status) {
            VoiceSignView.IN_LIVE -> {
                ToastUtils.show(ResourceUtils.getString(R.string.voice_in_live))
            }
            VoiceSignView.IN_CALLING -> {//处于语音签名通话状态 不能播放
                ToastUtils.show(ResourceUtils.getString(R.string.voice_in_calling))
            }

            VoiceSignView.CHECKING -> {
                ToastUtils.show(ResourceUtils.getString(R.string.voice_sign_checking))
            }

            VoiceSignView.IN_CALLING_RECORD -> {//处于语音签名通话状态 不能录制
                ToastUtils.show(ResourceUtils.getString(R.string.voice_in_calling_record))
            }
        }
    }

}
