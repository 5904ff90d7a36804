package com.ixtevo.lib.ui.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView column selector
 */
class WheelLayoutManager(private val context: Context) : RecyclerView.LayoutManager() {

    /** Estimate item height */
    private var itemHeight: Int = 0

    /** Vertical scroll offset */
    private var verticalScrollY: Int = 0

    var currentSelectPosition: Int = 0

    /** Default selected item position */
    var defaultSelectedPosition: Int = 0

    /** Center selection region */
    private lateinit var centerRect: Rect

    /** Item select callback */
    var onItemSelectedCallback: ((Int) -> Unit)? = null

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canScrollVertically(): Boolean {
        return true
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // ignoreDy is the scroll distance actually consumed.
        // Prevent the list from scrolling beyond the first and last items.
        var ignoreDy = dy

        // Input is only blocked once already past a limit, so one large dy can overshoot either
        // bound by up to its full size.
        if (verticalScrollY < getVerticalMinScrollY() && ignoreDy > 0 ||
            ignoreDy < 0 && verticalScrollY > getVerticalMaxScrollY()
        ) {
            // If scrolling upward exceeds the top, or scrolling downward exceeds the bottom,
            // set the accurate scroll distance to 0.
            ignoreDy = 0
        }
        // Content moves opposite to the finger: a positive dy lowers verticalScrollY and reveals
        // later items.
        verticalScrollY -= ignoreDy

        onLayoutChildren(recycler, state)
        return ignoreDy
    }


