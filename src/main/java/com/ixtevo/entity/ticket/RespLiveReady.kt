/*
 * Response pairing two LiveType values, secretType and ticketType, neither with a default.
 */
package com.ixtevo.entity.ticket

import com.ixtevo.base.BaseBean

data class RespLiveReady(
    val secretType: LiveType,
    val ticketType: LiveType
) : BaseBean()
