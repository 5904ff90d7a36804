/*
 * Week rank list fragment that chooses which presenter week query to run based on viewType.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

public abstract class WeekRankFragment<T extends FragmentRankListBaseBinding, M extends RankListModel,
        P extends RankListPresenter> extends RankListBaseFragment<T, M, P> {

    @Override
    public void initDiff() {

    }

    @Override
    public void requetData() {
        // isLast is sent as 1 or 0; viewType 4 requests the charm week list, 5 the rich week list,
        // and any other value the PK week list.
        int isLast = this.isLast ? 1 : 0;

        if (viewType == 4) {
            presenter.getCharmWeekList(isLast, 1, false);
        } else if (viewType == 5) {
            presenter.getRichWeekList(false, isLast, 1);
        } else {
            presenter.getPKWeekList(false, 1);
        }
    }
}
