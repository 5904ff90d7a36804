/*
 * Loads the gem-stone recharge price list, marks first-recharge rewards on it, and starts a Google
 * Pay purchase for a chosen item. requestPriceList fetches hot recharge data, then
 * checkIsFirstRechargeUser fetches welfare elements and merges their diamonds into the list before
 * handing it to the view. requestPay reads the selected adapter item and stores its amounts in the
 * shared PayOrangeItem and YzPayObject singletons. It then primes GooglePayImpl2 and creates the
 * order, and the pay field receives the order and payment callbacks. Analytics events are sent
 * when an item is selected and when a payment result arrives.
 */
package com.live.naicha.ui.biz.pay.presenter;

import android.app.Activity;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.entity.hotdata.entity.RechargeHotData;
import com.ixtevo.entity.hotdata.entity.YzPayType;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.entity.net.RechargeElementEntity;
import com.live.naicha.helper.pay.PayHelper;
import com.live.naicha.pay.PayOrangeItem;
import com.live.naicha.pay.googlepay.GooglePayImpl2;
import com.live.naicha.pay.inter.IPay;
import com.live.naicha.ui.biz.pay.contract.BuyGemStoneContract;
import com.live.naicha.ui.biz.pay.model.YzPayObject;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.callback.hotdata.HotDataCallback;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

public class BuyGemStonePresenter extends  BuyGemStoneContract.Presenter{
    /**
     * Public flag set from whether the welfare element list came back non-empty; it keeps its last
     * value if that request fails.
     */
    public boolean isFirstRecharge;//是否首充
    /**
     * Display name of the pay type, set by requestBuy2 before each order.
     */
    private String payWayChineseName;//中文支付方式名称


