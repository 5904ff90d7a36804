/*
 * Contract for one pay channel: given an order created elsewhere, it pays it and reports through
 * payActivity.
 */
package com.live.naicha.pay;

import com.ixnetor.common.base.BaseView;
import com.live.naicha.entity.net.pay.YzPayOrderBean;
import com.live.naicha.pay.inter.IPay;

/**
 * A pay channel: pays a created order and reports to payActivity.
 */
public interface IPayOperate {

    void pay(BaseView baseView, IPay payActivity, YzPayOrderBean payOrderBean);
}
