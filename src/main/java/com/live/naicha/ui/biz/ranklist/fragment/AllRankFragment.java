/*
 * Base for rank-list fragments whose request is the full PK board; subclasses only supply the
 * binding, model and presenter types.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;

public abstract class AllRankFragment<T extends FragmentRankListBaseBinding, M extends RankListModel, P extends
        RankListPresenter>
        extends RankListBaseFragment<T, M, P> {


  @Override
  public void initDiff() {
    // Sets the viewType of this variant to 7.
    viewType = 7;
  }


  /**
   * Always asks for the full PK list with the family flag false and 1 as the day-sum-ranking
   * argument.
   */
  @Override
  public void requetData() {
    ((RankListPresenter)presenter).getPKAllList(false, 1);
  }

}
