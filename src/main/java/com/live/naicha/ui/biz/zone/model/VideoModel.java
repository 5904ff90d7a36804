/*
 * Media data for a zone is served by the same extra personal data request the zone models use.
 */
package com.live.naicha.ui.biz.zone.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.zone.contract.ZoneVideoContract;

public class VideoModel implements ZoneVideoContract.Model {
    @Override
    public ObservableWrapper getMediaData(String userid) {
        return HttpUtils.getZoneExtraPersonalData(userid);
    }
}
