/*
 * Game entry mapped by Gson through SerializedName keys equal to the property names; every
 * parameter has a default, so keys missing from the data keep those defaults.
 */
package com.live.naicha.entity.net.room

import com.google.gson.annotations.SerializedName

data class Game(
    @SerializedName("createTime")
    var createTime: CreateTime = CreateTime(),
    @SerializedName("gameIcon")
    var gameIcon: String = "",
    @SerializedName("gameId")
    var gameId: Int = 0,
    @SerializedName("gameName")
    var gameName: String = "",
    @SerializedName("gameUrl")
    var gameUrl: String = "",
    @SerializedName("popupStyle")
    var popupStyle: String = ""
)
