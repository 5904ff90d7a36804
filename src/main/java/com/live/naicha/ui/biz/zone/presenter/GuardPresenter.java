/*
 * Loads guard list pages with a zero-based counter. getRefreshData resets the counter to 0 and
 * fetches page 0; after any response it is set to 1, so the next getData fetches page 1. getData
 * sends the current counter and advances it only when that page is below the server's total,
 * otherwise reporting no more data. The view gets separate callbacks for empty data, failures and
 * network exceptions in each flow.
 */
package com.live.naicha.ui.biz.zone.presenter;

import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.live.naicha.entity.net.GuardDataListEntity;
import com.live.naicha.ui.biz.zone.contract.GuardContract;
import com.live.naicha.util.YzToastUtils;

public class GuardPresenter extends GuardContract.GuardPresenter {

    /**
     * Zero-based index of the next page to request, which also equals the number of pages already
     * shown by getData.
     */
    private int mCurrentPage = 0;
    /**
     * Total page count from the latest successful response; it starts at 0 until one arrives.
     */
    private int mTotalPage = 0;

    @Override
    public void getData(String userId) {
        model.getGuardDataList(mCurrentPage, userId).subscribeUiHttpRequest(new RxCallbackSubscriber<GuardDataListEntity>() {
            @Override
            public void onSuccess(GuardDataListEntity entity) {
                if (entity.httpRequestSuccess()) {
                    mTotalPage = entity.getTotalpage();
                    // E.g. with totalpage 3, pages 0, 1 and 2 are shown; a call with the counter
                    // at 3 still sends a request but ends in noMoreData.
                    if (mCurrentPage < mTotalPage) {
                        view.getDataSuc(entity);
                        // Page 0 is a first load, so only later pages trigger the load-more
                        // callback.
                        if (mCurrentPage != 0) {
                            view.loadMoreSuc();
                        }
                        mCurrentPage++;
                    } else {
                        view.noMoreData();
                    }
                } else if (-7001 == entity.code) {
                    view.dataEmpty();
                } else {
                    YzToastUtils.show(entity.getMsg());
                }
            }

            @Override
            public void onException(Throwable t) {
                super.onException(t);
                view.loadMorehNoNetWork();
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                getDataFail(msg);
            }
        });
    }

    @Override
    public void getRefreshData(String UserId) {
        mCurrentPage = 0;
        model.getRefreshDataList(mCurrentPage, UserId).subscribeUiHttpRequest
                (new RxCallbackSubscriber<GuardDataListEntity>() {
            @Override
            public void onSuccess(GuardDataListEntity guardDataListEntity) {
                // Set before the result check, so even a failed or empty refresh leaves the next
                // getData asking for page 1.
                mCurrentPage = 1;
                if (guardDataListEntity.httpRequestSuccess()) {
                    mTotalPage = guardDataListEntity.getTotalpage();
                    // An empty data list is shown as no more data instead of a refresh success.
                    if (guardDataListEntity.getData().size() != 0) {
                        view.getRefreshSuc(guardDataListEntity);
                    } else {
                        view.refreshNOMoreData();
                    }
                } else {
                    view.refreshNOMoreData();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                view.refreshNOMoreData();
            }

            @Override
            public void onException(Throwable t) {
                super.onException(t);
                // Network exceptions during refresh get their own view callback, separate from
                // getData's loadMorehNoNetWork.
                view.reFreshNoNetWork();
            }
        });
    }

    /**
     * Passes the server failure message from getData to the view's getDataFail.
     */
    private void getDataFail(String err) {
        view.getDataFail(err);
    }
}
