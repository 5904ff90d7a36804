/*
 * Returns unsubscribed requests for the current account's single live settings and the private
 * live price list, taken from two different HttpUtils classes.
 */
package com.live.naicha.ui.biz.myinfo.model;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.main.RespSingleLiveSettingBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RespPrivateLivePricesEntity;
import com.live.naicha.ui.biz.myinfo.contract.SingleLiveSetContract;
import com.ixnetor.common.helper.HttpUtils;

public class SingleLiveSetModel implements SingleLiveSetContract.Model{

	@Override public ObservableWrapper<RespSingleLiveSettingBean> getSingleLiveSetting() {
		return HttpUtils.getSingleLiveSettingData(AccountInfoUtils.getLongUid());
	}

	@Override public ObservableWrapper<RespPrivateLivePricesEntity> getPriceList() {
		// Written fully qualified because the simple name HttpUtils is bound to the imported
		// helper class.
		return com.live.naicha.net.HttpUtils.getPrivateLivePriceList();
	}
}
