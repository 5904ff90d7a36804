/*
 * Model for another user's zone: home page data, extra personal data and the black operation each
 * map to a single HttpUtils call with the given user id.
 */
package com.live.naicha.ui.biz.zone.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.zone.contract.OtherZoneContract;

public class OtherZoneInfoModel implements OtherZoneContract.Model {

    @Override
    public ObservableWrapper requestData(String userID) {
        return HttpUtils.requestOtherZoneHomePageData(userID);
    }

    @Override
    public ObservableWrapper getZoneOtherData(String userid) {
        return HttpUtils.getZoneExtraPersonalData(userid);
    }

    @Override
    public ObservableWrapper blackOperattion(String userid, boolean blackAction) {
        return HttpUtils.blackOperation(userid,blackAction);
    }
}
