/*
 * Parent tab host for the BaoShi boards, with four sub-tabs in order: hour, day, week and month.
 * Selecting a tab stores a page code and logs an event, then requetData pushes the right request
 * flags and page code into the selected child fragment and refreshes it.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentRankSecondIndidatorBinding;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ResourceUtils;

public class BaoShiRankFragment extends RankIndicatorFragment<FragmentRankSecondIndidatorBinding,NullModel,NullPresenter> {
  /**
   * Page code handed to children through setCurrentPage; it stays 0 until selectIndicator first
   * runs.
   */
  int mCurrentPage;
  @Override
  public void initTitle() {
    // Title order must match the fragment order in initFragment, since both are indexed by the
    // same tab position.
    TITLE =  new String[]{ResourceUtils.getString(R.string.time_unit_hour), ResourceUtils.getString(R.string.rank_day),
        ResourceUtils.getString(R.string.rank_week), ResourceUtils.getString(R.string.rank_month),};
  }

  @Override
  public void selectIndicator(int position) {
    // Maps tab position to page code, for example 2 gives week, so mCurrentPage becomes 6 and the
    // week event is logged; positions outside 0–3 keep the previous code.
    switch (position) {
      case 0:
        mCurrentPage = 4;
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_hour");
        break;
      case 1:
        mCurrentPage = 5;
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_today");
        break;
      case 2:
        mCurrentPage = 6;
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_week");
        break;
      case 3:
        mCurrentPage = 7;
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "rank_giftsent_month");
        break;
    }
    // Reloads the newly selected child right away, using the code just set.
    requetData();
  }

  @Override
  public void getRankDataForSomeTime() {
    requetData();
  }

  @Override
  public void initFragment() {
    // Clearing first stops repeated calls from stacking duplicate children.
    mFragmentList.clear();
    mFragmentList.add(new BaoShiHourRankFragment());
    mFragmentList.add(new BaoShiDayRankFragment());
    mFragmentList.add(new BaoShiWeekRankFragment());
    mFragmentList.add(new BaoShiMonthRankFragment());
  }


  @Override
  public int getRankType() {
    // Fixed rank type returned for this tab group.
    return 2;
  }

  @Override
  public void requetData() {
    super.requetData();
    // Uses the base class's selectedPosition to pick which child to refresh.
    BaseFragment fragment= mFragmentList.get(selectedPosition);
    if (fragment !=null&& fragment instanceof RankListBaseFragment) {
      // Month children receive isLastMonth and week children receive isLastWeek before the page is
      // set; hour and day children get only the page code, then each is refreshed.
      if (fragment instanceof BaoShiMonthRankFragment) {
        ((RankListBaseFragment)fragment).isRequestLast(isLastMonth);
        ((RankListBaseFragment)fragment).setCurrentPage(mCurrentPage);
        ((RankListBaseFragment)fragment).refresh();
      }else if (fragment instanceof BaoShiWeekRankFragment){
        ((RankListBaseFragment)fragment).isRequestLast(isLastWeek);
        ((RankListBaseFragment)fragment).setCurrentPage(mCurrentPage);
        ((RankListBaseFragment)fragment).refresh();
      }else{
        ((RankListBaseFragment)fragment).setCurrentPage(mCurrentPage);
        ((RankListBaseFragment)fragment).refresh();
      }
    }


  }

}
