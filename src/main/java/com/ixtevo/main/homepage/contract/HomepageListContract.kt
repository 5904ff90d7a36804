/*
 * Defines the contract for homepage list pages, where the presenter loads paged data through the
 * Model and returns results to the View. The Model has one request per feed kind, and each returns
 * an ObservableWrapper. The View starts loads and receives their outcome through loadDataComplete,
 * onNoMoreData or onLoadDataFail. Two sub-views add a banner callback with label support, or a
 * people count.
 */
package com.ixtevo.main.homepage.contract

import androidx.recyclerview.widget.RecyclerView

import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.entity.hotdata.entity.RespMomentSwitch
import com.ixtevo.entity.main.list.BannerData
import com.ixtevo.entity.main.list.Moment
import com.ixtevo.entity.main.list.RespBanner
import com.ixtevo.entity.main.list.RespFollowList
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.entity.main.list.RespRecommendAnchor
import com.ixtevo.entity.main.list.RespRoomList
import com.ixtevo.entity.main.list.RespVChatList
import com.ixtevo.main.homepage.fragment.ILabelView
import com.ixtevo.rx.ObservableWrapper
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.dynamic.RespDynamicList
import com.ixnetor.common.ui.widget.RespHomeTicketStatus
import com.ixnetor.common.viewmodel.MainHomeViewModel
import com.ixnetor.common.viewmodel.TagViewModel
import com.ixnetor.common.viewmodel.ViewMiddleViewModel

import java.util.HashMap

interface HomepageListContract {

    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * Takes the same three arguments as the View's loadData, so a view can pass its own
         * arguments on unchanged.
         */
        abstract fun loadData(page: Int, refreshData: Boolean, dataType: Int)
        abstract fun loadRecommendAnchor()
        abstract fun refreshLabel(iLabelView: ILabelView)
    }

    interface View : BaseView {
        var mHomeViewModel: MainHomeViewModel?
        fun getSpanCount(): Int
        /**
         * originDataType is read-only, while currentDataType and lastPageDataType are vars that
         * implementers may change after creation.
         */
        val originDataType: Int

        var currentDataType: Int
        var lastPageDataType: Int
        fun getDataEmptyViewResource(): Int
        fun getDataEmptyViewTipsText(): CharSequence?
        fun emptyButtonText(): String?
        fun getDataMap(): HashMap<String, Any>
        val momentSwitch: InitMutableLiveData<RespMomentSwitch>
        /**
         * Nullable, so callers must handle a view that has no list.
         */
        fun dataRecyclerView(): RecyclerView?
        var mTagViewModel: TagViewModel?
        var mPremiumViewModel: ViewMiddleViewModel?
        var dataEmtpy: InitMutableLiveData<Boolean>
        fun initExtras(intent: FragmentIntent?)
        fun goFollow()
        fun goTopAndRefresh()
        fun goTopOrRefresh()
        fun onStartLiveClick()
        fun onRecommendAnchorListShow(respRecommendAnchor: RespRecommendAnchor)
        fun goMoment(moment: Moment, position: Int)
        fun goMomentSquare()
        fun doLike(view: android.view.View, moment: Moment)
        fun doComment(view: android.view.View, moment: Moment, position: Int)
        fun goZone(uid: Long, where: Int)
        fun onLoadDataFail(msg: String, code: Int)
        fun goIntimacy()
        fun loadData(page: Int, refreshData: Boolean, dataType: Int)
        /**
         * isLastPage is a nullable Boolean, so implementations must treat null separately from
         * true and false.
         */
        fun loadDataComplete(data: List<Any>, page: Int, isRefresh: Boolean, isLastPage: Boolean?)
        fun onNoMoreData()
        fun go1v1Settings()
        fun getSelectLanguage(language: Int)
        fun goHomeFirstPage()
        fun scrollToTop()

        fun refresh()
        fun loadMore()
        fun onBannerClick(bannerData: BannerData)
        fun onDrawSelect(isSelect: Boolean)
    }

    interface Model : BaseModel {
        fun requestLiveList(page: Int, type: Int): ObservableWrapper<RespRoomList>
        fun respFollowList(page: Int, userId: String?): ObservableWrapper<RespFollowList>
        fun respVChatList(page: Int, type: Int): ObservableWrapper<RespVChatList>
        fun requestRecommendList(): ObservableWrapper<RespRecommendAnchor>
        fun requestLabel(): ObservableWrapper<RespHomepageLabel>
        fun requestBanner(): ObservableWrapper<RespBanner>
        /**
         * Takes ten positional filters, and every one except tag is an Int, so swapped arguments
         * still compile; callers must keep this exact order.
         */
        fun respMomentsList(page: Int, type: Int, language: Int, tag: String, duration: Int, toll: Int, like: Int, sort: Int, behavior: Int, period: Int): ObservableWrapper<RespDynamicList>
        fun respTicketHomeData(): ObservableWrapper<RespHomeTicketStatus>
    }

    /**
     * Also extends ILabelView, which is the type refreshLabel accepts, so any HomepageAllView can
     * be passed to refreshLabel.
     */
    interface HomepageAllView : View, ILabelView {
        fun onBannerRefresh(respBanner: RespBanner)

    }

    interface HomePageFollowView : View {
        fun onRefreshPeopleCount(peopleCount: Int)
    }
}
