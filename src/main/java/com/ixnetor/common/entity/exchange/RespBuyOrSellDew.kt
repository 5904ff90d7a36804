package com.ixnetor.common.entity.exchange

import com.ixtevo.base.BaseBean

/**
 * Both fields hold balances after the trade, not the amounts changed.
 */
class RespBuyOrSellDew : BaseBean() {
    var chip: Long = 0//兑换/出售 后剩下的露珠
    var diamond: Int = 0//兑换/出售 后剩下的宝石
}
