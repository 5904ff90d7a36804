/*
 * Declares the model–view–presenter contract for phone login with a password or SMS code. The view
 * learns of success, of a failure with its Throwable, or that the phone number is not registered.
 */
package com.live.naicha.ui.biz.login.contract;

import android.widget.EditText;

import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface UserLoginContract {

    interface Model extends BaseModel {

    }

    interface View extends BaseView{
        void onPhoneNoRegister();
        /**
         * The error comes as a Throwable so the view can check its type.
         */
        void onLoginResult(boolean isSuc, Throwable error);
    }


    abstract class Presenter extends BasePresenter<Model,View>{

        /**
         * 登录
         * @param phoneNo
         * @param loginPwd
         * @param smsCode
         * @param phoneCountryId
         * @param fragment
         */
        public abstract void login(String phoneNo, String loginPwd,  String smsCode, String phoneCountryId,BaseFragment fragment);

        public abstract String getEditTextString(EditText edittext);

        /**
         * 检测输入的手机是否符合要求
         *
         * @param phone
         */
        public abstract void nextVerify(String phone, String getName, String phoneCountryId,BaseFragment  fragment);
    }
}
