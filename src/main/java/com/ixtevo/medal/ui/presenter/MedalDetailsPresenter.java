/*
 * Requests medal detail through the model and forwards a successful response to the view's
 * updateMedalDetail; the subscription is registered with manage, and a failure gets only the base
 * subscriber's handling.
 */
package com.ixtevo.medal.ui.presenter;

import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.medal.ui.contract.MedalDetailsContract;
import com.ixnetor.common.entity.medal.entity.RespMedalDetailBean;

public class MedalDetailsPresenter extends MedalDetailsContract.Presenter{
    @Override
    public void getMedalDetail(String medalId, String uid) {
        manage.add(model.getMedalDetail(medalId,uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespMedalDetailBean>() {
            @Override
            public void onSuccess(RespMedalDetailBean medalDetail) {
                view.updateMedalDetail(medalDetail);
            }

            // No view call here, so a failed request leaves the view unchanged.
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        }));
    }
}
