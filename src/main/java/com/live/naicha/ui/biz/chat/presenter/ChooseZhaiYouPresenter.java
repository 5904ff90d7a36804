/*
 * Loads every friend in the set from the model when the presenter is created and passes each
 * emitted list to the view as a success. The subscriber is given manage, and its completion and
 * error handlers are empty.
 */
package com.live.naicha.ui.biz.chat.presenter;

import android.os.Bundle;

import com.ixtevo.rx.RxSubscriber;
import com.live.naicha.entity.biz.Friend;
import com.live.naicha.ui.biz.chat.contract.ChooseZhaiYouContract;

import java.util.List;

public class ChooseZhaiYouPresenter extends ChooseZhaiYouContract.Presenter{

    @Override
    public void onCreate(Bundle extras, Bundle savedInstanceState) {
        super.onCreate(extras, savedInstanceState);
        loadData();
    }

    @Override
    public void loadData() {
        model.loadAllSetFriends().subscribe(new RxSubscriber<List<Friend>>(manage) {
            @Override
            public void onComplete() {

            }
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onNext(List<Friend> friends) {
                // Called once for each emitted list, so every emission updates the view again; a
                // failure gives the view no callback.
                view.onLoadAllSetFriendsResult(true,friends);
            }
        });
    }
}
