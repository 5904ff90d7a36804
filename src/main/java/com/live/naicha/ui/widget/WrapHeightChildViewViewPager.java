/*
 * Measures each child with unbounded height, then fixes its own height to the tallest child. It
 * also reports finger down, and finger up or cancel, to an optional listener before normal touch
 * dispatch.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that takes the height of its tallest page (a plain ViewPager cannot wrap its
 * content), and tells a listener when a finger goes down and comes up.
 */
public class WrapHeightChildViewViewPager extends ViewPager {

    private MotionEventListener motionEventListener;

    public WrapHeightChildViewViewPager(Context context) {
        super(context);
    }

    public WrapHeightChildViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMotionEventListener(MotionEventListener motionEventListener) {
        this.motionEventListener = motionEventListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each page report its natural height. All attached children count,
            // including offscreen pages the pager keeps, so the height follows the tallest kept
            // page, not only the visible one.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no children, or only zero-height children, the original height spec is kept.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (motionEventListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    motionEventListener.antionDown();
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel is treated as up, so the listener gets an end after every down, for
                // example when a parent takes over the gesture.
                case MotionEvent.ACTION_CANCEL:
                    motionEventListener.actionUp();
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface MotionEventListener {
        void actionUp();

        void antionDown();
    }
}
