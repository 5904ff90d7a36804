/*
 * Defines a friends list grouped into SetFriend entries. The presenter loads and refreshes the
 * groups, moves a friend to another set, changes a remark, deletes a friend and opens a single
 * chat from a ChatInfo. Model calls return ObservableWrapper results, except loadAllSetFriends,
 * which returns a plain RxJava Observable. The view gets a success flag for loading, set changes
 * and remark changes.
 */
package com.live.naicha.ui.biz.friend.contract;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.Friend;
import com.live.naicha.entity.biz.SetFriend;
import com.live.naicha.entity.net.RespChangeSet;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface ZhaiyouContract {
  abstract class Presenter extends BasePresenter<Model, View> {
    public abstract void goToSingleChat(ChatInfo chatInfo);

    public abstract void loadData();

    public abstract void refreshData();

    public abstract void changeFriendSet(Friend data, String newSetName);

    /**
     * Parameter order is remark first, then uid; the model's changeRemark takes friendUid first.
     */
    public abstract void changeRemark(String beiZhuName, String friendUid);

    public abstract void deleteFriend(String friendUid);
  }

  interface Model extends BaseModel {

    Observable<List<SetFriend>> loadAllSetFriends();

    /**
     * The second argument is named lastModifySetName here but newSetName in the presenter's
     * changeFriendSet.
     */
    ObservableWrapper<RespChangeSet> changeFriendSet(Friend friend, String lastModifySetName);

    ObservableWrapper<BaseBean> changeRemark(String friendUid, String beiZhuName);

    ObservableWrapper<BaseBean> deleteFriend(String friendUid);
  }

  interface View extends BaseView {

    void onLoadAllSetFriendsResult(boolean success, List<SetFriend> data);

    void onChangeFriendSetResult(boolean success);

    void onChangeRemarkResult(boolean success);
  }
}
