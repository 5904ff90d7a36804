/*
 * Covers a paged list of friend applications. loadApplies and loadMore on the presenter sit over
 * the model's single getApplies(page) call. Results reach onRefresh or onLoadMoreResult along with
 * a success flag and a message.
 */
package com.live.naicha.ui.biz.friend.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RespFriendApplyList;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface ZhaiyouApplyContract {
  abstract class Presenter extends BasePresenter<Model, View> {
    public abstract void loadApplies();

    public abstract void loadMore();

    /**
     * Takes the list position alongside the applyId, matching the view's deleteItem(int position).
     */
    public abstract void deleteFriendApplyItem(String applyId, int position);
  }

  interface Model extends BaseModel {

    ObservableWrapper<RespFriendApplyList> getApplies(int page);
  }

  interface View extends BaseView {
    void onRefresh(boolean isSuccess, RespFriendApplyList data, String msg);

    void onLoadMoreResult(boolean isSuccess, RespFriendApplyList data, String msg);

    void deleteItem(int position);

    void noMoreData();

    void refreshException();
  }
}
