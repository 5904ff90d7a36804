/*
 * Turns RecyclerView scroll events into pager-style callbacks with the help of a SnapHelper.
 * Scroll and state events are forwarded to the listener as they arrive. When scrolling goes idle,
 * the snapped view's position is compared with the last one reported, so onPageSelected fires only
 * when the page actually changed.
 */
package com.ixtevo.zone.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener{
    private SnapHelper snapHelper;

    private OnPageChangeListener onPageChangeListener;

    /**
     * Last page reported. Because it starts at 0, settling on page 0 first fires nothing.
     */
    private int oldPosition = 0;

    /**
     * 构造函数，传入SnapHelper和PageChangeListener
     * @param snapHelper
     * @param onPageChangeListener
     */
    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if(onPageChangeListener != null) onPageChangeListener.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView  recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Stays 0 when no snap view is found, such as with an empty list.
        int position = 0;
        /**找出Snap的view和它的position*/
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = snapHelper.findSnapView(layoutManager);
        if(snapView != null) {
            position = layoutManager.getPosition(snapView);
        }
        if(onPageChangeListener != null){
            onPageChangeListener.onScrollStateChanged(recyclerView, newState);
            // Position is read on every state change but acted on only at SCROLL_STATE_IDLE:
            // settling from page 2 to page 3 reports 3 once, and settling back on 3 reports
            // nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && oldPosition != position) {
                oldPosition = position;
                onPageChangeListener.onPageSelected(oldPosition);
            }
        }
    }

    public interface OnPageChangeListener {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
        void onPageSelected(int position);
    }

}
