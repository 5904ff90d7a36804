/*
 * Blocks swiping between live rooms while setAnchor(true) is in effect by refusing to intercept
 * touches, and logs each layout pass.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.ixtevo.utils.LogUtils;

/**
 * Description : 如果是主播的状态,是不需要滑动切换直播的
 */
public class LiveViewPager extends ViewPager {
    private boolean isAnchor;

    public LiveViewPager(Context context) {
        super(context);
    }

    public LiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves every touch to the child views, so the pager never starts a drag
        // of its own while isAnchor is true.
        if (isAnchor) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        LogUtils.i("onLayout----->" + this.getClass().getSimpleName());
    }

    /**
     * May be toggled at any time; the change applies from the next touch the pager sees.
     */
    public void setAnchor(boolean anchor) {
        isAnchor = anchor;
    }


}
