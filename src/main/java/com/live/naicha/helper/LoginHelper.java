/*
 * Runs account login through reactive chains and reports the outcome to analytics and callbacks.
 * Phone or ID login sends a request, and onLoginResult then syncs the user's own profile, posts a
 * LoginEvent, sets the restart flag and rebuilds the blacklist. Third-party login starts at
 * startThirdLogin(int, ...), which stores the callback, the isThirdLogin flag and the log tag,
 * then passes this object as the auth listener. onAuthCompleted then either runs the install-data,
 * server-login and sync chain or hands the user bean to BindingCallBack. mThirdUserInfoBean is
 * shared state that the result handlers read, and baseView must be set because several handlers
 * call getContext on it.
 */
package com.live.naicha.helper;

import com.common.event.bus.EventBus;
import com.common.newers.NewerTipsUtils;
import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.analytics.YzLogReporter;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.ThirdUserInfoBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.login.LoginInter;
import com.ixtevo.login.ThirdLoginAuthListener;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.YzException;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.db.manager.BlacklistManager;
import com.live.naicha.entity.eventbus.LoginEvent;
import com.live.naicha.entity.net.RespLogin;
import com.live.naicha.entity.net.RespThirdLoginV2;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.open.install.InstallData;
import com.ixnetor.open.install.InstallEntity;
import com.ixnetor.open.install.OpenInstallCallback;
import com.ixnetor.open.install.OpenInstallUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

/**
 * 登录辅助类{@link LoginInter#login(BaseView iView, int loginType, ThirdLoginAuthListener listener)}
 */
public class LoginHelper extends ThirdLoginAuthListener {

    public static final String APP_RESTRAT_OR_RELOGIN_KEY = "appRestartOrReLogin";
    /**
     * Result codes from the mobile login request; onLoginJump shows no toast for either of them.
     */
    private static final int GO_LOGIN = -24;
    private static final int GO_REGISTER = 1;
    /**
     * Set by startThirdLogin(int, ...) and used by onAuthCompleted and onAuthFail; a null value
     * drops those results silently.
     */
    private LoginCallBack mLoginCallBack;
    /**
     * Set by startThirdLogin(ThirdUserInfoBean). Because it is never cleared, a later common login
     * on the same instance still sees it in onLoginResult.
     */
    private ThirdUserInfoBean mThirdUserInfoBean;
    /**
     * When not empty, getCurrentStype returns this tag for every login type.
     */
    private String mYzLogReport = "";
    private BaseView baseView;

    public LoginHelper(BaseView baseView) {
        this.baseView = baseView;
    }

