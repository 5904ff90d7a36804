/*
 * Holds a tag read from JSON by Gson, with its id, name and count, and passes it between Android
 * components as a Parcelable. The fields go into the parcel and come back out in one fixed order.
 */
package com.ixtevo.entity.moments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tags(@SerializedName("tagId")
                var tagId:String = "",
                @SerializedName("tagName")
                var tagName:String = "",
                @SerializedName("total")
                var total:Int = 0):Parcelable{

    /**
     * Reads the fields in the same order that writeToParcel writes them. Each !! throws if a null
     * string comes back.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readInt()
    )

    /**
     * For a tagName of "music", this gives "#music" followed by four spaces.
     */
    val tagName1: String
        get() = "#${tagName}    "

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tagId)
        writeString(tagName)
        writeInt(total)
    }

    companion object CREATOR : Parcelable.Creator<Tags> {
        override fun createFromParcel(source: Parcel): Tags = Tags(source)
        override fun newArray(size: Int): Array<Tags?> = arrayOfNulls(size)
    }
}
