/*
 * Runs a Facebook login from a fragment and reports the result to a ThirdLoginAuthListener.
 * login() stores the login type and listener, registers the inner callback on a new
 * CallbackManager, logs out any current session, and asks for public_profile. The host must pass
 * onActivityResult through to this helper so the result reaches the inner callback. On success, a
 * /me request builds and stores a ThirdUserInfoBean, and a second graph request then reports
 * success when it completes. Every outcome goes through callbackAuthFail or callbackAuthCompleted,
 * and each of these notifies the listener once and then clears it.
 */
package com.ixtevo.facebook;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.ThirdUserInfoBean;
import com.ixtevo.login.LoginInter;
import com.ixtevo.login.ThirdLoginAuthListener;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixnetor.common.base.BaseApplication;

import java.net.HttpURLConnection;
import java.util.Collections;

import org.json.JSONObject;

public class FaceBookLoginHelper implements LoginInter<Fragment> {
    /**
     * Key under which the Facebook user id is written to SharedPrefUtils once the profile fetch
     * succeeds.
     */
    public static String FACEBOOK_OPENID = "facebook_open_id";

    /**
     * A new manager is made on each login(), and the inner callback is registered on that one.
     */
    private CallbackManager callbackManager;
    /**
     * Created lazily by getInstances and shared for the life of the process.
     */
    private static FaceBookLoginHelper mInstances;
    /**
     * The same listener instance is registered with LoginManager again on every login.
     */
    private FaceBookCallBackListener faceBookShareListener = new FaceBookCallBackListener();
    //第三方登录回调接口
    private ThirdLoginAuthListener loginAuthListener;
    /**
     * Forwarded in the success callback, while failures report getLoginType() (6) instead.
     */
    private int mLoginType = 0;

    /**
     * The SDK is initialized once, when the singleton is first built.
     */
    private FaceBookLoginHelper() {
        FacebookSdk.sdkInitialize(BaseApplication.getAppContext());
    }

    /**
     * The outer check skips the lock once the instance exists, and the inner check stops two
     * threads that both saw null from each building one.
     */
    public static FaceBookLoginHelper getInstances() {
        if (mInstances == null) {
            synchronized (FaceBookLoginHelper.class) {
                if (mInstances == null) {
                    mInstances = new FaceBookLoginHelper();
                }
            }
        }
        return mInstances;
    }

    @Override
    public void login(Fragment context,int type, ThirdLoginAuthListener loginAuthListener) {
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        this.mLoginType = type;
        this.loginAuthListener = loginAuthListener;
        // A fresh manager for this attempt, so the host's onActivityResult must reach this helper
        // afterwards.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, faceBookShareListener);
        //退出之前登陆过的账号
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        // Returns at once, and the outcome arrives later through onActivityResult, callbackManager
        // and faceBookShareListener.
        LoginManager.getInstance().logInWithReadPermissions(context, Collections.singletonList("public_profile"));
    }

    /**
     * 回调监听，需要在调用登录的activity中添加，如下
     * callbackManager.onActivityResult(requestCode, resultCode, data);
     * 如果调用的是fragment中的登录，那么则需要在Activity中的上面方法中添加
     * fragment的onActivityResult
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without a prior login() this creates a manager with no callback registered on it, so
        // nothing reaches faceBookShareListener.
        if (this.callbackManager == null)
            callbackManager = CallbackManager.Factory.create();
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    //登录成功之后获取用户信息
    private void fetchUserInfo(final AccessToken accessToken) {
        Profile profile = Profile.getCurrentProfile();
        // The /me request runs in the background, and its callback only fires after executeAsync
        // below.
        GraphRequest graphRequest = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {

            @Override
            public void onCompleted(final JSONObject object, GraphResponse response) {
                try {
                    // Anything other than a clean HTTP 200 is reported to the listener as a
                    // failure.
                    if (response.getError() == null && response.getConnection().getResponseCode() == HttpURLConnection.HTTP_OK) {
                        final ThirdUserInfoBean thirdUserInfoBean = new ThirdUserInfoBean();
                        thirdUserInfoBean.authSecret = "";
                        thirdUserInfoBean.authToken = accessToken.getToken();
                        // getString throws if "id" or "name" is missing; the catch below reports
                        // that as failure 26001.
                        thirdUserInfoBean.openId = object.getString("id");
                        // The id is saved before the name is read, so a missing name still leaves
                        // the id stored.
                        SharedPrefUtils.write(FACEBOOK_OPENID,thirdUserInfoBean.openId);
                        thirdUserInfoBean.nickName = object.getString("name");
                        // Avatar address is built from the id and asks for the large picture size.
                        thirdUserInfoBean.netUrlFace = "https://graph.facebook.com/" + thirdUserInfoBean.openId + "/picture?type=large";
                        // 6 matches getLoginType().
                        thirdUserInfoBean.openType = 6;
                        // The user info is stored before the listener hears of success.
                        AccountInfoUtils.setThirdUserInfo(thirdUserInfoBean);
                        LogUtils.debug("--------fetchUserInfo-------- = " + object.toString());
                        // The response to this second request is only logged, and success is
                        // reported however it ends.
                        GraphRequest graphRequest = GraphRequest.newGraphPathRequest(accessToken, object.getString("id"), new GraphRequest.Callback() {
                            @Override
                            public void onCompleted(GraphResponse response) {
                                // getJSONObject may be null when this request fails, so it is
                                // logged without dereferencing it.
                                LogUtils.debug("--------response.getJSONObject()----------" + String.valueOf(response.getJSONObject()));
                                callbackAuthCompleted(mLoginType, thirdUserInfoBean);
                            }
                        });
                        graphRequest.executeAsync();
                    } else {
                        // Uses the Graph error text when there is one, otherwise a fixed message,
                        // with errCode -1 and custom code 26001.
                        callbackAuthFail(-1, response.getError() != null ? response.getError().getErrorMessage() : "fetchUserInfo failed", 26001);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // e.getMessage() may be null and is passed on as it is.
                    callbackAuthFail(-1, e.getMessage(), 26001);
                }
            }
        });
        graphRequest.executeAsync();
    }

    /**
     * Maps LoginManager outcomes to custom codes: 26002 for a null result, 26003 for a cancel
     * (errCode 0) and 26004 for an SDK error.
     */
    private class FaceBookCallBackListener implements FacebookCallback<LoginResult> {
        @Override
        public void onSuccess(LoginResult loginResult) {
            if (loginResult != null)
                fetchUserInfo(loginResult.getAccessToken());
            else
                callbackAuthFail(-1, "loginResult是空的", 26002);
        }

        @Override
        public void onCancel() {
            callbackAuthFail(0, "用户取消登录", 26003);
        }

        @Override
        public void onError(FacebookException error) {
            callbackAuthFail(-1, error.getMessage(), 26004);
        }
    }

    /**
     * Because the listener is cleared, only the first outcome of a login reaches it, and a later
     * success or failure is dropped until login() sets a new listener.
     */
    private void callbackAuthFail(int errCode,String errMsg,int customCode) {
        if (loginAuthListener != null) {
            loginAuthListener.onAuthFail(getLoginType(), errCode, errMsg,customCode);
            loginAuthListener = null;
        }
    }

    /**
     * Same one-shot rule as callbackAuthFail.
     */
    private void callbackAuthCompleted(int openType, ThirdUserInfoBean researchGateUser) {
        if (loginAuthListener != null) {
            loginAuthListener.onAuthCompleted(openType, researchGateUser);
            loginAuthListener = null;
        }
    }

    @Override
    public int getLoginType() {
        return 6;
    }
}
