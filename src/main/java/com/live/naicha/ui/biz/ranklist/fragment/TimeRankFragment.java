/*
 * Weekly and monthly time ranking built on RankIndicatorFragment. initFragment fills the shared
 * mFragmentList with two VideoRankItemFragment pages of types 2 and 3. Tab selection and
 * time-range changes both go to requetData, which reloads the page at selectedPosition.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.os.Bundle;
import android.view.View;

import com.common.event.bus.EventBus;
import com.gavin.com.smartpopupwindow.SmartPopupWindow;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentRankSecondIndidatorBinding;
import com.live.naicha.ui.widget.rank_list.RankListRegionView;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ResourceUtils;

/** 时间排行榜 */
public class TimeRankFragment
    extends RankIndicatorFragment<FragmentRankSecondIndidatorBinding, NullModel, NullPresenter> {

  @Override
  protected void initView(Bundle savedInstanceState) {
    // rankType is set and the bus registered before super.initView runs the base setup; onDestroy
    // releases the registration.
    rankType = 3;
    EventBus.get().register(this);
    super.initView(savedInstanceState);
  }

  @Override
  public void initTitle() {
    // The title bar is hidden, and the two tabs, week then month, follow the same order as the
    // pages in initFragment.
    mYzTitleBar.setVisibility(View.GONE);
    TITLE = new String[] {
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
    // Types 2 and 3 make VideoRankItemFragment load the weekly and monthly lists.
    weekVideoRankFragment = VideoRankItemFragment.newInstance(2);
    monthVIdeoRankFragment = VideoRankItemFragment.newInstance(3);

    // Clearing first keeps the list at exactly two pages if this method is called again.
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
    // Only a VideoRankListBaseFragment page is reloaded; a page whose videoType is 2 receives
    // isLastMonth first.
    BaseFragment baseFragment = mFragmentList.get(selectedPosition);
    if (null != baseFragment && baseFragment instanceof VideoRankListBaseFragment) {
      VideoRankListBaseFragment videoRankListBaseFragment = (VideoRankListBaseFragment) baseFragment;
      if (videoRankListBaseFragment.videoType == 2) {
        videoRankListBaseFragment.isRequestLast(isLastMonth);
      }
      videoRankListBaseFragment.requetData();
    }
  }
}
