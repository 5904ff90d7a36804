/*
 * Binds the account with a password. An empty password is rejected locally. Otherwise a loading
 * view is shown and the model's request is subscribed to. A server answer is reported to the view
 * as true or false with a toast, while a transport failure only shows a network error.
 */
package com.live.naicha.ui.biz.login.presenter;

import android.text.TextUtils;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.ThirdUserInfoBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.live.naicha.R;
import com.live.naicha.ui.biz.login.adapter.BindingAccountContact;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.util.ResourceUtils;

public class BindingAccountPresenter extends BindingAccountContact.Presenter {

    private ThirdUserInfoBean thirdUserInfoBean;

    @Override
    public void init(ThirdUserInfoBean bean) {
        this.thirdUserInfoBean = bean;
    }

    @Override
    public void bindingAccount(String password) {
        // A null or empty password only shows a tip, and no request is made.
        if (TextUtils.isEmpty(password)) {
            YzToastUtils.show(R.string.binding_account_pwd_is_null_tips);
        } else {
            view.showLoading(ResourceUtils.getString(R.string.binding_account));
			// The subscription goes into manage so it can be disposed together with the presenter.
			manage.add(model.getBindingAccount(password).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>(){
				@Override
				public void onSuccess(BaseBean bean) {
					if (bean.httpRequestSuccess()){
						YzToastUtils.show(R.string.binding_account_success);
						view.onBindingAccountResult(true);
					}else {
						YzToastUtils.show(bean.getMsg());
						// A server-side rejection shows the server's message and reports false.
						view.onBindingAccountResult(false);
					}
				}

				@Override
				public void onFailed(Throwable e) {
					// The base class handles the failure first, and then a generic network error
					// toast is shown.
					super.onFailed(e);
					YzToastUtils.showNetWorkError();
				}
			}));
        }
    }
}
