/*
 * Declares the main screen's contract: a Model for the start page, daily sign, open screen and
 * moment post checks; a View for tab selection, panels, sharing and starting live; and a Presenter
 * with three entry actions. MainContract2 is a class rather than an interface, so its nested types
 * are reached through the class name. Every Model call returns an ObservableWrapper.
 */
package com.ixtevo.main.homepage.contract

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.dailysign.DailySignEntity
import com.ixtevo.entity.main.RespOpenScreen
import com.ixtevo.entity.main.RespStartPageBean
import com.ixtevo.rx.ObservableWrapper
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView

class MainContract2 {
    interface Model : BaseModel {

        fun requestStartPage(): ObservableWrapper<RespStartPageBean>

        fun requestSignList(): ObservableWrapper<DailySignEntity>

        fun requestSignState(): ObservableWrapper<BaseBean>

        fun respOpenScreen(): ObservableWrapper<RespOpenScreen>

        /**
         * oid is nullable, so this call can be made without an id.
         */
        fun respLogOpenScreen(oid: String?): ObservableWrapper<BaseBean>

        fun checkMomentPost(postType: Int): ObservableWrapper<BaseBean>
    }

    interface View : BaseView {
        fun selectLive(v: android.view.View, isTopAndRefresh: Boolean)
        fun selectDate(v: android.view.View)
        fun selectShop(v: android.view.View)
        fun selectMessage(v: android.view.View)
        fun selectMine(v: android.view.View)
        val fansNumberUnread:InitMutableLiveData<Int>
        fun showOpenScreenDialog(openScreen: RespStartPageBean.OpenScreenData)
        fun startLive()
        fun hidePanel()
        fun showPanel()
        fun showTipsStartLive()
        fun goShare()
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getStartPageInfo()
        abstract fun checkPostDynamic()
        abstract fun checkShowTipsStartLive()
    }
}
