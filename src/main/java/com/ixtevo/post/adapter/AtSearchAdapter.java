/*
 * Backs an Android list of @-mention search results. It keeps the caller's list by reference,
 * reports its size as the row count and fills one AtSearchItemView per row from the matching
 * element.
 */
package com.ixtevo.post.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixnetor.common.base.BaseView;

import java.util.List;

public class AtSearchAdapter<T> extends BaseAdapter {
    private BaseView baseView;
    private List<T> friendList;
    private Context mContext;


    public AtSearchAdapter(BaseView baseView, List<T> friendList) {
        mContext = baseView.getContext();
        this.baseView = baseView;
        this.friendList = friendList;
    }

    @Override
    public int getCount() {
        // If a null list was passed to the constructor, this throws NullPointerException.
        return friendList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are cast straight to AtSearchItemView, so the parent must only hand back
        // views built here. setData runs on both paths, so a reused row shows the item at the new
        // position.
        AtSearchItemView atSearchItemView;
        if (convertView == null) {
            atSearchItemView = new AtSearchItemView(baseView);
            convertView = atSearchItemView;
        } else {
            atSearchItemView = (AtSearchItemView) convertView;
        }
        atSearchItemView.setData(friendList.get(position));
        return convertView;
    }
}
