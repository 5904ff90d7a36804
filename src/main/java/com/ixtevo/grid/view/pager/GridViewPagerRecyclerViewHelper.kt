/*
 * Attaches a GridViewPagerLayoutManger and a GridViewPagerSnapHelper to one RecyclerView and
 * relays a page-selected callback to the snap helper.
 */
package com.ixtevo.grid.view.pager

import androidx.recyclerview.widget.RecyclerView

class GridViewPagerRecyclerViewHelper {

    private var recyclerView: RecyclerView?=null
    var gridViewPagerSnapHelper: GridViewPagerSnapHelper?=null
    var layoutManger: GridViewPagerLayoutManger? = null

    private var currentPage = 0

    private var callback: ((Int) -> Unit)? = null

    fun attachRecyclerView(recyclerView: RecyclerView, row: Int, column: Int) {
        this.recyclerView = recyclerView
        this.gridViewPagerSnapHelper = GridViewPagerSnapHelper()
        // Forwards a callback that was set before attaching; setPageSelectedCallback covers the
        // opposite order.
        gridViewPagerSnapHelper?.pageSelectedCallback = callback
        this.layoutManger = GridViewPagerLayoutManger(row, column)
        recyclerView.layoutManager = layoutManger
        gridViewPagerSnapHelper?.attachToRecyclerView(recyclerView)
    }

    fun setPageSelectedCallback(callback: ((Int) -> Unit)?) {
        this.callback = callback
        gridViewPagerSnapHelper?.pageSelectedCallback = callback
    }

    fun selectPage(pageIndex: Int) {
        layoutManger?.run {
            this.scrollToPage(pageIndex)
        }

        // Fires the callback with the requested index even when no layout manager is attached,
        // without checking the index against the page count.
        this.callback?.run {
            this(pageIndex)
        }
    }

    fun getPageCount(): Int {
        // Returns 0 before attachRecyclerView has been called.
        return layoutManger?.getTotalPage() ?: 0
    }
}
