/*
 * Gift model that returns the HttpUtils zone gift list request for the given user id, typed as
 * ZoneGiftListEntity.
 */
package com.live.naicha.ui.biz.zone.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.ZoneGiftListEntity;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.zone.contract.ZoneGiftContract;

public class ZoneGiftModel implements ZoneGiftContract.Model {
    @Override
    public ObservableWrapper<ZoneGiftListEntity> requestGiftData(String userID) {
        return HttpUtils.getZoneGiftList(userID);
    }
}
