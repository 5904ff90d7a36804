/*
 * Holds one video's id, play URL, optional cover and pixel size, and makes it Parcelable.
 * writeToParcel writes the five fields in one order, and the Parcel constructor must read them
 * back in exactly that order.
 */
package com.ixtevo.entity.moments

import android.os.Parcel
import android.os.Parcelable

data class MomentVideos(val momentId: String,
                        var playUrl: String,
                        val cover: String?,
                        val width: Int = 0,
                        val height: Int = 0
) : Parcelable {
    /**
     * The first two reads use !!, so a null string there throws, while cover may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,//视频id
            parcel.readString()!!,//视频地址
            parcel.readString(),//视频封面
            parcel.readInt(),
            parcel.readInt()
    )


    /**
     * Naming the companion object CREATOR exposes it as the static field Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MomentVideos> {
        override fun createFromParcel(parcel: Parcel): MomentVideos {
            return MomentVideos(parcel)
        }

        override fun newArray(size: Int): Array<MomentVideos?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(momentId)
        parcel.writeString(playUrl)
        parcel.writeString(cover)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

}
