/*
 * Hour tab of the BaoShi rank group. It sets viewType to 5, logs analytics for follow,
 * profile-open and load-more, and reloads its data when a RankHourEvent for viewType 5 arrives on
 * the RxBus.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.entity.eventbus.RankHourEvent;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

public class BaoShiHourRankFragment extends HourRankFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> {

    @Override
    public void initDiff() {
        super.initDiff();
        // This must match the value checked in onEvent, or bus events would no longer trigger a
        // reload.
        viewType = 5;
    }

    @Override
    public void countCare() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_hour_follow");
    }

    @Override
    public void countOPenZone() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_hour_userhomepage");
    }
    /**
     * Delivered by RxBus; events carrying any other viewType are ignored here.
     */
    @Subscribe
    public void onEvent(RankHourEvent rankHourEvent) {
        if (rankHourEvent.viewType ==5)
            requetData();
    }

    @Override
    public void loadMore() {
        // The super call pages the list first, then the hourly refresh event is logged.
        super.loadMore();
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_hour_refresh");
    }
}
