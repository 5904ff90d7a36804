/*
 * Connects a paged LiveData source, a BaseBindingAdapter2 and a pull-to-refresh widget.
 * Construction starts observing the LiveData. attachPullToRefresh registers empty refresh and
 * next-page callbacks on the given widget.
 */
package com.ixtevo.lib.ui.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ixtevo.lib.ui.adapter.BaseBindingAdapter2
import com.ixtevo.lib.ui.adapter.ILiveDataNextPageResponse

/**
 * 管理分页，加载更多的数据
 * @param RESPONSE 每一条
 * */
class PageHelper<RESPONSE>(
    private val lifecycleOwner: LifecycleOwner,
    private val iLiveDataNextPageResponse: MutableLiveData<ILiveDataNextPageResponse<RESPONSE>>,
    private val baseBindingAdapter2: BaseBindingAdapter2<RESPONSE>
) {
    /**
     * 附加下拉刷新
     * @param iPullToRefresh 用户自己实现的下拉刷新弹框
     * */
    fun attachPullToRefresh(iPullToRefresh: IPullToRefresh) {
        iPullToRefresh.setOnLoadNextPage {

        }
        iPullToRefresh.setOnRefresh {

        }
    }

    init {
        // The observer is tied to lifecycleOwner, so LiveData only delivers updates while that
        // owner is active.
        iLiveDataNextPageResponse.observe(lifecycleOwner) {

        }
    }
}
