/*
 * Holds one entry of the recent-chat list: its type, target, time, unread count, display fields
 * and raw json. Identity goes by targetId, falling back to chatType for entries without one, and
 * hashCode follows the same rule so hashed collections stay consistent with equals. toChatInfo
 * turns the entry into a ChatInfo.
 */
package com.live.naicha.entity.biz

import com.ixtevo.entity.ChatInfo

/**
 * 此bean包含 消息列表界面  所需的所有显示内容  包括主播，星球系统消息,
 */
class RecentChat {
    companion object {
        const val SINGLE_CHAT = 0
        const val FIREFLY_SHARE = 23 //互粉分享
        const val SINGLE_LIVE_CALL_RECORD = 22 //单聊通话记录
        const val SYSTEM_YZ_CUSTOMER_SERVICE = 21//星球-系统消息-星球客服
        const val SYSTEM_YZ_NOTIFY = 20//星球-系统消息-星球通知
        const val SYSTEM_YZ_GF = 14//星球-系统消息-星球GF
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class RecentType

    var chatType=0//消息类型
    var time: Long = 0
    var targetId: String? = null
    var unreadCount: Int = 0

    var json: String? = null//需要显示在消息列表的内容的json,用来解析出来时间，描述等
    var title: String? = null
    var content: String? = null
    var draft: String? = null
    var face: String? = null
    var isIntimate = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RecentChat
        // When this entry has no targetId, only chatType is compared; otherwise the targetIds must
        // match. For example, two entries with targetId null and chatType 20 are equal whatever
        // their time or content.
        return if (targetId.isNullOrEmpty()) {
            other.chatType == chatType
        } else {
            targetId == other.targetId
        }
    }

    /**
     * Hashes only what equals compares: targetId, or chatType when there is no targetId.
     */
    override fun hashCode(): Int {
        return if (targetId.isNullOrEmpty()) chatType else targetId.hashCode()
    }

    override fun toString(): String {
        return "RecentChat{" +
                ", chatType=" + chatType +
                ", time=" + time +
                ", targetId='" + targetId + '\''.toString() +
                ", unreadCount=" + unreadCount +
                ", json='" + json + '\''.toString() +
                ", title='" + title + '\''.toString() +
                ", content='" + content + '\''.toString() +
                ", draft='" + draft + '\''.toString() +
                ", face='" + face + '\''.toString() +
                '}'.toString()
    }

    /**
     * Only targetId, title and face are carried over; the fourth argument is fixed at 0.
     */
    fun toChatInfo(): ChatInfo {
        return ChatInfo.build(targetId, title, face, 0)
    }

}
