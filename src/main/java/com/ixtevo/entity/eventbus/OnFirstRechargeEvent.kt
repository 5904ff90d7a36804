/*
 * Mutable event that holds the recharge success alert and the purchased product's pid.
 */
package com.ixtevo.entity.eventbus

class OnFirstRechargeEvent {
    /**
     * 充值成功的提示弹窗
     */
    var succeedAlert: RechargeSuccessAlertBean? = null

    /**
     * 被充值的商品的pid
     */
    var pid: String? = ""
}
