/*
 * Drives the phone registration screen: it checks the phone number, asks the server for an SMS
 * code, submits the registration and passes each outcome to the view it holds. A successful
 * registration stores the country and phone as account defaults, syncs the new user's info with
 * the returned uid and token, and once that sync succeeds and its analytics report calls back,
 * runs the local post-registration work and opens AfterRegisterFragment. completeRegisteration is
 * started alongside the sync. mAwwId carries the id from the security-check callback into the next
 * SMS code request. Side lookups fetch the inviter's nickname and decide whether the invite field
 * is shown.
 */
package com.live.naicha.ui.biz.login.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.allen.fragmentstack.FragmentIntent;
import com.base.lib_check_email.AwwHelper;
import com.base.lib_check_email.VerifyAwwBean;
import com.common.event.bus.EventBus;
import com.common.newers.NewerTipsUtils;
import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.analytics.YzLogReporter;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.main.AgentInfoBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.db.manager.BlacklistManager;
import com.live.naicha.entity.eventbus.LoginEvent;
import com.live.naicha.entity.net.DriverRegisterBean;
import com.live.naicha.entity.net.NotifyReconmmendAnchorEntity;
import com.live.naicha.entity.net.RespRegisterV2;
import com.live.naicha.helper.SyncInfoUtils;
import com.live.naicha.helper.YzServiceHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.login.activity.CountrySelectActivity;
import com.live.naicha.ui.biz.login.contract.RegisterInputPhoneContract;
import com.live.naicha.ui.biz.login.fragment.AfterRegisterFragment;
import com.live.naicha.ui.biz.login.fragment.UserPhoneLoginFragment;
import com.live.naicha.ui.biz.login.utils.ThirdLoginUtils;
import com.live.naicha.util.TextTools;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.DefaultAccountUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.open.install.OpenInstallUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RegisterInputPhonePresenter extends RegisterInputPhoneContract.Presenter {

    /**
     * Starts empty and is replaced by the AwwHelper getId callback. Every getSmsCode request sends
     * its current value, so a retry after the security check carries the id it produced.
     */
    public String mAwwId = "";

    @Override
    public void onCreate(Bundle savedState, Bundle arguments) {
        super.onCreate(savedState, arguments);
        // Hands the view and context to the ThirdLoginUtils singleton once, when the presenter is
        // created.
        ThirdLoginUtils.Companion.getInstance().bindOnCreateLoginCallBack(view, getContext());
    }



    @Override
    public void chooseCountry() {
        // The selection comes back to the view under SELECT_COUNTRY_REQUEST_CODE. This presenter
        // does not read it.
        view.startActivityForResult(new Intent(view.getContext(), CountrySelectActivity.class), CountrySelectActivity.SELECT_COUNTRY_REQUEST_CODE);
    }

    @Override
    public void goLogin() {
        view.startFragment(UserPhoneLoginFragment.class);
    }

    /**
     * Overload that opens the login screen with a number attached under the key "extra_phone_num",
     * and also records a TalkingData event that the plain goLogin does not.
     */
    public void goLogin(String phoneNum) {
        FragmentIntent fragmentIntent = new FragmentIntent(UserPhoneLoginFragment.class);
        fragmentIntent.putString("extra_phone_num", phoneNum);
        TalkingDataHelper.getINSTANCE().onEvent(getContext(),"phonelogin_login_register");
        view.startFragment(fragmentIntent);
    }

    /**
     * Cheap checks come first: an empty number is rejected, and the format is checked only when
     * TextTools treats the country code as Chinese. Numbers for other countries go to the server
     * unchecked. Validation failures use code 0.
     */
    @Override
    public void getSmsCode(final String countryCode, final String phoneNumber) {
        if (phoneNumber.length() == 0) {
            view.onGetSmsCodeFailed(0, ResourceUtils.getString(R.string.input_phone_number));
            return;
        }
        if (TextTools.chineseCountryCode(countryCode) && !TextTools.isPhoneNumber(phoneNumber)) {
            view.onGetSmsCodeFailed(0, ResourceUtils.getString(R.string.plz_enter_valid_phone_number));
            return;
        }

        // Loading is shown only after validation passes, so the early returns never have to hide
        // it. onComplete hides it.
        view.showLoading();


        manage.add(
                HttpUtils.requestSmsCode(countryCode, phoneNumber, mAwwId)
                        .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VerifyAwwBean>() {
                            @Override
                            public void onSuccess(VerifyAwwBean bean) {
                                // Three outcomes: success goes to the view, code -95 starts the
                                // AwwHelper flow, and any other code goes to the view with the
                                // server's detail text.
                                if (bean.httpRequestSuccess()) {
                                    view.onGetSmsCodeSuccess(bean);
                                } else if (bean.code == -95) {//需要安全校验
                                    // Sets the AwwHelper source to 3, then opens the check chosen
                                    // by the response's type, using its url. No failure is
                                    // reported to the view for this code.
                                    AwwHelper.Companion.getInstance().setFrom(3);
                                    AwwHelper.Companion.getInstance().chooseOpen(bean.getType(), countryCode, phoneNumber, view, bean.getUrl(), new AwwHelper.AwwCallBack() {
                                        @Override
                                        public void success(String countryCode,String phoneNumber) {
                                            YzLogReporter.INSTANCE.logStart("3_5",null,null);
                                            TalkingDataHelper.getINSTANCE().onEvent(getContext(),"phoneregister_sendverificationcode");
                                            getSmsCode(countryCode, phoneNumber);
                                        }

                                        @Override
                                        public void getId(String id) {
                                            mAwwId = id;
                                        }
                                    });

                                } else {
                                    view.onGetSmsCodeFailed(bean.code, bean.getDetail(getContext()));
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                view.hideLoading();
                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                                super.onFailed(throwable);
                                // Network-level failures use -999. This keeps them apart from
                                // server codes and from the 0 used for local validation.
                                view.onGetSmsCodeFailed(-999, ResourceUtils.getString(R.string.net_error));
                            }
                        }));
    }

    @Override
    public void getSmsCodeV2(final String countryCode, final String phoneNumber) {
        if (phoneNumber.length() == 0) {
            view.onGetSmsCodeFailed(0, ResourceUtils.getString(R.string.input_phone_number));
            return;
        }


        if(TextTools.chineseCountryCode(countryCode) && !TextTools.isPhoneNumber(phoneNumber)){
            YzToastUtils.show(ResourceUtils.getString(R.string.plz_enter_valid_phone_number));
            return;
        }

        view.showLoading();

        // Sends the countryCode argument, the same one used for the check above.
        manage.add(
                HttpUtils.requestSmsCodeV2(countryCode,phoneNumber,1)
                        .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean bean) {
                                if (bean.httpRequestSuccess()) {
                                    view.onGetSmsCodeSuccess(bean);
                                }else{
                                    // The server's message is toasted, and the view is not told
                                    // the request failed.
                                    bean.toastDetail(getContext());
                                }
                            }
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                view.hideLoading();
                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                                super.onFailed(throwable);
                                view.onGetSmsCodeFailed(-999, ResourceUtils.getString(R.string.net_error));
                            }
                        }));
    }

    @Override
    public void registerV2(String pwd,String countryCode, String countryName, final String phone, String smsCode, String inviteCode, String nickName,String gender) {
        view.showLoading();
        manage.add(HttpUtils.requestRegisterPwdSmsCodeV2(pwd,countryCode,phone,smsCode,inviteCode,nickName,gender)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespRegisterV2>() {
                    @Override
                    public void onSuccess(final RespRegisterV2 respRegisterV2) {
                        // In this request, loading is hidden in onSuccess and onFailed rather than
                        // in onComplete.
                        view.hideLoading();
                        // Here, code 1 means success. Any other code logs failure events and
                        // toasts the server's detail, and no local state changes.
                        if (respRegisterV2.code != 1) {
                            //埋点
                            YzLogReporter.INSTANCE.logEnd("3_10", respRegisterV2.msg, respRegisterV2.code + "",phone);
                            TalkingDataHelper.getINSTANCE().onEvent(RegisterInputPhonePresenter.this.getContext(),"ANDROID_USER_REGISTER_FAIL_API_PHONE_REGISTER",phone);
                            YzLogReporter.INSTANCE.logShenHeNormal("2_5 ",respRegisterV2.code + "");
                            respRegisterV2.toastDetail(getContext());
                        }else{
                            // The country and phone defaults are stored before the info sync
                            // starts, so they remain even if the sync fails.
                            DefaultAccountUtils.setDefaultCountryCode(countryCode);
                            DefaultAccountUtils.setDefaultCountryName(countryName);
                            DefaultAccountUtils.setDefaultPhone(phone);
                            AnalyticsManager.getInstance().logCompletedRegistrationEvent(7);
                            FALogEvenHelper.logSignUpEvent(view.getContext(),9,respRegisterV2.uid);   //记录方法参数依次为：context(上下文),登录方式,uid
                            // The sync uses the uid and token from the response. Only a successful
                            // sync leads to registerSuccess and lanuch, and both run inside the
                            // callback handed to logEnd, so navigation waits on that report.
                            SyncInfoUtils.syncMyInfo(respRegisterV2.uid, respRegisterV2.token)
                                    .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>() {
                                        @Override
                                        public void onSuccess(RespSyncMe me) {
                                            if (me.httpRequestSuccess()) {
                                                //埋点
                                                YzLogReporter.INSTANCE.logEnd("3_10", "phone:succeed", "1", phone, new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                        registerSuccess(respRegisterV2);
                                                        lanuch();
                                                        return null;
                                                    }
                                                });
                                            } else {
                                                // The account already exists on the server here, but
                                                // registerSuccess and navigation are skipped. The
                                                // user only sees the toast.
                                                TalkingDataHelper.getINSTANCE().onEvent(RegisterInputPhonePresenter.this.getContext(),"ANDROID_USER_REGISTER_FAIL_API_SYNC_INFO");
                                                //埋点
                                                YzLogReporter.INSTANCE.logEnd("3_10", me.msg, me.code + "", phone);
                                                me.toastDetail(getContext());
                                            }

                                        }

                                        @Override
                                        public void onFailed(Throwable throwable) {
                                            super.onFailed(throwable);
                                            // A thrown sync error is reported with code -99999 and
                                            // the exception text, and the user gets the generic
                                            // network toast.
                                            YzLogReporter.INSTANCE.logEnd("3_10", throwable.toString(), -99999 + "", phone);
                                            YzToastUtils.showNetWorkError();
                                        }
                                    });
                            // The binding toast is posted 1000 ms later on commonHandler. It does
                            // not depend on the sync result.
                            if(respRegisterV2.bindsuccess){
                                BaseApplication.commonHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        YzToastUtils.show(ResourceUtils.getString(R.string.binding_third_succeed));
                                    }
                                },1000);

                            }
                            LogUtils.e("abc"+AccountInfoUtils.getCurrentUid());
                            // Starts immediately after the sync is subscribed, without waiting for
                            // its result.
                            completeRegisteration(respRegisterV2.uid, respRegisterV2.token);
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        view.hideLoading();
                        //埋点
                        YzLogReporter.INSTANCE.logEnd("3_10", throwable.toString(), -99999 + "");

                        YzToastUtils.showNetWorkError();
                        FALogEvenHelper.logSignUpFailEvent(getContext(),9);
                    }
                }));
    }

    /**
     * Runs the local work that follows a registration. It marks the uid in NewerTipsUtils, posts
     * LoginEvent(true) and sets RESTART_OR_RELOGIN. It then clears the local blacklist before
     * resyncing it from the server, and reports the registration to OpenInstall, AnalyticsManager
     * (with the uid set first) and TalkingData.
     */
    public void registerSuccess(RespRegisterV2 respRegisterV2) {
        //自然流量标识
        NewerTipsUtils.getInstance().setRegister(respRegisterV2.uid);
        //登录成功
        EventBus.get().post(new LoginEvent(true));

        LogUtils.i("LoginHelper：YzServiceHelper.syncFriends");
        //重置重启标记
        YzApplication.RESTART_OR_RELOGIN = true;

        //清空本地黑名单消息
        BlacklistManager.INSTANCE.clearAll();
        //埋点
        YzLogReporter.INSTANCE.logShenHeNormal("2_5 ",null);
        YzServiceHelper.syncBlacklist(BaseApplication.getAppContext());
        //上報openinstall
        OpenInstallUtils.reportRegister();
        AnalyticsManager.getInstance().setUid(respRegisterV2.uid);
        AnalyticsManager.getInstance().logRegister();
        YzToastUtils.debugApp("上報成功註冊");
        TalkingDataHelper.getINSTANCE().onEvent(getContext(),"ANDROID_USER_REGISTER_SUCCESS");
    }

    public void lanuch(){
        // Called in this class only after registerSuccess, so the next screen opens once the
        // post-registration state is set.
        AfterRegisterFragment.launch(view);
    }
    @Override
    public  void completeRegisteration(String uid, String token) {
        // The result is only logged. Neither success nor failure affects the registration flow.
        model.requestRegisterSuccess(uid, token).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
               LogUtils.debug("请求漂流瓶");
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                LogUtils.debug("漂流瓶请求失败");
            }
        });
    }

    @Override
    public void next(String inviteCode) {
    }

    @Override
    public void requestInvitName(String inviteCode){
        // The nickname is shown only when the response has data and a user. Any other response, or
        // a network failure, reports failure to the view.
        model.requestInvitName(inviteCode).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<AgentInfoBean>() {
            @Override
            public void onSuccess(AgentInfoBean bean) {
                if (bean.httpRequestHasData() && bean.user != null) {
                    view.onGetInviterNameSuccess(bean.user.nickname);
                } else {
                    view.onGetInviterNameFailed();
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                view.onGetInviterNameFailed();
            }
        });
    }

    @Override
    public void requestDriverRegister(){
        // An isreg of 0 shows the invite field. Any other value, a response without data, or a
        // failure hides it, so the field appears only when the server explicitly returns 0.
        model.requestDriverRegister().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<DriverRegisterBean>() {
            @Override
            public void onSuccess(DriverRegisterBean bean) {
                if(bean.httpRequestHasData()){
                   if(bean.isreg == 0){
                       view.showInviteEditView();
                   }else{
                       view.goneInviteEditView();
                   }

                }else{
                    view.goneInviteEditView();
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                view.goneInviteEditView();
            }
        });
    }

    @Override
    public void requestGetRecommendList(String uid, RespRegisterV2 respRegisterV2) {
        model.requestRecommendRegister(uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<NotifyReconmmendAnchorEntity>() {
            @Override
            public void onSuccess(NotifyReconmmendAnchorEntity bean) {
                if (!bean.httpRequestHasData() || Objects.requireNonNull(bean.getAnchorList()).isEmpty()) {
                    registerSuccess(respRegisterV2);
                    lanuch();
                } else {
                    registerSuccess(respRegisterV2);
                    lanuch();
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                registerSuccess(respRegisterV2);
                lanuch();
            }
        });

    }


    @Override
    public String getEditTextString(EditText editText) {
        if (editText == null) {
            return "";
        } else {
            return editText.getText().toString().trim();
        }
    }
}
