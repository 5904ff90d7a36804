/*
 * Callback contract that a payment flow uses to reach the current screen and to report each stage:
 * start, order creation, payment result and the loading of Alipay and WeChat configuration.
 */
package com.live.naicha.pay.inter;

import android.app.Activity;

public interface IPay {

    Activity getActivity();//获取当前界面

    void onStartPay();//开启成功

    void onPayOrderSuccess(String orderId, String orderInfo);//获取订单成功

    void onPayOrderFail(String reason);//获取订单失败

    void onPaySuccess(String orderId);//支付成功

    void onPayFail(String orderId, String reason);//支付失败

    void onPayProcessing();//支付处理中

    void loadAlipayConfigSuccess();

    void loadAlipayConfigFail();

    void loadWeChatConfigSuccess();

    void loadWeChatConfigFail();

    /**
     * Gives empty bodies to every callback except getActivity. A subclass overrides only the
     * events it handles but must still supply the Activity.
     */
    abstract class IPayImp implements IPay {

        @Override
        public void onStartPay() {
        }

        @Override
        public void onPayOrderSuccess(String orderId, String orderInfo) {

        }

        @Override
        public void onPayOrderFail(String reason) {

        }

        @Override
        public void onPaySuccess(String orderId) {

        }

        @Override
        public void onPayFail(String orderId, String reason) {
        }

        @Override
        public void onPayProcessing() {

        }

        @Override
        public void loadAlipayConfigSuccess() {

        }

        @Override
        public void loadAlipayConfigFail() {

        }

        @Override
        public void loadWeChatConfigSuccess() {

        }

        @Override
        public void loadWeChatConfigFail() {

        }
    }
}
