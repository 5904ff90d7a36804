/*
 * Drives the search screen by turning keyword, follow and recommendation requests into model calls
 * and posting their results into LiveData fields on the SearchView, which it reaches by casting
 * the contract view. Search history is a SearchHistory object stored as JSON under one
 * shared-preference key. doSearch records each non-blank query there before requesting users, and
 * loadSearchHistory and clearSearchHistory read or reset it. isSearching is raised while a user
 * search or moment-switch lookup runs and lowered when it finishes.
 */
package com.ixtevo.main.search.vmp

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.ISearchUser
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.entity.main.search.SearchFriendListBean
import com.ixtevo.hot.data.SingletonDataHelper
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.main.R
import com.ixtevo.main.search.entity.Keyword
import com.ixtevo.main.search.entity.SearchHistory
import com.ixtevo.utils.JsonUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.entity.dynamic.RespDynamicList
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.util.ToastUtils
import kotlin.math.min

class SearchPresenterImpl : SearchContract.SearchPresenter() {
    /**
     * Built lazily, so the user-scoped preference store is only created on first history access
     * rather than at presenter construction.
     */
    private val sharedPreferenceHelper by lazy {
        YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
    }

    override fun doSearch(page: Int, text: String, order: Int, searchType: Int) {
        // Blank or whitespace-only text returns before touching history, the flag or the network;
        // for example, "  " trims to empty and nothing happens.
        if (text.trim().isEmpty()) {
            return
        }
        saveHistory(text)
        isSearching = true
        // Later pages load without showing the loader, but onComplete still calls hideLoading2 for
        // every page.
        if (page == 1) {
            view.showLoading2()
        }
        model.requestSearchUser(page, order, text).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<SearchFriendListBean>() {
            override fun onSuccess(bean: SearchFriendListBean) {
                // A response can reach onSuccess yet carry a failed status; that case shows the
                // server's detail toast instead of posting results.
                if (bean.httpRequestSuccess()) {
                    (view as SearchContract.SearchView).showSearchResult.postValue(true)
                    (view as SearchContract.SearchView).dataSearchUserResult.postValue(bean)
                } else {
                    bean.toastDetail(context)
                }
            }

            override fun onComplete() {
                super.onComplete()
                isSearching = false
                view.hideLoading2()
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                ToastUtils.show(R.string.net_error)
            }
        })
    }

    override fun loadSearchHistory() {
        (view as SearchContract.SearchView).dataSearchHistory.postValue(getSearchHistory())
    }

    override fun loadSearchRecommendLives() {

        model.requestSearchRecommends().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespHomepageLabel>() {
            override fun onSuccess(bean: RespHomepageLabel) {
                if (bean.httpRequestSuccess()) {
                    (view as SearchContract.SearchView).dataSearchRecommends.postValue(bean)
                }
            }
        })
    }

    override fun clearSearchHistory() {
        // Storing an empty string makes getSearchHistory return a fresh empty history on the next
        // read.
        sharedPreferenceHelper.write("SEARCH_HISTORY_SHARE_KEY", "")
        (view as SearchContract.SearchView).dataSearchHistory.postValue(SearchHistory())
    }

    override fun follow(dataBean: ISearchUser) {
        model.requestFollowUser(dataBean.uidStr).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    view.followSuccess(dataBean)
                } else {
                    bean.toastDetail(context)
                }
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                ToastUtils.show(R.string.net_error)
            }
        })
    }

    override fun loadRecommendMoments(page: Int) {
        isSearching = true
        SingletonDataHelper.getSwitchStint {
            // When the switch is 1 nothing is posted; any other value posts an empty list tagged
            // with the requested page, so the view knows which page the reply answers.
            if (it.dynamicEntranceShowSwitch == 1) {
                isSearching = false
            } else {
                val list = RespDynamicList()
                list.currentPage = page
                (view as SearchContract.SearchView).dataMomentsRecommends.postValue(list)
                isSearching = false
            }
        }
    }

    private fun saveHistory(text: String) {
        if (text.isEmpty()) {
            return
        }
        val history = getSearchHistory()
        val keyword = Keyword(text.trim())
        // contains and remove use Keyword's equality, so a repeated query moves to the front
        // instead of appearing twice.
        if (history.keywords.contains(keyword)) {
            history.keywords.remove(keyword)
        }
        history.keywords.add(0, keyword)
        // Keeps the 30 newest entries: with 30 stored, inserting at index 0 gives 31, and the
        // sublist 0..29 drops the oldest one.
        history.keywords = history.keywords.subList(0, min(history.keywords.size, 30))
        sharedPreferenceHelper.write("SEARCH_HISTORY_SHARE_KEY", JsonUtils.formatToJson(history))
    }

    private fun getSearchHistory(): SearchHistory {
        val json = sharedPreferenceHelper.getString("SEARCH_HISTORY_SHARE_KEY")
        // An empty stored value yields a new empty history; otherwise the JSON is parsed back into
        // a SearchHistory.
        return if (json.isNotEmpty()) {
            JsonUtils.getBean(SearchHistory::class.java, json)
        } else {
            SearchHistory(ArrayList())
        }
    }
}
