/*
 * Groups the row shapes of the local database behind one interface: user info, recent-chat rows,
 * single-chat messages, json notice rows, blacklist entries, friend sets and friends, topic and
 * comment messages, per-friend drafts and cached HTTP responses. Several are plain mutable holders
 * whose fields carry @JvmField, so Java callers read and write them directly as fields. Only
 * UserInfoBean and RecentBean are data classes with generated equality and copy.
 */
package com.live.naicha.entity.db

import com.live.naicha.entity.biz.RecentChat

interface Table {
    /**
     * Only uid is required; as a data class, equality and copy cover all six fields, including the
     * mutable draft and json.
     */
    data class UserInfoBean(
            val flag: Int? = null,
            val uid: String,
            val avatar: String? = null,
            val nickname: String? = null,
            var draft: String? = null,
            var json: String? = null

    )

    /**
     * The RecentChat.RecentType tag is kept at runtime, so it can be read through reflection.
     */
    data class RecentBean(
            @RecentChat.RecentType val chatType: Int,
            val targetId: String?,
            var time: Long,
            var content: String,
            var unreadCount: Int,
            val json: String?
    )
    class SingleMessageBean {
        @JvmField var msgTime: Long = 0//10位时间戳
        @JvmField var fromUid: String? = null
        @JvmField var msgType: Int = 0
        @JvmField var msgid: String? = null
        @JvmField var serviceId: Long = 0
        /**
         * New messages start as READ_STATE_UNREAD (0); setting READ_STATE_READED (1) marks them
         * read.
         */
        @JvmField var readState: Int = READ_STATE_UNREAD
        @JvmField var timeState: Int = 0//0为该时间显示时间1为该时间不显示
        @JvmField var json: String? = null
        companion object {
            const val READ_STATE_READED = 1
            const val READ_STATE_UNREAD = 0
        }

        override fun toString(): String {
            return "SingleMessageBean{" +
                    "fromUid='" + fromUid + '\''.toString() +
                    ", msgType=" + msgType +
                    ", msgid='" + msgid + '\''.toString() +
                    ", serviceId" + serviceId +
                    ", msgTime=" + msgTime +
                    ", readState=" + readState +
                    ", timeState=" + timeState +
                    ", json='" + json + '\''.toString() +
                    '}'.toString()
        }
    }
/**
 * Differs from YzNotifyBean only by carrying msgType, so readers can branch on message kind per
 * row.
 */
class YzGfBean{   @JvmField var msgid: String? = null
    @JvmField var msgType: Int=0
    @JvmField var json:String?=null
    @JvmField var time: Long = 0//10位时间戳
}
    class YzNotifyBean{   @JvmField var msgid: String? = null
        @JvmField var json:String?=null
        @JvmField var time: Long = 0//10位时间戳
    }

    class BlacklistBean {
        var face: String? = null
        var uid: String? = null
        var nickname: String? = null
    }

    class SetBean {
        @JvmField var setId: String? = null
        @JvmField var setName: String? = null
        override fun toString(): String {
            return "SetBean{" +
                    "setId='" + setId + '\''.toString() +
                    ", setName='" + setName + '\''.toString() +
                    '}'.toString()
        }
    }

    class FriendBean {
        @JvmField var remarkName: String? = null
        @JvmField var setId: String? = null
        @JvmField var uid: String? = null
        @JvmField var face: String? = null
        @JvmField var nickname: String? = null
        @JvmField var lev: Int = 0
        @JvmField var age: Int = 0
        @JvmField var sex = 0
        @JvmField var constellation: String? = null
        @JvmField var level: Int = 0
        @JvmField var friendIsblack: Int = 0

        /**
         * Prints under the label FriendDbBean and lists only remarkName, uid, face, nickname, age,
         * constellation and level; setId, lev, sex and friendIsblack are left out.
         */
        override fun toString(): String {
            return "FriendDbBean{" +
                    "remarkName='" + remarkName + '\''.toString() +
                    ", uid='" + uid + '\''.toString() +
                    ", face='" + face + '\''.toString() +
                    ", nickname='" + nickname + '\''.toString() +
                    ", age=" + age +
                    ", constellation='" + constellation + '\''.toString() +
                    ", level='" + level + '\''.toString() +
                    '}'.toString()
        }
    }


    /**
     * Every field is nullable yet starts non-null (an empty string or 0), so a new bean has no
     * nulls, but readers must still allow for them after assignment.
     */
    class DynamicMessageBean {
        var msgTime: Long? = 0
        var uid: String? = ""
        var nickname: String? = ""
        var face: String? = ""
        var topicId: String? = ""
        var commentId: String? = ""
        var content: String? = ""
        var type: Int? = 0
    }

    /**
     * 好友会话表  信息设置
     */
    class FriendConfigBean {
        @JvmField var uid: String? = null
        @JvmField var draft: String? = null

        override fun toString(): String {
            return "FriendConfigBean{" +
                    "uid='" + uid + '\''.toString() +
                    ", draft='" + draft + '\''.toString() +
                    '}'.toString()
        }
    }

    /**
     * 接口请求  缓存类
     */
    class HttpCacheBean(var httpKey: String, var time: Long, var jsonData: String) {
        /**
         * Prints jsonData in full, so the output grows with the size of the cached response.
         */
        override fun toString(): String {
            return "HttpCacheBean{" +
                    "httpKey='" + httpKey + '\''.toString() +
                    ", time=" + time +
                    ", jsonData='" + jsonData + '\''.toString() +
                    '}'.toString()
        }
    }
}
