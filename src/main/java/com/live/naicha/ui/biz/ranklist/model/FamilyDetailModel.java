/*
 * Model for the family detail screen: getFamilyDetail passes region, zone id and the feedback flag
 * unchanged to HttpUtils.getFamilyDetail and returns that observable for the presenter to
 * subscribe to.
 */
package com.live.naicha.ui.biz.ranklist.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.FamilyDetailEntity;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.ranklist.contract.FamilyDetailContract;

public class FamilyDetailModel implements FamilyDetailContract.Model {
    @Override
    public ObservableWrapper<FamilyDetailEntity> getFamilyDetail(String region, String zoneId, boolean isFeedback) {
        return HttpUtils.getFamilyDetail(region, zoneId, isFeedback);
    }
}
