/*
 * Fixes BaseQuickAdapter's holder to BaseViewHolder so subclasses supply only the item type,
 * layout and data.
 */
package com.ixnetor.common.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseRecycleQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRecycleQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

}
