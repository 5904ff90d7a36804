/*
 * Stores moment messages as rows of a dynamic message table and reads them back a page at a time.
 * It converts between MomentMessageBean and Table.DynamicMessageBean field by field in both
 * directions.
 */
package com.live.naicha.db.manager

import com.ixtevo.utils.LogUtils
import com.live.naicha.db.dao.dynamicmessage.DynamicMessageDAO
import com.live.naicha.entity.db.Table
import com.ixnetor.common.entity.dynamic.MomentMessageBean

object DynamicMessageManager {
    private val dynamicMessDAO: DynamicMessageDAO by lazy { DynamicMessageDAO() }

    fun addMessage(message: MomentMessageBean) {
        val bean = Table.DynamicMessageBean()
        bean.uid = message.uid
        bean.face = message.face
        bean.nickname = message.nickname
        bean.topicId = message.topicId
        bean.commentId = message.commentId
        bean.type = message.type
        bean.content = message.content
        bean.msgTime = message.msgTime
        // The insert result is only logged, and callers get no success signal.
        val result = dynamicMessDAO.insert(bean)
        LogUtils.i("DynamicMessageManager--->addMessage$result")

    }


    fun getRecentMessages(position: Int, pageSize: Int): List<MomentMessageBean> {
        // position and pageSize go straight to the DAO query. Null rows are dropped, so the result
        // can be shorter than the rows returned and is empty when nothing comes back.
        val messages: List<Table.DynamicMessageBean>? = dynamicMessDAO.queryRecentMessage(position, pageSize).filterNotNull()
        val resultList = ArrayList<MomentMessageBean>()
        messages?.apply {
            this.forEach {
                val bean = MomentMessageBean()
                // Null columns become an empty string or 0, so the fields set here are never null.
                bean.uid = it.uid ?: ""
                bean.face = it.face ?: ""
                bean.nickname = it.nickname ?: ""
                bean.msgTime = it.msgTime ?: 0
                bean.type = it.type ?: 0
                bean.topicId = it.topicId ?: ""
                bean.commentId = it.commentId ?: ""
                // content is copied here as well.
                bean.content = it.content ?: ""
                resultList.add(bean)
            }
        }

        return resultList
    }


}
