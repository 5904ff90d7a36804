/*
 * Sets the same half-space offset on all four sides of every item, whatever its position.
 */
package com.ixnetor.common.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts half the space on every side of each item, so neighbouring items are the whole space apart.
 */
public class SampleItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SampleItemSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halving drops odd pixels: a space of 5 gives 2 per side and gaps of 4.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
