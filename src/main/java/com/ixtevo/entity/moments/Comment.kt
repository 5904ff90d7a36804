/*
 * Models one comment on a topic: its author, its text, its like state and its replies. Each reply
 * is itself a Comment, so a thread can nest to any depth. Gson fills the annotated fields from
 * JSON. Fields without an annotation map to keys that share their own names. Equality and hashing
 * depend only on commentId.
 */
package com.ixtevo.entity.moments

import com.ixtevo.entity.Privilege
import com.google.gson.annotations.SerializedName

class Comment : LikeDewBean {
    @SerializedName("state")
    var state: Int = 0

    /**
     * Filled from the JSON key "toReplyId", not from "replyId".
     */
    @SerializedName("toReplyId")
    var replyId: String = ""

    var showMessageHint: Boolean = false

    /**
     * 主键
     */
    var commentId: String = ""

    /**
     * 评论内容
     */
    @SerializedName("content")
    var content: String = ""

    /**
     * 评论回复数量
     */
    @SerializedName("reply")
    var replyCount: Int = 0

    /**
     * 评论上级
     */
    var parentComment: Comment? = null

    /**
     * 评论头像
     */
    @SerializedName("face")
    var avatar: String = ""

    /**
     * 评论昵称
     */
    @SerializedName("nickname")
    var nickname: String = ""

    @SerializedName("privilege")
    var privilege: Privilege = Privilege()

    /**
     * 用户富豪等级
     */
    @SerializedName("richLevel")
    var richLevel: Int = 0

    /**
     * 回复主题id
     */
    @SerializedName("topicId")
    var topicId: String = ""

    @SerializedName("uid")
    var uid: String = ""

    @SerializedName("toUserId")
    var toUid: String = ""

    @SerializedName("toNickname")
    var toNickname: String = ""

    /**
     * 时间
     */
    @SerializedName("updateTime")
    var time: Long = 0

    /**
     * 回复
     */
    @SerializedName("replyResult")
    var replies: ArrayList<Comment> = ArrayList()

    @SerializedName("upPrice")
    var upPrice: Int = 0

    /**
     * 当前用户是否点赞
     */
    @SerializedName("selfUp")
    var selfUp: Int = 0

    @SerializedName("hasUpPaid")
    var hasUpPaid: Int = 0

    var textContent: TextContent? = null

    var fromEdit: Boolean? = false

    /**
     * A null fromEdit, which Gson can set from a JSON null, reads as false.
     */
    override fun isFromEdit() = fromEdit ?: false

    /**
     * 点赞人数
     */
    @SerializedName("up")
    var up: Long = 0

    var likeUsers: List<LikeUser> = emptyList()

    /**
     * A comment counts as a reply only when parentComment is set. Neither replyCount nor replies
     * affects this.
     */
    fun isReply() = parentComment != null

    /**
     * Counts the loaded replies, not replyCount. For example, a replyCount of 12 with 3 replies
     * loaded gives "3".
     */
    fun getReplayCount() = replies.count().toString()

    /**
     * Any object that is not a Comment gives false. Two comments that both have empty ids count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return commentId == (other as? Comment)?.commentId
    }

    override fun hashCode(): Int {
        return commentId.hashCode()
    }
}
