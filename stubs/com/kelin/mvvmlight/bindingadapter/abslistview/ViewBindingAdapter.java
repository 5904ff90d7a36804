// Stand-in for MVVMLight (kelin) bindingadapter.abslistview: the list/grid adapters the generated
// bindings call.
package com.kelin.mvvmlight.bindingadapter.abslistview;

import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setAdapter(AbsListView listView, ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public static void setOnItemClickListener(AbsListView listView, AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }
}
