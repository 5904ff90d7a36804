/*
 * Drives the medal wearing screen: each of its four methods subscribes to the matching model
 * request with subscribeUiHttpRequest, adds the subscription to manage and, on success, hands the
 * response to one view update method. The calls are independent and nothing orders them, so
 * nothing here reloads either list after a wear or cancel. Failures reach only the base
 * subscriber's onFailed and never touch the view.
 */
package com.ixtevo.medal.ui.presenter;

import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.medal.ui.contract.MedalWearContract;
import com.ixnetor.common.entity.medal.entity.RespAlreadyHaveMedalBean;
import com.ixnetor.common.entity.medal.entity.RespCancelWealMedalBean;
import com.ixnetor.common.entity.medal.entity.RespWealMedalBean;

public class MedalWearPresenter extends MedalWearContract.Presenter {
    @Override
    public void getAlreadyWornList() {
        manage.add(model.getAlreadyWornList().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespAlreadyHaveMedalBean>() {
            @Override
            public void onSuccess(RespAlreadyHaveMedalBean alreadyWornMedal) {
                view.upDateAlreadyWornList(alreadyWornMedal);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        }));
    }

    /**
     * Same response type as the worn list, but delivered to upDateAlreadyHaveList, so the two
     * lists arrive through separate view methods.
     */
    @Override
    public void getAlreadyHaveList() {
        manage.add(model.getAlreadyHaveList().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespAlreadyHaveMedalBean>() {
            @Override
            public void onSuccess(RespAlreadyHaveMedalBean systeMmedal) {
                view.upDateAlreadyHaveList(systeMmedal);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        }));
    }

    @Override
    public void wearMedal(String medalid) {
        manage.add(model.wearMedal(medalid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespWealMedalBean>() {
            @Override
            public void onSuccess(RespWealMedalBean respWealMedalBean) {
                view.upDateWearMedal(respWealMedalBean);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        }));
    }

    /**
     * Each call subscribes anew, so repeated calls send repeated requests and every success
     * reaches the view.
     */
    @Override
    public void cancelWear(String medalid) {
        manage.add(model.cancelWear(medalid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespCancelWealMedalBean>() {
            @Override
            public void onSuccess(RespCancelWealMedalBean respCancelWealMedalBean) {
                view.upDateCancelWearMedal(respCancelWealMedalBean);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        }));
    }
}
