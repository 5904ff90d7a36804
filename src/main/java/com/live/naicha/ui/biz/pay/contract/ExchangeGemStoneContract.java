/*
 * Defines the gemstone exchange screen's MVP parts. The model issues both the price request and
 * the exchange request. The view receives the price table, the exchange result, or a failure code
 * with its message.
 */
package com.live.naicha.ui.biz.pay.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.ExchangeGemstonePriceEntity;
import com.live.naicha.entity.net.ExchangeGemstoneEntity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface ExchangeGemStoneContract {
    interface View extends BaseView {

        void onExchangeGemFailed(int code,String msg);

        void requestPriceResult(ExchangeGemstonePriceEntity priceEntity);

        void requestExchangeResult(ExchangeGemstoneEntity entity);
    }

    interface Model extends BaseModel {


        ObservableWrapper<ExchangeGemstonePriceEntity> requestPrice(String key);

        /**
         * ExchangeGemStoneFragment passes the md5 value from the price response as key, together
         * with the chosen row's pid.
         */
        ObservableWrapper<ExchangeGemstoneEntity> requestExchangeGemstone(int pid, String key);

    }

    abstract class Presenter extends BasePresenter<ExchangeGemStoneContract.Model, ExchangeGemStoneContract.View> {
        public abstract void getPrice();

        public abstract void getFireflyExchangeGem(int pid,String key);
    }

}
