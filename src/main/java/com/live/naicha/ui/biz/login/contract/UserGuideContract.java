/*
 * Declares the model–view–presenter contract for the user guide screen, whose model has no
 * methods. The presenter logs in through a LoginInter with a fragment, and the view gets the
 * result and can show feedback.
 */
package com.live.naicha.ui.biz.login.contract;

import com.ixtevo.login.LoginInter;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface UserGuideContract {

    interface Model extends BaseModel {

    }

    interface View extends BaseView {
        void showFeedbackView(int openType);

        /**
         * On failure the error is passed as text, unlike UserLoginContract, which passes a
         * Throwable.
         */
        void onLoginResult(boolean isSuc, String errorStr);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void login(LoginInter loginInter, BaseFragment manager);

    }
}
