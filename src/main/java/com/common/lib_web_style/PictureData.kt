/*
 * Holds one image URL, read by Gson from the JSON key "imgUrl" and empty by default.
 */
package com.common.lib_web_style

import com.google.gson.annotations.SerializedName

data class PictureData(@SerializedName("imgUrl") var imgUrl: String = "")
