/*
 * Picks the like-user endpoint from commentId and passes momentId and page through to the chosen
 * request.
 */
package com.ixtevo.post.model

import com.ixtevo.entity.moments.RespLikeUserList
import com.ixtevo.post.contract.MomentLikeUsersContract
import com.ixtevo.post.helper.HttpUtils
import com.ixtevo.rx.ObservableWrapper

class MomentLikeUsersModel : MomentLikeUsersContract.Model {
    override fun requestLikeUsers(
        momentId: String,
        commentId: String?,
        page: Int
    ): ObservableWrapper<RespLikeUserList> {
        // A null or empty commentId lists the users who liked the moment; any other value lists
        // the users who liked that comment.
        return if (commentId.isNullOrEmpty()) {
            HttpUtils.requestMomentLikeUsers(momentId, page)
        } else {
            HttpUtils.requestCommentLikeUsers(momentId, commentId, page)
        }
    }
}
