/*
 * String keys that name user-behaviour events, such as entering a room or the recharge view,
 * staying in a room for three minutes, buying, following or chatting.
 */
package com.ixtevo.analytics

/**
 * Every member is a compile-time const String, so it can be used in when branches and annotations.
 */
object EventConstants {
    //这个是流程遍历的键值,专门做测试用的
    const val TEST_INPUT="test_input"

    /**
     * 进入房间
     */
    const val ENTERED_ROOM="entered_room"

    /**
     * 进入房间3分钟以上
     */
    const val IN_ROOM_THREE_MINS="in_room_three_mins"

    /**
     * 购买用户
     */
    const val PURCHASED_USER="purchased_user"

    /**
     * 进入充值界面
     */
    const val ENTERED_RECHARGE_VIEW="entered_recharge_view"

    /**
     * 进入内容
     */
    const val ENTERED_CONTENT="entered_content"

    /**
     * 聊天
     */
    const val CHATTED_OTHER="chated_other"
    /**
     * 关注
     */
    const val FOLLOWED_OTHER="followed_other"

    /**
     * 1v1聊天
     */
    const val E1V1_CHAT="1v1_chat"
}
