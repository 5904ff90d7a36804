/*
 * Feeds ranking rows to a data-binding adapter, taking both the count and the items from the
 * presenter's public dataList and binding each row together with the presenter. Positions 0 to 2
 * use the top-three layout, and later positions use the rank-four-onward layout. setPresenter must
 * be called before rows are bound; until then the count is 0.
 */
package com.live.naicha.ui.biz.ranklist.adapter;

import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.ranklist.presenter.ZoneRankListPresenter;
import com.ixnetor.common.base.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding adapter that fills and counts rows from the presenter's list.
 */
public class ZoneRankListAdapter2<T> extends BaseBindingAdapter {

    private List<T> dataList = new ArrayList<>();

    private static final int RANK_ONE_TO_THREE_VIEW_TYPE = 0;
    private static final int RANK_FOUR_AFTER_VIEW_TYPE = 1;

    private ZoneRankListPresenter presenter;

    public void setPresenter(ZoneRankListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // The count comes from presenter.dataList, the same list the rows are bound from.
        return presenter != null && presenter.dataList != null ? presenter.dataList.size() : 0;
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        // binding variable ids: item entity and presenter
        binding.setVariable(64, presenter.dataList.get(position));
        binding.setVariable(85, presenter);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Maps each type returned by getItemViewType to its layout resource.
        switch (viewType) {
            case RANK_ONE_TO_THREE_VIEW_TYPE:
                return R.layout.view_rank_top_3;

            case RANK_FOUR_AFTER_VIEW_TYPE:
                return R.layout.view_rank_4_after;

            default:
                return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Positions 0, 1 and 2 get the top-three layout; position 3 and beyond get the
        // rank-four-onward one.
        if (position >= 0 && position <= 2) {
            return RANK_ONE_TO_THREE_VIEW_TYPE;
        } else {
            return RANK_FOUR_AFTER_VIEW_TYPE;
        }
    }
}
