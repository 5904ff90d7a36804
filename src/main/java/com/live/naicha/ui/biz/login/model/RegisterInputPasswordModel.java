/*
 * Wraps the registration password check as an observable. No request is sent until the caller
 * subscribes to the returned value.
 */
package com.live.naicha.ui.biz.login.model;

import com.ixtevo.base.BaseBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.login.contract.RegisterInputPasswordContract;

public class RegisterInputPasswordModel implements RegisterInputPasswordContract.Model {
	@Override
	public ObservableWrapper<BaseBean> checkPwd(String account, String inviterid, String password) {
		return HttpUtils.requestCheckPwd(password);
	}
}
