/*
 * Declares the zone watch-rank contract, where a Model pages through a zone's list by page number.
 * A Presenter typed over that Model and a View passes the results to a View that shows pages,
 * refresh state and an empty state.
 */
package com.live.naicha.ui.biz.ranklist.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.biz_rank_list.entity.OnLineRankListBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface ZoneRankListContract {

  interface Model extends BaseModel {
    ObservableWrapper<OnLineRankListBean> getLiveWatchRankList(String condidateZoneId, int pageNum);

  }

  interface View extends BaseView {
    void cleanData();

    void getData();

    void notifyDataSetChanged();

    void loadMoreSuccess();

    void loadMoreNoData();

    void loadMoreFailed();

    void loadMore();

    /**
     * The flag tells whether any data exists, so the View can choose between the list and its
     * empty state.
     */
    void showEmpty(boolean hasData);
  }

  abstract class Presenter extends BasePresenter<Model, View> {
    /**
     * Forwards the zone id and page number; the Model signature takes the same pair in the same
     * order.
     */
    public abstract void getLiveWatchRankList( final String condidateZoneId, final int pageNum);
  }
}
