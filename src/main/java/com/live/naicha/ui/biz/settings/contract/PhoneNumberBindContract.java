/*
 * Defines the phone binding contract. The presenter validates the number and SMS code, calls the
 * model's getSmsCode and bindPhone, and reports through the view's success and failure callbacks.
 */
package com.live.naicha.ui.biz.settings.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface PhoneNumberBindContract {
    interface Model extends BaseModel {
        /**
         * Both model methods return a raw ObservableWrapper with no element type.
         */
        ObservableWrapper getSmsCode(String phoneNumber, String code);

        ObservableWrapper bindPhone(String phoneNumber, String code, String type, long timestamp, String sign);
    }

    interface View extends BaseView {
        void sendSmsCodeSuccess();

        void bindPhoneNumberSuccess(String phoneNumber);

        /**
         * Failures carry both a numeric code and a message, so the view can tell errors apart.
         */
        void bindPhoneNumberFailed(int code, String message);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getSmsCode(String phoneNumber, String areaCode);

        public abstract void bindPhoneNumber(String phoneNumber, String code, String areaCode, long timestamp, String sign);

        public abstract boolean checkPhone(String phoneNumber);

        public abstract boolean checkSmsCode(String smsCode);
    }
}
