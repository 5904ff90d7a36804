/*
 * Adapter for RankListEntity rows that installs a multi-type delegate when it is constructed, so
 * each row's type comes from the delegate rather than from a single layout id.
 */
package com.live.naicha.biz_rank_list.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.live.naicha.biz_rank_list.entity.RankListEntity;

import java.util.List;

public class YinHuoRankListAdapter extends RankListBaseAdapter<RankListEntity> {


    private static final int TOP_THREE = 1;

    public YinHuoRankListAdapter(@Nullable List<RankListEntity> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<RankListEntity>() {
            @Override
            protected int getItemType(RankListEntity rankListEntity) {
                // Every entity maps to type 0, so all rows share one item type.
                return 0;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListEntity rankListEntity) {

    }
}
