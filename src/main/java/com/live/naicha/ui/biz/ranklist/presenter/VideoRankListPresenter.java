/*
 * Loads month or week video rank lists for the region read from RankListRegionHelper and keeps the
 * rows in dataList and otherDataList for the view to render. Each request sets isGettingData and
 * hands the response to VideoCallBack. The callback stores the user's own rank id in
 * RankListHelper, replaces the list contents and tells the view whether to show rows, an empty
 * state or a load failure. onComplete clears the flag again. currentPage is public and decides
 * whether empty or failed responses first wipe the shown rows.
 */
package com.live.naicha.ui.biz.ranklist.presenter;

import com.ixtevo.http.connection.RxNetCacheCallbackSubscriber;
import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.biz_rank_list.entity.FamilyRankListBean;
import com.live.naicha.biz_rank_list.entity.OnLineRankListBean;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.biz_rank_list.entity.RankOtherEntity;
import com.live.naicha.biz_rank_list.utils.RankListRegionHelper;
import com.live.naicha.helper.RankListHelper;
import com.live.naicha.ui.biz.ranklist.contract.VideoRankListMainContract;

import java.util.ArrayList;
import java.util.List;

public class VideoRankListPresenter extends VideoRankListMainContract.Presenter {
    /**
     * The callback reads this value; 0 means a first-page load, so empty, failed or thrown
     * responses clear dataList before the view is notified.
     */
    public int currentPage;
    public String datakey;
    /**
     * Stays true from the start of a request until VideoCallBack.onComplete runs.
     */
    public boolean isGettingData;

    public List<RankListEntity> dataList = new ArrayList<>();
    public List<RankOtherEntity> otherDataList = new ArrayList<>();
    public List<FamilyRankListBean.RanklistEntity> familyDataList = new ArrayList<>();

    /**
     * Holds the last visibility passed to onVisibleChanged.
     */
    public boolean visible;

    public boolean isThisWeek = true;//默认是 本周榜单

    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        visible = isVisible;
    }

    @Override
    public void getVideoMonthList(boolean isMale, int page) {
        isGettingData = true;
        // Concatenating with "" turns the getLarea() result into the String region argument,
        // whatever its type.
        model.getVideoMonthList(isMale, page, "" + RankListRegionHelper.getInstance().getLarea()).subscribeUiHttpRequest(new VideoCallBack());
    }

    @Override
    public void getVideoWeekList(boolean isMale, int page, boolean isthisWeek) {
        isGettingData = true;
        model.getVideoWeekList(isMale, page, "" + RankListRegionHelper.getInstance().getLarea(), isthisWeek).subscribeUiHttpRequest(new VideoCallBack());
    }

    @Override
    public String getWeek(boolean isThisWeek) {
        // true gives "0" and false gives "1".
        return isThisWeek ? "0" : "1";
    }

    /**
     * isFromCache is not read, so cached and network deliveries are handled the same way, and each
     * one replaces the list.
     */
    private class VideoCallBack extends RxNetCacheCallbackSubscriber<OnLineRankListBean> {

        @Override
        public void onRequestAndCache(boolean isFromCache, OnLineRankListBean data) {
            if (data.httpRequestHasData()) {
                // The rank id is stored before the list is checked, so it updates even when
                // ranklist is empty.
                RankListHelper.getInstance().setMyRankId(data.getMyrank());
                if (currentPage == 0) dataList.clear();
                // With an empty ranklist on a page other than 0, the earlier rows stay and only
                // the no-data state is shown.
                if (CollectionsUtils.isEmpty(data.ranklist)) {
                    view.notifyDataSetChanged();
                    view.refreshNoData();
                } else {
                    view.loadMoreSuccess();
                    // Clearing again also covers pages other than 0, so a non-empty result always
                    // replaces the rows rather than appending.
                    dataList.clear();
                    dataList.addAll(data.ranklist);
                    // A null rankOther leaves the earlier otherDataList rows in place.
                    if (data.rankOther != null) {
                        otherDataList.clear();
                        otherDataList.addAll(data.rankOther);
                    }
                    view.notifyDataSetChanged();
                }
            } else {
                if (currentPage == 0) {
                    dataList.clear();
                    view.notifyDataSetChanged();
                }
                view.refreshNoData();
            }
        }

        @Override
        public void onFailed(int code, String msg) {
            super.onFailed(code, msg);
            if (currentPage == 0) {
                dataList.clear();
                view.notifyDataSetChanged();
            }
            view.refreshNoData();
        }

        @Override
        public void onException(Throwable throwable) {
            // Thrown errors end in loadMoreFailed, while server-reported failures in onFailed end
            // in refreshNoData.
            if (currentPage == 0) {
                dataList.clear();
                view.notifyDataSetChanged();
            }
            view.loadMoreFailed();
        }

        @Override
        public void onComplete() {
            isGettingData = false;
        }
    }
}
