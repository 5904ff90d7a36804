package com.live.naicha.entity.im.room

import com.google.gson.annotations.SerializedName

/**
 * description:人气互动
 */
data class PushRenqiHudong(
    @SerializedName("channelId")
    val channelId:Long = 0,

    @SerializedName("code")
    val code:Int = 0,
    /**
     * 行为
     */
    @SerializedName("interac")
    val interac:Int = 0,
    /**
     * 当前人气
     */
    @SerializedName("popular")
    val popular:Int = 0,
    /**
     * 房间id
     */
    @SerializedName("roomId")
    val roomId:Int = 0,

)
