/*
 * Declares the model–view–presenter contract for validating the registration password and its
 * confirmation, with an optional referrer id. The view receives either an error message or a valid
 * signal.
 */
package com.live.naicha.ui.biz.login.contract;

import com.ixtevo.base.BaseBean;
import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface RegisterInputPasswordContract {

    interface Model extends BaseModel {
        ObservableWrapper<BaseBean> checkPwd(String password, String crmPwd, String recommendId);
    }

    interface View extends BaseView {
        void pwdInvalid(String msg);

        void checkPwdValid();
    }


    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 检测输入的密码是否符合要求
         *
         * @param pwd
         * @param crmPwd
         */
        public abstract void checkPwd(String pwd, String crmPwd, String referrerId);
    }
}
