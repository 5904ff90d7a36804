/*
 * Declares one call at each layer of the withdraw screen: getWithdraw on the presenter,
 * requestWithdraw on the model returning a WithdrawFireflyEntity, and getWithdrawResult on the
 * view taking that same type.
 */
package com.live.naicha.ui.biz.pay.contract;

import com.ixtevo.entity.withdraw.WithdrawFireflyEntity;
import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface FireflyWithdrawContract {

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getWithdraw();
    }

    interface View extends BaseView {

        void getWithdrawResult(WithdrawFireflyEntity withdrawEntity);
    }

    interface Model extends BaseModel {

        ObservableWrapper<WithdrawFireflyEntity> requestWithdraw();
    }
}
