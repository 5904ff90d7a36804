/*
 * Wraps both touch entry points of ViewPager in a catch for IllegalArgumentException and reports
 * that event as unhandled instead. All other behavior stays ViewPager's.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable photos: a pinch that ends on one finger can hand the pager a pointer
 * index that no longer exists; that event is dropped instead of crashing.
 */
public class ViewPagerFixedView extends ViewPager {

    public ViewPagerFixedView(Context context) {
        super(context);
    }

    public ViewPagerFixedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Returning false drops only this event; the next event goes through the normal path
            // again.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }
}
