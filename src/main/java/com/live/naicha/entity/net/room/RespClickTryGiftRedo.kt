/*
 * Holds a response parsed with Gson, where the JSON key "hint" is read into giftTips.
 */
package com.live.naicha.entity.net.room

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespClickTryGiftRedo(
    val sid: String,
    val timeDiff: Int,
    @SerializedName("hint")
    val giftTips: String
) : BaseBean()
