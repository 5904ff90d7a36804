/*
 * Runs Google sign-in for the app's third-party login flow through one enum instance. login stores
 * the listener and auth type, builds a GoogleApiClient that asks for an ID token and email, and
 * starts the sign-in intent from the fragment with request code RC_SIGN_IN. The host must then
 * pass the returned intent to handleAuthResult. On success that method turns the account into a
 * ThirdUserInfoBean, stores it and reports it to the listener; on failure it reports a message and
 * a code. Before replacing the client, each intent builder stops auto-management of the previous
 * one, and a separate check and dialog handle devices without Google Play services.
 */
package com.live.naicha.helper.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.ThirdUserInfoBean;
import com.ixtevo.login.LoginInter;
import com.ixtevo.login.ThirdLoginAuthListener;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.widget.CustomDialog;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.live.naicha.R;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.util.CustomDialogUtils;

/**
 * A single enum constant makes this a process-wide singleton, so its fields carry state from login
 * to handleAuthResult; a second login before the result arrives overwrites the listener and the
 * auth type.
 */
public enum GoogleSignInHelper implements LoginInter<Fragment> {
    INSTANCE();
    /**
     * The host's onActivityResult should match this request code before it forwards the data to
     * handleAuthResult.
     */
    public final int RC_SIGN_IN = 9001;
    /**
     * Holds the client from the latest intent builder call, so the next call can stop its
     * auto-management through signOut.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Set from authType in login and passed back on success; failures report getLoginType instead.
     */
    private int mLoginType = 0;
    /**
     * Stays null until login runs; handleAuthResult throws while it is null, and nothing ever
     * clears it afterwards.
     */
    private ThirdLoginAuthListener loginCompletedListener;
    private CustomDialog mCustomDialog;

    public boolean isGooglePlayAvailable(Context context) {
        int isExistGms = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // Any status other than SUCCESS, such as missing, disabled or outdated services, counts as
        // unavailable.
        return isExistGms == ConnectionResult.SUCCESS;
    }

    /**
     * Requests email but no ID token, so a result from this intent gives a null getIdToken; unlike
     * login, it stores no listener or auth type.
     */
    public Intent getSignInIntent(FragmentActivity baseActivity, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // Stops auto-management of any earlier client first, so the activity never auto-manages
        // two clients at once.
        signOut(baseActivity);
        mGoogleApiClient = new GoogleApiClient.Builder(baseActivity)
                .enableAutoManage(baseActivity, onConnectionFailedListener)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        return Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
    }
    /**
     * Requests an ID token for the server client id from resources; that token later becomes
     * bean.authToken.
     */
    public Intent getIdTokenSignIntent(FragmentActivity baseActivity, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(baseActivity.getString(R.string.server_client_id))
                .requestEmail()
                .build();
        LogUtils.debug("-----------getIdTokenSignIntent----------- = "+baseActivity.getString(R.string.server_client_id));
        signOut(baseActivity);
        mGoogleApiClient = new GoogleApiClient.Builder(baseActivity)
                .enableAutoManage(baseActivity, onConnectionFailedListener)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        return Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
    }

    /**
     * Does nothing before the first client exists; it only detaches the client from the given
     * activity's lifecycle and does not clear the field.
     */
    public void signOut(FragmentActivity baseActivity) {
        if (mGoogleApiClient != null){
            mGoogleApiClient.stopAutoManage(baseActivity);
        }
    }

