/*
 * Wraps the game Data, which is read from the JSON key data.
 */
package com.ixtevo.entity.webview

import com.google.gson.annotations.SerializedName

data class WebViewGame(
    @SerializedName("data")
    var webData: Data = Data()
) : BaseWebViewBean()
