package com.live.naicha.entity.im.room

import com.google.gson.annotations.SerializedName

/**
 * description:恭喜红包
 */
class PushRedoGift(
    /**
     * 频道id
     */
        @SerializedName("channelId")
    val channelId: String="",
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
     * 礼物resource
     */
        @SerializedName("resource")
    val resource: String="",
        /**
     * 房间id
     */
        @SerializedName("roomId")
    val roomId: String="",
    /**
     * 连击id
     */
        @SerializedName("round")
    val round: Int=0,
    /**
     * 类别  0.送礼物   1.在线恭喜 (随机红包组合 连续爆分数) 2.在线恭喜 (固定红包组合 每分钟爆分数)
     */
        @SerializedName("sid")
    val sid: String="",
    /**
     *房主倒计时需要显示内容
     */
        @SerializedName("anchorTips")
    val anchorTips:String="",
    /**
     * 对于多缓修正
     */
        @SerializedName("timeDiff")
    val timeDiff: Int=0,
    /**
     * 用户id
     */
        @SerializedName("userId")
    val userId: Int=0,

)
