/*
 * Pairs a content string with an integer lang, inside GiftInfo.multiNames.
 */
package com.live.naicha.entity.net.room

import com.google.gson.annotations.SerializedName

data class MultiName(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("lang")
    val lang: Int = 0
) {
}
