/*
 * Holds a user card response parsed with Gson. Every field has a default, so a missing key leaves
 * an empty list, zero, false, or a new User or VChatInfo.
 */
package com.live.naicha.entity.net.room

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespUserInformationCard(
    @SerializedName("gag")
    var gag: Boolean = false,
    @SerializedName("ilike")
    var ilike: Int = 0,
    @SerializedName("isBlack")
    var isBlack: Int = 0,
    @SerializedName("like")
    var like: Long = 0,
    @SerializedName("likeme")
    var likeme: Long = 0,
    @SerializedName("liveControl")
    var liveControl: Boolean = false,
    @SerializedName("medals")
    var medals: List<String> = listOf(),
    @SerializedName("rich")
    var rich: Long = 0,
    @SerializedName("user")
    var user: User = User(),
    @SerializedName("chatWith")
    var chatWith: VChatInfo = VChatInfo()
): BaseBean() {
    /**
     * The three medal getters return medals by position, or null when the list is too short; with
     * two medals, medal3 is null.
     */
    val medal1: String?
        get() = if (medals.isEmpty()) null else medals[0]
    val medal2: String?
        get() = if (medals.size > 1) medals[1] else null
    val medal3: String?
        get() = if (medals.size > 2) medals[2] else null

    /**
     * True only when chatWith.avgLevel is strictly above zero; zero or negative gives false.
     */
    fun hasVChatCredit() = chatWith.avgLevel>0
}
