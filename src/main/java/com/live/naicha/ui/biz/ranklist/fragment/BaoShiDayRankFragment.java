/*
 * Day tab of the BaoShi rank group. It inherits the day request from DayRankFragment, sets
 * viewType to 5, and logs analytics events for follow, profile-open and load-more actions.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

public class BaoShiDayRankFragment extends DayRankFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> {
    @Override
    public void initDiff() {
        // DayRankFragment.initDiff is empty, so the viewType set on the next line is the value
        // that stays.
        super.initDiff();
        // Because 5 is not 4, DayRankFragment.requetData takes the rich-day branch and calls
        // getRichDayList(0, false).
        viewType = 5;
    }

    @Override
    public void countCare() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_today_follow");
    }

    @Override
    public void countOPenZone() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_today_userhomepage");
    }

    @Override
    public void loadMore() {
        // Paging runs first, and only then is the refresh event logged.
        super.loadMore();
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_today_refresh");
    }
}
