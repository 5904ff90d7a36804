package com.live.naicha.entity.im.room

import com.google.gson.annotations.SerializedName

/**
 * description:恭喜红包爆了
 */
data class PushRedoGiftHasBeenRedo(
    /**
     * 频道id
     */
        @SerializedName("channelId")
    val channelId: String="",
    /**
     * 爆分数总值
     */
        @SerializedName("diamond")
    val diamond: Int=0,
    /**
     * 礼物id
     */
        @SerializedName("giftId")
    val giftId: Int=0,
    /**
     * 时间
     */
        @SerializedName("nowTimestamp")
    val nowTimestamp: Long=0,
        /**
     * 房间id
     */
        @SerializedName("roomId")
    val roomId: String="",
    /**
     * 对应送恭喜用户
     */
        @SerializedName("userId")
    val userId: Int=0,
    /**
     *房主倒计时需要显示内容
     */
        @SerializedName("anchorTips")
    val hint:String="",
){

}
