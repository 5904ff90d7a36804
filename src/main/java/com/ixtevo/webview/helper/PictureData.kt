/*
 * Gson-mapped holder for the image address found under the JSON key imgUrl.
 */
package com.ixtevo.webview.helper

import com.google.gson.annotations.SerializedName

data class PictureData(
        @SerializedName("imgUrl")
        var imgUrl: String = ""
)
