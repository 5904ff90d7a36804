/*
 * Shared paging logic for rank list presenters. page holds the next page to request, starting at
 * 1, and goes up by one each time a refresh or load-more returns a non-empty list. Null or empty
 * lists and failures go to the view's matching empty or error display and leave page as it was.
 */
package com.live.naicha.biz_rank_list.presenter;

import com.live.naicha.biz_rank_list.contract.RankListBaseContract;

import java.util.List;

public abstract class RankListBasePresenter<M extends RankListBaseContract.Model, V extends RankListBaseContract.View, B> extends RankListBaseContract.AbstractPresenter<M, V> {
    protected int page = 1;

    @Override
    public void reload() {
        // Subclasses call this before building their request, so a refresh always asks for page 1.
        page = 1;
    }

    protected void refreshSuccess(List<B> list) {
        if (list != null) {
            if (!list.isEmpty()) {
                page++;
                view.displayRefreshComplete();
                view.displayRefreshData(list);
            } else {
                refreshEmptyData();
            }
        } else {
            refreshEmptyData();
        }
    }

    protected void refreshEmptyData() {
        view.displayEmptyData();
    }

    protected void refreshFaile() {
        view.displayNetError();
    }

    @Override
    public void loadMore() {

    }

    protected void loadMoreSuccess(List<B> list) {
        if (list != null) {
            if (!list.isEmpty()) {
                page++;
                view.displayLoadMoreComlete();
                view.displayLoadMoreSuccess(list);
            } else {
                loadMoreEmptyData();
            }
        } else {
            loadMoreEmptyData();
        }
    }

    protected void loadMoreEmptyData() {
        view.displayLoadMoreEmptyData();
    }

    protected void loadMoreFaile() {
        view.displayLoadMoreFaile();
    }
}
