/*
 * Runs the first-recharge flow. showFirstChargeDialog fetches the offer for the default country
 * code and hands it to a listener. getFirstChargeOrder turns an offer into a server order, then
 * checks recharge hot data for the GOOGLEPAY type to find the product whose pid matches. It starts
 * a GooglePayImpl2 purchase priced for the current country. A shared pay callback reports the
 * results as toasts and takes its activity from the BaseView given to setBaseView.
 */
package com.live.naicha.helper;

import android.app.Activity;

import com.ixtevo.entity.hotdata.entity.RechargeHotData;
import com.ixtevo.entity.hotdata.entity.YzPayType;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.RxManage;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.entity.net.pay.FirstChargeBean;
import com.live.naicha.entity.net.pay.FirstChargeOrder;
import com.live.naicha.entity.net.pay.YzPayOrderBean;
import com.live.naicha.helper.pay.PayHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.pay.googlepay.GooglePayImpl2;
import com.live.naicha.pay.inter.IPay;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.callback.hotdata.HotDataCallback;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.DefaultAccountUtils;
import com.ixnetor.common.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FirstChargeHelper {

    /**
     * newInstance() returns this same object on every call, so the listener and BaseView fields
     * are shared by all callers.
     */
    private static FirstChargeHelper instance;
    private FirstChargeListener mFirstChargeListener;

    public void setBaseView(BaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * Read only by the pay callback's getActivity(), so it has to be set through setBaseView
     * before a purchase reaches that call.
     */
    private BaseView baseView;

    private FirstChargeHelper() {

    }

    public static FirstChargeHelper newInstance() {
        if (instance == null) {
            instance = new FirstChargeHelper();
        }

        return instance;
    }

    /**
     * 获取首冲订单
     */
    public void getFirstChargeOrder(FirstChargeBean firstChargeBean, String noteNickname, BaseView baseView, Function1<Boolean, Unit> function) {

        // Without an offer or its recharge entity no order request is made.
        if (firstChargeBean == null || firstChargeBean.getRechargeEntity() == null) {
            return;
        }

        HttpUtils.firstRechargeOrderApply(firstChargeBean.getRechargeEntity().convertToString(), noteNickname)
                .subscribeUiHttpRequest(new RxCallbackSubscriber<FirstChargeOrder>() {

                    @Override
                    public void onSuccess(FirstChargeOrder model) {
                        // A reply that is not a success does nothing further here.
                        if (model.httpRequestSuccess()) {
                            final FirstChargeOrder orderModel = model;
                            IProviderHotData providerHotData = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class);
                            providerHotData.checkRechargeHotData(new HotDataCallback<RechargeHotData>() {
                                @Override
                                public void success(RechargeHotData hotData) {
                                    boolean hasFind = false;
                                    if (hotData != null) {
                                        // Each hot-data product is compared by pid with the offer.
                                        // On a match, its price list is narrowed to the current
                                        // country and the purchase starts with the order id and
                                        // the pay key.
                                        for (int i = 0; i < hotData.data.size(); i++) {
                                            if (hotData.data.get(i).pid.equals(firstChargeBean.getRechargeEntity().getPid())) {
                                                GooglePayImpl2.INSTANCE.initGooglePay(firstChargeBean.getRechargeEntity().getPid(), PayHelper.getPriceEntityByCurrentCountry(hotData.data.get(i).price));
                                                GooglePayImpl2.INSTANCE.pay(baseView, pay, YzPayOrderBean.buildGooglePayOrder(orderModel.getOrderId(), orderModel.getPayInfo().getKey()));
                                                hasFind = true;
                                            }
                                        }
                                    }
                                    // A null hot-data result and a list without the pid both end
                                    // in the same failure toast.
                                    if (!hasFind) {
                                        ToastUtils.show("获取支付失败");
                                    }
                                }

                                @Override
                                public void fail() {

                                }

                            }, null, YzPayType.GOOGLEPAY);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                    }
                });
    }

    /**
     * One callback shared by every order; the outcomes are only logged or shown as toasts.
     */
    private IPay.IPayImp pay = new IPay.IPayImp() {
        @Override
        public void onStartPay() {
            super.onStartPay();
        }

        @Override
        public void onPayOrderSuccess(String msg, String orderPayId) {
            LogUtils.debug("payInfo：" + orderPayId);
        }

        @Override
        public void onPayOrderFail(String msg) {
            YzToastUtils.show(msg);
        }

        @Override
        public void onPaySuccess(String orderId) {
            YzToastUtils.show(R.string.congratulation_pay_suc);
        }

        // Uses the field set by setBaseView, not the baseView argument of getFirstChargeOrder.
        @Override
        public Activity getActivity() {
            return baseView.getBaseActivity();
        }

        @Override
        public void onPayFail(String msg, String errorCode) {
            YzToastUtils.show(msg);
        }
    };

    /**
     * A null listener stops the call before any request. Otherwise the listener replaces the
     * stored one, and the request is added to rxManage.
     */
    public void showFirstChargeDialog(RxManage rxManage, FirstChargeListener listener) {
        if (listener == null) {
            return;
        }

        mFirstChargeListener = listener;

        rxManage.add(HttpUtils
                .requestFirstCharge(DefaultAccountUtils.getDefaultCountryCode())
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<FirstChargeBean>() {
                    @Override
                    public void onSuccess(FirstChargeBean model) {
                        // A reply that is not a success shows its own detail message instead of
                        // reaching the listener; a transport failure shows the generic
                        // network-error toast.
                        if (model.httpRequestSuccess()) {
                            mFirstChargeListener.onSuccess(model);
                        } else {
                            model.toastDetail(BaseApplication.getAppContext());
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        YzToastUtils.showNetWorkError();
                    }
                }));
    }

    /**
     * Writes the same field as showFirstChargeDialog, so the listener set last receives the next
     * result.
     */
    public void setFirstChargeListener(FirstChargeListener firstChargeListener) {
        this.mFirstChargeListener = firstChargeListener;
    }

    public interface FirstChargeListener {
        void onSuccess(FirstChargeBean responseBean);
    }
}
