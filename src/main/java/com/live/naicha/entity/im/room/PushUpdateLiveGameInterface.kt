/*
 * Gson fills userId and switchState from matching JSON keys; absent keys stay 0.
 */
package com.live.naicha.entity.im.room

import com.google.gson.annotations.SerializedName

data class PushUpdateLiveGameInterface(
    @SerializedName("userId")
    var userId: Int=0,
    @SerializedName("switchState")
    var switchState: Int=0
)
