/*
 * Pages through the live watch rank list for a type string. onCreate asks the view to fetch data,
 * and getLiveWatchRankList sends the request with isGettingData set. LoadMoreCallback appends each
 * non-empty page to dataList and advances currentPage.
 */
package com.live.naicha.ui.biz.ranklist.presenter;

import android.os.Bundle;

import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.biz_rank_list.entity.OnLineRankListBean;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.ui.biz.ranklist.contract.ZoneRankListContract;
import com.live.naicha.util.YzToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ZoneRankListPresenter extends ZoneRankListContract.Presenter {

    public int currentPage;
    public String datakey;
    public int myRankId;
    public boolean isGettingData;

    public List<RankListEntity> dataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle arguments) {
        view.getData();
    }

    @Override
    public void getLiveWatchRankList(String type, int page) {
        isGettingData = true;
        model.getLiveWatchRankList(type, page).subscribeUiHttpRequest(new LoadMoreCallback());
    }

    /*-- 加载更多 --*/
    protected class LoadMoreCallback extends HttpRxCallbackSubscriber<OnLineRankListBean> {
        @Override
        public void onSuccess(OnLineRankListBean data) {
            if (data.httpRequestHasData()) {
                // An empty page leaves currentPage unchanged, so the next request asks for the
                // same page.
                if (CollectionsUtils.isEmpty(data.ranklist)) {
                    view.loadMoreNoData();
                } else {
                    view.loadMoreSuccess();
                    // Rows are only appended; this class never clears dataList or resets
                    // currentPage.
                    dataList.addAll(data.ranklist);
                    // After page 0 loads, currentPage becomes 1.
                    currentPage++;
                    view.notifyDataSetChanged();
                }
            } else {
                // When the server reports no data, the bean shows its own error toast.
                data.toastDetail(getContext());
            }
        }

        @Override
        public void onFailed(Throwable t) {
            super.onFailed(t);
            YzToastUtils.showNetWorkError();
        }

        @Override
        public void onComplete() {
            // Runs after success or failure, freeing the flag for the next request.
            isGettingData = false;
        }
    }
}
