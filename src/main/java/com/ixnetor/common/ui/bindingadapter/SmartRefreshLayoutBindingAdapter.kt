/*
 * Routes SmartRefreshLayout's pull-to-refresh and load-more gestures to plain View.OnClickListener
 * objects from XML, passing the layout's view as the clicked view.
 */
package com.ixnetor.common.ui.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object SmartRefreshLayoutBindingAdapter {
    /**
     * 下拉刷新与上拉加载更多Binding
     */
    @BindingAdapter(
        value = ["onLoadMore2", "onRefresh2"], requireAll = false
    )
    @JvmStatic
    fun pullToRefresh(
        twinklingRefreshLayout: SmartRefreshLayout,
        onLoadMore2: View.OnClickListener?,
        onRefresh2: View.OnClickListener?
    ) {
        // Both listeners are installed on every bind even when a callback is null, in which case
        // that gesture does nothing.
        twinklingRefreshLayout.setOnRefreshListener { refreshLayout ->
            if (onRefresh2 != null) {
                onRefresh2.onClick(refreshLayout.layout)
            }
        }
        twinklingRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            if (onLoadMore2 != null) {
                onLoadMore2.onClick(refreshLayout.layout)
            }
        }
    }
}
