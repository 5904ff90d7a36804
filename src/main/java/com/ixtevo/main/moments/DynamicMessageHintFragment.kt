/*
 * Shows a paged list of moment messages in a RecyclerView inside a pull-to-refresh layout.
 * onViewCreated sets up the adapter, the refresh header and footer, and the refresh and load-more
 * callbacks, which call the presenter. It then starts the first load itself. The presenter reports
 * back through refreshSuccess and loadMoreSuccess. Both edit the adapter's own list: a refresh
 * replaces it and a load-more appends to it. Each result's size, compared with the presenter's
 * pageSize, decides whether more pages can be loaded.
 */
package com.ixtevo.main.moments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentDynamicMessageHintBinding
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.YzHeaderView
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.entity.dynamic.MomentMessageBean
import com.ixnetor.common.helper.NotificationSettingsDialogHelper

class DynamicMessageHintFragment :
    YzBaseFragment<FragmentDynamicMessageHintBinding, NullModel, DynamicHintPresenter>(), DynamicHintContract.View {
    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic_message_hint
    }

    /**
     * This is null until onViewCreated runs, so the callbacks use safe calls and leave the list
     * alone if the adapter is missing.
     */
    private var messageHintAdapter: DynamicMessageHintAdapter?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 差异性Dialog分别展示。
        NotificationSettingsDialogHelper(baseActivity as BaseView).showNotificationSettingDialogIfNeed(
            NotificationSettingsDialogHelper.MomentNotificationDialogType.MOMENT_NEW_MESSAGE
        )

        registerEventBus()

        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(context)
        // The adapter gets this fragment and the same presenter the refresh callbacks use, so row
        // actions can go to the presenter directly.
        messageHintAdapter = DynamicMessageHintAdapter(
            this,
            context,
            presenter
        )

        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = messageHintAdapter

        val headerView = YzHeaderView(context)
        val bottomView = YzFooterView(context)

        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).setHeaderView(headerView)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).setBottomView(bottomView)
        // With auto load-more and load-more both on, reaching the bottom fires onLoadMore with no
        // pull gesture needed. The success callbacks turn load-more off once a short page arrives.
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).setAutoLoadMore(true)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).setEnableLoadmore(true)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).setOnRefreshListener(object :
            RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                presenter.refreshData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                presenter.loadMoreData()
            }
        })

        // The first load runs without any user gesture, and its result comes back through
        // refreshSuccess.
        presenter.refreshData()
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun refreshSuccess(messages: MutableList<MomentMessageBean>) {
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).finishRefreshing()
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).finishRefreshing(true)
        // The list is cleared before the new messages are added, so a refresh replaces earlier
        // pages instead of adding to them.
        messageHintAdapter?.getmData()?.clear()
        messageHintAdapter?.getmData()?.addAll(messages)
        messageHintAdapter?.notifyDataSetChanged()

        // A page smaller than pageSize marks the last page. With pageSize 20, 12 messages turn
        // load-more off, while 20 keep it on. An empty result also turns it off.
        if (messages.size < presenter.pageSize) {
            requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).setEnableLoadmore(false)
        } else {
            requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).setEnableLoadmore(true)
        }
    }

    override fun loadMoreSuccess(messages: MutableList<MomentMessageBean>) {
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).finishLoadmore()
        // New messages are appended after the ones already loaded, and no duplicate check is made.
        messageHintAdapter?.getmData()?.addAll(messages)
        messageHintAdapter?.notifyDataSetChanged()

        if (messages.size < presenter.pageSize) {
            // The footer is set to its no-more-data state, and load-more is then turned off so no
            // further requests are made.
            requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA)
            requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).setEnableLoadmore(false)
        } else {
            requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS)
            requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_view).setEnableLoadmore(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
