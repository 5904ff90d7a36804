package com.ixnetor.common.entity.exchange

import com.ixtevo.base.BaseBean

/**
 * 兑换信息
 */
data class RespExchangeItemBean(
        var dataList: MutableList<Data> = ArrayList(),
        var md5: String = ""
) : BaseBean()
