package com.live.naicha.db.dao.dynamicmessage

import android.content.ContentValues
import android.database.Cursor

import com.live.naicha.db.dao.BaseSingleTableDAO
import com.live.naicha.entity.db.Table

/**
 * DAO for the "dynamic_message" table, one row per message with its sender, topic, comment, type
 * and time.
 */
class DynamicMessageDAO : BaseSingleTableDAO<Table.DynamicMessageBean>() {
    override val tableName = "dynamic_message"
    override fun getContentValues(item: Table.DynamicMessageBean) =
        ContentValues().apply {
            put("uid", item.uid)
            put("face", item.face)
            put("nickname", item.nickname)
            put("topicId", item.topicId)
            put("commentId", item.commentId)
            put("type", item.type)
            put("content", item.content)
            put("msgTime", item.msgTime)
        }

    /**
     * 从数据库游标中获取动态消息
     *
     * @param c [Cursor] 游标对象
     * @return [Table.DynamicMessageBean] 解析后的动态消息对象
     */
    override fun itemFromCursor(c: Cursor) =
        Table.DynamicMessageBean().apply {
            // content is written in getContentValues and read back here with the other columns.
            uid = getString(c, "uid")
            face = getString(c, "face")
            nickname = getString(c, "nickname")
            topicId = getString(c, "topicId")
            commentId = getString(c, "commentId")
            type = getInt(c, "type")
            content = getString(c, "content")
            msgTime = getLong(c, "msgTime")
        }

    /**
     * LIMIT offset,count: position is a row offset, not a page number; page 2 of size 20 needs
     * position 20. Newest messages come first.
     */
    fun queryRecentMessage(
        position: Int,
        pageSize: Int,
    ) = commonRawQueryList("SELECT * FROM $tableName a ORDER BY a.msgTime DESC LIMIT $position,$pageSize", null)
}
