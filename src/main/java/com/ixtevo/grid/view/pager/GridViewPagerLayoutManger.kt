/*
 * Lays out a RecyclerView's items as horizontally scrolling pages, each a grid of row by column
 * equal cells that fill the view. The only scroll state is horizontalScrollX, a pixel offset from
 * the first page. Scrolling, page jumps and adapter changes adjust it and then re-run the full
 * layout. Each pass scraps every view and places each position using getRectFromPosition. It keeps
 * only the cells that overlap a window running from one view-width left of the visible area to its
 * right edge.
 */
package com.ixtevo.grid.view.pager

import android.graphics.PointF
import android.graphics.RectF
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridViewPagerLayoutManger(val row: Int, val column: Int) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    private var horizontalScrollX = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams? {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val now = System.currentTimeMillis()

        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
        }

        detachAndScrapAttachedViews(recycler)

        val size = state.itemCount
        for (index in 0 until size) {
            // Rebuilt per item because RectF.intersect shrinks the rect it is called on; it
            // returns true only when the cell overlaps this window.
            val canvas = RectF(-width.toFloat(), 0f, width.toFloat(), height.toFloat())
            val rect = getRectFromPosition(index)
            // A view is fetched for every position, so each pass does work in proportion to the
            // item count; cells outside the window are handed straight back to the recycler.
            val viewHolder = recycler.getViewForPosition(index)
            if (canvas.intersect(rect)) {
                log("onLayoutChildren$index")
                addView(viewHolder)
                // Children are measured exactly to their cell, so item layouts cannot choose their
                // own size.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(rect.width().toInt(), View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(rect.height().toInt(), View.MeasureSpec.EXACTLY)
                viewHolder.measure(widthSpec, heightSpec)
                layoutDecorated(viewHolder, rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
            } else {
                removeView(viewHolder)
                recycler.recycleView(viewHolder)
            }
        }

        log("costTime:" + (System.currentTimeMillis() - now))
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        horizontalScrollX = 0
        super.onAdapterChanged(oldAdapter, newAdapter)
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        // Removing items can drop the last page, so the offset is pulled back to the new maximum.
        fixHorizontalScrollXOutOfBounds()
    }

    private fun fixHorizontalScrollXOutOfBounds() {
        val maxScrollX = getMaxScrollX()
        if (horizontalScrollX > maxScrollX) {
            horizontalScrollX = maxScrollX
        }
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        // Jumps to the start of the position's page, not to the position itself. With 8 cells per
        // page and width 800, position 11 gives 800. The offset is not clamped here.
        horizontalScrollX = position / (row * column) * width
        requestLayout()
    }

    fun getCurrentPageIndex(): Int {
        // Needs a measured view, since a width of 0 makes this integer division throw.
        return horizontalScrollX / width
    }

    fun getCurrentPageFirstPosition(): Int {
        return getCurrentPageIndex() * column * row
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        log("scrollHorizontallyBy->$dx")
        // When the offset would pass either end it is clamped, and 0 is returned even if part of
        // dx was applied. With a maximum of 1600, an offset of 1500 and dx 200, the offset becomes
        // 1600 but 0 is reported.
        var result = dx
        val maxScrollX = getMaxScrollX()
        horizontalScrollX += result
        if (horizontalScrollX > maxScrollX) {
            horizontalScrollX = maxScrollX
            result = 0
        } else if (horizontalScrollX < 0) {
            horizontalScrollX = 0
            result = 0
        }
        log("horizontalScrollX->$horizontalScrollX")
        log("result->$result")
        onLayoutChildren(recycler, state)

        return result
    }

    //总页数
    fun getTotalPage(): Int {
        // Rounds up so that a partly filled last page counts: 11 items at 8 per page give 2 pages.
        return Math.ceil((itemCount.toDouble() / (column * row))).toInt()
    }

    fun positionToPageIndex(position: Int): Int {
        val index = position / (row * column)
        // Only positions at or below -(row*column) give a negative quotient to clamp.
        return if (index < 0) 0 else index
    }

    //水平滑动最大可偏移的距离
    fun getMaxScrollX(): Int {
        val size = getTotalPage()
        // With no items getTotalPage is 0, so this is held at 0 rather than -width.
        return Math.max(0, (size - 1) * width)
    }

    private fun log(msg: String) {
        Log.i("呵呵", "GridViewPagerLayoutManger->$msg")
    }

    /**
     * The local row and column shadow the fields and hold the page number and the in-page column.
     * Take row 2, column 4, width 800, height 400 and offset 0. Position 11 is then page 1, column
     * 3 and index 7, so left is 1400, in-page row (11%8)/4 is 0, and the cell is 200 by 200.
     */
    private fun getRectFromPosition(position: Int): RectF {
        //这个位置 位于第几页
        val row = position / (row * column)
        //这个位置 位于的 列
        val column = position % column
        //这个位置 的索引值
        val index = row * this.column + column

        val left = index.toFloat() * (width.toFloat() / this.column).toFloat() - horizontalScrollX
        //位于页内的第几行
        val page = (position % (this.row * this.column)) / this.column
        val top = page * (height.toFloat() / this.row)

        val childWidth = width.toFloat() / this.column
        val childHeight = height.toFloat() / this.row

        val right = left + childWidth

        val bottom = top + childHeight

        return RectF(left, top, right, bottom)
    }

    fun scrollToPage(page: Int) {
        scrollToPosition(page * (column * row))
    }
}
