/*
 * Declares the model, view and presenter roles for a paged ranking list screen. The view exposes
 * one callback per state of refresh and load-more, and the presenter adds reload and loadMore on
 * top of BasePresenter.
 */
package com.live.naicha.biz_rank_list.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

/**
 * 排行榜列表基础界面
 */
public interface RankListBaseContract {

    interface Model extends BaseModel {

    }

    interface View<T> extends BaseView {

        void displayNetError();

        void displayEmptyData();

        void displayRefreshing();

        void displayRefreshData(List<T> list);

        void displayRefreshComplete();

        void displayLoadmoring();

        void displayLoadMoreComlete();

        void displayLoadMoreEmptyData();

        void displayLoadMoreSuccess(List<T> list);

        void displayLoadMoreFaile();
    }

    /**
     * V is bounded by the raw View type, so the item type T is not fixed here.
     */
    abstract class AbstractPresenter <M extends Model, V extends View>extends BasePresenter <M, V> {
        public abstract void reload();

        public abstract void loadMore();
    }
}
