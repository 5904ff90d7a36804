// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (CymChad): picks each item's view type.
package com.chad.library.adapter.base.util;

public abstract class MultiTypeDelegate<T> {

    protected abstract int getItemType(T t);

    /**
     * No layout is kept per view type here, unlike the library's delegate, whose registerItemType
     * maps each type to a layout.
     */
    public final int getDefItemViewType(T t) {
        return getItemType(t);
    }
}
