/*
 * Holds a response with one integer read from "newUserGiftPackQualif", zero when absent.
 */
package com.live.naicha.entity.net.room

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

class RespLiveTrigger(
    @SerializedName("newUserGiftPackQualif")
    val newUserGiftPackQualif: Int = 0,
) : BaseBean()
