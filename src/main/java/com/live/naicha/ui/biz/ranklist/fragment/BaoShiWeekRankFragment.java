/*
 * Week tab of the BaoShi rank group. It inherits the week request, sets viewType to 5, and logs
 * analytics for follow, profile-open and load-more actions.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

public class BaoShiWeekRankFragment extends WeekRankFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> {
    @Override
    public void initDiff() {
        super.initDiff();
        // Set after super.initDiff so this value overrides anything the parent sets.
        viewType = 5;
    }

    @Override
    public void countCare() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_week_follow");
    }

    @Override
    public void countOPenZone() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_week_userhomepage");
    }
    @Override
    public void loadMore() {
        // Paging happens in the parent before the week refresh event is recorded.
        super.loadMore();
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_week_refresh");

    }
}
