/*
 * Exchanges firefly amounts for gems and loads exchange prices, caching the price list in shared
 * preferences. getPrice sends the cached list's md5 so the server can answer that nothing changed,
 * and in that case the cached list is shown. Each request's subscription is added to manage.
 */
package com.live.naicha.ui.biz.pay.presenter;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.live.naicha.entity.biz.ExchangeGemstonePriceEntity;
import com.live.naicha.entity.net.ExchangeGemstoneEntity;
import com.live.naicha.ui.biz.pay.contract.ExchangeGemStoneContract;
import com.live.naicha.util.YzToastUtils;

public class ExchangeGemStonePresenter extends ExchangeGemStoneContract.Presenter {

    /**
     * Server code meaning the cached price list is still current.
     */
    private static final int ALREAD_IS_NEW_PRICE = -21;//已经是最新价格了
    private static final String EXCHANGE_PRICE_KEY ="exchange_price_json";
    //兑换
    @Override
    public void getFireflyExchangeGem(int ffAmount,String rid) {
        // On success the user's diamond and activebonds are replaced with the server values and
        // saved before the view is told; a server-side failure passes its code and message to the
        // view instead.
        manage.add(model.requestExchangeGemstone(ffAmount,rid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<ExchangeGemstoneEntity>(){
            @Override
            public void onSuccess(ExchangeGemstoneEntity result) {
                if(result.httpRequestSuccess()){
                    AccountInfoUtils.getCurrentUser().diamond = result.getDiamond();
                    AccountInfoUtils.getCurrentUser().activebonds = result.getActivebonds();
                    AccountInfoUtils.saveChange();
                    view.requestExchangeResult(result);
                } else {
                    view.onExchangeGemFailed(result.getCode(),result.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable error) {
                super.onFailed(error);
                YzToastUtils.showNetWorkError();
            }
        }));

    }

    //获取当前可兑换的price
    @Override
    public void getPrice() {
        // The cached list is read back from JSON; when none is cached, an empty digest is sent.
        final ExchangeGemstonePriceEntity oldBean = JsonUtils.getBean(ExchangeGemstonePriceEntity.class, SharedPrefUtils.readString(EXCHANGE_PRICE_KEY));
        manage.add(model.requestPrice(oldBean !=null?oldBean.getMd5():"").subscribeUiHttpRequest(new HttpRxCallbackSubscriber<ExchangeGemstonePriceEntity>(){
            @Override
            public void onSuccess(ExchangeGemstonePriceEntity result) {
                if(result.httpRequestSuccess()){
                    // The fresh list replaces the cache, so its md5 is sent on the next request.
                    SharedPrefUtils.write(EXCHANGE_PRICE_KEY,JsonUtils.formatToJson(result));
                    view.requestPriceResult(result);
                }else if(result.getCode() == ALREAD_IS_NEW_PRICE){
                    view.requestPriceResult(oldBean);
                }
            }

            @Override
            public void onFailed(Throwable error) {
                super.onFailed(error);
                YzToastUtils.showNetWorkError();
            }
        }));
    }
}
