/*
 * Pairs a friend-search presenter with a model whose calls all return ObservableWrapper streams:
 * hot searches, watch history, paged and unpaged friend search, and clearing the record. The view
 * only receives display commands. The footer, no-more and no-data hooks cover the paging states of
 * the result list, and showWatchRecordList and clearWatchRecord drive the history area.
 */
package com.live.naicha.ui.biz.friend.contract;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.search.SearchFriendListBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.HotSearchListBean;
import com.live.naicha.entity.biz.WatchRecordBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface SearchFriendContract {
  abstract class Presenter extends BasePresenter<Model, View> {
    public abstract void getHotSearchList();

    public abstract void getRecordHistory();

    public abstract void goSearchFriend(String name, int pageCount);

    public abstract void setRequestData(SearchFriendListBean data);

    public abstract void clearRecord();
  }

  interface Model extends BaseModel {
    ObservableWrapper<HotSearchListBean> getHotSearchList();

    ObservableWrapper<WatchRecordBean> getWatchHistory();

    ObservableWrapper<SearchFriendListBean> getWebSearchAddFriendList(final String name,
        final int page, final int pageCount);

    /**
     * Unlike getWebSearchAddFriendList, this takes only a name and no page or pageCount.
     */
    ObservableWrapper<SearchFriendListBean> getWebSearchIntimacyFriendList(String name);

    ObservableWrapper<BaseBean> clearRecord();
  }

  interface View extends BaseView {
    void noDataHint();

    void editTextGotFocus();

    void setGettingDataText(String content);

    void showTips();

    void showHotSearchList(List<HotSearchListBean.HotSearch> data);

    void showWatchRecordList(List<WatchRecordBean.ResultBean> data);

    void hideHotSearch();

    void notifyDataSetChanged();

    void visibleFooterView();

    void goneFooterView();

    void showNoMore();

    void hideSoftKeyboard();

    void clearWatchRecord();

    void showGetDataFail();
  }
}
