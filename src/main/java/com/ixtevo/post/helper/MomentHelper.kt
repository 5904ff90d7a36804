/*
 * Builds reply text and like-state objects for moments and comments. Nullable inputs are turned
 * into defaults, or the fromEdit flag is written onto an existing LikeDewBean, which is then
 * returned.
 */
package com.ixtevo.post.helper

import com.ixtevo.ObfuseTableBase64
import com.ixtevo.entity.moments.Comment
import com.ixtevo.entity.moments.LikeBean
import com.ixtevo.entity.moments.LikeDewBean
import com.ixtevo.entity.moments.RespMomentDetail
import com.ixtevo.entity.moments.TextContent
import com.google.gson.Gson
import com.ixnetor.common.helper.html2.Html2SpannableHelper
import com.ixnetor.common.helper.html2.RTLUtils

object MomentHelper {
    fun parserReplyUserContent(comment: Comment?): String {
        val content = comment?.textContent?.text ?: ""
        val toNickname = comment?.toNickname
        return if (toNickname.isNullOrEmpty()) {
            RTLUtils.forceRtl(content)
        } else {
            // The !! cannot throw here, because a non-empty toNickname implies that comment is
            // non-null.
            val toUserString = Html2SpannableHelper.addColorToSpan(
                "@" + RTLUtils.forceRtl(
                    comment!!.toNickname
                ), "#FFFF57A0"
            )
            val toUserStringSpannable =
                Html2SpannableHelper.addGoZoneSpannable(toUserString, comment.toUid)
            "${toUserStringSpannable}/$content"
        }
    }

    /**
     * Null or empty input returns null without calling Gson, and Gson parse exceptions reach the
     * caller.
     */
    fun parserContent(content: String?): TextContent? {
        return if (content.isNullOrEmpty()) {
            null
        } else Gson().fromJson(ObfuseTableBase64.ObfuseBase64(content), TextContent::class.java)
    }

    fun getLikeBean(
        topicId: String?,
        selfUp: Int?,
        up: Long?,
        fromEdit: Boolean? = false
    ): LikeBean {
        // Null arguments become an empty topicId, zero counts and false.
        return LikeBean(
            topicId = topicId ?: "",
            selfUp = selfUp ?: 0,
            up = up ?: 0,
            fromEdit = fromEdit ?: false
        )
    }

    fun getLikeDewBean(
        likeDewBean: LikeDewBean?,
        fromEdit: Boolean? = false
    ): LikeDewBean? {
        // Returns the same instance it was given, or null. fromEdit is set only on
        // RespMomentDetail and Comment.
        return likeDewBean?.let {
            return@let if (it is RespMomentDetail) {
                it.fromEdit = fromEdit
                it
            } else if (it is Comment) {
                it.fromEdit = fromEdit
                it
            } else {
                it
            }
        }
    }

    fun getLikeDewBean1(
        topicDetailBean: RespMomentDetail?, currentReplyComment: Comment?,
        fromEdit: Boolean? = false
    ): LikeDewBean? {
        // A reply comment takes priority: when both are given, only the comment is marked and
        // returned.
        if (currentReplyComment != null) {
            currentReplyComment.fromEdit = fromEdit
            return currentReplyComment
        }
        if (topicDetailBean != null) {
            topicDetailBean.fromEdit = fromEdit
            return topicDetailBean
        }
        return null
    }
}
