/*
 * Day rank list variant fixed to viewType 4 that also reports follow, profile-open and refresh
 * actions as TalkingData events.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

public class YingHuoDayRankFragment extends DayRankFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> {

    @Override
    public void initDiff() {
        super.initDiff();
        // Assigned after the superclass's initDiff, so this value replaces anything that method
        // sets.
        viewType = 4;
    }

    @Override
    public void countCare() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_today_follow");
    }

    @Override
    public void countOPenZone() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_today_userhomepage");
    }

    @Override
    public void loadMore(){
        super.loadMore();
        // The refresh event is sent after super.loadMore returns, once for each call.
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_today_refresh");
    }

}
