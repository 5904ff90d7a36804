/*
 * Room holds one live room as the server describes it: Gson fills it from JSON, Android parcels it
 * between components, and it also acts as an ISearchUser and a CoverVideo by mapping its fields
 * onto those properties. The top-level constants name the values seen in roomType and labelId. The
 * Parcel constructor reads values in the exact order writeToParcel writes them, so the two must
 * change together.
 */
package com.ixtevo.entity.main.list

import android.os.Parcel
import android.os.Parcelable
import com.ixtevo.entity.ISearchUser
import com.ixtevo.entity.Privilege
import com.ixtevo.lib.basic.R
import com.google.gson.annotations.SerializedName

/**房间类型
*  0代表普通直播
* 1代表电影直播
* 2代表轰趴直播
* 3 代表回放视频
* 1001代表更多
 */
const val ROOM_TYPE_MORE: Int = 1001
const val ROOM_TYPE_NORMAL: Int = 0
const val ROOM_TYPE_MOVIE: Int = 1
/**
 * isShowLiveState tests labelId against the literal -1, which has the same value as this constant.
 */
const val ROOM_LABEL_ID: Int = -1  //频道标签id
const val ROOM_TYPE_THEME: Int = 2
const val ROOM_TYPE_BACKPLAY: Int = 3 //回放视频

/**
 * The last four properties have no SerializedName, so Gson matches them by their Kotlin names;
 * they still travel through the parcel like every other field.
 */
