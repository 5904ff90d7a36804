/*
 * Drives the login screen through two flows: phone-and-password login, and a phone-first check
 * that decides whether the user goes on to phone login, to registration or to an extra
 * verification step. Both flows run their requests through one LoginHelper, created from the
 * fragment passed on the first call, and report to the view with loading, result, navigation or
 * finish calls. The id from the extra verification step is kept in mAwwId and sent with every
 * later check. onCreate binds third-party login results to the same view.
 */
package com.live.naicha.ui.biz.login.presenter;

import android.os.Bundle;
import android.widget.EditText;

import com.allen.fragmentstack.FragmentIntent;
import com.base.lib_check_email.AwwHelper;
import com.ixtevo.analytics.YzLogReporter;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.entity.net.RespLogin;
import com.live.naicha.helper.LoginHelper;
import com.live.naicha.ui.biz.login.contract.UserLoginContract;
import com.live.naicha.ui.biz.login.fragment.RegisterInputPhoneFragment;
import com.live.naicha.ui.biz.login.fragment.UserPhoneLoginFragment;
import com.live.naicha.ui.biz.login.utils.ThirdLoginUtils;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.util.DefaultAccountUtils;
import com.ixnetor.common.util.ToastUtils;

/**
 * UserLogin Presenter
 */
public class UserLoginPresenter extends UserLoginContract.Presenter {
    private CustomDialog mCustomDialog;
    /**
     * Created lazily by whichever of login or nextVerify runs first; later calls reuse it, so a
     * different fragment passed afterwards does not replace it.
     */
    private LoginHelper loginHelper;
    private int loginType;
    /**
     * Starts empty and is replaced only by the verification helper's getId callback; every
     * nextVerify request sends the current value.
     */
    public String mAwwId = "";

    @Override
    public void onCreate(Bundle savedInstanceState, Bundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // Runs after super.onCreate, and the call uses the presenter's view and context.
        ThirdLoginUtils.Companion.getInstance().bindOnCreateLoginCallBack(view, getContext());
    }

    @Override
    public void login(final String countryName, final String countryCode, final String phone, final String password, final BaseFragment fragment) {
        if (null == loginHelper) {
            loginHelper = new LoginHelper(fragment);
        }
        // Every callback path below hides this loading state again.
        view.showLoading();
        loginHelper.startCommonLogin(countryCode, phone, password).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<RespLogin>(manage) {
                    @Override
                    public void onComplete() {
                        view.hideLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Passes the throwable on, while a rejected response in onNext reports
                        // failure with null, so the view can tell the two cases apart.
                        view.onLoginResult(false, e);
                    }

                    @Override
                    public void onNext(RespLogin login) {
                        view.hideLoading();
                        // The country and phone are saved as defaults only after a successful
                        // login, so a failed attempt leaves the earlier defaults in place.
                        if (login.httpRequestSuccess()) {
                            DefaultAccountUtils.setDefaultCountryCode(countryCode);
                            DefaultAccountUtils.setDefaultCountryName(countryName);
                            DefaultAccountUtils.setDefaultPhone(phone);
                            view.onLoginResult(true, null);
                        } else if (login.code == -17) {
                            // phone number is not registered
                            view.onPhoneNoRegister();
                            // The server's message is shown as a toast in addition to the view
                            // callback.
                            ToastUtils.show(login.msg);
                        } else {
                            view.onLoginResult(false, null);
                        }
                    }
                });
    }

    @Override
    public void nextVerify(final String countrycode, String phone, final String countryName, BaseFragment fragment) {
        if (loginHelper == null) {
            loginHelper = new LoginHelper(fragment);
        }
        // On the first attempt mAwwId is still empty; after verification it carries the id from
        // getId.
        loginHelper
                .startCommonLoginOrRegister(countrycode, phone, mAwwId)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespLogin>() {

                    @Override
                    public void onSuccess(RespLogin response) {
                        view.hideLoading();
                        if (response.code == -24) {
                            // phone already registered: continue with phone login
                            FragmentIntent intent = new FragmentIntent(UserPhoneLoginFragment.class);
                            // The next screen is filled from the country code and phone passed in
                            // here. If either is missing, the method stops without navigating.
                            if (countrycode == null || phone == null) {
                                return;
                            }
                            intent.putString("extra_phone_country_code", countrycode);
                            intent.putString("extra_phone_num", phone);
                            fragment.startFragment(intent);
                            // The event is logged with the phone only on this path, before the
                            // view is finished.
                            YzLogReporter.INSTANCE.logNormal("4-4",null,null,phone);
                            view.finish();
                        } else if (response.code == 1) {
                            // no password yet: continue with registration
                            FragmentIntent intent = new FragmentIntent(RegisterInputPhoneFragment.class);
                            // Same rule as above: registration only continues when a country
                            // code and phone were passed in.
                            if (countrycode == null || phone == null) {
                                return;
                            }
                            intent.putString("extra_phone_country_code", countrycode);
                            intent.putString("extra_phone_num", phone);
                            YzLogReporter.INSTANCE.logNormal("4-5",null,null,phone);
                            fragment.startFragment(intent);
                            view.finish();
                        } else if (response.code == -95) {
                            // additional verification required before retrying
                            AwwHelper.Companion.getInstance().setFrom(1);
                            // Example: the first call sends an empty id and gets -95; getId stores
                            // the new id, then success calls nextVerify again with the original
                            // country code and the returned phone, so the retry carries that id.
                            // The returned country string is not used.
                            AwwHelper.Companion.getInstance().chooseOpen(response.type, countrycode, phone, view, response.url, new AwwHelper.AwwCallBack() {
                                @Override
                                public void success(String countries, String phones) {
                                    nextVerify(countrycode, phones, countryName, fragment);
                                }
                                @Override
                                public void getId(String msgCode) {
                                    mAwwId = msgCode;
                                }
                            });

                        } else {
                            // For any other code, the message, the code as a string and the phone
                            // are logged, then the response shows its own toast.
                            YzLogReporter.INSTANCE.logNormal("4-3",response.msg,response.code+"",phone);
                            response.toastDetail(getContext());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        view.hideLoading();
                        // Transport failures report through the same result callback as login
                        // errors, with the throwable attached.
                        view.onLoginResult(false, e);
                    }
                });
        view.showLoading();
    }

    @Override
    public String getEditTextString(EditText editText) {
        // A null field counts as empty input; otherwise surrounding whitespace is removed, so "
        // 123 " gives "123".
        if (null == editText) {
            return "";
        }
        return editText.getText().toString().trim();
    }
}
