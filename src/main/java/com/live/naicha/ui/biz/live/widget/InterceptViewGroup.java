/*
 * While intercept is true, every gesture is taken at the interception step. Children then receive
 * none of it, and a gesture already under way is cancelled for them. While it is false, plain
 * FrameLayout behaviour is kept.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A container that can take every touch away from its children while intercept is on.
 */
public class InterceptViewGroup extends FrameLayout {
    private boolean intercept;

    public InterceptViewGroup(Context context) {
        super(context);
    }

    public InterceptViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return intercept || super.onInterceptTouchEvent(ev);
    }
}
