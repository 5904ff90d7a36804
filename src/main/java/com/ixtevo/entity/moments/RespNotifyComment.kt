/*
 * Wraps one comment with its replies. findComment checks the top comment first and then each
 * direct reply, returning null when none match.
 */
package com.ixtevo.entity.moments

import com.ixtevo.base.BaseBean

class RespNotifyComment : BaseBean()
{
	var systemDate: Long = 0
	var commentResult: Comment = Comment()

	fun findComment(commentId: String):Comment?
	{
		if(commentResult.commentId == commentId)
		{
			return commentResult
		}

		commentResult.replies.forEach {
			if(it.commentId == commentId)
			{
				return it
			}
		}

		return null
	}
}
