/*
 * Ties the gemstone purchase screen's MVP parts together. The model fetches recharge elements for
 * a pay type, and the view receives the price list as data entries. The view also exposes its
 * adapter, so requestPay takes only a row position.
 */
package com.live.naicha.ui.biz.pay.contract;

import com.ixtevo.entity.hotdata.entity.RechargeHotData;
import com.ixtevo.entity.hotdata.entity.YzPayType;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RechargeElementEntity;
import com.live.naicha.ui.biz.pay.adapter.BuyGemStoneAdapter;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface BuyGemStoneContract {
    interface View extends BaseView {
        void requestPriceSuccess(List<RechargeHotData.DataEntity> entityList);

        BuyGemStoneAdapter getAdapter();
    }

    interface Model extends BaseModel {

        ObservableWrapper<RechargeElementEntity> requestRechargeElement(YzPayType payType);

    }

    abstract class Presenter extends BasePresenter<BuyGemStoneContract.Model, BuyGemStoneContract.View> {
        public abstract void requestPriceList(YzPayType payType);
        /**
         * The position is an adapter row index, so the price list must already be loaded.
         */
        public abstract void requestPay(int position);

    }
}
