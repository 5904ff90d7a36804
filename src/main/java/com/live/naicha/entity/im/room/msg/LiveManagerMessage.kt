/*
 * Room back-office notice; content is recomputed from multiContents and msg on every read.
 */
package com.live.naicha.entity.im.room.msg

import com.live.naicha.entity.base.BaseRoomResponse
import com.live.naicha.util.RoomMulticontentHelper

/**
 * 房间后台通知信息消息实体
 */
class LiveManagerMessage:BaseRoomResponse(){
    val content:String
    get() {
        // Null becomes an empty string.
        return RoomMulticontentHelper.getContentByLanguage(multiContents, msg) ?: ""
    }
}
