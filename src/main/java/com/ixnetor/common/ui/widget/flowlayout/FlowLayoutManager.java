/*
 * Each layout pass measures every item once and records its frame, margins included, in content
 * coordinates that start at 0,0, stopping at the row limit. fill then attaches only the frames
 * that meet the visible window, placed from the padding and the current vertical offset, and
 * mirrored in RTL. Scrolling only moves verticalOffset within 0..maxOffset and calls fill again.
 * So itemFrames and totalHeight from the last onLayoutChildren must match the adapter.
 */
package com.ixnetor.common.ui.widget.flowlayout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out left to right (right to left in RTL), starting a new row when the width is
 * used up, like tags. With a row limit, items past the last row are not shown. Scrolls
 * vertically when the rows are taller than the view.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final int maxRow;
    /**
     * Frame of each shown item by adapter position, margins included, relative to the content's
     * top left; items cut by the row limit get no entry.
     */
    private final List<Rect> itemFrames = new ArrayList<>();
    private int totalHeight;
    /**
     * How far the content is scrolled up, in pixels; kept within 0..maxOffset.
     */
    private int verticalOffset;

    public FlowLayoutManager() {
        this(0);
    }

    /**
     * @param maxRow most rows shown; 0 or less for no limit
     */
    public FlowLayoutManager(int maxRow) {
        this.maxRow = maxRow;
        // Lets RecyclerView find a wrap-content size by running the layout, which is when fill
        // sees a height of 0.
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Height of all laid out rows, without padding.
     */
    public int getTotalHeight() {
        return totalHeight;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        itemFrames.clear();
        totalHeight = 0;
        // Pre-layout records no frames and returns the offset to the top.
        if (getItemCount() == 0 || state.isPreLayout()) {
            verticalOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int usable = right - left;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int row = 1;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child) + margins(child, true);
            int height = getDecoratedMeasuredHeight(child) + margins(child, false);
            // A row break needs x > 0, so an item wider than the row is still placed, alone on its
            // own row. Example: with 200 px usable and widths 120 then 90, the second would end at
            // 210 > 200, so it starts row 2 at y equal to the first row's height.
            if (x > 0 && x + width > usable) {
                // With maxRow 2, the first item that would open row 3 is recycled and the loop
                // ends, so it and every item after it get no frame.
                if (maxRow > 0 && row >= maxRow) {
                    removeAndRecycleView(child, recycler);
                    break;
                }
                row++;
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            itemFrames.add(new Rect(x, y, x + width, y + height));
            x += width;
            rowHeight = Math.max(rowHeight, height);
            // Views here serve only for measuring; fill re-attaches the visible ones from scrap.
            detachAndScrapView(child, recycler);
        }
        totalHeight = y + rowHeight;
        // Keeps the scroll position across relayouts but pulls it back into range when the content
        // has shrunk.
        verticalOffset = Math.max(0, Math.min(verticalOffset, maxOffset()));
        fill(recycler);
    }

    private int margins(View child, boolean horizontal) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return horizontal ? params.leftMargin + params.rightMargin : params.topMargin + params.bottomMargin;
    }

    private int maxOffset() {
        // Content taller than the inner height can scroll by the difference: 500 px of rows in a
        // 300 px view with no padding gives 200; shorter content gives 0.
        return Math.max(0, totalHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /**
     * Attaches the items whose rows are inside the visible area.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Every pass starts with nothing attached; views that stay off screen remain in scrap.
        detachAndScrapAttachedViews(recycler);
        int visibleTop = verticalOffset;
        int visibleBottom = verticalOffset + getHeight() - getPaddingTop() - getPaddingBottom();
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < itemFrames.size(); i++) {
            Rect frame = itemFrames.get(i);
            // While measuring with a wrap-content height the view has no height yet: show all.
            if (getHeight() > 0 && (frame.bottom <= visibleTop || frame.top >= visibleBottom)) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            // getViewForPosition may return a view not yet measured, so it is measured again
            // before layoutDecorated reads its size.
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Frames include the top margin, so it is added back to reach the view's own top.
            int top = getPaddingTop() + frame.top - verticalOffset + params.topMargin;
            // RTL mirrors the frame inside the padded width, so the frame's left edge lands at
            // width - paddingRight - frame.right, where the right margin sits. Example: 300 px
            // wide, no padding, frame 0..100, margins 10: start is 210, so an 80 px view spans
            // 210..290.
            int start = rtl ? getWidth() - getPaddingRight() - frame.right + params.rightMargin
                    : getPaddingLeft() + frame.left + params.leftMargin;
            layoutDecorated(child, start, top, start + getDecoratedMeasuredWidth(child), top + getDecoratedMeasuredHeight(child));
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: offset 150, dy 100, maxOffset 200 gives target 200 and 50 px consumed; the
        // other 50 are reported as not consumed.
        int target = Math.max(0, Math.min(verticalOffset + dy, maxOffset()));
        int consumed = target - verticalOffset;
        // At either end nothing moves, so no re-fill is done.
        if (consumed == 0) {
            return 0;
        }
        verticalOffset = target;
        fill(recycler);
        return consumed;
    }
}
