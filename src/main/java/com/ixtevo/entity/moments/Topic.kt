/*
 * Holds one moment post as parsed from JSON by Gson, including author, content, counters, prices,
 * lock state, privilege and tags. It travels between Android components as a Parcelable. The
 * secondary constructor and writeToParcel must handle the 22 fields in the same order and with
 * matching Int, Long or String types, because a Parcel keeps no field names. Reordering or
 * retyping one field shifts every field after it. Privilege and Tags are written through their own
 * Parcelable code.
 */
package com.ixtevo.entity.moments

import android.os.Parcel
import android.os.Parcelable
import com.ixtevo.entity.Privilege
import com.google.gson.annotations.SerializedName

class Topic(
    @SerializedName("addr")
    var addr: String = "",
    @SerializedName("comment")
    var comment: Long = 0,
    @SerializedName("content")
    var content: String = "",
    @SerializedName("currency")
    var currency: Int = 0,
    @SerializedName("face")
    var face: String = "",
    @SerializedName("forward")
    var forward: Long = 0,
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("price")
    var price: Int = 0,
    @SerializedName("selfLock")
    var selfLock: Int = 0,
    @SerializedName("privilege")
    var privilege: Privilege = Privilege(),
    @SerializedName("richLevel")
    var richLevel: Int = 0,
    @SerializedName("selfUp")
    var selfUp: Int = 0,
    @SerializedName("topicId")
    var topicId: String = "",
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("up")
    var up: Long = 0,
    //点赞价格
    @SerializedName("upPrice")
    var upPrice: Int = 0,
    @SerializedName("updateTime")
    var updateTime: Long = 0L,
    @SerializedName("lock")
    var lock: Long = 0L,
    @SerializedName("hasUpPaid")
    var hasUpPaid: Int = 0,
    @SerializedName("tags")
    var tags: List<Tags> = arrayListOf(),
    @SerializedName("visit")
    var visit: Int = 0
) : Parcelable {


    /**
     * Reads values back in writeToParcel's order. Each !! throws if a null string, Privilege or
     * tag list comes out of the parcel.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readLong(),
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readLong(),
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readParcelable<Privilege>(Privilege::class.java.classLoader)!!,
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readLong(),
        source.readInt(),
        source.readLong(),
        source.readLong(),
        source.readInt(),
        source.createTypedArrayList(Tags.CREATOR)!!,
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(addr)
        writeLong(comment)
        writeString(content)
        writeInt(currency)
        writeString(face)
        writeLong(forward)
        writeString(nickname)
        writeInt(price)
        writeInt(selfLock)
        // The class name is stored with the object, and readParcelable resolves it with
        // Privilege's class loader.
        writeParcelable(privilege, flags)
        writeInt(richLevel)
        writeInt(selfUp)
        writeString(topicId)
        writeInt(type)
        writeString(uid)
        writeLong(up)
        writeInt(upPrice)
        writeLong(updateTime)
        writeLong(lock)
        writeInt(hasUpPaid)
        // This pairs with createTypedArrayList(Tags.CREATOR), which rebuilds each Tags through its
        // Parcel constructor.
        writeTypedList(tags)
        writeInt(visit)
    }

    /**
     * True only when currency is exactly 5.
     */
    val isDewCurrencyType: Boolean
        get() = currency == 5

    val isAddrNotEmpty: Boolean
        get() = addr.isNotEmpty()

    /**
     * Naming the companion CREATOR gives Topic the static CREATOR field that Android looks up to
     * rebuild parcels.
     */
    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(source: Parcel): Topic = Topic(source)
        override fun newArray(size: Int): Array<Topic?> = arrayOfNulls(size)

        // These sit in the same companion as CREATOR, so they are reached as
        // Topic.MOMENT_TYPE_HTML and so on.
        const val MOMENT_TYPE_HTML = 1

        const val MOMENT_TYPE_PICTURES = 2

        const val MOMENT_TYPE_VIDEO = 3

        const val MOMENT_TYPE_HINT_VIDEO = 4
    }
}
