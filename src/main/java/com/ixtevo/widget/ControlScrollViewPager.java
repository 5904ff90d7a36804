/*
 * A ViewPager whose touch handling returns false while canScroll is false, so the user cannot
 * swipe between pages but setCurrentItem still changes them.
 */
package com.ixtevo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; setCurrentItem still changes the page.
 */
public class ControlScrollViewPager extends ViewPager {
    /**
     * Starts true, so the pager swipes like a plain ViewPager until setCanScroll(false).
     */
    private boolean canScroll = true;

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        // Takes effect on the next touch event, without resetting a drag already in progress.
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When canScroll is false, the && short-circuits and super is never called, so the pager
        // never starts intercepting and touches reach the children.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false without calling super means the pager neither consumes the touch nor
        // starts a drag.
        return canScroll && super.onTouchEvent(ev);
    }
}
