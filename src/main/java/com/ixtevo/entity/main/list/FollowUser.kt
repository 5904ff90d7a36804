/*
 * Followed-user record deserialized by Gson, nesting a ChatWith and a Privilege that default to
 * fresh instances when the keys are missing. Its one method derives an asset name from liveState
 * and videoState.
 */
package com.ixtevo.entity.main.list

import com.ixtevo.entity.Privilege
import com.google.gson.annotations.SerializedName

data class FollowUser(

        @SerializedName("chatWith")
        var chatWith: ChatWith = ChatWith(),

        @SerializedName("face")
        var face: String = "",

        @SerializedName("lastShowTime")
        var lastShowTime: String = "",

        @SerializedName("lev")
        var lev: Int = 0,

        @SerializedName("level")
        var level: Int = 0,

        @SerializedName("liveState")
        var liveState: Int = 0,

        @SerializedName("nickname")
        var nickname: String = "",

        @SerializedName("privilege")
        var privilege: Privilege = Privilege(),

        @SerializedName("uid")
        var uid: Long = 0,

        @SerializedName("videoState")
        var videoState: Int = 0
)  {

        fun getWebpAssetName(): String {
                // Returns empty unless liveState is 1 or both states are 0; for example, liveState
                // 2 with videoState 0 gives empty.
                if (liveState != 1 && (videoState != 0 || liveState != 0)) {
                        return ""
                }
                // liveState 1 wins regardless of videoState, and both zero yields single_live.
                return if (liveState == 1) "live_state" else "single_live"
        }
}
