/*
 * Binds load-more and refresh callbacks, given as click listeners, onto two pull-to-refresh
 * layouts, TwinklingRefreshLayout and SmartRefreshLayout. Each gesture calls the matching listener
 * with the layout itself as the clicked view. The Twinkling variant also installs its header,
 * footer and bottom height on every bind.
 */
package com.ixnetor.common.ui.bindingadapter

import android.view.View

import androidx.databinding.BindingAdapter

import com.lcodecore.tkrefreshlayout.Footer.YzFooterView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.YzHeaderView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixnetor.common.R
import com.ixnetor.common.util.ResourceUtils

object PullToRefreshBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["onLoadMore", "onRefresh"], requireAll = false)
    fun pullToRefresh(twinklingRefreshLayout: TwinklingRefreshLayout, onLoadMore: View.OnClickListener?, onRefresh: View.OnClickListener?) {

        twinklingRefreshLayout.setBottomHeight(50F)
        twinklingRefreshLayout.setHeaderView(YzHeaderView(twinklingRefreshLayout.context))
        // Load-more and refresh are only switched on when their callback is present; a null
        // callback does not switch the feature off, so the layout's earlier setting stays.
        onLoadMore?.let { twinklingRefreshLayout.setAutoLoadMore(true);twinklingRefreshLayout.setEnableLoadmore(true) }
        onRefresh?.let {  twinklingRefreshLayout.setEnableRefresh(true)}
        val footerView = YzFooterView(twinklingRefreshLayout.context).apply {
            setFooterText(ResourceUtils.getString(R.string.loading), ResourceUtils.getString(R.string.no_more_data))
        }
        twinklingRefreshLayout.setBottomView(footerView)


        twinklingRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // The super calls run the adapter's default handling before the bound callback;
                // nothing here finishes the refresh or load.
                super.onLoadMore(refreshLayout)
                onLoadMore?.onClick(twinklingRefreshLayout)
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                onRefresh?.onClick(twinklingRefreshLayout)
            }
        })

    }

    @JvmStatic
    @BindingAdapter(value = ["onLoadMore", "onRefresh"], requireAll = false)
    fun pullToRefresh(smartRefreshLayout: SmartRefreshLayout, onLoadMore: View.OnClickListener?, onRefresh: View.OnClickListener?) {
        // Both listeners are installed even when their callback is null, in which case the gesture
        // does nothing here.
        smartRefreshLayout.setOnRefreshListener {
            onRefresh?.onClick(smartRefreshLayout)
        }

        smartRefreshLayout.setOnLoadMoreListener {
            onLoadMore?.onClick(smartRefreshLayout)
        }

    }
}
