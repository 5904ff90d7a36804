/*
 * Shows a rank list in a three-column grid using YinHuoRankListAdapter over RankListEntity rows;
 * the first three positions each take a full row, and the rest sit three to a row.
 */
package com.live.naicha.biz_rank_list.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.biz_rank_list.adapter.RankListBaseAdapter;
import com.live.naicha.biz_rank_list.adapter.YinHuoRankListAdapter;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.biz_rank_list.model.YingHuoHourRankModel;
import com.live.naicha.biz_rank_list.presenter.YingHuoHourRankListPresenter;
import com.ixnetor.common.base.BaseView;

import java.util.ArrayList;

/**
 * Description: 映霍热度时榜
 */
public class YingHuoHourRankFragment extends RankListBaseFragment<RankListEntity, YingHuoHourRankModel, YingHuoHourRankListPresenter> {

    public static void launch(BaseView view) {
        view.startFragment(YingHuoHourRankFragment.class);
    }

    @Override
    public RankListBaseAdapter<RankListEntity> initAdapter() {
        // Starts empty; data arrives later through the base class callbacks.
        return new YinHuoRankListAdapter(new ArrayList<>());
    }

    @Override
    public RecyclerView.LayoutManager initLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0 to 2 span all 3 columns, and from 3 on each takes one column, so 8
                // items lay out as rows 0, 1 and 2, then 3-4-5, then 6-7.
                if (position < 3) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        return layoutManager;
    }
}
