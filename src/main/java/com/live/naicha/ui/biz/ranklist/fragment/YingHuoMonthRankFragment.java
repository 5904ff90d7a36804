/*
 * Gift-received monthly ranking page built on MonthRankFragment. It sets the shared viewType to 4
 * and reports follow, user-homepage and load-more actions to TalkingData under month-specific
 * event names.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

/**
 * 礼物月榜
 */

public class YingHuoMonthRankFragment extends MonthRankFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> {

    @Override
    public void initDiff() {
        super.initDiff();
        // Assigned after super.initDiff() so this value overrides any set by the parent.
        viewType = 4;
    }

    @Override
    public void countCare() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_month_follow");
    }

    @Override
    public void countOPenZone() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_month_userhomepage");
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Logged after the parent's load-more has been started.
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_month_refresh");
    }
}
