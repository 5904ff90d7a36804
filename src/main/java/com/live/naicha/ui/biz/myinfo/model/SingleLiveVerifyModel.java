/*
 * Returns an unsubscribed request that checks official verification status, passing official_type
 * unchanged to HttpUtils.checkOfficialCheck so the presenter can subscribe and read the result.
 */
package com.live.naicha.ui.biz.myinfo.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RespOfficialVerifyBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.myinfo.contract.SingleLiveVerifyContract;

public class SingleLiveVerifyModel implements SingleLiveVerifyContract.Model{

	@Override public ObservableWrapper<RespOfficialVerifyBean> getSingleLiveVerifyStatus(int official_type) {
		return HttpUtils.checkOfficialCheck(official_type);
	}
}
