package com.live.naicha.entity.im.room

import com.ixtevo.entity.RoomPacket
import com.google.gson.annotations.SerializedName

/**
 * description:恭喜
 */
data class PushRedoGiftConfirmSend(
        @SerializedName("bonds")
    val bonds: Long=0,
    /**
     * 頻道id
     */
        @SerializedName("channelId")
    val channelId: String="",
        /**
     * 禮物id
     */
        @SerializedName("giftId")
    val giftId: Int=0,
    /**
     * 當前時間
     */
        @SerializedName("nowTimestamp")
    val nowTimestamp: Long=0,
    /**
     * 房間id
     */
        @SerializedName("roomId")
    val roomId: String="",
    /**
     * 用戶id
     */
        @SerializedName("userId")
    val userId: String,
):RoomPacket()
