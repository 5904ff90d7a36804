/*
 * Gives the phone-entry registration screen four request observables: an inviter lookup, a driver
 * registration, a recommendation notice and registration completion. None of them is subscribed to
 * here.
 */
package com.live.naicha.ui.biz.login.model;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.AgentInfoBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.DriverRegisterBean;
import com.live.naicha.entity.net.NotifyReconmmendAnchorEntity;
import com.live.naicha.ui.biz.login.contract.RegisterInputPhoneContract;
import com.ixnetor.common.helper.HttpUtils;

public class RegisterInputPhoneModel implements RegisterInputPhoneContract.Model {
	@Override
	public ObservableWrapper<AgentInfoBean> requestInvitName(String inviterId) {
		// This call uses the imported helper HttpUtils. The other methods must name the app's own
		// net.HttpUtils in full because that simple name is already taken by the import.
		return HttpUtils.requestAgentIfnfo(inviterId);
	}
	
	@Override
	public ObservableWrapper<DriverRegisterBean> requestDriverRegister() {
		return com.live.naicha.net.HttpUtils.requestDriverRegister();
	}
	
	@Override
	public ObservableWrapper<NotifyReconmmendAnchorEntity> requestRecommendRegister(String inviterId) {
		return com.live.naicha.net.HttpUtils.requestRecommendRegister(inviterId);
	}
	
	@Override
	public ObservableWrapper<BaseBean> requestRegisterSuccess(String nickname, String roomId) {
		return com.live.naicha.net.HttpUtils.requestCompleteRegisteration(nickname, roomId);
	}
}
