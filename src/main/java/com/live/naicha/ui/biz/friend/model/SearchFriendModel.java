/*
 * Model for the friend search screen. Each method only forwards to a matching HttpUtils request
 * and returns its ObservableWrapper unsubscribed, so no network call happens until the presenter
 * subscribes. There is no caching or shared state: each subscription issues its own request.
 */
package com.live.naicha.ui.biz.friend.model;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.search.SearchFriendListBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.HotSearchListBean;
import com.live.naicha.entity.biz.WatchRecordBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.friend.contract.SearchFriendContract;

public class SearchFriendModel implements SearchFriendContract.Model {
    @Override
    public ObservableWrapper<SearchFriendListBean> getWebSearchAddFriendList(String keyword, int cityCode, int currentPage) {
        // The page number is passed through as given, so the presenter that owns currentPage
        // decides which page is fetched next.
        return HttpUtils.requestHomeSearchAddFriend(keyword, cityCode, currentPage);
    }

    @Override
    public ObservableWrapper<SearchFriendListBean> getWebSearchIntimacyFriendList(String searchCondition) {
        // This search takes only the search text, with no paging or city, unlike the add-friend
        // search above.
        return HttpUtils.requestHomeSearchIntimacyFriend(searchCondition);
    }

    @Override
    public ObservableWrapper<HotSearchListBean> getHotSearchList() {
        return HttpUtils.requestHotSearchList();
    }

    @Override
    public ObservableWrapper<WatchRecordBean> getWatchHistory() {
        return HttpUtils.requestWatchRecord();
    }

    @Override
    public ObservableWrapper<BaseBean> clearRecord() {
        // The returned BaseBean only reports success or failure; there is no record payload.
        return HttpUtils.clearWatchRecord();
    }

    public void testModel() {
    }
}
