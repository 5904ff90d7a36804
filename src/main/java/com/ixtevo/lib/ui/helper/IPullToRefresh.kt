/*
 * Contract for a pull-to-refresh widget: it sends refresh and next-page requests through callbacks
 * and is told when loading ends.
 */
package com.ixtevo.lib.ui.helper

interface IPullToRefresh {
    /**
     * 完成刷新动画
     * */
    fun finishRefresh(noMoreData: Boolean)

    /**
     * 设置刷新事件监听器
     * */
    fun setOnRefresh(refreshCallback: () -> Unit)

    /**
     * 设置是否加载下一页监听器
     * */
    fun setOnLoadNextPage(nextPageCallback: () -> Unit)
}
