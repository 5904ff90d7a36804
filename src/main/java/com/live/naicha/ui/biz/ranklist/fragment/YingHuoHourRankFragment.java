/*
 * Gift-received hourly ranking page built on HourRankFragment. It sets the shared viewType to 4.
 * It requests its data once the view is set up, and again whenever a RankHourEvent carrying
 * viewType 4 arrives. Follow, user-homepage and load-more actions are reported to TalkingData
 * under hour-specific event names.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.os.Bundle;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.entity.eventbus.RankHourEvent;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

/**
 * 礼物时榜
 */
public class YingHuoHourRankFragment extends HourRankFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> {

    @Override
    public void initDiff() {
        super.initDiff();
        // Assigned after super.initDiff() so it overrides whatever the parent sets; 4 is also the
        // value onEvent matches against.
        viewType = 4;
    }

    @Override
    public void countCare() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_hour_follow");
    }

    @Override
    public void countOPenZone() {
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_hour_userhomepage");
    }

    @Subscribe
    public void onEvent(RankHourEvent event) {
        // Events carrying any other viewType are ignored, so only posts marked 4 reload this page.
        if (event.viewType == 4) {
            requetData();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Runs after the parent's setup so the first load uses viewType 4 as set in initDiff.
        requetData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_hour_refresh");
    }
}
