// Stand-in for ConvenientBanner (bigkoo): shows the selected page's dot (ids[1]) and the others'
// (ids[0]), and passes the pager's events on.
package com.bigkoo.convenientbanner.listener;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class CBPageChangeListener implements ViewPager.OnPageChangeListener {
    private final ArrayList<ImageView> mPointViews;
    private final int[] mPageIndicatorId;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    public CBPageChangeListener(ArrayList<ImageView> pointViews, int[] pageIndicatorId) {
        mPointViews = pointViews;
        mPageIndicatorId = pageIndicatorId;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int size = mPointViews.size();
        for (int i = 0; i < size; i++) {
            mPointViews.get(i).setImageResource(mPageIndicatorId[i == position % size ? 1 : 0]);
        }
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
