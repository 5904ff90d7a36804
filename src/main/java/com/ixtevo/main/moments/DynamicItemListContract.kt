/*
 * Declares the MVP contract for a moment list: the presenter pairs a Model that loads one page of
 * RespDynamicList for a user id, source code and page number with a View that scrolls, toggles a
 * loading animation and reports content height.
 */
package com.ixtevo.main.moments

import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.dynamic.RespDynamicList

interface DynamicItemListContract {

    interface View : BaseView {
        fun scrollToTop()

        fun showFireflyLoading()

        fun hideFireflyLoading()

        fun getScrollContentHeight(): Int
        fun checkShowEmptyView()
    }

    abstract class Presenter : BasePresenter<Model, View>()


    interface Model : BaseModel {
        fun getDynamicList(userId: String, from: Int, page: Int): ObservableWrapper<RespDynamicList>


    }
}
