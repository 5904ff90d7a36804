package com.live.naicha.entity.net.pay;

/**
 * The order created for the first-recharge offer (/firstcharge/recharge.html).
 */
public class FirstChargeOrder extends YzPayOrderBean {
}
