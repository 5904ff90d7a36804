/*
 * Base for monthly rank pages: requetData calls getCharmMonthRankList when viewType is 4,
 * otherwise getRichMonthRankList, passing the inherited cache and isLast values unchanged.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

public abstract class MonthRankFragment<T extends FragmentRankListBaseBinding, M extends RankListModel, P extends RankListPresenter> extends RankListBaseFragment<T, M, P> {


    @Override
    public void initDiff() {
    }

    @Override
    public void requetData() {
        if (viewType == 4) {
            presenter.getCharmMonthRankList(cache, isLast);
        } else {
            presenter.getRichMonthRankList(cache, isLast);
        }
    }


}
