/*
 * Holds a Gson-mapped category label whose equality and hash depend only on labelId, so labels
 * differing in icons, name or isSelected still match.
 */
package com.ixtevo.entity.main.list

import com.google.gson.annotations.SerializedName

/**
 *动态大类标签
 * */
data class Label(
    @SerializedName("darkIndexIcon")
    var darkIndexIcon: String = "",
    @SerializedName("darkLiveIcon")
    var darkLiveIcon: String = "",
    @SerializedName("indexIcon")
    var indexIcon: String = "",
    @SerializedName("id")
    var labelId: Int = 0,
    @SerializedName("name")
    var labelName: String = "",
    @SerializedName("liveIcon")
    var liveIcon: String = "",
    @SerializedName("rankIcon")
    var rankIcon: String = "",
    var isSelected: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Label

        if (labelId != other.labelId) return false

        return true
    }

    /**
     * Returns labelId itself, consistent with equals, so sets and maps keep one entry per id.
     */
    override fun hashCode(): Int {
        return labelId
    }
}

/**
 * Equals labelId's default, so a Label built without an id matches this one.
 */
const val LABEL_ALL_ID = 0
