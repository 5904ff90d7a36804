/*
 * Forwards each VIP request in the contract model to the matching HttpUtils call and returns that
 * ObservableWrapper as is. The presenter subscribes to it and interprets the response codes.
 */
package com.live.naicha.ui.biz.vip.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.vip.CancelMonthBean;
import com.live.naicha.entity.vip.VipInfoEntity;
import com.live.naicha.entity.vip.VipInitEntity;
import com.live.naicha.entity.vip.VipPriceEntity;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.vip.contract.VipContract;

public class VipModel implements VipContract.Model{

    @Override
    public ObservableWrapper<VipPriceEntity> requestPrice() {
        return HttpUtils.requestVipPrice();
    }

    @Override
    public ObservableWrapper<VipInfoEntity> requestVipInfo() {
        return HttpUtils.requestVipInfo();
    }

    @Override
    public ObservableWrapper<VipPriceEntity> requestBuyVip(int vipOid, String md5) {
        // The order id and the price md5 go through unchanged. The md5 the presenter passes comes
        // from its cached price data.
        return HttpUtils.requestBuyVip(vipOid ,md5);
    }

    @Override
    public ObservableWrapper<CancelMonthBean> requestVipCancelMonth() {
        return HttpUtils.requestVipCancleMonth();
    }

    @Override
    public ObservableWrapper<VipInitEntity> requestVipInit() {
        return HttpUtils.requestVipInit();
    }
}
