/*
 * Supplies medal detail data by passing the medal id and user id straight to
 * HttpUtils.getMedalDetail and returning that ObservableWrapper unsubscribed, so the caller
 * decides when to subscribe.
 */
package com.ixtevo.medal.ui.model;

import com.ixtevo.medal.net.HttpUtils;
import com.ixtevo.medal.ui.contract.MedalDetailsContract;
import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.entity.medal.entity.RespMedalDetailBean;

public class MedalDetailsModel implements MedalDetailsContract.Model {
    @Override
    public ObservableWrapper<RespMedalDetailBean> getMedalDetail(String medalId, String uid) {
        return HttpUtils.getMedalDetail(medalId,uid);
    }
}
