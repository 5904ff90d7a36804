/*
 * Loads a user's medal list through the model and passes the response to the view's
 * upDateMedalList, keeping the subscription in manage.
 */
package com.ixtevo.medal.ui.presenter;

import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.medal.ui.contract.MedalWallContract;
import com.ixnetor.common.entity.medal.entity.RespMedalListBean;

public class MedalWallPresenter extends MedalWallContract.Presenter {
    @Override
    public void getMedalList(String uid) {
        manage.add(model.getMedalList(uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespMedalListBean>() {
            @Override
            public void onSuccess(RespMedalListBean medalList) {
                view.upDateMedalList(medalList);
            }

            // Failures go only to the base subscriber's handling; the view is not told.
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        }));
    }

}