    @Override
    public void requestPriceList(YzPayType mType) {
        // A failure from the hot-data provider only shows a network error toast; the view receives
        // no list in that case.
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class)
                .checkRechargeHotData(new HotDataCallback<RechargeHotData>() {
                    @Override
                    public void fail() {
                        YzToastUtils.showNetWorkError();
                    }

                    @Override
                    public void success(RechargeHotData result) {
                        checkIsFirstRechargeUser(result);
                    }
                },null,getPayType(mType));
    }

    /**
     *  判断是否是首充用户，并填充首充福利钻石
     */
    private void checkIsFirstRechargeUser(final RechargeHotData result) {
        // Welfare elements are always requested for Google Pay, whatever type the price list was
        // loaded for.
        model.requestRechargeElement(YzPayType.GOOGLEPAY)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RechargeElementEntity>(){
                    @Override
                    public void onSuccess(RechargeElementEntity result2) {
                        // A non-empty element list means the user is a first-time recharger.
                        if(CollectionsUtils.isNotEmpty(result2.getElementList())){
                            isFirstRecharge = true;
                            // Matches each price item to an element by pid and copies that
                            // element's diamonds; the break keeps only the first match. Example:
                            // items A and B with one element for B at 50 diamonds leaves
                            // B.welfareDiamond at 50 and A unchanged.
                            for (RechargeHotData.DataEntity datum : result.data) {
                                for (RechargeElementEntity.ElementListBean elementListBean : result2.getElementList()) {
                                    if(datum.pid.equals(elementListBean.getPid())){
                                        datum.welfareDiamond = elementListBean.getDiamond();break;
                                    }
                                }
                            }
                            view.requestPriceSuccess(result.data);
                        }else{
                            isFirstRecharge = false;
                            view.requestPriceSuccess(result.data);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // A failed welfare request still passes the loaded prices on, as they came.
                        super.onFailed(e);
                        view.requestPriceSuccess(result.data);
                    }
                });
    }

    @Override
    public void requestPay(int position) {
        RechargeHotData.DataEntity entity =  view.getAdapter().getItem(position);
        Map<String,Object> params = new HashMap<>();
        // Price from the item's entry for the current country, sent with the selection event.
        params.put("price",PayHelper.getPriceEntityByCurrentCountry(entity.price).price);
        TalkingDataHelper.getINSTANCE().onEvent(getContext(),"recharge_select",params);
        // Result data is recorded before the order starts, so the pay flow can read count,
        // doubling and bonus from PayOrangeItem.
        setPayResultData(entity,PayHelper.getPriceEntityByCurrentCountry(entity.price));
        BigDecimal price = new BigDecimal(PayHelper.getPriceEntityByCurrentCountry(entity.price).price);
        // Only items that carry a price entry for the current country are bought; otherwise a
        // toast is shown and no order is created.
        if(PayHelper.isCurrentCountryInPriceList(entity.price)) {
            requestBuy2(getPayType(YzPayType.GOOGLEPAY), PayHelper.getPriceEntityByCurrentCountry(entity.price),
                    entity.pid, price, Currency.getInstance(PayHelper.getPriceEntityByCurrentCountry(entity.price).name));
        } else {
            ToastUtils.show("当前国家是否在提供的支付点国家列表");
        }
        // This event is sent whether or not an order was started above.
        HashMap<String,Object> hashMap = new HashMap();//买猫币
        hashMap.put("userid", AccountInfoUtils.getCurrentUid());
        hashMap.put("pid",entity.pid);
        hashMap.put("pkg",MaJiaPackageName.PACKAGE_FLAG);
        TalkingDataHelper.getINSTANCE().onEvent(getContext(),"officialrecharge_recharge",hashMap);
    }

    /**
     * 记录下了支付需要的结果信息
     */
    private void setPayResultData(RechargeHotData.DataEntity entity,RechargeHotData.DataEntity.PriceEntity priceEntity) {
        PayOrangeItem.getInstance().setNum(entity.diamond);
        // An isdouble value of 1 marks the item as doubled; any other value does not.
        PayOrangeItem.getInstance().setDoubled(entity.isdouble == 1 ? true : false );
        PayOrangeItem.getInstance().setGiveMore(entity.addnum);
        PayOrangeItem.getInstance().setPriceEntity(priceEntity);
    }

    /**
     * 请求购买
     * @param payType 购买类型
     */
    private void requestBuy2(YzPayType payType, RechargeHotData.DataEntity.PriceEntity priceEntity, String pid, BigDecimal money, Currency currency) {
        // The price entry feeds both the shared pay entity and GooglePayImpl2 before createOrder
        // runs, since the order uses both; pay receives the resulting callbacks.
        payWayChineseName = getPayTypeString(payType);
        setPayInfoToPayObject(priceEntity);
        GooglePayImpl2.INSTANCE.initGooglePay(pid,priceEntity);
        YzPayObject.getObject().createOrder(view.getFragment(),pay,payType,GooglePayImpl2.INSTANCE);
    }

    /**
     * Maps a pay type to its string resource name; types without a case get an empty string.
     */
    private String getPayTypeString(YzPayType payType) {
        switch (payType){
            case GOOGLEPAY :
                return ResourceUtils.getString(R.string.google_pay);
            case PAYPALPAY :
                return ResourceUtils.getString(R.string.paypal_ppay);
            case WECHATPAY :
                return ResourceUtils.getString(R.string.wechat);
            case ALIPAY :
                return ResourceUtils.getString(R.string.alipay);
            case GASHP99PAY :
                return ResourceUtils.getString(R.string.gash_pay);
        }
        return "";
    }

    /**
     * 设置支付信息到支付对象
     */
    private RechargeHotData.DataEntity.PriceEntity setPayInfoToPayObject(RechargeHotData.DataEntity.PriceEntity priceEntity) {
        // The amount is parsed from the price string with Float.valueOf, which throws
        // NumberFormatException for non-numeric text.
        YzPayObject.getObject().getPayEntity().setAmount(Float.valueOf(priceEntity.price));
        YzPayObject.getObject().getPayEntity().setRechargeID(priceEntity.rid);
        YzPayObject.getObject().getPayEntity().setCountryID(priceEntity.country);
        return priceEntity;
    }


    /**
     * Returns the constant at the same ordinal, which is the same constant as mType.
     */
    private   YzPayType getPayType(YzPayType mType) {
        return YzPayType.values()[mType.ordinal()];
    }



    /**
     * Callbacks handed to createOrder; onPayOrderSuccess only logs the trade number, and order or
     * payment failures toast the given reason.
     */
    private IPay.IPayImp pay = new IPay.IPayImp(){

        @Override
        public void onStartPay() {
            super.onStartPay();
        }

        @Override
        public void onPayOrderSuccess(String orderId, String outTradeNo) {
            LogUtils.debug("payInfo："+outTradeNo);
        }

        @Override
        public void onPayOrderFail(String reason) {
            YzToastUtils.show(reason);
        }

        @Override
        public void onPaySuccess(String pid) {
            // Success and failure both send officialrecharge_recharge_pay, told apart by the
            // result value.
            YzToastUtils.show(R.string.congratulation_pay_suc);
            HashMap<String,Object> hashMap = new HashMap();//买猫币成功
            hashMap.put("userid", AccountInfoUtils.getCurrentUid());
            hashMap.put("pid",pid);
            hashMap.put("pkg",MaJiaPackageName.PACKAGE_FLAG);
            hashMap.put("result","rechargesuccess");
            TalkingDataHelper.getINSTANCE().onEvent(getContext(),"officialrecharge_recharge_pay",hashMap);
        }

        @Override
        public Activity getActivity() {
            // The payment flow runs against the view's host activity.
            return view.getBaseActivity();
        }

        @Override
        public void onPayFail(String reason, String pid) {
            YzToastUtils.show(reason);
            HashMap<String,Object> hashMap = new HashMap();//买猫币失败
            hashMap.put("userid", AccountInfoUtils.getCurrentUid());
            hashMap.put("pid",pid);
            hashMap.put("pkg",MaJiaPackageName.PACKAGE_FLAG);
            hashMap.put("result","rechargefail");
            TalkingDataHelper.getINSTANCE().onEvent(getContext(),"officialrecharge_recharge_pay",hashMap);
        }
    };


}
