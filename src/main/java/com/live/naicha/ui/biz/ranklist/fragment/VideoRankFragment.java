/*
 * Weekly and monthly video ranking on RankIndicatorFragment, set up like the time ranking but with
 * page types 0 and 1 and the title bar left visible. Tab selection and time-range changes both
 * reload the page at selectedPosition through requetData.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.os.Bundle;

import com.common.event.bus.EventBus;
import com.gavin.com.smartpopupwindow.SmartPopupWindow;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentRankSecondIndidatorBinding;
import com.live.naicha.ui.widget.rank_list.RankListRegionView;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ResourceUtils;

public class VideoRankFragment extends RankIndicatorFragment<FragmentRankSecondIndidatorBinding, NullModel, NullPresenter> {
    @Override
    protected void initView(Bundle savedInstanceState) {
        // rankType is set and the bus registered before super.initView runs the base setup;
        // onDestroy releases the registration.
        rankType = 3;
        EventBus.get().register(this);
        super.initView(savedInstanceState);
    }
    @Override
    public void initTitle() {
        // The tab order, week then month, matches the page order in initFragment.
        TITLE = new String[]{
            ResourceUtils.getString(R.string.rank_week),
            ResourceUtils.getString(R.string.rank_month)
        };
        tabTitleDefaultPadding = 18;
    }

    @Override
    public void selectIndicator(int position) {
        requetData();
    }

    @Override
    public void getRankDataForSomeTime() {
        requetData();
    }


    private VideoRankItemFragment weekVideoRankFragment;
    private VideoRankItemFragment monthVIdeoRankFragment;
    private static final int WEEK_POSITION = 0;
    private static final int MONTH_POSITION = 1;

    @Override
    public void initFragment() {
        // Types 0 and 1 make VideoRankItemFragment load the weekly and monthly lists.
        weekVideoRankFragment = VideoRankItemFragment.newInstance(0);
        monthVIdeoRankFragment = VideoRankItemFragment.newInstance(1);

        // Cleared first so that calling this again still leaves exactly two pages.
        mFragmentList.clear();
        mFragmentList.add(weekVideoRankFragment);
        mFragmentList.add(monthVIdeoRankFragment);
    }

    private RankListRegionView rankListRegionView;
    private SmartPopupWindow smartPopupWindow;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.get().unregister(this);
    }

    @Override
    public int getRankType() {
        return 3;
    }

    @Override
    public void requetData() {
        // Pages that are not VideoRankListBaseFragment are skipped; a page whose videoType is 0
        // receives isLastMonth before its request.
        BaseFragment baseFragment = mFragmentList.get(selectedPosition);
        if (null != baseFragment && baseFragment instanceof VideoRankListBaseFragment) {
            VideoRankListBaseFragment videoRankListBaseFragment = (VideoRankListBaseFragment) baseFragment;
            if (videoRankListBaseFragment.videoType == 0) {
                videoRankListBaseFragment.isRequestLast(isLastMonth);
            }
            videoRankListBaseFragment.requetData();
        }

    }
}
