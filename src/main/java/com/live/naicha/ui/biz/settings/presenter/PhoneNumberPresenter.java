/*
 * Drives the phone-binding flow. getSmsCode asks for a verification code, and bindPhoneNumber
 * submits the number with that code. Both run the model's request through RxSchedulers.io_main and
 * report to the view. Failures in both flows go to bindPhoneNumberFailed, with -999 standing in
 * where there is no server code. checkPhone and checkSmsCode are pure length checks on trimmed
 * input that make no request.
 */
package com.live.naicha.ui.biz.settings.presenter;

import android.text.TextUtils;

import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.RxSchedulers;
import com.live.naicha.R;
import com.live.naicha.ui.biz.settings.contract.PhoneNumberBindContract;
import com.live.naicha.util.TextTools;
import com.ixnetor.common.util.ResourceUtils;

/**
 * @description : 设置手机号码
 */

public class PhoneNumberPresenter extends  PhoneNumberBindContract.Presenter{

    /**
     * The bounds are inclusive and apply to the trimmed length, so 6 to 14 characters pass.
     */
    private final int PHONE_MIN_LENGTH = 6;
    private final int PHONE_MAX_LENGTH = 14;
    /**
     * SMS codes have a minimum length only; four or more characters pass.
     */
    private final int SMS_CODE_MIN_LENGTH = 4;



    @Override
    public void bindPhoneNumber(final String regionCode, String phoneNumber, String smsCode, long uid, String virtualUid) {
        view.showLoading();
        // Loading is hidden in onComplete, or in the error consumer when the request throws.
        model.bindPhone(regionCode, phoneNumber, smsCode, uid, virtualUid)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // A reply that parses but is not successful is still reported as a
                        // failure, with the server's code and detail.
                        if (baseBean.httpRequestSuccess()) {
                            view.bindPhoneNumberSuccess(regionCode);
                        } else {
                            view.bindPhoneNumberFailed(baseBean.code, baseBean.getDetail(getContext()));
                        }
                    }

                    @Override
                    public void onFialed(BaseBean baseBean) {
                        super.onFialed(baseBean);
                        view.bindPhoneNumberFailed(baseBean.code, baseBean.getDetail(getContext()));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String errorDetail) {
                        view.hideLoading();
                        // -999 marks a failure with no server code, the same value getSmsCode uses
                        // for a locally rejected number.
                        view.bindPhoneNumberFailed(-999, errorDetail);
                    }
                });
    }

    @Override
    public void getSmsCode(String countryCode, String phoneNumber) {
        // The number's format is checked locally only for the Chinese country code; numbers for
        // any other region go straight to the request.
        if (TextTools.chineseCountryCode(countryCode)) {
            if (!TextTools.isPhoneNumber(phoneNumber)) {
                // An invalid number is reported through the binding-failure callback, and the
                // method returns before any request is made.
                view.bindPhoneNumberFailed(-999, ResourceUtils.getString(R.string.plz_enter_valid_phone_number));
                return;
            }
        }
        model.getSmsCode(countryCode, phoneNumber)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.httpRequestSuccess()) {
                            view.sendSmsCodeSuccess();
                        } else {
                            view.bindPhoneNumberFailed(baseBean.code, baseBean.getDetail(getContext()));
                        }

                    }

                    @Override
                    public void onFailed(int value, String message) {
                        view.bindPhoneNumberFailed(value, message);
                    }
                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String errorDetail) {

                    }
                });
    }

    @Override
    public boolean checkPhone(String phoneNumber) {
        // phoneNumber must not be null, since it is trimmed directly. For example, " 12345 " trims
        // to 5 characters and fails, while "123456" passes.
        String phone = phoneNumber.trim();
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        if (phone.length() < PHONE_MIN_LENGTH) {
            return false;
        }
        if (phone.length() > PHONE_MAX_LENGTH) {
            return false;
        }
        return true;
    }

    @Override
    public boolean checkSmsCode(String smsCode) {
        // smsCode must not be null either. For example, "123" fails and " 1234 " trims to 4
        // characters and passes.
        String code = smsCode.trim();
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        if (code.length() < SMS_CODE_MIN_LENGTH) {
            return false;
        }
        return true;
    }
}
