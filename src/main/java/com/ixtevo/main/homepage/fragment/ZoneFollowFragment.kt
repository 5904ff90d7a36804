/*
 * Shows a user's follow list as one-column pages in the shared homepage list base. loadData asks
 * the model for a page of rooms for userId and hands them to loadDataComplete; on a refresh it
 * also puts a count header at the top of the adapter. Server errors and network failures both go
 * to onLoadDataFail.
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle
import android.view.View
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.main.list.Item
import com.ixtevo.entity.main.list.RespFollowList
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentHomepageFollowBinding
import com.ixtevo.main.homepage.adapter.FollowAdapter
import com.ixtevo.main.homepage.contract.HomepageListContract
import com.ixtevo.main.homepage.model.HomepageListModel
import com.ixtevo.main.homepage.presenter.HomepageListPresenter
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.util.ResourceUtils

class ZoneFollowFragment : BaseHomepageListFragment<FragmentHomepageFollowBinding, HomepageListModel, HomepageListPresenter>(), HomepageListContract.HomePageFollowView {

    override var lastPageDataType = 11

    /**
     * Taken from the "userId" argument, falling back to the current account's uid; null when
     * arguments is absent, and read only once on first use.
     */
    val userId by lazy {
        arguments?.getString("userId", AccountInfoUtils.getCurrentUid())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun loadData(page: Int, refreshData: Boolean) {
        model.respFollowList(page, userId).apply {
            subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespFollowList>() {
                override fun onSuccess(bean: RespFollowList) {
                    if (bean.httpRequestSuccess()) {
                        loadDataComplete(bean.rooms.toMutableList(), page, refreshData, null)
                        // The count header is only added on a refresh, not when later pages are
                        // appended.
                        if (refreshData) {
                            onRefreshPeopleCount(bean.likes)
                        }
                    } else {
                        onLoadDataFail(bean.msg, bean.code)
                    }
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    // A network failure reports the net_error string with the fixed code -112233.
                    onLoadDataFail(ResourceUtils.getString(R.string.net_error), -112233)
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_homepage_follow
    }

    /**
     * Inserts Item(3, peopleCount) at position 0 unless the first item already has itemType 3, so
     * repeated refreshes keep a single header; with no adapter nothing is inserted or notified.
     */
    override fun onRefreshPeopleCount(peopleCount: Int) {
        val adapter: BaseRecyclerAdapter<Any>? = getAdapter()
        val firstItem = adapter?.getmData()?.getOrNull(0)

        if (firstItem is Item && firstItem.itemType == 3) {
            // 已经添加过了，就不再添加了
            return
        }

        adapter?.getmData()?.add(0, Item(3, peopleCount))
        adapter?.notifyItemInserted(0)
    }

    override fun genAdapter(): FollowAdapter? {
        return FollowAdapter(this)
    }

    /**
     * One column, so each item takes the full row width.
     */
    override fun defaultSpanCount(): Int {
        return 1
    }

    override val originDataType: Int = 11


}
