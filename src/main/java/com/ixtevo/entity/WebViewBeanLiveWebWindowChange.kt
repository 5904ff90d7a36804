/*
 * Gson binds the JSON keys cid and data to these two properties.
 */
package com.ixtevo.entity

import com.google.gson.annotations.SerializedName

data class WebViewBeanLiveWebWindowChange (
    @SerializedName("cid") var cid : Int = 0,
    @SerializedName("data") var data : LiveWebWindowData = LiveWebWindowData()
)
