/*
 * Pages recent moment messages into the view. refreshData resets the offset and loadMoreData
 * advances it by pageSize. Each one then reads a page from the IProviderApp singleton on the IO
 * dispatcher and passes the list to the matching view callback on the main thread.
 */
package com.ixtevo.main.moments

import com.ixtevo.entity.main.RespDynamicBean
import com.ixnetor.common.entity.dynamic.RespDynamicList
import com.ixnetor.common.helper.PullToRefreshDataController
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DynamicHintPresenter : DynamicHintContract.Presenter() {
    private var controller: PullToRefreshDataController<RespDynamicList>? = null
    /**
     * Row offset shared by both loaders and passed to getRecentDynamicMessages. With pageSize 20,
     * one refresh followed by two loadMore calls leaves it at 40.
     */
    var currentPoi = 0
    var userId = ""
    var fromSource = 1
    var pageSize = 20

    fun refreshData() {
        currentPoi = 0
        GlobalScope.launch(Dispatchers.IO) {
            val providerApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
            val subDynamicList = providerApp?.getRecentDynamicMessages(currentPoi, pageSize)
            // The switch to the main dispatcher makes the view callback, which updates the list,
            // run on the UI thread.
            withContext(Dispatchers.Main) {
                view.refreshSuccess(subDynamicList!!)
            }
        }
    }

    fun loadMoreData() {
        // The offset is moved before launching, so the coroutine fetches the next page rather than
        // the one already shown.
        currentPoi += pageSize
        GlobalScope.launch(Dispatchers.IO) {
            val providerApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
            val subDynamicList = providerApp?.getRecentDynamicMessages(currentPoi, pageSize)
            withContext(Dispatchers.Main) {
                view.loadMoreSuccess(subDynamicList!!)
            }
        }
    }

    /**
     * Item taps are ignored here.
     */
    override fun onItemClick(view: DynamicHintContract.View, position: Int, item: RespDynamicBean) {

    }
}
