/*
 * Carries video-chat settings and statistics parsed by Gson from JSON, and any absent key keeps
 * its zero default because every parameter has one.
 */
package com.live.naicha.entity.net.room

import com.google.gson.annotations.SerializedName

data class VChatInfo(
    @SerializedName("videoSwitch")
    var videoSwitch: Int = 0,
    @SerializedName("videoPrice")
    var videoPrice: Int = 0,
    @SerializedName("videoAuthState")
    var videoAuthState: Int = 0,
    @SerializedName("avgLevel")
    var avgLevel: Float = 0f,
    @SerializedName("succRatio")
    var succRatio: Float = 0f
)
