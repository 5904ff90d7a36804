/*
 * Draws one dot per data item under a Banner and keeps the dots in step with its pages.
 * setPageIndicator rebuilds the row, then hands the dot list and the two drawables to a
 * CBPageChangeListener installed on the banner's ViewPager, which swaps dot images as pages
 * change.
 */
package com.live.naicha.ui.widget.pageIndicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.listener.CBPageChangeListener;
import com.ixtevo.widget.Banner;
import com.live.naicha.R;

import java.util.ArrayList;
import java.util.List;

public class PageIndicatorLayout extends LinearLayout {

    private ArrayList<ImageView> mPointViews = new ArrayList<ImageView>();
    private CBPageChangeListener pageChangeListener;
    //指示点资源
    public static int[] resIndicator = {R.drawable.shape_circle_dot_white_unselected, R.drawable.shape_circle_dot_white_selected};

    private ViewPager.OnPageChangeListener onPageChangeListener;
    private List<String> mDatas;

    public PageIndicatorLayout(Context context) {
        super(context);
    }

    public PageIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Old dots are removed first, so repeated calls don't stack. datas must not be null; an empty
     * list leaves no dots. With three items the first dot starts as the selected image and the
     * other two as unselected.
     */
    public void setPageIndicator(Banner banner, List<String> datas) {
        removeAllViews();
        mPointViews.clear();
        mDatas = datas;
        for (int count = 0; count < mDatas.size(); count++) {
            // 翻页指示的点
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(5,0,5,0);
            if (mPointViews.isEmpty()) {
                pointView.setImageResource(resIndicator[1]);
            } else {
                pointView.setImageResource(resIndicator[0]);
            }
            mPointViews.add(pointView);
            addView(pointView);
        }
        //初始化翻页监听器
        pageChangeListener = new CBPageChangeListener(mPointViews, resIndicator);
        // setOnPageChangeListener replaces the pager's single listener. The following
        // onPageSelected call with the real item index marks the dot of the page already shown,
        // instead of assuming page 0.
        banner.getViewPager().setOnPageChangeListener(pageChangeListener);
        pageChangeListener.onPageSelected(banner.getViewPager().getRealItem());
        //设置监听器
        if (onPageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        }
    }
}
