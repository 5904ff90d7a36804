package com.live.naicha.entity.net.pay;

import com.ixtevo.base.BaseBean;

/**
 * Recharge order state (/order/query.do).
 */
public class RechargeOrderQueryRequest extends BaseBean {
}
