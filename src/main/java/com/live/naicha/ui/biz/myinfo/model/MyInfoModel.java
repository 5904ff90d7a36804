/*
 * Fetches the current user's own zone home page data and another user's extra personal zone data.
 * Each method returns the HttpUtils request observable without subscribing to it.
 */
package com.live.naicha.ui.biz.myinfo.model;

import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.MyZoneHomePageDataEntity;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.myinfo.contract.MyInfoContract;

public class MyInfoModel implements MyInfoContract.Model{

	@Override public ObservableWrapper<MyZoneHomePageDataEntity> getMyInfoPageData() {
		return HttpUtils.requestMyZoneHomePageData();
	}

	@Override public ObservableWrapper<RespZonePersonalInfoEntityV1> getZoneOtherData(String toUid) {
		return HttpUtils.getZoneExtraPersonalData(toUid);
	}

}
