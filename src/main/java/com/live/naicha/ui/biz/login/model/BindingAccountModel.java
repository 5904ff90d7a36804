/*
 * Builds the account-binding request from the entered password and returns it unsubscribed for the
 * presenter to run.
 */
package com.live.naicha.ui.biz.login.model;

import com.ixtevo.base.BaseBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.login.adapter.BindingAccountContact;

public class BindingAccountModel implements BindingAccountContact.Model {
    @Override
    public ObservableWrapper<BaseBean> getBindingAccount(String password) {
        return HttpUtils.requestBindAccount(password);
    }
}
