/*
 * Payment completion event: type is PAY_EVENT_FINISH_PAY_WAY (2) for the recharge service or
 * PAY_EVENT_FINISH_PHONE_PAY (4) for a phone-credit package.
 */
package com.live.naicha.entity.eventbus;

/**
 * 支付事件
 */

public class PayEvent {


    public static final int PAY_EVENT_FINISH_PAY_WAY= 2; // 充值服务 支付完毕
    public static final int PAY_EVENT_FINISH_PHONE_PAY= 4; // 话费套餐 支付完毕

    public int type;

    public PayEvent(int type){
        this.type=type;
    }
}
