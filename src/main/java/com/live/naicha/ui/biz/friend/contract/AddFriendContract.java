/*
 * Declares the presenter, model and view roles for an add-friend screen. The presenter's actions
 * are preparing share items, searching by text and sharing to a platform type. The view receives
 * those share items, a search result together with its page, or a failure notice. The model
 * exposes the nickname search as a paged ObservableWrapper.
 */
package com.live.naicha.ui.biz.friend.contract;

import com.ixtevo.entity.main.search.SearchFriendListBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.ShareItem;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface AddFriendContract {
  abstract class Presenter extends BasePresenter<Model, View> {
    public abstract void initShare();

    public abstract void doSearch(String content);

    public abstract void share(int platformType);
  }

  interface Model extends BaseModel {

    /**
     * Paged request: page selects the slice and pageCount its size, both passed through unchanged
     * from the caller.
     */
    ObservableWrapper<SearchFriendListBean> requestHomeSearchAddFriend(final String nick,
        final int page, final int pageCount);
  }

  interface View extends BaseView {

    void onInitShareResult(List<ShareItem> data);

    void onDoSearchResult(SearchFriendListBean searchResult, int curPage, boolean hasSearchedBefor);

    void showGetDataFail();
  }
}
