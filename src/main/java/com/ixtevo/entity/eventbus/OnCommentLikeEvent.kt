package com.ixtevo.entity.eventbus

/**
 * Every field is nullable with a default, so an event may carry none.
 */
class OnCommentLikeEvent(
        var topicId : String?="",//动态id
        var commentId : String?="",//评论id
        var selfUp : Int?=0,//是否点赞
        var up : Long?=0L,//点赞数
)
