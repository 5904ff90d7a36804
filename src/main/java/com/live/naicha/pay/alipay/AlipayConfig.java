package com.live.naicha.pay.alipay;

/**
 * Alipay configuration held by YzPayObject.
 */
public class AlipayConfig {
}
