/*
 * Declares the model, view and presenter roles for identity verification: the presenter takes a
 * user name, card number, selected picture paths and a plus flag, asks the model for the
 * submission stream, and reports outcomes to the view as integer results.
 */
package com.live.naicha.ui.biz.verify.contract;

import com.ixtevo.base.BaseBean;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxProgressSubscriber;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface VerifyIdentityContract {
    interface Model extends BaseModel {
        /**
         * Stream items are BaseBean replies wrapped in RxProgressSubscriber.Progress rather than
         * bare BaseBean values.
         */
        ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> getIdentifySubmitMsg(String mUsername, String mCardNum, String[] selectedPicList, boolean plus);   //输入完成，开始认证

        ObservableWrapper<BaseBean> getVerifyCodeMsg(String mUsername, String mCardNum);

    }

    interface View extends BaseView {
        void checkIdentityTypeResult(int type);  //检查用户身份信息，是否已经认证

        void identifySubmitResult(int result);   //输入完成，开始认证返回


    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void checkIdentityType(String username, String cardNum);   //检查身份信息

        public abstract void identifySubmit(String mUsername, String mCardNum, String[] selectedPicList, boolean plus);  //输入完成，开始认证
    }
}
