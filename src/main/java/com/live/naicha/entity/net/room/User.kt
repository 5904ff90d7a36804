/*
 * Holds one user's profile and room fields as Gson parses them from JSON, with each property bound
 * to its JSON key through @SerializedName. Every constructor parameter has a default, so Kotlin
 * emits a no-argument constructor, and any key missing from the JSON keeps its zero, empty-string
 * or fresh Privilege default.
 */
package com.live.naicha.entity.net.room

import com.ixtevo.entity.Privilege
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "work" is read into occupation. isblack has no annotation, so it only matches a key
 * spelled exactly isblack. All properties are var, so callers can change a parsed instance in
 * place.
 */
data class User(
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("bonds")
    var bonds: Int = 0,
    @SerializedName("cards")
    var cards: Int = 0,
    @SerializedName("charm")
    var charm: Long = 0,
    @SerializedName("diamond")
    var diamond: String = "",
    @SerializedName("face")
    var face: String = "",
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("isHide")
    var isHide: Int = 0,
    @SerializedName("isfriend")
    var isfriend: Int = 0,
    @SerializedName("lev")
    var lev: String = "",
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("onlineTime")
    var onlineTime: Int = 0,
    @SerializedName("privilege")
    var privilege: Privilege = Privilege(),
    @SerializedName("realLevel")
    var realLevel: Int = 0,
    @SerializedName("realUid")
    var realUid: String = "",
    @SerializedName("roomId")
    var roomId: Int = 0,
    @SerializedName("setId")
    var setId: Int = 0,
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("showTime")
    var showTime: Int = 0,
    @SerializedName("sign")
    var sign: String = "",
    @SerializedName("constellation")
    var constellation: String = "",
    @SerializedName("height")
    var height: String = "",
    @SerializedName("weight")
    var weight: String = "",
    @SerializedName("work")
    var occupation: String = "",
    @SerializedName("culture")
    var culture: String = "",
    @SerializedName("uid")
    var uid: Int = 0,
    var isblack: Int = 0

)