    /**
     * Set the selected item by index.
     *
     * @param position Item position (row)
     * @param requestLayout Whether to layout immediately
     */
    fun setSelectPosition(position: Int, requestLayout: Boolean = true) {
        // Force the range to positions 0..itemCount-1
        var itemPos = position
        // With zero items itemCount - 1 is -1, so the clamp yields -1.
        if (itemPos < 0) {
            itemPos = 0
        } else if (itemPos > itemCount - 1) {
            itemPos = itemCount - 1
        }
        // Scroll so that the item at `itemPos` sits in the vertical center of the list
        verticalScrollY =
            -itemPos * itemHeight + height / 2 - itemHeight / 2

        if (requestLayout) {
            requestLayout()
        }
    }


    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            // No data; remove all views
            removeAndRecycleAllViews(recycler)
            return
        }

        var needsFirstTimeLayout = false
        // Item height is sampled once from item 0, so every row is assumed to be that tall.
        if (itemHeight <= 0) {
            val child = recycler.getViewForPosition(0)

            val hSpec =
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
            child.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), hSpec
            )
            // Estimate item height
            itemHeight = child.measuredHeight
            // A fixed band one item tall around the vertical centre; whichever item meets it first
            // becomes the selection.
            centerRect = Rect(0, height / 2 - itemHeight / 2, width, height / 2 + itemHeight / 2)
            needsFirstTimeLayout = true
        }

        detachAndScrapAttachedViews(recycler)

        val firstItemPos: Int = getFirstVisibleItemPosition()
        val lastItemPosition = getLastItemPosition(state.itemCount)

        var selected = false

        // Render visible items
        for (itemPos in firstItemPos..lastItemPosition) {
            val child = recycler.getViewForPosition(itemPos)
            addView(child)
            val hSpec: Int = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY)
            child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), hSpec)
            val top = calculateItemYForPosition(itemPos)
            val bottom = top + itemHeight
            val left = (width - child.measuredWidth) / 2
            val right = left + child.measuredWidth

            // Tilt runs from -45 degrees at the top edge to +45 at the bottom, zero at the centre,
            // then is negated below.
            val rotate = 90.0f / height * (top + itemHeight / 2f) - 90.0f / 2
            if (!selected && centerRect
                    .intersects(left, top, right, bottom)
            ) {
                child.isSelected = true
                selected = true
                currentSelectPosition = itemPos
                if (child is IWheelItem) {
                    child.onItemSelected()
                }
                // Fires on every layout pass for the centred item, not only when the selection
                // changes.
                if (onItemSelectedCallback != null) {
                    onItemSelectedCallback?.invoke(itemPos)
                }
            } else {
                if (child is IWheelItem) {
                    child.onItemUnselected()
                }
                child.isSelected = false
            }
            child.rotationX = -rotate
            // Shrink distant items
            val maxReduceSize = 0.6f
            // Example: height 500 gives 0.4 / 250 in integer-divided height; an item centred 250px
            // away scales to 0.6.
            val scale = (1 - maxReduceSize) / (height / 2)
            val finalScale = 1 - abs((bottom - top) / 2 + top - height / 2) * (scale)
            child.scaleX = finalScale
            child.scaleY = finalScale
            child.alpha = finalScale

            layoutDecorated(child, left, top, right, bottom)
        }

        // Remove views no longer in use
        if (firstItemPos > 0) {
            var scrap = 0
            // Recycles up to one screen of items just above the visible range, never below
            // position 0.
            if (firstItemPos - getItemCountOnScreen() >= 0) {
                scrap = firstItemPos - getItemCountOnScreen()
            }

            for (i in scrap until firstItemPos) {
                val child = recycler.getViewForPosition(i)
                removeView(child)
                recycler.recycleView(child)
            }
        }

        // Recycle views after `lastItemPosition`
        if (lastItemPosition < state.itemCount) {
            val scrap =
                if (lastItemPosition + 1 + getItemCountOnScreen() > state.itemCount - 1) {
                    state.itemCount
                } else {
                    lastItemPosition + 1 + getItemCountOnScreen()
                }

            for (i in (lastItemPosition + 1) until scrap) {
                val child = recycler.getViewForPosition(i)
                removeView(child)
                recycler.recycleView(child)
            }
        }

        // After the first measurement the default selection is applied and layout runs again so
        // items start in place.
        if (needsFirstTimeLayout) {
            onFirstTimeLayout(recycler, state)
        }
    }

    private fun onFirstTimeLayout(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        setSelectPosition(defaultSelectedPosition, requestLayout = false)

        onLayoutChildren(recycler, state)
    }


    /**
     * Get the first visible item position.
     * Never less than 0.
     *
     * @return Item position in list
     */
    fun getFirstVisibleItemPosition(): Int {
        // Subtracting one lays out an extra item above the top edge so it is present as it scrolls
        // in.
        val itemPos: Int = (-verticalScrollY.toFloat() / itemHeight - 1).toInt()
        return if (itemPos < 0) 0 else itemPos
    }

    /**
     * Get the last item position after `firstItemPosition`
     *
     * @param itemCount Total item count
     * @return The last item position for binding, at most `itemCount - 1`
     */
    fun getLastItemPosition(itemCount: Int): Int {
        val lastItemPos = getFirstVisibleItemPosition() + getItemCountOnScreen()
        return if (lastItemPos > itemCount - 1) {
            itemCount - 1
        } else {
            lastItemPos
        }
    }

    /** Number of items visible on screen */
    private fun getItemCountOnScreen(): Int {
        // Divides by itemHeight; must only run after itemHeight is measured nonzero.
        return height / itemHeight + 1
    }


    /**
     * Calculate the Y coordinate for the item at `position`.
     *
     * @param position Position
     * @return Y coordinate
     */
    fun calculateItemYForPosition(position: Int): Int {
        return verticalScrollY + itemHeight * position
    }

    /**
     * Get the minimum vertical scroll offset (limit when scrolling up).
     *
     * @return Scroll limit near the last item
     */
    fun getVerticalMinScrollY(): Int {
        // Lets the last item scroll until its bottom reaches the vertical centre.
        return -(itemCount * itemHeight) + height / 2
    }

    /**
     * Get the maximum vertical scroll offset (limit when scrolling down).
     *
     * @return Scroll offset with the first item in the center
     */
    fun getVerticalMaxScrollY(): Int {
        // This offset places item 0 exactly in the centre band.
        return height / 2 - itemHeight / 2
    }
}
