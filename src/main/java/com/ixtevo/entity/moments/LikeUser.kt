package com.ixtevo.entity.moments

import com.ixtevo.entity.Privilege
import com.google.gson.annotations.SerializedName

data class LikeUser(@SerializedName("face") var face: String = "",
                    @SerializedName("updateTime") var updateTime: Long = 0,
                    @SerializedName("nickname") var nickname: String = "",
                    @SerializedName("privilege") var privilege: Privilege = Privilege(),
                    @SerializedName("uid") var uid: String = "",
                    @SerializedName("richLevel") var richLevel: Int = 0,
                    var likeUserCount: Long = 0) {

    /**
     * Equality and hashCode both rest on uid alone, so two
     * equal likers hash alike in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? LikeUser)?.uid == uid
    }

    override fun hashCode(): Int {
        return uid.hashCode()
    }

    /**
     * A positive count marks this entry as a like-count row rather than a real user.
     */
    fun isALikeCountsUi(): Boolean {
        return likeUserCount > 0
    }
}
