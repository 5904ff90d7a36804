/*
 * Snaps a horizontally paged grid so each fling settles on the first item of a page. findSnapView
 * picks the page-leading child nearest the left edge. findTargetSnapPosition turns the fling
 * distance into at most one page forward or back, reports the page through pageSelectedCallback
 * and returns its position. calculateDistanceToFinalSnap gives the horizontal offset to a child,
 * and createScroller builds a capped-duration scroller that needs the RecyclerView stored by
 * attachToRecyclerView.
 */
package com.ixtevo.grid.view.pager

import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class GridViewPagerSnapHelper : SnapHelper() {

    /**
     * Page of the last chosen target; findTargetSnapPosition recomputes it from the snapped view
     * before using it, and findSnapView only logs it.
     */
    private var currentPage = 0
    /**
     * Set by attachToRecyclerView; the scroller reads its context and layout manager from here, so
     * it is null until attached.
     */
    private var recyclerView: RecyclerView? = null
    var pageSelectedCallback: ((Int) -> Unit)? = null


    private val speed = 100//ms 整个滚动距离的时间

    /**
     * 横向对齐到目标view的起始位置
     */
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        // The decorated left edge is the distance to scroll: a child starting at 300 gives [300,
        // 0], one at -200 gives [-200, 0]; the vertical part is always zero.
        val distance = OrientationHelper.createHorizontalHelper(layoutManager).getDecoratedStart(targetView)
        log("滑动距离：$distance")
        val out = IntArray(2)
        for (i in 0 until 2) {
            out[i] = if (i == 0) distance else 0
        }
        return out
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Returns NO_POSITION unless the layout manager is a GridViewPagerLayoutManger with items and
     * a page-leading view in range.
     */
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager is GridViewPagerLayoutManger) {
            val pl = layoutManager
            val itemCount: Int = pl.itemCount
            if (itemCount == 0) {
                return RecyclerView.NO_POSITION
            }
            val currentView = findSnapView(layoutManager)
                ?: return RecyclerView.NO_POSITION
            val currentPosition = layoutManager.getPosition(currentView)
            log("滚动到currentPosition：$currentPosition")
            if (currentPosition == RecyclerView.NO_POSITION) {
                return RecyclerView.NO_POSITION
            }

            // Only the horizontal fling distance counts, and it must pass half the width to turn a
            // page. Example: width 1080, row 2, column 3, current position 6: scrollX 700 gives
            // 12, scrollX 400 keeps 6.
            val scroller = calculateScrollDistance(velocityX, velocityY)
            val scrollX = scroller[0]
            var position = currentPosition
            if (scrollX > pl.width / 2) {
                position = currentPosition + pl.row * pl.column
            } else if (scrollX < -pl.width / 2) {
                position = currentPosition - pl.row * pl.column
            }
            log("滚动到position：$position")

            var page = pl.positionToPageIndex(position)

            // Before the first page goes to position 0; past the last page goes to the final item
            // and the last page.
            if (page < 0) {
                position = 0
                page = 0
            } else if (page > pl.getTotalPage() - 1) {
                position = itemCount - 1
                page = pl.getTotalPage() - 1
            }
            //限制最多滑动一页
            currentPage = pl.positionToPageIndex(currentPosition)
            val distance = page - currentPage
            // currentPage is taken from the snapped view above, and a jump of more than one page is
            // pulled back one page toward it. Example: row 2, column 3, currentPage 1, computed
            // page 3 gives page 2 and position 12.
            if (abs(distance) > 1) {
                if (distance > 0) {
                    page = max(0, page - 1)
                } else {
                    page = min(pl.getTotalPage() - 1, page + 1)
                }
                position = pl.column * page * pl.row
            }
            log("当前页面：$currentPosition->滚动到 $position")
            // Fires on every resolved fling, even when the page is unchanged.
            pageSelectedCallback?.invoke(page)
            currentPage = page//记录当前页
            return Math.max(position, 0)
        } else {
            return RecyclerView.NO_POSITION
        }
    }

    private fun log(msg: String) {
        Log.i("GridViewPagerSnapHelper", msg)
    }

    /**
     * Only children whose position is a multiple of row * column compete, and the one with the
     * smallest absolute left edge wins: page starts at -300 and 780 pick the first.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager.childCount <= 0) {
            return null
        }
        if (layoutManager is GridViewPagerLayoutManger) {
            var closestChild: View? = null
            log("当前页面index：${currentPage}")

            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            var absDistance = Int.MAX_VALUE
            for (i in 0 until layoutManager.childCount) {
                val child = layoutManager.getChildAt(i)
                if (child != null) {
                    val position: Int = layoutManager.getPosition(child)
                    log("遍历所有view的position$position")
                    if (position % (layoutManager.row * layoutManager.column) == 0) {
                        val decoratedStart = helper.getDecoratedStart(child)
                        if (abs(decoratedStart) < absDistance) {
                            absDistance = abs(decoratedStart)
                            closestChild = child
                        }
                    }
                }
            }
            log("滚动到view的position" + layoutManager.getPosition(closestChild!!))

            return closestChild
        }
        return null

    }


    /**
     * Time per pixel is speed divided by the screen density, and scroll time is capped at speed
     * milliseconds.
     */
    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller {
        return object : LinearSmoothScroller(recyclerView?.context) {
            override fun onTargetFound(
                targetView: View,
                state: RecyclerView.State,
                action: Action
            ) {
                // Once the target is laid out, its exact offset is recomputed and the scroll is
                // replaced by a decelerating move; a time of zero leaves the action as it is.
                val layoutManager = this@GridViewPagerSnapHelper.recyclerView?.layoutManager!!
                val snapDistances = calculateDistanceToFinalSnap(layoutManager, targetView)!!
                val dx = snapDistances[0]
                val dy = snapDistances[1]
                val distance = Math.max(abs(dx), abs(dy))
                val time = calculateTimeForDeceleration(distance)
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }
            }

            /**
             * At 480 dpi this is about 0.21 ms per pixel, so 1080 pixels would take about 225 ms
             * before the cap below.
             */
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return speed.toFloat() / displayMetrics.densityDpi
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                return Math.min(speed, super.calculateTimeForScrolling(dx))
            }

        }
    }

}
