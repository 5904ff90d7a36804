/*
 * Response holding backpack and roundId; neither has a default, so both must be supplied.
 */
package com.ixtevo.entity.ticket

import com.ixtevo.base.BaseBean

data class RespBackpack(
    val backpack: Int,
    val roundId: String
) : BaseBean()
