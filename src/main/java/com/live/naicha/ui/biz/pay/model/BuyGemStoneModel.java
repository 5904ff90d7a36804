/*
 * Model for the gemstone purchase screen: it forwards the chosen pay type to
 * HttpUtils.requestRechargeElement and returns that observable without changing it.
 */
package com.live.naicha.ui.biz.pay.model;

import com.ixtevo.entity.hotdata.entity.YzPayType;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RechargeElementEntity;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.pay.contract.BuyGemStoneContract;

public class BuyGemStoneModel implements BuyGemStoneContract.Model {
    @Override
    public ObservableWrapper<RechargeElementEntity> requestRechargeElement(YzPayType type) {
        return HttpUtils.requestRechargeElement(type);
    }
}
