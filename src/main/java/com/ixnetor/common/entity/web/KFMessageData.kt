/*
 * Gson-mapped message holding a numeric type, text content and a time value.
 */
package com.ixnetor.common.entity.web

import com.google.gson.annotations.SerializedName

data class KFMessageData(
    @SerializedName("type")
    var type: Int = 0,
    var content: String = "",
    var time: Long = 0
)
