/*
 * Gson model pairing an int cid, default 0, with a TaskType payload.
 */
package com.common.lib_web_style

import com.google.gson.annotations.SerializedName

data class WebViewBeanTask(
    @SerializedName("cid")
    var cid:Int = 0,
    @SerializedName("data")
    var data:TaskType = TaskType()
)
