/*
 * Routes third-party login attempts through one shared LoginHelper and reacts to the result. login
 * records the attempt, stores the login type, creates the helper from the first fragment it sees,
 * shows a loading dialog for every type except 7, and starts the login with the callback built in
 * onCreate. That callback reads loginType and mCustomDialog, so onCreate must run before login. On
 * success it logs, dismisses the dialog and, when asked, opens the main fragment and finishes the
 * view. On failure it shows feedback, logs a type-specific event and toasts the message.
 */
package com.live.naicha.ui.biz.login.presenter;

import android.os.Bundle;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.login.LoginInter;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.helper.LoginHelper;
import com.live.naicha.helper.StatisticsHelper;
import com.live.naicha.helper.ThirdLogRecorderHelper;
import com.live.naicha.ui.biz.login.contract.UserGuideContract;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.util.CustomDialogUtils;

/**
 * 该类作为各种第三方登录方式的中转
 */
public class UserGuidePresenter extends UserGuideContract.Presenter {
    /**
     * Created on the first login call and reused afterwards, so later calls ignore the fragment
     * they pass in.
     */
    private LoginHelper loginHelper;
    /**
     * Overwritten by each login call. The callback tags its events with it, so it always reflects
     * the latest attempt.
     */
    private int loginType;
    private LoginHelper.LoginCallBack mLoginCallBack;
    private CustomDialog mCustomDialog;
    @Override
    public void onCreate(Bundle savedState, Bundle arguments) {
        super.onCreate(savedState, arguments);
        mLoginCallBack = new LoginHelper.LoginCallBack() {
            @Override
            public void onSuccess(boolean mainPage) {
                FALogEvenHelper.logLoginSuccessEvent(getContext(),loginType, AccountInfoUtils.getCurrentUid());  //uid是登录的用户ID
                StatisticsHelper.Instance.sendSucess(3);
                if (mCustomDialog != null) {
                    mCustomDialog.dismiss();
                }
                // Only when the helper reports mainPage does the view switch to the main fragment
                // and finish itself.
                if (mainPage) {
                    //跳转到首页
                    view.startFragment(SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent());
                    view.finish();
                }
            }

            @Override
            public void onFailed(String msg) {
                view.showFeedbackView(loginType);
                // Types 4, 5, 6 and 8 each log their own auth-failure event. Every other type
                // shares the OTHER_FAIL event.
                switch (loginType) {
                    case 5:
                        TalkingDataHelper.getINSTANCE().onEvent(getContext(),"ANDROID_USER_GUIDE_TWITTER_AUTH_FAIL");
                        break;
                    case 6:
                        TalkingDataHelper.getINSTANCE().onEvent(getContext(),"ANDROID_USER_GUIDE_FACEBOOK_AUTH_FAIL");
                        break;
                    case 8:
                        TalkingDataHelper.getINSTANCE().onEvent(getContext(),"ANDROID_USER_GUIDE_LINE_AUTH_FAIL");
                        break;
                    case 4:
                        TalkingDataHelper.getINSTANCE().onEvent(getContext(),"ANDROID_USER_GUIDE_GOOGLE_AUTH_FAIL");
                        break;
                    default:
                        TalkingDataHelper.getINSTANCE().onEvent(getContext(),"ANDROID_USER_GUIDE_OTHER_FAIL");
                        break;
                }

                //记录第三方登录失败
                ThirdLogRecorderHelper.getInstance().loginThirdFail(getContext(),2,loginType);
                StatisticsHelper.Instance.sendFailure(3, 0, msg);
                mCustomDialog.dismiss();
                YzToastUtils.show(msg);
                FALogEvenHelper.logLoginFailEvent(getContext(),loginType);  //记录方法参数：context（上下文），登录类型
            }
        };
    }

    @Override
    public void login(LoginInter inter, BaseFragment fragment) {
        //记录第三方登录尝试
        ThirdLogRecorderHelper.getInstance().loginThird(getContext(),1,inter.getLoginType());

        loginType=0;
        loginType = inter.getLoginType();
        if (loginHelper == null) {
            loginHelper = new LoginHelper(fragment);
        }
        // Login type 7 opens no dialog, and mCustomDialog keeps whatever it held before.
        if(7!=inter.getLoginType()){
            // 登录类型7以外都显示加载框
            mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(getContext(),"");
            mCustomDialog.show();
        }
        if(null != loginHelper){
            loginHelper.startThirdLogin(inter.getLoginType(), inter, mLoginCallBack, true ,"");
        }else{
            loginHelper = new LoginHelper(fragment);
        }


    }



}
