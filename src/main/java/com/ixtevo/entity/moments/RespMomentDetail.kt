/*
 * Models a moment's detail response: outer price and currency flags plus a Topic, from which most
 * IVideoMoments properties are read. Its content is parsed lazily into a cached bean, and it
 * travels as a Parcelable whose write and read orders must match.
 */
package com.ixtevo.entity.moments

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.ixtevo.ObfuseTableBase64
import com.ixtevo.base.BaseBean
import com.ixtevo.entity.Privilege
import com.ixtevo.entity.main.BaseContentBean
import com.ixtevo.entity.main.ContentBean
import com.ixtevo.entity.main.ContentBeanError
import com.ixtevo.lib.basic.R
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class RespMomentDetail(
	var currency: Int = 0,
	var isBlack: Int = 0,
	var price: Int = 0,
	@SerializedName("systemDate")
	var systemDate: Long = 0,

	@SerializedName("shareLink")
	var shareLink: String = "",

	@SerializedName("topic")
	var topic: Topic = Topic()
): BaseBean(), LikeDewBean,IVideoMoments, Parcelable
{

	// This is a body property, so copy() does not carry it; it is written to the parcel last, with
	// writeValue.
	var fromEdit :Boolean? = false

	// Reads fields in the same order writeToParcel writes them; reordering either side shifts
	// every later value.
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readLong(),
		parcel.readString()!!,
		parcel.readParcelable(Topic::class.java.classLoader)!!
	) {
		// Any value read that is not a Boolean leaves fromEdit null, which isFromEdit reports as
		// false.
		val obj = parcel.readValue(Boolean::class.java.classLoader)
		this.fromEdit = if(obj is Boolean) obj else null
	}

	override fun isFromEdit(): Boolean {
		return fromEdit?:false
	}

	override val momentTags: List<Tags> get() {
		return topic.tags
	}

	override val momentId: String get() {
		return topic.topicId
	}

	override val momentTitle: String? get() {
		return parserMomentContent().title
	}

	override val momentNickname: String get() {
		return topic.nickname
	}

	override val momentUid: String get() {
		return topic.uid
	}

	// Uses the Topic's price, not this response's own price field.
	override val isPriceMoment: Boolean get() {
		return topic.price > 0
	}

	override val unlockCount: Int get() {
		return topic.lock.toInt()
	}

	override val momentRichLevel: Int get() {
		return topic.richLevel
	}

	override val momentPrivilege: Privilege get() {
		return topic.privilege
	}

	private var contentBean : BaseContentBean? = null

	// Parses once and caches the result: topic.content passes through
	// ObfuseTableBase64.ObfuseBase64 and Gson into a ContentBean. If that throws, the same text is
	// parsed as a ContentBeanError instead.
	override fun parserMomentContent() : BaseContentBean
	{
		if (contentBean == null) {
			try {
				contentBean = Gson().fromJson(
					ObfuseTableBase64.ObfuseBase64(topic.content),
					ContentBean::class.java
				)
			} catch (e: java.lang.Exception) {
				Log.e("FootseenDebug", "parserContent: $this")
				contentBean = Gson().fromJson(
					ObfuseTableBase64.ObfuseBase64(topic.content),
					ContentBeanError::class.java
				)
				e.printStackTrace()
			}
		}

		return contentBean!!
	}
	override val momentAvatar: String get() {
		return topic.face
	}

	// Equality is by moment id alone, which matches hashCode.
	override fun equals(other: Any?): Boolean {
		return topic.topicId == (other as? IVideoMoments)?.momentId
	}

	override fun toString(): String {
		return "RespMomentDetail(currency=$currency, isBlack=$isBlack, price=$price, systemDate=$systemDate, shareLink=$shareLink, topic=$topic)"
	}

	override fun hashCode(): Int = topic.topicId.hashCode()

	fun getLockCount():String{
		return "${topic.lock}"
	}

	fun isShowLockCount():Boolean{
		return topic.lock > 0
	}

	// For a paid topic, the owner always gets the unlock icon. Others get it only when selfLock is
	// 1, and otherwise get the lock icon. A price of 0 returns 0.
	fun getLock(uid :String) :Int{
		if (uid == topic.uid && topic.price > 0)
			return R.mipmap.icon_unlock_white_57
		if (topic.price > 0)
			return if (topic.selfLock == 1) R.mipmap.icon_unlock_white_57 else R.mipmap.icon_lock_white_57
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(currency)
		parcel.writeInt(isBlack)
		parcel.writeInt(price)
		parcel.writeLong(systemDate)
		parcel.writeString(shareLink)
		parcel.writeParcelable(topic, flags)
		parcel.writeValue(fromEdit)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RespMomentDetail> {
		override fun createFromParcel(parcel: Parcel): RespMomentDetail {
			return RespMomentDetail(parcel)
		}

		override fun newArray(size: Int): Array<RespMomentDetail?> {
			return arrayOfNulls(size)
		}

		/**
		 * 对这个时刻未解锁
		 */
		const val CODE_MOMENT_HAVE_NOT_UNLOCK = -6024

	}
}
