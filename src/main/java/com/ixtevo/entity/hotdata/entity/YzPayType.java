package com.ixtevo.entity.hotdata.entity;

/**
 * Payment methods. Code may depend on constant names or order, so append new ones at the end.
 */
public enum YzPayType {
    ALIPAY, // 支付宝支付.
    APPLEPAY,   // 苹果支付方式
    GOOGLEPAY, // googlePlay支付方式
    PAYPALPAY, // PayPal支付方式
    WECHATPAY,
    GASHP99PAY
}
