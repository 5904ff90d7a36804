/*
 * A function object taking a moment switch response that, whatever its dynamicEntranceShowSwitch
 * value, ends the presenter's search state, shows the result area, posts an empty RespDynamicList
 * into the supplied LiveData and hides the second loading indicator.
 */
package com.ixtevo.main.search.vmp

import androidx.lifecycle.MutableLiveData
import com.ixtevo.entity.hotdata.entity.RespMomentSwitch
import com.ixnetor.common.entity.dynamic.RespDynamicList

internal class SearchMomentsCallback(
    private val presenter: SearchPresenterImpl,
    private val data: MutableLiveData<RespDynamicList>
) : (RespMomentSwitch) -> Unit {
    override fun invoke(momentSwitch: RespMomentSwitch) {
        // Both branches have the same effects; they differ only in the order of the flag reset and
        // the result-area post.
        if (momentSwitch.dynamicEntranceShowSwitch == 0) {
            presenter.isSearching = false
            (presenter.view as SearchContract.SearchView).showSearchResult.postValue(true)
            data.postValue(RespDynamicList())
            presenter.view.hideLoading2()

        } else {
            (presenter.view as SearchContract.SearchView).showSearchResult.postValue(true)
            presenter.isSearching = false
            data.postValue(RespDynamicList())
            presenter.view.hideLoading2()

        }
    }
}
