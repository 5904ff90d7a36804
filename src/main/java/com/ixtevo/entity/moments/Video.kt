/*
 * Holds a moment's video as parsed by Gson: each field maps to the JSON key of the same name and
 * defaults to empty or zero.
 */
package com.ixtevo.entity.moments

import com.google.gson.annotations.SerializedName

data class Video(
        @SerializedName("cover")
        var cover: String = "",
        @SerializedName("duration")
        var duration: Long = 0L,
        @SerializedName("url")
        var url: String = "",
        @SerializedName("wide")
        var wide: Int = 0,
        @SerializedName("high")
        var high: Int = 0
)
