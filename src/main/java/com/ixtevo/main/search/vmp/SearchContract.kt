/*
 * Defines the search screen's MVP contract. It holds constant codes for search type and sort
 * order, the view's LiveData fields, adapters and click handlers, the model's network requests,
 * and an abstract presenter typed over model and view. Each model request returns an
 * ObservableWrapper of its response type. The presenter's abstract methods take the same page,
 * text, order and search type values the model requests need.
 */
package com.ixtevo.main.search.vmp

import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter
import com.ixtevo.base.BaseBean
import com.ixtevo.entity.ISearchUser
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.entity.main.list.Room
import com.ixtevo.entity.main.search.SearchFriendListBean
import com.ixtevo.main.moments.DynamicItemAdapter
import com.ixtevo.main.search.adapter.SearchHistoryAdapter
import com.ixtevo.main.search.adapter.SearchUserAdapter
import com.ixtevo.main.search.entity.SearchHistory
import com.ixtevo.rx.ObservableWrapper
import com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.dynamic.RespDynamicList

interface SearchContract {
    object Constants {
        /**
         * Search type codes 1 to 4, the kind of value passed as searchType to doSearch and
         * requestSearchMoments.
         */
        const val SEARCH_TYPE_ALL = 1
        const val SEARCH_TYPE_USER = 2
        const val SEARCH_TYPE_VIDEOS = 3
        const val SEARCH_TYPE_PICTURE_TEXT = 4

        /**
         * Sort order codes. The default is -1, outside the 1 to 5 range of the other orders.
         */
        const val SEARCH_ORDER_DEFAULT = -1
        const val SEARCH_ORDER_POPULAR = 1
        const val SEARCH_ORDER_LIKE = 2
        const val SEARCH_ORDER_REPLY = 3
        const val SEARCH_ORDER_TIME = 4
        const val SEARCH_ORDER_TIME_DOWN = 5

        const val SEARCH_HISTORY_SHARE_KEY = "SEARCH_HISTORY_SHARE_KEY"
    }

    interface SearchView: BaseView {
        val oderPopIsShow: MutableLiveData<Boolean>

        fun selectedSearchOrder(orderType: Int)

        fun onPageChangeSearchType(searchType: Int)

        fun showOrHideSearchOrderPop()

        val searchHistoryAdapter: SearchHistoryAdapter

        val dataSearchHistory: MutableLiveData<SearchHistory>

        val dataSearchRecommends: MutableLiveData<RespHomepageLabel>

        val dataSearchMomentsDefaultResult: MutableLiveData<RespDynamicList>

        val dataSearchMomentsVideosResult: MutableLiveData<RespDynamicList>

        val dataSearchMomentsPictureTextResult: MutableLiveData<RespDynamicList>

        val dataSearchUserResult: MutableLiveData<SearchFriendListBean>

        val dataMomentsRecommends: MutableLiveData<RespDynamicList>

        val momentsDefaultAdapter: DynamicItemAdapter

        val momentsVideosAdapter: DynamicItemAdapter

        val momentsPictureTextAdapter: DynamicItemAdapter

        /**
         * Typed with Room items, while userAdapter uses SearchFriendListBean.DataBean. Both share
         * SearchUserAdapter's item_search_user row.
         */
        val searchRecommendsAdapter: SearchUserAdapter<Room>

        val userAdapter: SearchUserAdapter<SearchFriendListBean.DataBean>

        /**
         * A plain var, unlike the LiveData fields around it, so changes to it are not observable.
         */
        var dataSearchType: Int

        val dataSearchOrder: MutableLiveData<Int>

        val pagerAdapter: PagerAdapter

        val pageChangeListener: ViewBindingAdapter.OnPageSelectedListener

        fun onHistoryKeywordClick(keywordText: String)

        val showSearchRecommendsTitle: MutableLiveData<Boolean>

        val showSearchResult: MutableLiveData<Boolean>

        val showSearchEmtpyView: MutableLiveData<Boolean>

        fun searchClick()

        fun clearSearchKeyWord()

        fun doSearch()

        fun follow(bean: ISearchUser)

        fun followSuccess(dataBean: ISearchUser)

        fun goZone(uid: String)
    }

    interface SearchModel : BaseModel {
        fun requestSearchRecommends(): ObservableWrapper<RespHomepageLabel>

        /**
         * Takes page, order, text, searchType. The presenter's doSearch takes page, text, order,
         * searchType, so both Int arguments must be matched by name when forwarding.
         */
        fun requestSearchMoments(page: Int, order: Int, text: String, searchType: Int): ObservableWrapper<RespDynamicList>

        /**
         * Takes an order argument, though SearchModelImpl's version does not pass it on.
         */
        fun requestSearchUser(page: Int, order: Int, text: String): ObservableWrapper<SearchFriendListBean>

        fun requestFollowUser(uid: String): ObservableWrapper<BaseBean>

        fun requestRecommendsMoments(page: Int): ObservableWrapper<RespDynamicList>
    }

    abstract class SearchPresenter : BasePresenter<SearchModel, SearchView>() {
        /**
         * A plain mutable flag with no locking. Nothing here resets it, so whatever sets it must
         * also clear it.
         */
        var isSearching: Boolean = false

        abstract fun loadSearchHistory()

        abstract fun loadSearchRecommendLives()

        abstract fun clearSearchHistory()

        abstract fun doSearch(page: Int, text: String, order: Int, searchType: Int)

        abstract fun loadRecommendMoments(page: Int)

        abstract fun follow(dataBean: ISearchUser)

    }
}
