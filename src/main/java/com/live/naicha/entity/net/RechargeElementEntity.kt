/*
 * Recharge tier configuration: each ElementListBean pairs a pid with its diamond count.
 */
package com.live.naicha.entity.net

import com.ixtevo.base.BaseBean

/**
 * 充值档位配置表
 */
class RechargeElementEntity : BaseBean() {
    var elementList: List<ElementListBean>? = null

    class ElementListBean {
        var pid: String? = ""
        var diamond: Int? = 0
    }


}
