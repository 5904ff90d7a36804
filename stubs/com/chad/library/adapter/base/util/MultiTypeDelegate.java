// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (CymChad): picks each item's view type, and
// the layout registered for that type.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray mLayouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public final int getDefItemViewType(T t) {
        return getItemType(t);
    }

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
        return this;
    }

    /** The layout registered for {@code viewType}, or {@code defaultLayout} when none is. */
    public final int getLayoutId(int viewType, int defaultLayout) {
        return mLayouts.get(viewType, defaultLayout);
    }
}
