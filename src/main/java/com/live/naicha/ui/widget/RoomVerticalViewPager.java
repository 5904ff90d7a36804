/*
 * Gates all swipe handling on one flag. When scrollable is false the pager neither intercepts
 * touches from its children nor consumes its own, so gestures reach the pages. When true it
 * behaves as the library pager.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

/**
 * The live room pager: swiping up or down moves to the next or previous room. Swiping can be
 * switched off (a single room, or while a panel needs the gestures).
 */
public class RoomVerticalViewPager extends VerticalViewPager {

    private boolean scrollable = true;

    public RoomVerticalViewPager(Context context) {
        super(context);
    }

    public RoomVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with scrolling off the super method is never called and the
        // pager's drag tracking never starts.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
