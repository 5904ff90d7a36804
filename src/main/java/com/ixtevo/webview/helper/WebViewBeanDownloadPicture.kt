/*
 * Gson shape of the download message: a cid number and a PictureData under the key data.
 */
package com.ixtevo.webview.helper

import com.google.gson.annotations.SerializedName

data class WebViewBeanDownloadPicture(
        @SerializedName("cid")
        var cid: Int = 0,
        @SerializedName("data")
        var `data`: PictureData= PictureData()
)
