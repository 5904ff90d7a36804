/*
 * Holds a response with one gift id, read from "giftId" and zero when absent.
 */
package com.live.naicha.entity.net.room

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

class RespLiveNewsGift(
    @SerializedName("giftId")
    val giftId: Int = 0,
) : BaseBean()
