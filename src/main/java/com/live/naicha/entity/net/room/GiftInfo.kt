/*
 * Holds one GiftInfo record as Gson parses it from JSON, with each property bound to the JSON key
 * named in its @SerializedName annotation. Every property has a default, so Kotlin also generates
 * a no-argument constructor that Gson can use, and keys missing from the JSON keep their empty
 * string, 0 or empty list. Nested multiNames entries are parsed into MultiName objects.
 */
package com.live.naicha.entity.net.room

import com.google.gson.annotations.SerializedName

/**
 * All properties are val, and the data class equals, hashCode and copy() cover every one of them.
 * Because batchs is typed List<Any>, Gson fills it with its own generic values: a JSON object
 * element arrives as a map, and a JSON number as a Double, so 3 becomes 3.0.
 */
data class GiftInfo(
    @SerializedName("batchs")
    val batchs: List<Any> = listOf(),
    @SerializedName("category")
    val category: Int = 0,
    @SerializedName("charm")
    val charm: Int = 0,
    @SerializedName("currency")
    val currency: Int = 0,
    @SerializedName("darkMd5")
    val darkMd5: String = "",
    @SerializedName("darkRes")
    val darkRes: String = "",
    @SerializedName("did")
    val did: Int = 0,
    @SerializedName("gid")
    val gid: Int = 0,
    @SerializedName("giftdesc")
    val giftdesc: String = "",
    @SerializedName("gifttype")
    val gifttype: Int = 0,
    @SerializedName("givecurrency")
    val givecurrency: Int = 0,
    @SerializedName("giveprice")
    val giveprice: Int = 0,
    @SerializedName("guard")
    val guard: Int = 0,
    @SerializedName("hotnum")
    val hotnum: Int = 0,
    @SerializedName("kind")
    val kind: Int = 0,
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("md5")
    val md5: String = "",
    @SerializedName("micGiftDesc")
    val micGiftDesc: String = "",
    @SerializedName("multiNames")
    val multiNames: List<MultiName> = listOf(),
    @SerializedName("name")
    val name: String = "",
    @SerializedName("position")
    val position: Int = 0,
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("radio")
    val radio: Int = 0,
    @SerializedName("resource")
    val resource: String = "",
    @SerializedName("resourceType")
    val resourceType: Int = 0,
    @SerializedName("richnum")
    val richnum: Int = 0,
    @SerializedName("sid")
    val sid: Int = 0,
    @SerializedName("specialtime")
    val specialtime: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("subimg")
    val subimg: String = "",
    @SerializedName("target")
    val target: Int = 0,
    @SerializedName("timelimit")
    val timelimit: Int = 0,
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("zipMd5")
    val zipMd5: String = "",
    @SerializedName("zipRes")
    val zipRes: String = ""
) {
}
