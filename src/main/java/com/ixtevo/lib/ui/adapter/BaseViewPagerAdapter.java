/*
 * Serves a list of ready-made views as ViewPager pages. Each view is added to the container when
 * its page is instantiated and removed when it is destroyed, and the view itself is the page key,
 * matched by identity.
 */
package com.ixtevo.lib.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * change the pages.
     */
    public BaseViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    public BaseViewPagerAdapter() {
        views = new ArrayList<>();
    }

    /**
     * Appends to the current views instead of replacing them.
     */
    public void setViews(View... views) {
        Collections.addAll(this.views, views);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
