/*
 * Holds one moment message: its sender, the topic, comment, reply and message ids it points to,
 * time and text, and turns the numeric type into a localized description.
 */
package com.ixnetor.common.entity.dynamic

import com.ixtevo.entity.main.PrivilegeBean
import com.ixnetor.common.R
import com.ixnetor.common.util.ResourceUtils

/**
 * 动态消息bean
 */

class MomentMessageBean {
    var uid: String = ""//发信人ID
    var nickname: String = ""//昵称
    var face: String = ""//头像
    var richlevel: Int = 0 //财富等级
    var type: Int = 0
    var topicId: String = "" //话题id
    var commentId: String = ""//评论id
    var replyId: String = ""//回复id
    var msgId: String = ""//消息id
    var msgTime: Long = 0//消息时间
    var text: String = ""//动态内容
    var content: String? = ""//回复类型需要
    var privilege: PrivilegeBean? = null //特权

    /**
     * Recomputed on each read. Type 1 gives the comment string, 2 the reply string, 3 to 5 share
     * the like string, and 6 gives the warm string. Type 7 puts the nickname before the at string;
     * any other type gives an empty string.
     */
    val contentDesc: String
        get() {
            when (type) {
                1 -> return ResourceUtils.getString(R.string.hint_comment)
                2 -> return ResourceUtils.getString(R.string.hint_reply)
                3,4,5 -> return ResourceUtils.getString(R.string.hint_like)
                6 ->return  ResourceUtils.getString(R.string.hint_warm)
                7 -> return  "$nickname@${ResourceUtils.getString(R.string.hint_at)}"
                else -> return ""
            }
        }


}
