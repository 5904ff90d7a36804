/*
 * Zone model that maps each contract method onto one HttpUtils call: home page data, extra
 * personal data by user id, an audio upload and a voice deletion.
 */
package com.live.naicha.ui.biz.zone.model;

import com.ixtevo.base.BaseBean;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxProgressSubscriber;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.zone.contract.MyZoneContract;

public class MyZoneModel implements MyZoneContract.Model {

    @Override
    public ObservableWrapper requestData(String userID) {
        return HttpUtils.requestMyZoneHomePageData();
    }

    @Override
    public ObservableWrapper getZoneOtherData(String userid) {
        return HttpUtils.getZoneExtraPersonalData(userid);
    }

    @Override
    public ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> upLoadAudio(String filePath, int duration) {
        return HttpUtils.requestUpLoadZoneAudio(filePath, duration);
    }

    @Override
    public ObservableWrapper<BaseBean> zoneDeleteVoice(String jsonObj) {
        // The deletion request takes its payload as a JSON string built by the caller.
        return HttpUtils.deleteMediaData(jsonObj);
    }
}
