/*
 * Adds no behavior over ViewPager: the constructors only pass through. The nested
 * OnPageChangeListener is an empty subtype of ViewPager's, so any implementation of it can be
 * registered as a normal page listener.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager for the room activity banners. It keeps ViewPager's paging; the smallest offscreen limit
 * ViewPager allows (one page each side) is what it keeps alive.
 */
public class NoPreloadViewPager extends ViewPager {

    public NoPreloadViewPager(Context context) {
        super(context);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
