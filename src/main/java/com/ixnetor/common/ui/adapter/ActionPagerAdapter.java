/*
 * Pages a list of prebuilt views in a ViewPager, one view per page. setGridViewList supplies the
 * list, and getCount reports zero until it does. Each page's key is the view itself, so
 * isViewFromObject compares by identity. instantiateItem and destroyItem add and remove the same
 * list entry for a position.
 */
package com.ixnetor.common.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ixtevo.utils.LogUtils;

import java.util.List;

/**
 * 动作表情选择viewpager的适配器
 */
public class ActionPagerAdapter extends PagerAdapter {

    private List<View> gridViewList;

    public ActionPagerAdapter() {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return gridViewList == null ? 0 : gridViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LogUtils.debug("instantiateItem..." + position);

        View view = gridViewList.get(position);
        // A view can have only one parent, so it is detached from any earlier container before
        // being added here.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));// 滑动change会调用。
        return gridViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LogUtils.debug("destroyItem..." + position);
        container.removeView(gridViewList.get(position));
    }

    public void setGridViewList(List<View> gridViewList) {
        this.gridViewList = gridViewList;
    }

}
