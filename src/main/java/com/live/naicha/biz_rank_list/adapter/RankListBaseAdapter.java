/*
 * Generic base adapter for ranking list rows, built on BaseQuickAdapter with a plain
 * BaseViewHolder. Its three constructors pass the layout id and data straight to the parent and
 * leave convert to subclasses.
 */
package com.live.naicha.biz_rank_list.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class RankListBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public RankListBaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public RankListBaseAdapter(@Nullable List<T> data) {
        super(data);
    }

    public RankListBaseAdapter(int layoutResId) {
        super(layoutResId);
    }
}