    public void notSupportGoogleServices(final Activity activity) {
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCustomDialog is assigned below, after this listener is created, but before any
                // click can reach it.
                mCustomDialog.dismiss();
                //跳转到google play商店
                Intent gpIntent = new Intent(Intent.ACTION_VIEW);
                // Tries the store app's market scheme first, then the https store page if no app
                // resolves that, and only logs if neither resolves.
                gpIntent.setData(Uri.parse("market://details?id=com.android.vending"));
                if (gpIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(gpIntent);
                } else {
                    gpIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.android.vending"));
                    if (gpIntent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(gpIntent);
                    } else {
                        LogUtils.debug("您没安装应用市场，连浏览器也没有");
                    }
                }
            }
        };
        // The cast needs the activity to be a FragmentActivity; any other Activity throws
        // ClassCastException here.
        mCustomDialog = CustomDialogUtils.showTextSingleButtonDialog((FragmentActivity) activity, activity.getString(R.string.not_support_google_services_title),
                activity.getString(R.string.not_support_google_services), true, onClick);
        // Because it can't be cancelled, the button is the only way to close the dialog.
        mCustomDialog.setCancelable(false);
        mCustomDialog.show();
    }
    
    @Override
    public int getLoginType() {
        // Matches the openType value written into the bean on success.
        return 4;
    }
    
    @Override
    public void login(Fragment fragment, int authType, ThirdLoginAuthListener loginCompleted) {
        // Stored before the intent starts, so the listener is ready when the result comes back.
        loginCompletedListener = loginCompleted;
        // getActivity() must be non-null, meaning the fragment is attached, because the builder
        // reads a string resource from it.
        Intent signInIntent = getIdTokenSignIntent(fragment.getActivity(),
                new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        LogUtils.debug("----------conntencted failed-------");
                    }
                });
        mLoginType = authType;
        // Started from the fragment, so the result is delivered to that fragment's
        // onActivityResult.
        fragment.startActivityForResult(signInIntent, RC_SIGN_IN);
    }
    
    /**
     * Expects the data intent from the RC_SIGN_IN result; calling it before any login in this
     * process throws.
     */
    public void handleAuthResult(BaseActivity baseActivity, Intent data) throws Exception {
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        if (loginCompletedListener != null){
            if (result.isSuccess()) {
                // Google Sign In was successful
                GoogleSignInAccount acct = result.getSignInAccount();
                LogUtils.debug("-------------acct.getDisplayName()---------- = "+acct.getDisplayName()+"");

                LogUtils.debug("-------------  acct.getId()-------------- = "+acct.getId()+"");

                ThirdUserInfoBean bean = new ThirdUserInfoBean();
                Uri photoUrl = acct.getPhotoUrl();
                // The photo URL is optional, so a missing one leaves netUrlFace null instead of
                // throwing.
                bean.netUrlFace = photoUrl != null ? photoUrl.toString() : null;
                // Google supplies no secret, so an empty string is stored.
                bean.authSecret = "";

                bean.authToken = acct.getIdToken();
                bean.openId = acct.getId();
                LogUtils.debug("*********acct.getEmail()********** = "+acct.getEmail());
                bean.nickName = acct.getDisplayName();
                bean.openType = 4;
                // The bean is stored before the listener is told about success.
                AccountInfoUtils.setThirdUserInfo(bean);
                loginCompletedListener.onAuthCompleted(mLoginType,bean);
            } else {
                // Google Sign In failed, update UI appropriately
                YzToastUtils.show(baseActivity.getString(R.string.googlesign_fail));
                // The reason is fixed at -1, and the message and code both come from the same
                // status code; for example, CANCELED gives "用户取消" and 24016.
                loginCompletedListener.onAuthFail(getLoginType(), -1,
                        errorCodeMessage(result.getStatus().getStatusCode()),errorCodeMessageCode(result.getStatus().getStatusCode()));
            }
        }else{
            throw new Exception("this method must called after method login!!!");
        }
    }

    /**
     * Checks the status code against the list in order; a code that is not listed keeps the
     * default text "其他错误".
     */
    private String errorCodeMessage(int errorCode) {
        String mess = "其他错误";
        if (errorCode == CommonStatusCodes.CANCELED) {
            mess = ("用户取消");
        } else if (errorCode == CommonStatusCodes.INTERRUPTED) {
            mess = ("调用在等待时被中断并且没有运行完成");
        } else if (errorCode == CommonStatusCodes.TIMEOUT) {
            mess = ("等待超时");
        } else if (errorCode == CommonStatusCodes.INTERNAL_ERROR) {
            mess = ("内部错误");
        } else if (errorCode == CommonStatusCodes.SIGN_IN_REQUIRED) {
            mess = ("用户未登录");
        } else if (errorCode == CommonStatusCodes.INVALID_ACCOUNT) {
            mess = ("无效账号名称");
        } else if (errorCode == CommonStatusCodes.CONNECTION_SUSPENDED_DURING_CALL) {
            mess = ("飞行模式");
        } else if (errorCode == CommonStatusCodes.NETWORK_ERROR) {
            mess = ("网络错误，请重试");
        } else if (errorCode == CommonStatusCodes.RECONNECTION_TIMED_OUT) {
            mess = ("试图重连时，网络连接超时");
        } else if (errorCode == CommonStatusCodes.RECONNECTION_TIMED_OUT_DURING_UPDATE) {
            mess = ("等待谷歌商店更新时连接超时");
        } else if (errorCode == CommonStatusCodes.SERVICE_DISABLED) {
            mess = ("谷歌商店服务无法使用");
        } else if (errorCode == CommonStatusCodes.SERVICE_VERSION_UPDATE_REQUIRED) {
            mess = ("谷歌商店服务过期");
        } else if (errorCode == CommonStatusCodes.API_NOT_CONNECTED) {
            mess = ("掉起API失败");
        } else if (errorCode == CommonStatusCodes.DEVELOPER_ERROR) {
            mess = ("应用未配置好");
        } else if (errorCode == CommonStatusCodes.ERROR) {
            mess = ("缺少详细信息操作失败");
        } else if (errorCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
            mess = ("完成操作需要更多的解决方式");
        } else if (errorCode == CommonStatusCodes.REMOTE_EXCEPTION) {
            mess = ("调用连接的服务出错");
        }
        return mess;
    }

    /**
     * Maps part of the status codes to fixed numbers; DEVELOPER_ERROR, ERROR, RESOLUTION_REQUIRED,
     * REMOTE_EXCEPTION and any unlisted code fall through to the return below.
     */
    private int errorCodeMessageCode(int errorCode) {
        if (errorCode == CommonStatusCodes.CANCELED) {
            return 24016;
        } else if (errorCode == CommonStatusCodes.INTERRUPTED) {
            return 24014;
        } else if (errorCode == CommonStatusCodes.TIMEOUT) {
            return 24015;
        } else if (errorCode == CommonStatusCodes.INTERNAL_ERROR) {
            return 24008;
        } else if (errorCode == CommonStatusCodes.SIGN_IN_REQUIRED) {
            return 24004;
        } else if (errorCode == CommonStatusCodes.INVALID_ACCOUNT) {
            return 24005;
        } else if (errorCode == CommonStatusCodes.CONNECTION_SUSPENDED_DURING_CALL) {
            return 24020;
        } else if (errorCode == CommonStatusCodes.NETWORK_ERROR) {
            return 24007;
        } else if (errorCode == CommonStatusCodes.RECONNECTION_TIMED_OUT) {
            return 24022;
        } else if (errorCode == CommonStatusCodes.RECONNECTION_TIMED_OUT_DURING_UPDATE) {
            return 24021;
        } else if (errorCode == CommonStatusCodes.SERVICE_DISABLED) {
            return 24003;
        } else if (errorCode == CommonStatusCodes.SERVICE_VERSION_UPDATE_REQUIRED) {
            return 24002;
        } else if (errorCode == CommonStatusCodes.API_NOT_CONNECTED) {
            return 24017;
        }
        // Returns the raw status code when no mapping matched, so those failures get a specific
        // text from errorCodeMessage but the unchanged code here.
        return errorCode;
    }

}
