/*
 * Response with a rich Long and an AccountChangeBean.CvEntity, defaulting to zero and a new
 * instance.
 */
package com.ixtevo.entity.ticket

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.AccountChangeBean

data class RespBuyLiveTicket(
        val rich: Long = 0,
        val cv: AccountChangeBean.CvEntity = AccountChangeBean.CvEntity()
) : BaseBean()
