/*
 * Gson model for a comment's text and image strings, both defaulting empty.
 */
package com.ixtevo.entity.moments

import com.google.gson.annotations.SerializedName

data class RespComments (@SerializedName("images") var images: List<String> = listOf(),
                         @SerializedName("text") var text: String = "")
