package com.common.lib_web_style

import com.google.gson.annotations.SerializedName

/**
 * 获取open oad手机id
 */
data class WebViewBeanGetOpenId(
    @SerializedName("cid")
    var cid:Int = 0,

    @SerializedName("data")
    var openIdData:OpenIdData = OpenIdData()
)