    public void setBaseView(BaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * 常规登录
     * 通过ID登录或手机登陆
     *
     * @param areaCode   区域 手机方式是有值
     * @param phoneOrUid 手机或ID号
     * @param pwd        密码
     */
    public ObservableWrapper<RespLogin> startCommonLogin(String areaCode, String phoneOrUid,
                                                         String pwd) {
        ObservableWrapper<RespLogin> observable;
        if (areaCode != null) {
            observable = HttpUtils.login(areaCode, phoneOrUid, pwd);
        } else {
            observable = HttpUtils.loginWithID(phoneOrUid, pwd);
        }
        // flatMap chains onLoginResult after the request, so a failed profile sync or an error
        // code surfaces as an error in the returned stream.
        return observable.flatMap(new Function<RespLogin, Observable<? extends RespLogin>>() {
            @Override
            public Observable<? extends RespLogin> apply(RespLogin respLogin) {
                // Type 7 matches no branch in getCurrentStype, so the success log uses
                // mYzLogReport, or an empty string.
                return onLoginResult(7, respLogin, phoneOrUid).observable();
            }
        });
    }

    private ObservableWrapper<RespLogin> onLoginResult(final int loginType, final RespLogin respLogin, final String phone) {
        // Both branches return the original respLogin unless a failure throws, so callers must
        // inspect its code themselves rather than rely on a boolean.
        if (respLogin.httpRequestSuccess()) {
            // The login token alone does not finish login: the user's own profile must also sync
            // before any login side effects run.
            return SyncInfoUtils.syncMyInfo(respLogin.uid, respLogin.token)
                    .map(new Function<RespSyncMe, RespLogin>() {
                        @Override
                        public RespLogin apply(RespSyncMe respSyncMe) {
                            if (respSyncMe.httpRequestSuccess()) {
                                EventBus.get().post(new LoginEvent(true));
                                LogUtils.i("LoginHelper：YzServiceHelper.syncFriends");
                                YzApplication.RESTART_OR_RELOGIN = true;
                                // 同步黑名单
                                BlacklistManager.INSTANCE.clearAll();
                                YzServiceHelper.syncBlacklist(BaseApplication.getAppContext());

                                YzLogReporter.INSTANCE.logEnd("2_5 ", "phone:succeed", "1", phone);
                                // The login analytics event is sent only when a third-party bean
                                // is held; plain phone or ID logins skip it.
                                if (mThirdUserInfoBean != null)
                                    FALogEvenHelper.logLoginSuccessEvent(baseView.getContext(), mThirdUserInfoBean.openType, mThirdUserInfoBean.uid);
                                YzLogReporter.INSTANCE.logShenHeNormal(getCurrentStype(loginType), null);
                                return respLogin;
                            } else if (mThirdUserInfoBean != null) {
                                FALogEvenHelper.logLoginFailEvent(baseView.getContext(), mThirdUserInfoBean.openType);
                            }
                            // Reached only when the sync fails. The error turns the whole login
                            // stream into an error carrying the auth-failed text.
                            throw new YzException(ResourceUtils.getString(R.string.auth_failed));
                        }
                    });
        } else {
            // Every non-success response is logged here before the code decides whether the stream
            // continues or fails.
            YzLogReporter.INSTANCE.logEnd("2_5 ", respLogin.msg, respLogin.code + "", phone);
            switch (respLogin.code) {
                case -17:
                    ObservableWrapper.just(false);
                    break;
                // For code -26 the server uid is copied onto the held third-party bean, and the
                // response then passes through normally.
                case -26:
                    if (mThirdUserInfoBean != null) {
                        mThirdUserInfoBean.uid = respLogin.uid;
                    }
                    break;
                // Any code other than -17 or -26 ends the stream with the server message as the
                // error.
                default:
                    throw new YzException(respLogin.msg);
            }
        }
        return ObservableWrapper.just(respLogin);
    }

    /**
     * 手机号直接进行登录跳转
     *
     * @param phone        手机号
     * @param areaCode     区域号
     * @param loginOrRegie 登录或注册
     */
    public ObservableWrapper<RespLogin> startCommonLoginOrRegister(String phone, String areaCode,
                                                                   final String loginOrRegie) {
        // loginOrRegie is passed straight to the request; this class does not interpret it.
        ObservableWrapper<RespLogin> observable = HttpUtils.mobileLogin(phone, areaCode, loginOrRegie);
        return observable.flatMap(new Function<RespLogin, Observable<? extends RespLogin>>() {
            @Override
            public Observable<? extends RespLogin> apply(RespLogin respLogin) {
                return onLoginJump(respLogin).observable();
            }
        });
    }

    /**
     * The response always passes through unchanged; the only side effect is a toast of the server
     * message for codes other than GO_LOGIN, GO_REGISTER and -95.
     */
    private ObservableWrapper<RespLogin> onLoginJump(final RespLogin respLogin) {
        if (respLogin.code == GO_LOGIN || respLogin.code == GO_REGISTER) {

        } else if (respLogin.code == -95) {

        } else {
            YzToastUtils.show(respLogin.msg);
        }
        return ObservableWrapper.just(respLogin);
    }
    /**以下为第三方登陆请求*/

    private BindingCallBack bindingCallBack;

    /**
     * Receives the third-party auth result when isThirdLogin is false, so the caller can bind the
     * account instead of logging in.
     */
    public interface BindingCallBack {
        void onSuccess(int loginType, ThirdUserInfoBean thirdUserInfoBean);

        void onFailed(int resultCode);
    }

    /**
     * Unlike onLoginResult, a failed profile sync here emits false instead of an error, and server
     * failure is toasted and also emits false.
     */
    private ObservableWrapper<Boolean> onLoginResultV2(final int loginType, final RespThirdLoginV2 respLogin) {
        if (respLogin.httpRequestSuccess()) {
            // inReg == 1 marks a newly registered account: registration analytics and the
            // completion request run only then, and only when a bean is held.
            if(respLogin.inReg ==1&&mThirdUserInfoBean!=null){
                OpenInstallUtils.reportRegister();
                AnalyticsManager.getInstance().setUid(respLogin.uid);
                AnalyticsManager.getInstance().logRegister();
                YzToastUtils.debugApp("上報成功註冊");
                TalkingDataHelper.getINSTANCE().onEvent(baseView.getContext(), "ANDROID_USER_REGISTER_SUCCESS");

                FALogEvenHelper.logSignUpEvent(baseView.getContext(), mThirdUserInfoBean.openType,
                        mThirdUserInfoBean.uid);
                AnalyticsManager.getInstance().logCompletedRegistrationEvent(mThirdUserInfoBean.getOpenType());
                LogUtils.e("abc+");
                // Fire-and-forget; its result does not affect the login stream.
                requestDrift(respLogin.uid,respLogin.token);
            }

            return SyncInfoUtils.syncMyInfo(respLogin.uid, respLogin.token)
                    .map(new Function<RespSyncMe, Boolean>() {
                        @Override
                        public Boolean apply(RespSyncMe respSyncMe) {
                            if (respSyncMe.httpRequestSuccess()) {
                                // The new-user tips state is marked only after the profile sync
                                // has succeeded.
                                if(respLogin.inReg ==1&&mThirdUserInfoBean!=null){
                                    NewerTipsUtils.getInstance().setRegister(respLogin.uid);
                                }
                                EventBus.get().post(new LoginEvent(true));
                                LogUtils.i("LoginHelper：YzServiceHelper.syncFriends");
                                YzApplication.RESTART_OR_RELOGIN = true;
                                // 同步黑名单
                                BlacklistManager.INSTANCE.clearAll();
                                YzServiceHelper.syncBlacklist(BaseApplication.getAppContext());

                                YzLogReporter.INSTANCE.logEnd(getCurrentStype(loginType), getCurrentStypeName(loginType) + ":succeed", "1");
                                return true;
                            } else {
                                return false;
                            }

                        }
                    });
        } else {
            // The sign-up failure event is sent only when the failed response is flagged as a
            // registration.
            if (respLogin.inReg == 1) {
                FALogEvenHelper.logSignUpFailEvent(baseView.getContext(),loginType);
            }
            YzLogReporter.INSTANCE.logEnd(getCurrentStype(loginType), getCurrentStypeName(loginType) + ":" + respLogin.msg, respLogin.code + "");
            respLogin.toastDetail(BaseApplication.getAppContext());
            TalkingDataHelper.getINSTANCE().onEvent(baseView.getContext(), "ANDROID_USER_REGISTER_FAIL_API_THIRD_REGISTER");
            return ObservableWrapper.just(false);
        }
    }

    /**
     * Subscribes on the UI path and returns at once. Success only writes a debug log, and failure
     * goes to the base subscriber's handling.
     */
    public void requestDrift(String uid ,String token){
        HttpUtils.requestCompleteRegisteration(uid,token)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        LogUtils.debug("请求漂流瓶");
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                    }
                });
    }

    /**
     * 第三方登陆
     *
     * @param thirdUserInfoBean {@link ThirdUserInfoBean} 第三方登陆bean
     */
    public ObservableWrapper<Boolean> startThirdLogin(final ThirdUserInfoBean thirdUserInfoBean) {
        // Stored before the chain starts so the result handlers can read the open type and uid
        // from it.
        mThirdUserInfoBean = thirdUserInfoBean;

        // Wraps the callback-based install-data lookup in an observable that emits one
        // InstallEntity and then completes, delivered through commonHandler.
        return ObservableWrapper.create(new ObservableOnSubscribe<InstallEntity>() {
            @Override
            public void subscribe(final ObservableEmitter<InstallEntity> emitter) throws Exception {

                new OpenInstallUtils().getInstallData(new OpenInstallCallback() {
                    @Override
                    public void onResult(InstallData body) {
                        InstallEntity installData = body.toInstallEntity();
                        // When the lookup has no data, an empty entity is used so the login
                        // request still goes out, with whatever agent code and bind type that
                        // entity holds by default.
                        if (installData == null) {
                            installData = new InstallEntity();
                        }
                        emitter.onNext(installData);
                        emitter.onComplete();
                    }
                }, YzApplication.commonHandler);
            }
        }).flatMap(new Function<InstallEntity, Observable<? extends RespThirdLoginV2>>() {
            @Override
            public Observable<? extends RespThirdLoginV2> apply(InstallEntity entity) throws Exception {
                // The bean's auth fields plus the install agent code and bind type make up the
                // server login request.
                return HttpUtils.requestThirdPlatLoginV2(thirdUserInfoBean.authToken, thirdUserInfoBean.authSecret, thirdUserInfoBean.openId, thirdUserInfoBean.openType, thirdUserInfoBean.nickName, thirdUserInfoBean.netUrlFace, thirdUserInfoBean.userSex, entity.getAgentCode(), entity.getBindType()).observable();
            }
        }).flatMap(new Function<RespThirdLoginV2, Observable<? extends Boolean>>() {
            @Override
            public Observable<? extends Boolean> apply(RespThirdLoginV2 respLogin) {
                // The bean's openType serves as the login type, which selects the log tag and name
                // in getCurrentStype and getCurrentStypeName.
                return onLoginResultV2(thirdUserInfoBean.openType, respLogin).observable();
            }
        });

    }

    /**
     * Entry point for UI code. Order matters: the fields must be set before loginInter.login,
     * because that call leads to onAuthCompleted or onAuthFail, which read them.
     */
    public void startThirdLogin(int loginType, LoginInter loginInter, LoginCallBack loginCallBack, boolean isThirdLogin, String mYzLogReport) {
        this.mLoginCallBack = loginCallBack;
        this.isThirdLogin = isThirdLogin;
        this.mYzLogReport = mYzLogReport;
        if (loginInter != null) {
            loginInter.login(baseView, loginType, this);
        }
    }

    public interface LoginCallBack {
        void onSuccess(boolean isLogin);

        void onFailed(String msg);
    }


    /**
     * Example: with mYzLogReport empty, type 6 gives "1_3" and type 7 gives ""; with mYzLogReport
     * "x", every type gives "x".
     */
    public String getCurrentStype(int loginType) {
        if (!mYzLogReport.equals("")) {
            return mYzLogReport;
        }
        if (loginType == 9) {
            return "2_0";
        } else if (loginType == 5) {
            return "1_6";
        } else if (loginType == 6) {
            return "1_3";
        } else if (loginType == 8) {
            return "1_4";
        } else if (loginType == 4) {
            return "1_5";
        }
        return "";
    }

    /**
     * Maps only types 9, 5, 6, 8 and 4; any other type yields an empty name, so log text starts
     * with ":".
     */
    public String getCurrentStypeName(int loginType) {
        if (loginType == 9) {
            return "phone";
        } else if (loginType == 5) {
            return "twtter";
        } else if (loginType == 6) {
            return "facebook";
        } else if (loginType == 8) {
            return "line";
        } else if (loginType == 4) {
            return "google";
        }
        return "";
    }

    @Override
    public boolean onAuthCompleted(int loginType, ThirdUserInfoBean thirdUserInfoBean) {
        // The isThirdLogin flag set in startThirdLogin(int, ...) decides between a full login and
        // passing the bean on for binding.
        if (isThirdLogin) {
            startThirdLogin(thirdUserInfoBean).subscribeUiHttpRequest(new RxCallbackSubscriber<Boolean>() {
                @Override
                public void onSuccess(Boolean isSuccess) {
                    if (mLoginCallBack != null) {
                        // isSuccess is false when the profile sync or the server login failed
                        // without an error; the callback gets that value unchanged.
                        mLoginCallBack.onSuccess(isSuccess);
                        YzLogReporter.INSTANCE.logShenHeNormal(getCurrentStype(loginType), "");
                    }
                }

                @Override
                public void onException(Throwable throwable) {
                    super.onException(throwable);
                    if (mLoginCallBack != null) {
                        YzLogReporter.INSTANCE.logEnd(getCurrentStype(loginType), getCurrentStypeName(loginType) + ":" + throwable.getMessage(), null);
                        // The log keeps the throwable's own message, but the callback receives
                        // only a generic string resource.
                        mLoginCallBack.onFailed(ResourceUtils.getString(R.string.auth_faild));
                    }
                }

                @Override
                public void onFailed(int resultCode, String errorMsg) {
                    super.onFailed(resultCode, errorMsg);
                    if (mLoginCallBack != null) {
                        mLoginCallBack.onFailed(errorMsg);
                    }
                }
            });
        } else {
            // With no binding callback set, the auth result is dropped.
            if (bindingCallBack != null)
                bindingCallBack.onSuccess(loginType, thirdUserInfoBean);
        }

        // Always returns false, whichever branch ran.
        return false;
    }

    @Override
    public boolean onAuthFail(int loginType, int resultCode, String errorMsg, int errorCode) {
        // The failure event is sent before the isThirdLogin branch, so it fires for binding flows
        // too.
        FALogEvenHelper.logLoginFailEvent(baseView.getContext(), loginType); // 登录失败

        if (isThirdLogin) {
            if (mLoginCallBack != null) {
                // Only types 4 and 6 log the supplied message and code; every other type logs a
                // fixed cancel message with code "200001".
                if (loginType == 4 || loginType == 6) {
                    YzLogReporter.INSTANCE.logEnd(getCurrentStype(loginType), getCurrentStypeName(loginType) + ":" + errorMsg, errorCode + "");
                } else {
                    YzLogReporter.INSTANCE.logEnd(getCurrentStype(loginType), getCurrentStypeName(loginType) + ":web用户取消", "200001");
                }
                mLoginCallBack.onFailed(ResourceUtils.getString(R.string.auth_failed));
            }
        } else {
            // The binding flow receives only resultCode; errorMsg and errorCode are not passed on.
            if (bindingCallBack != null)
                bindingCallBack.onFailed(resultCode);
        }
        return false;
    }

    @Override
    public boolean onAuthFailReport(int loginType, String errorMsg, int errorCode) {
        // Only logs the failure; no callback is told.
        YzLogReporter.INSTANCE.logEnd(getCurrentStype(loginType), getCurrentStypeName(loginType) + ":" + errorMsg, errorCode + "");
        return false;
    }

    /**
     * Must be set before a binding-mode auth completes, or that result is dropped.
     */
    public void setBindingCallBack(BindingCallBack bindingCallBack) {
        this.bindingCallBack = bindingCallBack;
    }


}
