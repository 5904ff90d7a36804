/*
 * Holds a recharge payload under the JSON key "data", defaulting to an empty RechargeData.
 */
package com.common.lib_web_style

import com.ixtevo.entity.webview.BaseWebViewBean
import com.google.gson.annotations.SerializedName

data class WebViewBeanFirstRecharge(
    @SerializedName("data")
    var data: RechargeData = RechargeData()
) : BaseWebViewBean()
