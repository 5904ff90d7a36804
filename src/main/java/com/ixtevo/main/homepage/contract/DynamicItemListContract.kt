/*
 * Declares the Model, View and Presenter roles for a dynamic item list; the Presenter is tied to
 * this Model and View through the type parameters of BasePresenter.
 */
package com.ixtevo.main.homepage.contract

import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.dynamic.RespDynamicList

interface DynamicItemListContract {
    abstract class Presenter : BasePresenter<Model, View>()

    interface View : BaseView {
        val scrollContentHeight: Int
        fun checkShowEmptyView()
        fun showFireflyLoading()
        fun hideFireflyLoading()
        fun scrollToTop()
    }

    interface Model : BaseModel {
        /**
         * Returns one page of a user's list as an ObservableWrapper, which the presenter consumes.
         */
        fun getDynamicList(userId: String, from: Int, page: Int): ObservableWrapper<RespDynamicList>
    }
}
