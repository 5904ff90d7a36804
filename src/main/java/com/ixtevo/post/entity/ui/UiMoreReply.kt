package com.ixtevo.post.entity.ui

import com.ixtevo.entity.moments.Comment

/**
 * 更多回复UI Item
 * @param parentComment 评论
 */
data class UiMoreReply(val parentComment: Comment)
