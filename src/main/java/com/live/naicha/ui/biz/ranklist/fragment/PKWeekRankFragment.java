/*
 * Weekly PK rank page: after the parent's setup it sets viewType to 7, and it reports follow,
 * profile-open and load-more actions as TalkingData events.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

public class PKWeekRankFragment extends WeekRankFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> {

    public PKWeekRankFragment() {
    }

    @Override
    public void initDiff() {
        super.initDiff();
        // Assigned after super.initDiff, so 7 replaces any viewType the parent set.
        viewType = 7;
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
        // The load-more event is logged after the parent starts loading.
        super.loadMore();
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_week_refresh");
    }

}
