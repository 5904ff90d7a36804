/*
 * Wraps ViewPager so both touch interception and touch handling depend on one flag. While
 * setScanScroll(false) is in effect, swipes are neither intercepted nor consumed.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off.
 */
public class ControlSlideViewPager extends ViewPager {
    private boolean isCanScroll = true;

    public ControlSlideViewPager(Context context) {
        super(context);
    }

    public ControlSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so when the flag is false the pager never sees the gesture and
        // its drag state is not updated.
        return isCanScroll && super.onInterceptTouchEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isCanScroll && super.onTouchEvent(event);
    }
}
