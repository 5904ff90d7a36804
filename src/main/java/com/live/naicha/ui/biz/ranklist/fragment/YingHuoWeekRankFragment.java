/*
 * Gift-received weekly ranking page built on WeekRankFragment. It sets the shared viewType to 4
 * and reports follow, user-homepage and load-more actions to TalkingData under week-specific event
 * names.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

/**
 * 礼物周榜
 */

public class YingHuoWeekRankFragment extends WeekRankFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> {

    @Override
    public void initDiff() {
        super.initDiff();
        // Assigned after super.initDiff() so this value overrides any set by the parent.
        viewType = 4;
    }

    @Override
    public void countCare() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_week_follow");
    }

    @Override
    public void countOPenZone() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_week_userhomepage");
    }


    @Override
    public void loadMore() {
        super.loadMore();
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_week_refresh");
    }
}
