/*
 * Holds a post's title, text, images and videos as parsed by Gson. It also exposes the first
 * image's URL for display.
 */
package com.ixtevo.entity.moments

import com.google.gson.annotations.SerializedName

data class TextContent(
        @SerializedName("images")
        var images: ArrayList<Photo> = arrayListOf(),
        @SerializedName("text")
        var text: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("videos")
        var videos: List<Video> = listOf()
) {
        //注意
        //这个属性没有对应的Json字段，只会利用它的Getter
        val photoUrl: String
                get() = if (images.isEmpty()) {
                        ""
                } else {
                        // Only the first image is used here. An empty list gives an empty string
                        // rather than an index error.
                        images[0].url
                }

}
