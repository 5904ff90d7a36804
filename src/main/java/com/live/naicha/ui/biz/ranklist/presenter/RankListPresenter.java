/*
 * Fetches the rich, charm, hour, family, video and PK rank boards through the model, each filtered
 * by the region from RankListRegionHelper, and routes responses into one of four callback classes
 * that fill the public lists the view renders. LoadMoreCallback appends month pages and advances
 * currentPage. DayWeekListCallBack and VideoCallBack replace the rows with each response, and
 * FamilyDayWeekListCallBack fills the family list. Each fetch sets isGettingData and each
 * callback's onComplete clears it. Calling refresh() before a fetch resets currentPage to 0, so
 * the next response first clears the old rows.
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
import com.live.naicha.ui.biz.ranklist.contract.RankListMainContract;

import java.util.ArrayList;
import java.util.List;

public class RankListPresenter extends RankListMainContract.Presenter {

    /**
     * Rows the view shows for every board except the family board; month responses append to it,
     * other responses replace it.
     */
    public List<RankListEntity> dataList = new ArrayList<>();
    /**
     * Replaced as a whole whenever a response carries rankOther; left untouched when rankOther is
     * null.
     */
    public List<RankOtherEntity> otherDataList = new ArrayList<>();
    /**
     * Filled only by FamilyDayWeekListCallBack, which replaces its contents on each non-empty
     * response.
     */
    public List<FamilyRankListBean.RanklistEntity> familyDataList = new ArrayList<>();
    /**
     * Sent as-is with both month requests; this class never assigns it.
     */
    public String datakey;
    public boolean visible;
    /**
     * Set to true by every fetch method and cleared by each callback's onComplete.
     */
    public boolean isGettingData;
    /**
     * Number of month pages loaded from the network; only LoadMoreCallback increments it, and
     * refresh() resets it to 0.
     */
    public int currentPage;
    /**
     * Read through getWeek when the family list succeeds; getFamilyWeekList does not change it,
     * because its parameter of the same name shadows it.
     */
    public boolean isThisWeek = true;// 0 本周，1 上周
    /**
     * Used as the size argument for the PK lists only.
     */
    public static final int PAGE_SIZE = 50;

    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        this.visible = isVisible;
    }

    @Override
    public void getRichMonthRankList(boolean isThisMonthList, boolean pageSize) {
        isGettingData = true;
        // Requests page currentPage + 1, so after refresh() the first request asks for page 1; the
        // region value becomes a string by concatenation with "".
        model.getRichMonthRankList(isThisMonthList, datakey, currentPage + 1, "" + RankListRegionHelper.getInstance().getLarea(), pageSize).subscribeUiHttpRequest(new LoadMoreCallback());
    }


    @Override
    public void getRichWeekList(boolean isFeedback, int type, int page) {
        isGettingData = true;
        // The page sent is currentPage + 1, but DayWeekListCallBack never increments currentPage,
        // so repeated calls fetch the same page until the page count changes elsewhere.
        model.getRichWeekList(isFeedback, type, currentPage + 1, "" + RankListRegionHelper.getInstance().getLarea()).subscribeUiHttpRequest(new DayWeekListCallBack());
    }

    @Override
    public void getRichDayList(int type, boolean isFeedback) {
        isGettingData = true;
        model.getRichDayList(type, isFeedback, "" + RankListRegionHelper.getInstance().getLarea()).subscribeUiHttpRequest(new DayWeekListCallBack());
    }

    @Override
    public void getCharmMonthRankList(boolean isThisMonthList, boolean pageSize) {
        isGettingData = true;
        model.getCharmMonthRankList(isThisMonthList, datakey, currentPage + 1, "" + RankListRegionHelper.getInstance().getLarea(), pageSize).subscribeUiHttpRequest(new LoadMoreCallback());
    }


    @Override
    public void getCharmWeekList(int type, int page, boolean isFeedback) {
        isGettingData = true;
        model.getCharmWeekList(type, currentPage + 1, isFeedback, "" + RankListRegionHelper.getInstance().getLarea()).subscribeUiHttpRequest(new DayWeekListCallBack());
    }

    @Override
    public void getCharmDayList(int type, boolean isThisWeek) {
        isGettingData = true;
        // The boolean named isThisWeek goes into the model's isFeedback slot.
        model.getCharmDayList(type, isThisWeek, "" + RankListRegionHelper.getInstance().getLarea()).subscribeUiHttpRequest(new DayWeekListCallBack());
    }

    @Override
    public void getYinghuoHourList(boolean isThisHour, int type) {
        isGettingData = true;
        model.getYinghuoHourList(isThisHour, type, "" + RankListRegionHelper.getInstance().getLarea()).subscribeUiHttpRequest(new DayWeekListCallBack());
    }

    @Override
    public void getBaoshiHourList(boolean isThisHour, int type) {
        isGettingData = true;
        model.getBaoshiHourList(isThisHour, type, "" + RankListRegionHelper.getInstance().getLarea()).subscribeUiHttpRequest(new DayWeekListCallBack());
    }

    @Override
    public void getFamilyWeekList(String fromType, boolean isThisWeek) {
        isGettingData = true;
        // Only this fetch uses FamilyDayWeekListCallBack, which fills familyDataList instead of
        // dataList.
        model.getFamilyWeekList(fromType, isThisWeek, "" + RankListRegionHelper.getInstance().getLarea()).subscribeUiHttpRequest(new FamilyDayWeekListCallBack());
    }

    @Override
    public void getVideoMonthList(boolean isFeedback, int page) {
        isGettingData = true;
        // Unlike the month and week boards, the video boards send the caller's page rather than
        // currentPage + 1.
        model.getVideoMonthList(isFeedback, page, "" + RankListRegionHelper.getInstance().getLarea()).subscribeUiHttpRequest(new VideoCallBack());
    }

    @Override
    public void getVideoWeekList(boolean isFeedback, int page) {
        isGettingData = true;
        model.getVideoWeekList(isFeedback, page, "" + RankListRegionHelper.getInstance().getLarea()).subscribeUiHttpRequest(new VideoCallBack());
    }

    @Override
    public void getPKWeekList(boolean isFeedback, int page) {
        isGettingData = true;
        // Sends PK_TYPE_WEEK (1) as the board type and PAGE_SIZE (50) as the size.
        model.getPKList(isFeedback, page, PAGE_SIZE, "" + RankListRegionHelper.getInstance().getLarea(), PK_TYPE_WEEK).subscribeUiHttpRequest(new DayWeekListCallBack());
    }

    /**
     * Board types for getPKList: 1 selects the week list, 0 the all-time list.
     */
    public static final int PK_TYPE_WEEK = 1;
    public static final int PK_TYPE_ALL = 0;

    @Override
    public void getPKAllList(boolean isFeedback, int page) {
        isGettingData = true;
        model.getPKList(isFeedback, page, PAGE_SIZE, "" + RankListRegionHelper.getInstance().getLarea(), PK_TYPE_ALL).subscribeUiHttpRequest(new DayWeekListCallBack());
    }


    protected class LoadMoreCallback extends RxNetCacheCallbackSubscriber<OnLineRankListBean> {
        @Override
        public void onRequestAndCache(boolean isFromCache, OnLineRankListBean response) {
            // Once a network page has loaded, a cached copy is ignored so it cannot be appended
            // again. At page 0, cache and network both pass: the cached rows are added, then the
            // network response clears them (currentPage is still 0), adds fresh rows and moves
            // currentPage to 1.
            if (isFromCache && currentPage > 0) {
                return;
            }
            if (response.httpRequestHasData()) {
                // Records the user's own rank id shared through RankListHelper before the rows are
                // handled.
                RankListHelper.getInstance().setMyRankId(response.getMyrank());
                if (currentPage == 0) {
                    dataList.clear();
                }
                if (CollectionsUtils.isEmpty(response.ranklist)) {
                    view.notifyDataSetChanged();
                    view.refreshNoData();
                } else {
                    view.loadMoreSuccess();
                    dataList.addAll(response.ranklist);
                    // Only network responses advance the page, so a cached first page does not
                    // make the next request skip page 1.
                    if (!isFromCache) {
                        currentPage++;
                    }
                    if (response.rankOther != null) {
                        otherDataList.clear();
                        otherDataList.addAll(response.rankOther);
                    }
                    // Runs after the increment. The first network page sets currentPage to 1 and
                    // always notifies; a later page of, say, 2 rows adds them without notifying,
                    // and 4 or more rows notify.
                    if (response.ranklist.size() >= 4 || currentPage <= 1) {
                        view.notifyDataSetChanged();
                    }
                }
            } else {
                // Rows from pages already loaded are kept; only a first-page miss empties the
                // list.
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
            // Unlike onException, a failure empties the list whatever page was being loaded.
            dataList.clear();
            view.notifyDataSetChanged();
            view.refreshNoData();
        }

        /**
         * An exception clears the rows only on the first page; rows from pages already loaded are kept.
         */
        @Override
        public void onException(Throwable throwable) {
            if (currentPage == 0) {
                dataList.clear();
                view.notifyDataSetChanged();
            }
            view.loadMoreFailed();
        }

        @Override
        public void onComplete() {
            // Clears the flag set by the fetch method so the view can tell a request has finished.
            isGettingData = false;
        }
    }

    // week 需要页面刷新
    private class DayWeekListCallBack extends RxNetCacheCallbackSubscriber<OnLineRankListBean> {
        /**
         * isFromCache is not checked, so a cached response and the network response each replace
         * the rows in turn.
         */
        @Override
        public void onRequestAndCache(boolean isFromCache, OnLineRankListBean response) {
            if (response.httpRequestHasData()) {
                RankListHelper.getInstance().setMyRankId(response.getMyrank());
                if (currentPage == 0) {
                    dataList.clear();
                }
                if (CollectionsUtils.isEmpty(response.ranklist)) {
                    view.notifyDataSetChanged();
                    view.refreshNoData();
                } else {
                    // The remaining time is shown only when the server sends a positive value,
                    // along with its lock flag.
                    if (response.rankTime > 0) {
                        view.showRestTime(response.rankTime, response.rankIsLock);
                    }
                    view.loadMoreSuccess();
                    // Cleared again whatever the page, so each response replaces the list instead
                    // of appending to it.
                    dataList.clear();
                    dataList.addAll(response.ranklist);
                    if (response.rankOther != null) {
                        otherDataList.clear();
                        otherDataList.addAll(response.rankOther);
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
            dataList.clear();
            view.notifyDataSetChanged();
            view.refreshNoData();
        }

        @Override
        public void onException(Throwable throwable) {
            // Unlike LoadMoreCallback, an exception empties the list on every page.
            dataList.clear();
            view.notifyDataSetChanged();
            view.loadMoreFailed();
        }

        @Override
        public void onComplete() {
            isGettingData = false;
        }
    }

    /**
     * week 需要页面刷新
     */
    private class FamilyDayWeekListCallBack extends RxNetCacheCallbackSubscriber<FamilyRankListBean> {
        @Override
        public void onRequestAndCache(boolean isFromCache, FamilyRankListBean response) {
            if (response.httpRequestHasData()) {
                // An empty family list is reported through view.cleanData rather than by clearing
                // familyDataList here.
                if (CollectionsUtils.isEmpty(response.ranklist)) {
                    view.cleanData();
                    view.refreshNoData();
                } else {
                    // Stores "0" or "1" from the isThisWeek field, which keeps its default of true
                    // unless it is set elsewhere.
                    RankListHelper.getInstance().setWeek(getWeek(isThisWeek));
                    view.loadMoreSuccess();
                    familyDataList.clear();
                    familyDataList.addAll(response.ranklist);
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
            // A failure only reports no data; familyDataList keeps its previous rows.
            view.refreshNoData();
        }

        @Override
        public void onException(Throwable throwable) {
            view.loadMoreFailed();
        }

        @Override
        public void onComplete() {
            isGettingData = false;
        }
    }

    private class VideoCallBack extends RxNetCacheCallbackSubscriber<OnLineRankListBean> {
        @Override
        public void onRequestAndCache(boolean isFromCache, OnLineRankListBean response) {
            // Like DayWeekListCallBack, every non-empty response replaces the rows, so video pages
            // are never accumulated.
            if (response.httpRequestHasData()) {
                RankListHelper.getInstance().setMyRankId(response.getMyrank());
                if (currentPage == 0) {
                    dataList.clear();
                }
                if (CollectionsUtils.isEmpty(response.ranklist)) {
                    view.notifyDataSetChanged();
                    view.refreshNoData();
                } else {
                    view.loadMoreSuccess();
                    dataList.clear();
                    dataList.addAll(response.ranklist);
                    if (response.rankOther != null) {
                        otherDataList.clear();
                        otherDataList.addAll(response.rankOther);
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
            // Unlike the other list callbacks, a failure here empties the rows only when no page
            // has been loaded yet.
            if (currentPage == 0) {
                dataList.clear();
                view.notifyDataSetChanged();
            }
            view.refreshNoData();
        }

        @Override
        public void onException(Throwable throwable) {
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

    @Override
    public void refresh() {
        // Only the page counter is reset; the lists keep their rows until the next first-page
        // response clears them.
        currentPage = 0;
    }

    /**
     * 本周上周
     */
    @Override
    public String getWeek(boolean isThisWeek) {
        // Maps true to "0" and false to "1", the values RankListHelper.setWeek receives.
        if (isThisWeek) {
            return "0";
        }
        return "1";
    }
}
