/*
 * Abstract callback for third-party login: subclasses handle auth success, failure and failure
 * reports, each returning a boolean, and can read the bind callback stored by setThirdBindCallBack
 * and the isThirdLogin flag.
 */
package com.ixtevo.login;

import com.ixtevo.entity.ThirdUserInfoBean;
import com.ixtevo.share.ThirdBindCallBack;

public abstract class ThirdLoginAuthListener{

    protected ThirdBindCallBack thirdBindCallBack ;
    protected boolean isThirdLogin;

    public void setThirdBindCallBack(ThirdBindCallBack thirdBindCallBack) {
        this.thirdBindCallBack = thirdBindCallBack;
    }

    public abstract boolean onAuthCompleted(int loginType, ThirdUserInfoBean thirdUserInfoBean);

    public abstract boolean onAuthFail(int loginType, int errorCode,String errorMessage,int step);

    public abstract boolean onAuthFailReport(int loginType, String reportMessage, int errorCode);
}
