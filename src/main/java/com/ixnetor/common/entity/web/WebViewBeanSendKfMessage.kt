/*
 * Pairs a cid with a KFMessageData, which Gson reads and writes under the key "data".
 */
package com.ixnetor.common.entity.web

import com.google.gson.annotations.SerializedName

data class WebViewBeanSendKfMessage(
    @SerializedName("cid")
    var cid: Int = 0,
    @SerializedName("data")
    var messageData: KFMessageData = KFMessageData()
)
