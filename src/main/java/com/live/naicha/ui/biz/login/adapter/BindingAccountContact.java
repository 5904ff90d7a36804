/*
 * Declares the model–view–presenter contract for binding an account name. The model returns the
 * binding request wrapped in ObservableWrapper, the view gets a single success flag, and the
 * presenter takes third-party user info through init and the account name through bindingAccount.
 */
package com.live.naicha.ui.biz.login.adapter;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.ThirdUserInfoBean;
import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface BindingAccountContact {

    public interface Model extends BaseModel {
        public ObservableWrapper<BaseBean> getBindingAccount(String accountName);
    }

    public interface View extends BaseView {
        public void onBindingAccountResult(boolean isBindingSuc);
    }

    public static abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void init(ThirdUserInfoBean thirdUserInfoBean);

        public abstract void bindingAccount(String accountName);
    }
}
