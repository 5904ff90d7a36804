/*
 * Declares the model–view–presenter contract for logging in with a user account and password. The
 * result reaches the view as a success flag plus a failure reason.
 */
package com.live.naicha.ui.biz.login.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface UserIDLoginContract {

    interface Model extends BaseModel {

    }

    interface View extends BaseView{
        void loginResult(boolean suc, String errorReason);
    }


    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void login(String userAccount,String pwd);

    }
}
