/*
 * Drives the ranking screen. reload and loadMore each request the current page for the region held
 * by RankListRegionHelper, keep the subscription in manage, and pass the outcome to the paging
 * helpers of RankListBasePresenter. A response without data is treated like an empty page, and so
 * is a failure that carries an error code and message. A thrown failure shows the network error
 * for a refresh, or the load-more failure for a load-more.
 */
package com.live.naicha.biz_rank_list.presenter;

import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.live.naicha.biz_rank_list.contract.YingHuoHourRankContract;
import com.live.naicha.biz_rank_list.entity.OnLineRankListBean;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.biz_rank_list.utils.RankListRegionHelper;

public class YingHuoHourRankListPresenter extends YingHuoHourRankContract.Presenter<RankListEntity> {
    @Override
    public void reload() {
        // Resets page to 1 before it is read below; with the steps swapped, the request would ask
        // for whatever page paging had reached.
        super.reload();
        manage.add(model.getYinghuoHourList(page, RankListRegionHelper.getInstance().getRegion()).subscribeUiHttpRequest(new RxCallbackSubscriber<OnLineRankListBean>() {
            @Override
            public void onSuccess(OnLineRankListBean onLineRankListBean) {
                if (onLineRankListBean.httpRequestHasData()) {
                    refreshSuccess(onLineRankListBean.getRanklist());
                } else {
                    refreshEmptyData();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
                refreshEmptyData();
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                refreshFaile();
            }
        }));
    }

    @Override
    public void loadMore() {
        // The base loadMore does nothing, so page is still the value left by the last successful
        // load, for example 3 after two non-empty pages (reload asks for 1, then load-more asks
        // for 2).
        super.loadMore();
        manage.add(model.getYinghuoHourList(page, RankListRegionHelper.getInstance().getRegion()).subscribeUiHttpRequest(new RxCallbackSubscriber<OnLineRankListBean>() {
            @Override
            public void onSuccess(OnLineRankListBean onLineRankListBean) {
                if (onLineRankListBean.httpRequestHasData()) {
                    loadMoreSuccess(onLineRankListBean.getRanklist());
                } else {
                    loadMoreEmptyData();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
                loadMoreEmptyData();
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                loadMoreFaile();
            }
        }));
    }
}
