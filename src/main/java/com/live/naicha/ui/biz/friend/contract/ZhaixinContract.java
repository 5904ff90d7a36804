/*
 * Describes a recent-chat list. The presenter loads data under a refresh flag and deletes a
 * RecentChat, and the model supplies the list as an ObservableWrapper keyed by the same flag. The
 * view receives full loads plus single-item add, update and delete callbacks.
 */
package com.live.naicha.ui.biz.friend.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.RecentChat;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface ZhaixinContract {

  abstract class Presenter extends BasePresenter<Model, View> {

    public abstract void loadData(boolean refresh);

    public abstract void deleteRecent(RecentChat data);

  }

  interface Model extends BaseModel {

    ObservableWrapper<List<RecentChat>> getRecentChats(boolean refresh);
  }

  interface View extends BaseView {

    void onLoadDataResult(boolean refresh, List<RecentChat> data);

    void setCustomerHeadViewData(boolean recentChat, RecentChat data);

    void onUpdateRecent(RecentChat mRecentChat);

    void onDeleteRecent(RecentChat mRecentChat);

    void onAddRecentChat(RecentChat mRecentChat);

    /**
     * The only View method here that returns a value: a query on the view's state rather than a
     * display command.
     */
    boolean isOnLiveRoom();
  }
}
