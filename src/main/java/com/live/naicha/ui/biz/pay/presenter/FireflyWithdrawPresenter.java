/*
 * Requests firefly withdrawal data and passes it to the view, showing a toast on network failure.
 */
package com.live.naicha.ui.biz.pay.presenter;

import com.ixtevo.entity.withdraw.WithdrawFireflyEntity;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.live.naicha.ui.biz.pay.contract.FireflyWithdrawContract;
import com.live.naicha.util.YzToastUtils;

public class FireflyWithdrawPresenter extends FireflyWithdrawContract.Presenter {


    @Override
    public void getWithdraw() {
        manage.add(model.requestWithdraw().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<WithdrawFireflyEntity>(){
            @Override
            public void onSuccess(WithdrawFireflyEntity result) {
                // A response whose request did not succeed is dropped without informing the view.
                if(result.httpRequestSuccess()){
                    view.getWithdrawResult(result);
                }
            }

            @Override
            public void onFailed(Throwable error) {
                super.onFailed(error);
                YzToastUtils.showNetWorkError();
            }
        }));
    }
}
