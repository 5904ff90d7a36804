/*
 * Banner record that Gson fills by matching each JSON key to its property. Every parameter has a
 * default, so Kotlin generates a no-argument constructor and any absent key keeps zero or an empty
 * string. Three top-level Int constants are declared beside it.
 */
package com.ixtevo.entity.main.list

import com.google.gson.annotations.SerializedName

const val ENTER_ROOM = 1
const val ENTER_ZONE = 2
const val ENTER_WEBSITE = 3

/**
 * stime and etime are Long, so they can hold values beyond Int range.
 */
data class BannerData(
    @SerializedName("bid")
    var bid: Int = 0,

    @SerializedName("country")
    var country: String = "",

    @SerializedName("etime")
    var etime: Long = 0,

    @SerializedName("imgurl")
    var imgurl: String = "",

    @SerializedName("istoken")
    var istoken: Int = 0,

    @SerializedName("larea")
    var larea: Int = 0,

    @SerializedName("opentype")
    var opentype: Int = 0,

    @SerializedName("os")
    var os: String = "",

    @SerializedName("sort")
    var sort: Int = 0,

    @SerializedName("stime")
    var stime: Long = 0,

    @SerializedName("url")
    var url: String = "",

    @SerializedName("vest")
    var vest: Int = 0
)
