/*
 * Sets the item gaps of a RecyclerView and, when built with a color, paints them. getItemOffsets
 * reserves the space per item and onDraw fills it. Both use isVertical to decide which axis gets
 * the gap, so the orientation is read again on every layout and draw.
 */
package com.live.naicha.lib_item_decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the items of a linear list, in pixels: leftRight on each side and topBottom
 * between two items (the other way round for a horizontal list). With a color the gaps between
 * items are painted in it.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftRight;
    private final int topBottom;
    private Paint paint;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    public SpacesItemDecoration(int leftRight, int topBottom, int color) {
        this(leftRight, topBottom);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
    }

    private static boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any layout manager that is not a LinearLayoutManager is treated as vertical.
        return !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last adapter item gets no trailing gap. Example, vertical with leftRight 10 and
        // topBottom 8: a middle item gets (10, 0, 10, 8) and the last gets (10, 0, 10, 0).
        boolean last = position == state.getItemCount() - 1;
        if (isVertical(parent)) {
            outRect.set(leftRight, 0, leftRight, last ? 0 : topBottom);
        } else {
            outRect.set(0, leftRight, last ? 0 : topBottom, leftRight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        boolean vertical = isVertical(parent);
        // Stops one short of the last attached child, so no gap is painted after it. Each
        // rectangle spans only the child's own width or height, not the leftRight margins.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (vertical) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + topBottom, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + topBottom, child.getBottom(), paint);
            }
        }
    }
}
