/*
 * Narrows the base ranking contract to a model that fetches OnLineRankListBean pages by page
 * number and page size as an ObservableWrapper. Its presenter is fixed to that model and view.
 */
package com.live.naicha.biz_rank_list.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.biz_rank_list.entity.OnLineRankListBean;
import com.live.naicha.biz_rank_list.presenter.RankListBasePresenter;

public interface YingHuoHourRankContract {

    interface Model extends RankListBaseContract.Model {

        ObservableWrapper<OnLineRankListBean> getYinghuoHourList(int pageNum, int pageSize);
    }

    interface View<T> extends RankListBaseContract.View<T> {

    }

    abstract class Presenter<T> extends RankListBasePresenter <Model, View, T> {
    }
}
