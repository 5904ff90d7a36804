/*
 * Gson model pairing an int cid, default 0, with ShakeData.
 */
package com.common.lib_web_style

import com.google.gson.annotations.SerializedName

data class WebViewBeanShake(
    @SerializedName("cid")
    var cid:Int = 0,
    @SerializedName("data")
    var data:ShakeData = ShakeData()
)
