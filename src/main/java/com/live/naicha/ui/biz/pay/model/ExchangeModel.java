/*
 * Model for gemstone exchange that passes calls straight to HttpUtils. One call fetches the price
 * for a currency type, and the other submits an exchange of the given count in that currency.
 * Neither call adds its own checks or transformation.
 */
package com.live.naicha.ui.biz.pay.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.ExchangeGemstonePriceEntity;
import com.live.naicha.entity.net.ExchangeGemstoneEntity;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.pay.contract.ExchangeGemStoneContract;

public class ExchangeModel implements ExchangeGemStoneContract.Model {
    @Override
    public ObservableWrapper<ExchangeGemstonePriceEntity> requestPrice(String currencyType) {
        return HttpUtils.requestExchangeGemstonePrice(currencyType);
    }

    @Override
    public ObservableWrapper<ExchangeGemstoneEntity> requestExchangeGemstone(int count, String currencyType) {
        return HttpUtils.requestExchangeGemstone(count, currencyType);
    }
}
