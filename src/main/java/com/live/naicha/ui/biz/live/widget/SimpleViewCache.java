/*
 * Pools views of one type for reuse. push appends to the tail, alloc removes and returns the
 * oldest view or null when empty, and clear drops all pooled views.
 */
package com.live.naicha.ui.biz.live.widget;

import android.view.View;

import java.util.LinkedList;
import java.util.List;

/**
 * 简单视图缓存
 */
public class SimpleViewCache<T extends View> {
    private List<T> pools = new LinkedList<T>();

    /**
     * 分配缓存区
     *
     * @return
     */
    public T alloc() {
        if (pools.isEmpty()) {
            // On null the caller has to build a new view itself.
            return null;
        }
        T ret = pools.get(0);
        pools.remove(0);
        return ret;
    }

    /**
     * 缓存控件
     *
     * @param view
     */
    public void push(T view) {
        pools.add(view);
    }

    public void clear() {
        pools.clear();
    }
}
