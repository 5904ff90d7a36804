// Stand-in for ConvenientBanner (bigkoo): the banner's pager; when the banner loops its adapter
// repeats the pages, and getRealItem gives the index into the data.
package com.bigkoo.convenientbanner.view;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CBLoopViewPager extends ViewPager {
    private int mRealCount;
    private boolean mCanScroll = true;

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public int getRealItem() {
        return mRealCount > 0 ? getCurrentItem() % mRealCount : 0;
    }

    /** Set by the banner whenever it sets its pages. */
    public void setRealCount(int realCount) {
        mRealCount = realCount;
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onTouchEvent(ev);
    }
}
