/*
 * Wraps four HttpUtils calls for the medal wearing screen: the worn list, the owned list, wearing
 * a medal and cancelling one. Each method returns the ObservableWrapper as given, with no caching
 * and no subscription, so the presenter handles subscribing.
 */
package com.ixtevo.medal.ui.model;

import com.ixtevo.medal.net.HttpUtils;
import com.ixtevo.medal.ui.contract.MedalWearContract;
import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.entity.medal.entity.RespAlreadyHaveMedalBean;
import com.ixnetor.common.entity.medal.entity.RespCancelWealMedalBean;
import com.ixnetor.common.entity.medal.entity.RespWealMedalBean;

public class MedalWearModel implements MedalWearContract.Model {
    /**
     * Both list calls share the RespAlreadyHaveMedalBean response type; only the HttpUtils call
     * behind them differs.
     */
    @Override
    public ObservableWrapper<RespAlreadyHaveMedalBean> getAlreadyWornList() {
        return HttpUtils.getAlreadyWornList();
    }

    @Override
    public ObservableWrapper<RespAlreadyHaveMedalBean> getAlreadyHaveList() {
        return HttpUtils.getAlreadyHaveList();
    }

    @Override
    public ObservableWrapper<RespWealMedalBean> wearMedal(String medalid) {
        return HttpUtils.wearMedal(medalid);
    }

    @Override
    public ObservableWrapper<RespCancelWealMedalBean> cancelWear(String medalid) {
        return HttpUtils.cancelwear(medalid);
    }
}
