/*
 * Gson maps one page of comments here.
 */
package com.ixtevo.entity.moments

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * comments is filled from the JSON key "commentResult", not "comments".
 */
data class RespCommentList(@SerializedName("commentResult") var comments: List<Comment> = listOf(),
                           @SerializedName("num") var num: Int = 0,
                           @SerializedName("page") var page: Int = 0,
                           @SerializedName("systemDate") var systemDate: Long = 0) : BaseBean() {


    /**
     * 看看有没有从消息中获取到评论内容
     */
    var findNotifyCommentSuccess = false
}
