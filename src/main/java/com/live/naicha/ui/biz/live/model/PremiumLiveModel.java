/*
 * Forwards the room and channel ids unchanged to HttpUtils.requestPayPremium and returns its
 * ObservableWrapper of BaseBean, adding no state or checks of its own.
 */
package com.live.naicha.ui.biz.live.model;

import com.ixtevo.base.BaseBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.net.HttpUtils;
import com.ixnetor.common.base.BaseModel;

/**
 * Model of the paid (premium) room screen: buys entry to one room.
 */
public class PremiumLiveModel implements BaseModel {

    public ObservableWrapper<BaseBean> requestPayPremiumLive(String roomId, String channelId) {
        return HttpUtils.requestPayPremium(roomId, channelId);
    }
}
