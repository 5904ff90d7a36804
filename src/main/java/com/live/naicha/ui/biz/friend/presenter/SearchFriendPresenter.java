/*
 * Presenter for the friend search screen. goSearchFriend checks the text and picks a request: the
 * paged add-friend search for type 4096, or the intimate-friend search for any other type.
 * WebSearchAddFriendListCallBack then merges each page into friendList and advances currentPage.
 * friendList is public and changed in place, and every change is followed by
 * view.notifyDataSetChanged, so the adapter stays in step with it. The getData flag is reset on
 * each call, on success with data and on completion. The hot-search and watch-record callbacks
 * only pass results or errors on to the view.
 */
package com.live.naicha.ui.biz.friend.presenter;

import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.main.search.SearchFriendListBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.HotSearchListBean;
import com.live.naicha.entity.biz.WatchRecordBean;
import com.live.naicha.ui.biz.friend.contract.SearchFriendContract;
import com.live.naicha.util.YzToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SearchFriendPresenter extends SearchFriendContract.Presenter {


    public static final int PAGE_COUNT = 20;

    public List<SearchFriendListBean.DataBean> friendList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It goes up by one only after a page that returns items,
     * and page 1 is the one that clears friendList.
     */
    public int currentPage = 1;
    public int position = 0;
    private boolean getData;

    @Override
    public void goSearchFriend(String searchCondition, int searchType) {
        // A lone "%" clears the list and shows the no-data hint; since "%" is not empty, the code
        // below still sends a request for it.
        if ("%".equals(searchCondition)) {
            friendList.clear();
            view.notifyDataSetChanged();
            view.noDataHint();
        }
        getData = false;
        if (StringUtils.isEmpty(searchCondition) || getData) {
            if (!friendList.isEmpty()) {
                friendList.clear();
            }
            view.notifyDataSetChanged();
            view.showTips();
        } else {
            getData = true;
            view.setGettingDataText(getContext().getString(R.string.be_being_search) + " \"" + searchCondition + "\"");


            // 4096: search for friends to add; otherwise search among intimate friends
            if (searchType == 4096) {

                // The add-friend search is paged with currentPage and scoped to the account's
                // current city code.
                model.getWebSearchAddFriendList(searchCondition, AccountInfoUtils.getCurrentCityCode(), currentPage).
                        subscribeUiHttpRequest(new WebSearchAddFriendListCallBack(searchCondition));
            } else {

                model.getWebSearchIntimacyFriendList(searchCondition)
                        .subscribeUiHttpRequest(new WebSearchAddFriendListCallBack(searchCondition));
            }

        }
    }


    @Override
    public void setRequestData(SearchFriendListBean data) {
        // Appends the new page, then rebuilds friendList through a LinkedHashSet to drop
        // duplicates but keep first-seen order. Example: friendList [A,B] plus page [B,C] gives
        // [A,B,B,C], then [A,B,C]. What counts as a duplicate depends on DataBean's equals and
        // hashCode.
        Set<SearchFriendListBean.DataBean> list = new LinkedHashSet<>();
        friendList.addAll(data.getData());
        list.addAll(friendList);
        friendList.clear();
        friendList.addAll(list);
        view.notifyDataSetChanged();
    }

    @Override
    public void clearRecord() {
        model.clearRecord().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean value) {
                // The record is cleared in the view, and a toast shown, only when the server
                // reports success; otherwise nothing happens.
                if (value.httpRequestSuccess()) {
                    view.clearWatchRecord();
                    YzToastUtils.show(R.string.clear_watch_history_success);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
            }
        });
    }

    @Override
    public void getRecordHistory() {
        model.getWatchHistory().subscribeUiHttpRequest(new WatchRecordCallBack());
    }

    @Override
    public void getHotSearchList() {
        model.getHotSearchList().subscribeUiHttpRequest(new HotSearchListCallBack());
    }

    private class WebSearchAddFriendListCallBack extends HttpRxCallbackSubscriber<SearchFriendListBean> {

        /**
         * The search text of the request that made this callback; onSuccess stores it in
         * SearchFriendListBean through a static setter.
         */
        private String keyword;

        public WebSearchAddFriendListCallBack(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void onSuccess(SearchFriendListBean result) {
            SearchFriendListBean.setKeyword(keyword);
            view.goneFooterView();
            if (result.httpRequestHasData()) {
                getData = false;

                // Page 1 starts a fresh result set, so earlier results are dropped before this
                // page is merged or judged empty.
                if (currentPage == 1) {
                    friendList.clear();
                }
                // An empty page means the end of the list when paging (currentPage > 1) and no
                // match at all when it is the first page; there the edit text also gets focus
                // again.
                if (result.getData() == null || result.getData().isEmpty()) {
                    if (currentPage != 1) {
                        view.showNoMore();
                    }
                    if (currentPage == 1) {
                        view.noDataHint();
                        view.editTextGotFocus();
                    }
                    view.notifyDataSetChanged();
                } else {
                    setRequestData(result);
                    // Advanced only after a page with items, so an empty or failed page is asked
                    // for again on the next search.
                    currentPage++;
                }
            } else {
                // A response without data shows the server's detail message, and the list is left
                // unchanged.
                result.toastDetail(getContext());
            }
        }


        @Override
        public void onComplete() {
            // Reset here too, so the flag is cleared whatever the response held.
            getData = false;
        }

        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            YzToastUtils.showNetWorkError();
            view.showGetDataFail();
        }
    }

    private class HotSearchListCallBack extends HttpRxCallbackSubscriber<HotSearchListBean> {
        @Override
        public void onSuccess(HotSearchListBean value) {
            // A reply with data but an empty or null list hides the hot-search area instead of
            // showing an empty one.
            if (value.httpRequestHasData()) {
                if (value.getHotSearchList() != null && !value.getHotSearchList().isEmpty()) {
                    view.showHotSearchList(value.getHotSearchList());
                } else {
                    view.hideHotSearch();
                }
            } else {
                value.toastDetail(getContext());
            }
        }

        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            YzToastUtils.showNetWorkError();
            view.hideHotSearch();
        }
    }

    private class WatchRecordCallBack extends HttpRxCallbackSubscriber<WatchRecordBean> {

        @Override
        public void onSuccess(WatchRecordBean value) {
            if (value.httpRequestHasData()) {

                // Only a non-empty record list updates the view; an empty one leaves the current
                // display as it is.
                if (value.getResult() != null && !value.getResult().isEmpty()) {
                    view.showWatchRecordList(value.getResult());
                }
            } else {
                value.toastDetail(getContext());
            }
        }

        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            YzToastUtils.showNetWorkError();
        }

    }
}
