/*
 * Holds one retract event from a room as Gson reads it: the gift, the sending and receiving users,
 * counts and flags. The nested PushRedoGift comes from the JSON key "data", not from a key named
 * after the property.
 */
package com.live.naicha.entity.net.room

import com.google.gson.annotations.SerializedName
import com.live.naicha.entity.im.room.PushRedoGift

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use;
 * keys missing from the JSON keep these defaults.
 */
data class RetractData(
    @SerializedName("bigWinVo")
    val bigWinVo: BigWinVo = BigWinVo(),
    @SerializedName("data")
    val redoGiftData: PushRedoGift = PushRedoGift(),
    @SerializedName("fromuser")
    val fromuser: User = User(),
    @SerializedName("gid")
    val gid: Int = 0,
    @SerializedName("giftDataKey")
    val giftDataKey: String = "",
    @SerializedName("giftDataMd5")
    val giftDataMd5: String = "",
    @SerializedName("giftInfo")
    val giftInfo: GiftInfo = GiftInfo(),
    @SerializedName("giftmd5")
    val giftmd5: String = "",
    @SerializedName("larea")
    val larea: Int = 0,
    @SerializedName("lottery")
    val lottery: Int = 0,
    @SerializedName("msgId")
    val msgId: Int = 0,
    @SerializedName("mystic")
    val mystic: Int = 0,
    @SerializedName("num")
    val num: Int = 0,
    @SerializedName("sendType")
    val sendType: Int = 0,
    @SerializedName("touser")
    val touser: User = User(),
)
