package com.live.naicha.db.dao.recentchat

import android.database.Cursor

import com.ixtevo.utils.LogUtils
import com.live.naicha.R
import com.live.naicha.db.dao.BaseDAO
import com.live.naicha.entity.biz.RecentChat
import com.ixnetor.common.util.ResourceUtils

/**
 * Reads recent_table joined with user_info_table to build display-ready RecentChat items.
 */
class RecentLinkedDAO : BaseDAO() {
    fun queryAll(): List<RecentChat> {
        val result = ArrayList<RecentChat>()
        val sql =
            "SELECT r.*,fi.*" +
                " FROM recent_table r" +
                " LEFT JOIN user_info_table fi on r.recent_uid=fi.uid" +
                " AND (r.recent_chatType=0 or r.recent_chatType=21)" +
                " order by recent_time desc"
        var cursor = rawQuery(sql, null)
        if (cursor == null) {
            return result
        }
        // Rows with a chat type fromCursor does not handle return null and are dropped.
        while (cursor.moveToNext()) {
            val recentChat = fromCursor(cursor)
            if (null != recentChat) {
                result.add(recentChat)
            }
        }
        // Not in a finally block, so the cursor stays open if reading a row throws.
        close(cursor)
        return result
    }

    /**
     * 消息列表获取草稿
     */
    fun queryRecentChatByUidArgs(uidArgs: ArrayList<String>): List<RecentChat> {
        // Builds "(?,?,?)" for three uids; an empty list gives "()", which SQLite rejects and the
        // catch below swallows, returning an empty list.
        val builder = StringBuilder()
        builder.append("(")
        // one bound placeholder per uid
        for (i in uidArgs.indices) {
            if (i == uidArgs.size - 1) { builder.append("?") } else { builder.append("?,") }
        }
        builder.append(")")
        val queryRecentBean =
            "select " + "r.*," + "ui.user_draft" + " from recent_table r left join user_info_table ui on r.recent_uid=ui.uid " + "where recent_uid in " + builder
        var cursor: Cursor? = null
        val recentChatList = ArrayList<RecentChat>()
        try {
            cursor = rawQuery(queryRecentBean, uidArgs.toTypedArray())
            if (cursor == null) {
                return recentChatList
            }
            while (cursor.moveToNext()) {
                val recentChat = RecentChat()
                recentChat.targetId = getString(cursor, "recent_uid")
                recentChat.unreadCount = getInt(cursor, "recent_unread_count")
                recentChat.content = getString(cursor, "recent_content")
                recentChat.draft = getString(cursor, "user_draft")
                recentChatList.add(recentChat)
            }
            // If an exception is thrown first, this close is skipped.
            cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.toString() + "RecentLinkedDAO--->queryRecentChatByUidArgs")
        }
        return recentChatList
    }

    fun queryByTargetId(targetId: String): RecentChat? {
        val sql =
            "SELECT r.*,fi.*" +
                " FROM recent_table r" +
                " LEFT JOIN user_info_table fi on r.recent_uid=fi.uid" +
                " AND (r.recent_chatType=0 or r.recent_chatType=21)" +
                " WHERE recent_uid=?"
        var recentChat: RecentChat? = null
        var cursor: Cursor? = null
        try {
            cursor = rawQuery(sql, arrayOf(targetId))
            // Only the first matching row is used; an unhandled chat type gives null.
            if (null != cursor && cursor.moveToFirst()) {
                recentChat = fromCursor(cursor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.toString() + "RecentLinkedDAO")
        } finally {
            close(cursor)
        }
        return recentChat
    }

    fun queryByChatType(
        chatType: Int,
    ): RecentChat? {
        // No join here, so for types 0 and 21 the user_avatar, user_name and user_draft columns
        // are missing from the result.
        val sql =
            "SELECT * FROM recent_table" + " WHERE recent_chatType=$chatType"
        var recentChat: RecentChat? = null
        var cursor: Cursor? = null
        try {
            cursor = rawQuery(sql, null)
            if (null != cursor && cursor.moveToFirst()) {
                recentChat = fromCursor(cursor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.toString() + " RecentLinkedDAO")
        } finally {
            close(cursor)
        }
        return recentChat
    }

    private fun fromCursor(c: Cursor): RecentChat? {
        val item = RecentChat()
        item.chatType = getInt(c, "recent_chatType")
        item.targetId = getString(c, "recent_uid")
        item.unreadCount = getInt(c, "recent_unread_count")
        item.time = getLong(c, "recent_time")
        item.json = getString(c, "recent_json")
        item.content = getString(c, "recent_content")
        // Only types 0, 20, 21, 14 and 22 produce an item; any other type returns null so callers
        // skip it.
        when (item.chatType) {
            0 -> {
                item.face = getString(c, "user_avatar")
                item.title = getString(c, "user_name")
                // targetId "1000" replaces the user name with the customer-service title string.
                if ("1000" == item.targetId) { item.title = ResourceUtils.getString(R.string.on_line_customer_services) }
                item.draft = getString(c, "user_draft")
            }
            20 -> {
                item.title = ResourceUtils.getString(R.string.ixnetor_gf_notify)
            }
            21 -> {
                item.face = getString(c, "user_avatar")
                item.title = getString(c, "user_name")
                if ("1000" == item.targetId) { item.title = ResourceUtils.getString(R.string.on_line_customer_services) }
                item.draft = getString(c, "user_draft")
            }
            14 -> {
                item.title = ResourceUtils.getString(R.string.ixnetor_gf_msg)
            }
            22 -> {
                item.title = ResourceUtils.getString(R.string.single_live_call_record_title)
            }

            else -> return null
        }
        return item
    }
}
