/*
 * Base for day-board fragments that picks the charm or the rich daily request from viewType.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

public abstract class DayRankFragment<T extends FragmentRankListBaseBinding, M extends RankListModel, P extends
        RankListPresenter>
        extends RankListBaseFragment<T, M, P> {
  @Override
  public void requetData() {
    // A viewType of 4 requests the charm day list; any other value falls through to the rich day
    // list, both with 0 and family false.
    if (viewType == 4){
      ((RankListPresenter)presenter).getCharmDayList( 0, false);
      return;
    }
    ((RankListPresenter)presenter).getRichDayList( 0, false);
  }

  /**
   * Left empty so subclasses set viewType themselves.
   */
  @Override
  public void initDiff() {

  }


}
