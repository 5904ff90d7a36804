/*
 * Models one feed moment, filled by Gson from the JSON names in its annotations, and adds helpers
 * for showing it in a list. The drawable getters choose resources from isMulti and selfUp.
 * getTextMomentBgColor gives each moment a color from a rotation that all instances share through
 * the companion index. parserContent turns content into a ContentBean once and keeps it in
 * contentBean. Equality and hashing use only topicId, so collections treat moments with the same
 * topicId as duplicates.
 */
package com.ixtevo.entity.main.list

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.ixtevo.ObfuseTableBase64
import com.ixtevo.entity.Privilege
import com.ixtevo.entity.main.ContentBean
import com.ixtevo.lib.basic.R
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Moment(
    @SerializedName("addr")
    var addr: String = "",
    @SerializedName("beBlack")
    var beBlack: Int = 0,
    @SerializedName("comment")
    var comment: Long = 0,
    @SerializedName("content")
    var content: String = "",
    @SerializedName("currency")
    var currency: Int = 0,
    @SerializedName("face")
    var face: String = "",
    @SerializedName("forward")
    var forward: Int = 0,
    @SerializedName("hasUpPaid")
    var hasUpPaid: Int = 0,
    @SerializedName("lock")
    var lock: Int = 0,
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("price")
    var price: Int = 0,
    @SerializedName("privilege")
    var privilege: Privilege = Privilege(),
    @SerializedName("remark")
    var remark: String = "",
    @SerializedName("richLevel")
    var richLevel: Int = 0,
    @SerializedName("selfLock")
    var selfLock: Int = 0,
    @SerializedName("selfUp")
    var selfUp: Int = 0,
    @SerializedName("topicId")
    var topicId: String = "",
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("uid")
    var uid: Int = 0,
    @SerializedName("up")
    var up: Long = 0,
    @SerializedName("upPrice")
    var upPrice: Int = 0,
    @SerializedName("updateTime")
    var updateTime: Long = 0,
    var bgColor: Int = -1,
    var systemDate: Long = 0L,
) {
    companion object {
        const val MOMENT_TYPE_RICH_TEXT = 1
        const val MOMENT_TYPE_IMAGE = 2
        const val MOMENT_TYPE_VIDEO = 3

        /**
         * Every Moment shares this index, and it is advanced before use, so starting from 0 the
         * moments that get a color take colors[1], then colors[2], then colors[0].
         */
        var index: Int = 0

        private val COLOR_A = Color.parseColor("#EA6499")
        private val COLOR_B = Color.parseColor("#A16FD3")
        private val COLOR_C = Color.parseColor("#C5A29F")

        val colors = arrayOf(
            COLOR_A,
            COLOR_B,
            COLOR_C,
        )
    }

    /**
     * Declared in the class body, so it is left out of the generated copy, toString and component
     * functions; a copy parses content again.
     */
    var contentBean: ContentBean? = null

    // True when the moment was updated more than 24 hours before systemDate
    fun getIsShowNewsIcon(): Boolean {
        // Integer division drops partial hours: a 90,000,000 ms gap gives 25 and returns true,
        // while 24 hours 59 minutes gives 24 and returns false.
        val data = (systemDate - updateTime) / 1000 / 60 / 60
        return data > 24
    }

    // Assigns the next preset color in rotation when no background color is set yet
    fun getTextMomentBgColor(): Drawable {
        // -1 means no color has been chosen yet; once set, the same moment keeps its color on
        // later calls.
        if (bgColor == -1) {
            index++
            if (index >= colors.size) {
                index = 0
            }
            bgColor = colors[index]
        }
        return ColorDrawable(bgColor)
    }

    fun getAddressDrawableId(isMulti: Boolean): Int {
        if (isMulti) {
            return R.mipmap.icon_addr_white_30
        }
        return R.mipmap.icon_addr_white_36
    }

    fun getCommentDrawableId(isMulti: Boolean): Int {
        if (isMulti) {
            return R.mipmap.icon_comment_white_51
        }
        return R.mipmap.icon_comment_white_72
    }

    /**
     * selfUp == 1 selects the non-white dew icons; isMulti then picks the smaller resource of each
     * pair.
     */
    fun getDewDrawableId(isMulti: Boolean): Int {
        if (selfUp == 1) {
            if (isMulti) {
                return R.mipmap.icon_dew_45
            }
            return R.mipmap.icon_dew_72
        } else {
            if (isMulti) {
                return R.mipmap.icon_dew_white_51
            }
            return R.mipmap.icon_dew_white_72
        }
    }


    // Decodes the encoded content once and caches the parsed result
    fun parserContent(): ContentBean {
        // The cached value stays even if content changes later; errors from ObfuseBase64 or Gson
        // pass to the caller, and a null parse result makes the !! throw.
        if (contentBean == null) {
            contentBean = Gson().fromJson(ObfuseTableBase64.ObfuseBase64(content), ContentBean::class.java)
        }
        return contentBean!!
    }

    override fun equals(other: Any?): Boolean {
        // Anything that is not a Moment becomes null, which never equals the non-null topicId, so
        // the result is false.
        return (other as? Moment)?.topicId == this.topicId
    }

    override fun hashCode(): Int = topicId.hashCode()

}
