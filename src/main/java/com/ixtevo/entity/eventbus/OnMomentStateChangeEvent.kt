/*
 * Event that reports a moment being posted, deleted or liked, with nullable fields that depend on
 * the operation type.
 */
package com.ixtevo.entity.eventbus

/**
 * 动态状态发生变化的数据类型
 * <p>
 * [TYPE_POST_MOMENT]表示发布了新的动态，该事件只作为本地物化视图更新使用，不传递任何数据
 * [TYPE_DELETE_MOMENT]表示删除了某条指定的动态，此时[momentId]字段必须有值，用于表示受影响的动态ID
 * [TYPE_LIKE_MOMENT]表示对某条动态点了赞，此时[momentId]必须包含该动态ID。而[selfUp]必须变更为操作结果（0表示点赞，1表示取消）。[up]必须有值，用于表示最新的赞数量
 */
class OnMomentStateChangeEvent(

    var momentId: String? = "",

    var operateType: Int? = 0,

    var selfUp: Int? = -1,

    var up: Long? = 0,

    /**
     * 当[momentId]为空时，此字段表示评论被点赞记录。实体body为一条评论数据[MomentComment]
     */
    var commentId: String? = ""
) {

    /**
     * The operateType default of 0 and the selfUp default of -1 match no type or like value, so a
     * sender must set both.
     */
    companion object {

        const val TYPE_POST_MOMENT = 1

        const val TYPE_DELETE_MOMENT = 2

        const val TYPE_LIKE_MOMENT = 3
    }
}
