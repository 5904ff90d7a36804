/*
 * Declares the MVP contract for setting a voice signature: the presenter exposes setVoiceSign, the
 * model requests it with the URL and duration, and the view adds nothing to BaseView.
 */
package com.ixtevo.zone.fragment

import com.ixtevo.base.BaseBean
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView

interface ZoneVoiceRecordContract {

    abstract class Presenter : BasePresenter<Model, View>() {

        abstract fun setVoiceSign(voiceUrl: String, duration: Int)

    }

    interface Model : BaseModel {

        fun requestSetVoiceSign(voiceUrl: String, duration: Int): ObservableWrapper<BaseBean>

    }

    interface View : BaseView

}
