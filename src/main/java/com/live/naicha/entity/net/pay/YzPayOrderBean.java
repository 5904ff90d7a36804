package com.live.naicha.entity.net.pay;

import com.ixtevo.base.BaseBean;

/**
 * A created pay order: its id and the pay info the pay channel needs.
 */
public class YzPayOrderBean extends BaseBean {

    private String orderId;
    private PayInfo payInfo;

    public String getOrderId() {
        return orderId;
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }

    /**
     * An order created elsewhere (the first recharge) handed to Google Pay.
     */
    public static YzPayOrderBean buildGooglePayOrder(String orderId, String key) {
        YzPayOrderBean bean = new YzPayOrderBean();
        bean.orderId = orderId;
        bean.payInfo = new PayInfo();
        bean.payInfo.key = key;
        return bean;
    }

    public static class PayInfo {
        private String key;

        public String getKey() {
            return key;
        }
    }
}
