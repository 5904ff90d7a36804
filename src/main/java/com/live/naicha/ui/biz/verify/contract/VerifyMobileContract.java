/*
 * Declares the model, view and presenter roles for binding a phone number: one call requests a
 * verification code for the phone, and a second sends phone, code and token to finish the binding.
 * Model calls return typed beans, while the view receives each outcome as an int.
 */
package com.live.naicha.ui.biz.verify.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.VerifyMobileBindBean;
import com.live.naicha.entity.net.VerifyMobileCodeBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface VerifyMobileContract {
    interface Model extends BaseModel {
        ObservableWrapper<VerifyMobileCodeBean> getVerifyCodeMsg(String phone);

        ObservableWrapper<VerifyMobileBindBean> getMobileBindFinishMsg(String phone, String code, String token);
    }

    interface View extends BaseView {
        void getVerifyCodeResult(int result);

        void getMobileBindFinishResult(int result);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getVerifyCode(String phone);

        public abstract void getMobileBindFinishMsg(String phone, String code, String token);
    }
}
