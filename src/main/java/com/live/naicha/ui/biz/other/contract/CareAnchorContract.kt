/*
 * Declares the follow-anchor contract: the presenter takes the chosen recommended anchors, the
 * model sends their uids as one string and returns an optional wrapped response, and the view is
 * told when following succeeds.
 */
package com.live.naicha.ui.biz.other.contract

import com.ixtevo.base.BaseBean
import com.ixtevo.rx.ObservableWrapper
import com.live.naicha.entity.net.RegisterRecommendEntity
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView

/**
 * 关注主播的协议
 */
interface CareAnchorContract {
    interface Model : BaseModel {
        fun onCareAnchor(uids: String): ObservableWrapper<BaseBean>?
    }

    interface View : BaseView {
        fun followSuccess()
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun careAnchor(list: ArrayList<RegisterRecommendEntity.RecommendList>?)
    }

}
