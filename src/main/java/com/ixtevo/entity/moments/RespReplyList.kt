package com.ixtevo.entity.moments

import com.ixtevo.base.BaseBean

data class RespReplyList(
	val replyList: ArrayList<Comment> = ArrayList(),
	val replyTotal: Int = 0
): BaseBean()
{

	/**
	 * set the parent comment on every reply
	 */
	fun fullReplyList(parentComment: Comment)
	{
		// Mutates each reply in place, so the replies keep a reference to the given parent.
		replyList.forEachIndexed { _, comment ->
			comment.parentComment = parentComment
		}
	}
}
