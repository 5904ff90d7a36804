/*
 * Gson maps the JSON key "type" explicitly, and callBackName by its property name.
 */
package com.common.lib_web_style

import com.google.gson.annotations.SerializedName

data class OpenIdData(
    @SerializedName("type")
    var type: Int = 0,
    var callBackName: String = "",
)
