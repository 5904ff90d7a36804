/*
 * Declares the MVP contract for the recent moment-message hint screen, where the view receives
 * first pages and appended pages of MomentMessageBean lists.
 */
package com.ixtevo.main.moments

import com.ixtevo.entity.main.RespDynamicBean
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.dynamic.MomentMessageBean

interface DynamicHintContract {
    interface View : BaseView {
        fun refreshSuccess(response: MutableList<MomentMessageBean>)
        fun loadMoreSuccess(response: MutableList<MomentMessageBean>)
    }

    interface Model : BaseModel

    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * Implementations handle a tap on the item at the given list position.
         */
        abstract fun onItemClick(view: View, position: Int, item: RespDynamicBean)
    }
}
