/*
 * Gson fills each property from the JSON key named in its annotation, and all five default to
 * zero.
 */
package com.ixtevo.entity

import com.google.gson.annotations.SerializedName

data class LiveWebWindowData(
    @SerializedName("type") var type: Int = 0,
    @SerializedName("unit") var unit: Int = 0,
    @SerializedName("height") var height: Float = 0f,
    @SerializedName("width") var width: Float = 0f,
    @SerializedName("position") var position: Int = 0
)
