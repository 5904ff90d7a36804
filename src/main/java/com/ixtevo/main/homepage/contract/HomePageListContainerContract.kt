/*
 * Declares the contract for the homepage list container, where the presenter loads languages and
 * labels through the Model. The presenter's refresh methods take their targets as arguments: an
 * ILabelView for labels, and a nullable md5 with a nullable HomeLanguagePopupView for languages.
 */
package com.ixtevo.main.homepage.contract

import com.ixtevo.entity.main.RespHomeLanguage
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.main.homepage.fragment.ILabelView
import com.ixtevo.main.homepage.widget.HomeLanguagePopupView
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView

interface HomePageListContainerContract {
    interface Model : BaseModel {
        fun requestLanguage(): ObservableWrapper<RespHomeLanguage>
        fun requestLabel(): ObservableWrapper<RespHomepageLabel>
        /**
         * Returns RespHomeLanguage directly, unlike the two request methods above, which return
         * ObservableWrapper values.
         */
        fun getRespHomeLanguage(): RespHomeLanguage
    }

    interface View : BaseView {
        fun defaultSelectLanguage()
        fun scrollToTopOrRefresh()
        fun setLanguageMd5(md5: String)
    }


    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun refreshLabel(iLabelView: ILabelView)
        abstract fun refreshLanguage(md5: String?, mHomeLanguageView: HomeLanguagePopupView?)
    }
}
