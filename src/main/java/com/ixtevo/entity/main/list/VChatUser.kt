/*
 * Holds one user's profile and status as Gson reads it from JSON, and each field is bound to a
 * JSON key of the same name.
 */
package com.ixtevo.entity.main.list

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys that are
 * missing from the JSON therefore leave empty strings, zeros or a new ChatWith in place.
 */
data class VChatUser(
    @SerializedName("addr")
    var addr: String = "",
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("chatWith")
    var chatWith: ChatWith = ChatWith(),
    @SerializedName("coverImg")
    var coverImg: String = "",
    @SerializedName("face")
    var face: String = "",
    @SerializedName("height")
    var height: String = "",
    @SerializedName("lev")
    var lev: Int = 0,
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("liveState")
    var liveState: Int = 0,
    @SerializedName("nickName")
    var nickName: String = "",
    @SerializedName("offlineTime")
    var offlineTime: String = "",
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("sign")
    var sign: String = "",
    @SerializedName("uid")
    var uid: Int = 0,
    @SerializedName("videoState")
    var videoState: Int = 0,
    @SerializedName("weight")
    var weight: String = ""
)
