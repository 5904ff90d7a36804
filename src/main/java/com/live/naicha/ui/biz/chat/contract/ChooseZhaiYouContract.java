/*
 * Declares the contract for listing friends: Presenter exposes loadData, Model exposes
 * loadAllSetFriends, and View takes a success flag with the Friend list.
 */
package com.live.naicha.ui.biz.chat.contract;

import com.live.naicha.entity.biz.Friend;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseZhaiYouContract {
    interface Model extends BaseModel {

        /**
         * Returns a plain RxJava Observable, not the ObservableWrapper used by the other contracts
         * here.
         */
        Observable<List<Friend>> loadAllSetFriends();

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadData();
    }

    interface View extends BaseView {

        void onLoadAllSetFriendsResult(boolean b, List<Friend> friends);

    }

}
