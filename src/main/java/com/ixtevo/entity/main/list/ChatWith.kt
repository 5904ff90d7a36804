/*
 * Gson-mapped audio and video settings with Int prices and switches, a Float average level and a
 * Double success ratio, all zero when absent. FollowUser embeds one as its chatWith field.
 */
package com.ixtevo.entity.main.list

import com.google.gson.annotations.SerializedName

data class ChatWith(

        @SerializedName("audioPrice")
        var audioPrice: Int = 0,

        @SerializedName("audioSwitch")
        var audioSwitch: Int = 0,

        @SerializedName("avgLevel")
        var avgLevel: Float = 0.0f,

        @SerializedName("succRatio")
        var succRatio: Double = 0.0,

        @SerializedName("videoAuthState")
        var videoAuthState: Int = 0,

        @SerializedName("videoPrice")
        var videoPrice: Int = 0,

        @SerializedName("videoSwitch")
        var videoSwitch: Int = 0
)
