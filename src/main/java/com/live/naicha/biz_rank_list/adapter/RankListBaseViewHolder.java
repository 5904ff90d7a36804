/*
 * View holder that adds nothing to BaseViewHolder; the constructor forwards the item view
 * unchanged.
 */
package com.live.naicha.biz_rank_list.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class RankListBaseViewHolder extends BaseViewHolder {
    public RankListBaseViewHolder(View view) {
        super(view);
    }
}
