/*
 * Lists what the homepage screen's View must provide: navigation to search, rank, tags, messages
 * and live, language and adult popups, page switching, and refresh actions. The contract holds
 * only a View, with no Model or Presenter. momentSwitch and unreadMessageCount are
 * InitMutableLiveData holders that others can read or observe. homeViewModel and tagViewModel are
 * nullable vars that the implementer assigns.
 */
package com.ixtevo.main.homepage.contract

import com.ixtevo.entity.hotdata.entity.RespMomentSwitch
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.viewmodel.MainHomeViewModel
import com.ixnetor.common.viewmodel.TagViewModel

interface HomepageContract {
    interface View : BaseView {
        val momentSwitch:InitMutableLiveData<RespMomentSwitch>
        var homeViewModel: MainHomeViewModel?
        fun refreshHomeLiveWhenCheckAdult(isCheck: Boolean)
        fun getLanguageSelect(languageIndex: Int)
        fun selectLanguage()
        fun refresh()
        fun startSearch()
        fun goSearchPage()
        fun goRankPage()
        fun goTagSelect()
        fun loadMore()
        fun startLive()
        fun releaseIvMessage()
        fun goMessagePage()
        fun goExchangedDew()
        fun goSelectAdult()
        fun onDrawSelect(isSelect: Boolean)
        var tagViewModel: TagViewModel?
        fun initIndicator()
        fun goTag()
        fun dissmissLanguagePopupView()
        fun turnToPage(pageIndex: Int)
        fun dissmissAdultPopupView()
        fun scrollToTopAndRefresh()
        fun scrollToTopOrRefresh()
        fun showPostDialog()
        var unreadMessageCount: InitMutableLiveData<Int>
    }
}
