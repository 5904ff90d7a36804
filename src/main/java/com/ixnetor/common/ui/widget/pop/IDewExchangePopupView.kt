/*
 * Callbacks that hand over a loaded RespExchangeItemBean, one for buying and one for selling.
 */
package com.ixnetor.common.ui.widget.pop

import com.ixnetor.common.entity.exchange.RespExchangeItemBean

interface IDewExchangePopupView {

    //获取兑换露水 ，购买露水
    fun getRespExchangeBuyBean(bean: RespExchangeItemBean)

    fun getRespExchangeSellBean(bean: RespExchangeItemBean)
}
