/*
 * Generic ListView adapter base that keeps its items in the protected models list for subclasses
 * to read. The constructor replaces a null list with a new empty one, so models is non-null
 * afterwards. update replaces the contents and add appends to them, and each then calls
 * notifyDataSetChanged so attached views refresh.
 */
package com.live.naicha.entity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class YzBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> models;

    public YzBaseAdapter(Context context, List<T> list) {
        this.context = context;
        if (list == null) {
            models = new ArrayList<>();
        } else {
            // The caller's list is kept, not copied, so update and add also change the list the
            // caller passed in.
            models = list;
        }
    }

    @Override
    public int getCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    public void update(List<T> list) {
        if (list == null) return;
        // Copying first keeps update correct when the argument is models itself; otherwise clear
        // would empty the source before addAll reads it.
        List<T> copy = new ArrayList<>(list);
        models.clear();
        models.addAll(copy);
        notifyDataSetChanged();
    }

    public void add(List<T> list) {
        if (models == null) return;
        models.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return models;
    }

}
