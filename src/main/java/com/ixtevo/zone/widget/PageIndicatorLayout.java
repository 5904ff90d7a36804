/*
 * Builds one dot ImageView per data item and hooks the row to a Banner's ViewPager so the dots
 * follow the selected page. setPageIndicator rebuilds the row on every call, and the first dot
 * starts with the selected drawable. A CBPageChangeListener built over the dot list and drawable
 * array is set on the pager.
 */
package com.ixtevo.zone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.listener.CBPageChangeListener;
import com.ixtevo.widget.Banner;
import com.ixtevo.zone.R;

import java.util.ArrayList;
import java.util.List;

public class PageIndicatorLayout extends LinearLayout {
    /**
     * Index 0 is the unselected dot and index 1 the selected one; the same array is handed to
     * CBPageChangeListener.
     */
    public static int[] resIndicator = new int[]{R.drawable.shape_circle_dot_white_unselected, R.drawable.shape_circle_dot_white_selected};
    private List<String> mDatas;
    private ArrayList<ImageView> mPointViews = new ArrayList<>();
    private CBPageChangeListener pageChangeListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;


    public PageIndicatorLayout(Context context) {
        super(context);
    }

    public PageIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置page indicator
     * (1).移除始终存在的ImageView
     * (2).根据datas的size设置inflate的ImageView个数，并对viewpager设置viewpager-page-scroll-listener
     */
    public void setPageIndicator(Banner banner, List<String> datas) {
        // Clearing both the children and mPointViews keeps the dot list and the layout in step
        // when the method is called again with new data; a null datas throws at the loop.
        this.removeAllViews();
        mPointViews.clear();
        this.mDatas = datas;
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView pointView = new ImageView(getContext());
            // Padding is 5 raw pixels on each side, not dp.
            pointView.setPadding(5, 0, 5, 0);
            // The list is empty only before the first dot is added, so only that dot gets
            // resIndicator[1].
            if (mPointViews.isEmpty()) {
                pointView.setImageResource(resIndicator[1]);
            } else {
                pointView.setImageResource(resIndicator[0]);
            }
            mPointViews.add(pointView);
            this.addView(pointView);
        }

        pageChangeListener = new CBPageChangeListener(mPointViews, resIndicator);
        // Replaces any page listener the ViewPager had. The current real item is then passed to
        // onPageSelected directly, because no page change event fires for the page already
        // showing.
        banner.getViewPager().setOnPageChangeListener(pageChangeListener);
        pageChangeListener.onPageSelected(banner.getViewPager().getRealItem());

        if (onPageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        }
    }
}
