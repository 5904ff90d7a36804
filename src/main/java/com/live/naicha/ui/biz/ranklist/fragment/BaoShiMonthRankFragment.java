/*
 * Month tab of the BaoShi rank group. It inherits the month request, sets viewType to 5, and logs
 * analytics for follow, profile-open and load-more actions.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

public class BaoShiMonthRankFragment extends MonthRankFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> {
    @Override
    public void initDiff() {
        super.initDiff();
        // Set after super.initDiff so this value overrides anything the parent sets.
        viewType =5;
    }
    @Override
    public void countCare() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_month_follow");
    }

    @Override
    public void countOPenZone() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_month_userhomepage");
    }

    @Override
    public void loadMore() {
        // The parent handles paging before the month refresh event is logged.
        super.loadMore();
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_month_refresh");

    }
}
