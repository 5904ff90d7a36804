/*
 * Holds the page set last through setCurrentScrollableContainer and answers the outer layout's
 * questions about that page's scrolling view. With no page set, isTop is true, the height is 0 and
 * a fling does nothing. smoothScrollBy picks the scroll call by the view's type: RecyclerView,
 * ScrollView and WebView take a velocity, while AbsListView takes a distance and a duration.
 */
package com.ixnetor.common.ui.widget.scrollablelayout;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tracks the inner scrollable view of the current page so the outer layout knows whether that
 * view is at its top and can hand a fling on to it.
 */
public class ScrollableHelper {

    /**
     * Replaced on each page change; null until the first call.
     */
    private ScrollableContainer mCurrentScrollableContainer;

    /**
     * A page whose scrolling view sits inside a ScrollableLayoutView.
     */
    public interface ScrollableContainer {
        View getScrollableView();

        /**
         * Height of the page's content, or 0 when unknown.
         */
        int getScrollHeight();
    }

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.mCurrentScrollableContainer = scrollableContainer;
    }

    private View getScrollableView() {
        if (mCurrentScrollableContainer == null) {
            return null;
        }
        return mCurrentScrollableContainer.getScrollableView();
    }

    public int getSubScrollHeight() {
        if (mCurrentScrollableContainer == null) {
            return 0;
        }
        return mCurrentScrollableContainer.getScrollHeight();
    }

    /**
     * True when the inner view cannot scroll further up (or there is none).
     */
    public boolean isTop() {
        View scrollableView = getScrollableView();
        // -1 asks about scrolling up; a view that can't scroll up is at its top.
        return scrollableView == null || !scrollableView.canScrollVertically(-1);
    }

    /**
     * Continues a fling of the outer layout in the inner view.
     */
    public void smoothScrollBy(int velocityY, int distance, int duration) {
        View scrollableView = getScrollableView();
        // A view of any other type leaves the fling unused.
        if (scrollableView instanceof RecyclerView) {
            ((RecyclerView) scrollableView).fling(0, velocityY);
        } else if (scrollableView instanceof AbsListView) {
            ((AbsListView) scrollableView).smoothScrollBy(distance, duration);
        } else if (scrollableView instanceof ScrollView) {
            ((ScrollView) scrollableView).fling(velocityY);
        } else if (scrollableView instanceof WebView) {
            ((WebView) scrollableView).flingScroll(0, velocityY);
        }
    }
}