data class Room(
    @SerializedName("addr")
    var addr: String? = "",
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("city")
    var city: String = "",
    @SerializedName("cityCode")
    var cityCode: Int = 0,
    @SerializedName("color")
    var color: String = "",
    @SerializedName("country")
    var country: String = "",
    @SerializedName("coverImg")
    var coverImg: String = "",
    @SerializedName("face")
    var face: String = "",
    @SerializedName("faceimg")
    var faceimg: String? = "",
    @SerializedName("haveMC")
    var haveMC: Int = 0,
    @SerializedName("hot")
    var hot: Long = 0,
    @SerializedName("hotSum")
    var hotSum: Long = 0,
    @SerializedName("introduce")
    var introduce: String = "",
    @SerializedName("isPk")
    var isPk: Int = 0,
    @SerializedName("labelId")
    var labelId: Int = 0,
    @SerializedName("langArea")
    var langArea: Int = 0,
    @SerializedName("lastLiveTime")
    var lastLiveTime: Int = 0,
    @SerializedName("lev")
    var lev: Int = 0,
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("like")
    var like: Int = 0,
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("publishUrl")
    var publishUrl: String = "",
    @SerializedName("rating")
    var rating: Int = 0,
    @SerializedName("recType")
    var recType: Int = 0,
    @SerializedName("roomId")
    var roomId: Int = 0,
    @SerializedName("roomName")
    var roomName: String = "",
    @SerializedName("roomType")
    var roomType: Int = 0,
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("showType")
    var showType: Int = 0,
    @SerializedName("tag")
    var tag: List<String> = listOf(),
    @SerializedName("tvMark")
    var tvMark: Int = 0,
    @SerializedName("selfLike")//是否关注了这个主播     1:是0：否
    var selfLike: Int = 0,
    @SerializedName("selfLock")
    var selfLock: Int = 0,
    @SerializedName("tollPrice")//房间价格
    var tollPrice: Int = 0,
    @SerializedName("uid")
    var uid: Int = 0,
    @SerializedName("visitSum")
    var visitSum: Int = 0,
    var isTableRow : Boolean = false,
    var isSelect: Boolean = false,//是否被选中
    var faceDarkImg: String = "",
    var channelId : String = ""
) : Parcelable,ISearchUser, CoverVideo {

    // Values are passed by position into the primary constructor, so this list, the constructor's
    // parameter order and writeToParcel must line up one to one. Only addr and faceimg are
    // nullable; every other string is read with !!. The two booleans come back from bytes, where
    // any nonzero byte means true.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    // For example, labelId 5 with hot 0 gives true, while labelId 5 with hot 12, or labelId -1
    // with any hot, gives false.
    val isShowLiveState: Boolean
        get() = labelId != -1 && !isShowHot()

    fun isShowHot(): Boolean {
        return hot > 0
    }

    // Only a price of exactly 0 counts as free.
    fun isFree():Boolean{
        return tollPrice==0
    }

    // Android finds the Parcelable factory through the name CREATOR, so this companion must keep
    // that name.
    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            return Room(parcel)
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }

    // Always reports 1 for every room, whatever its other fields hold.
    override val liveStatus: Int get() {
        return 1
    }

    // Always reports 0 for every room.
    override val videoStatus: Int get() {
        return 0
    }

    // For example, tollPrice 50 with selfLock 0 gives null, and the same room with selfLock 1
    // gives publishUrl.
    override val videoUrl: String? get() {
        return when {
            //免费房间或者付费房并足够房间都认为有权利去播放视频
            selfLock == 1 || tollPrice==0-> publishUrl
            else -> null
        }
    }

    // A selfLock of 0 shows the locked icon; any other value shows the unlocked one.
    fun getLockIconImg():Int{
        return if (selfLock==0){
            R.mipmap.icon_lock_white_57
        }else{
            R.mipmap.icon_unlock_white_57
        }
    }

    // Paid rooms show no tags. With tollPrice 0 and tag ["a"], this returns "a" and getTag2
    // returns null.
    fun getTag1() : String?{
       return if (tollPrice>0) null else {
           if (tag.isNotEmpty()) tag[0]
           else null
       }
    }

    fun getTag2() : String?{
        return if (tollPrice>0) null else{
            if (tag.size>1) tag[1]
            else null
        }
    }

    override val name: String get() {
        return nickname
    }

    // Uses face, not faceimg or faceDarkImg.
    override val avatar: String get() {
        return face
    }

    // Maps to level, not lev.
    override val richLevel: Int get() {
        return level
    }

    override val uidStr: String get() {
       return uid.toString()
    }

    // Builds a new Privilege on each read, with vip set to true for every room.
    override val privilege: Privilege get() {
        return Privilege().apply {
            vip = true
        }
    }

    // Reads true only when selfLike is exactly 1; setting it writes back 1 or 0.
    override var isFollow: Boolean
        set(follow) {
            this.selfLike = if(follow) 1 else 0
        }
        get() {
            return this.selfLike == 1
        }

   // The write order is the read order the Parcel constructor relies on, so a new field must go in
   // at the same position in both places.
   override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addr)
        dest.writeInt(age)
        dest.writeString(city)
        dest.writeInt(cityCode)
        dest.writeString(color)
        dest.writeString(country)
        dest.writeString(coverImg)
        dest.writeString(face)
        dest.writeString(faceimg)
        dest.writeInt(haveMC)
        dest.writeLong(hot)
        dest.writeLong(hotSum)
        dest.writeString(introduce)
        dest.writeInt(isPk)
        dest.writeInt(labelId)
        dest.writeInt(langArea)
        dest.writeInt(lastLiveTime)
        dest.writeInt(lev)
        dest.writeInt(level)
        dest.writeInt(like)
        dest.writeString(nickname)
        dest.writeString(publishUrl)
        dest.writeInt(rating)
        dest.writeInt(recType)
        dest.writeInt(roomId)
        dest.writeString(roomName)
        dest.writeInt(roomType)
        dest.writeInt(sex)
        dest.writeInt(showType)
        dest.writeStringList(tag)
        dest.writeInt(tvMark)
        dest.writeInt(selfLike)
        dest.writeInt(selfLock)
        dest.writeInt(tollPrice)
        dest.writeInt(uid)
        dest.writeInt(visitSum)
        dest.writeByte(if (isTableRow) 1 else 0)
       dest.writeByte(if (isSelect) 1 else 0)
       dest.writeString(faceDarkImg)
       dest.writeString(channelId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
