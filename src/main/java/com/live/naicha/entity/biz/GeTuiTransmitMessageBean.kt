package com.live.naicha.entity.biz

/**
 * 个推 透传消息内容bean
 */
class GeTuiTransmitMessageBean {
    companion object {
        const val gt_jump_type_room = 1//进入直播间
        const val gt_jump_type_task = 2//进入每日任务
        const val gt_jump_type_chat = 3//进入聊天发送框
        const val gt_jump_type_topic = 4//进入topic详情页面
    }

    /**
     * Compared with the gt_jump_type constants; the default 0 matches none of them.
     */
    var type: Int = 0
    var data: DataBean? = null

    /**
     * Nullable id fields default to empty strings, so a missing id shows up as "" unless the
     * payload sends an explicit null.
     */
    class DataBean {
        var pushEventType = 0//0-搭讪（默认） 1-点赞 2-点赞@ 3-话题评论 4-话题评论@ 5-回复评论 6-评论点赞 7-有人@了你 8-关注通知 9-收到红包通知
        var pushType = 0//0-普通通知（默认） 1-系统通知
        var userId: String? = ""
        var topicId: String? = ""
        var commentId: String? = ""
        var media: String = ""
        var title: String = ""
        var text: String = ""
    }


}
