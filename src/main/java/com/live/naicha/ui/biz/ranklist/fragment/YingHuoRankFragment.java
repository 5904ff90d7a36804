/*
 * Hosts the four gift-received rankings (hour, day, week, month) under a tab indicator and keeps
 * the selected child in step with the chosen tab. Choosing a tab records a TalkingData event and
 * stores the tab index in mCurrentPage. Both tab changes and getRankDataForSomeTime end in
 * requetData. requetData passes the last-week or last-month flag to the week or month child, hands
 * it the page index and refreshes it.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentRankSecondIndidatorBinding;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ResourceUtils;

public class YingHuoRankFragment extends RankIndicatorFragment<FragmentRankSecondIndidatorBinding, NullModel, NullPresenter> {
    /**
     * Tab index handed to the selected child through setCurrentPage; values 0 to 3 follow the
     * order of TITLE and mFragmentList.
     */
    int mCurrentPage = 0;

    @Override
    public void initTitle() {
        // Title order must match the order in initFragment, because a tab position indexes
        // mFragmentList.
        TITLE = new String[]{ResourceUtils.getString(R.string.time_unit_hour), ResourceUtils.getString(R.string.rank_day), ResourceUtils.getString(R.string.rank_week), ResourceUtils.getString(R.string.rank_month)};
    }

    @Override
    public void selectIndicator(int position) {
        // Positions outside 0 to 3 keep the previous mCurrentPage and log nothing, but still
        // trigger a request.
        switch (position) {
            case 0:
                mCurrentPage = 0;
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_hour");
                break;
            case 1:
                mCurrentPage = 1;
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_today");
                break;
            case 2:
                mCurrentPage = 2;
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_week");
                break;
            case 3:
                mCurrentPage = 3;
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftgot_month");
                break;
        }
        requetData();
    }

    @Override
    public void getRankDataForSomeTime() {
        requetData();
    }

    @Override
    public void initFragment() {
        // Cleared first so calling this again does not add a second set of children.
        mFragmentList.clear();
        mFragmentList.add(new YingHuoHourRankFragment());
        mFragmentList.add(new YingHuoDayRankFragment());
        mFragmentList.add(new YingHuoWeekRankFragment());
        mFragmentList.add(new YingHuoMonthRankFragment());
    }

    @Override
    public void requetData() {
        super.requetData();
        // selectedPosition indexes the list built in initFragment, so titles and fragments must
        // stay in the same order.
        BaseFragment fragment = mFragmentList.get(selectedPosition);
        // Children that are not a RankListBaseFragment are skipped; of the rest, only the week and
        // month pages receive a previous-period flag before refreshing.
        if (fragment != null && fragment instanceof RankListBaseFragment) {
            if (fragment instanceof YingHuoMonthRankFragment) {
                ((RankListBaseFragment) fragment).isRequestLast(isLastMonth);
            } else if (fragment instanceof YingHuoWeekRankFragment) {
                ((RankListBaseFragment) fragment).isRequestLast(isLastWeek);
            }
            ((RankListBaseFragment) fragment).setCurrentPage(mCurrentPage);
            ((RankListBaseFragment) fragment).refresh();
        }
    }

    @Override
    public int getRankType() {
        return 1;
    }
}
