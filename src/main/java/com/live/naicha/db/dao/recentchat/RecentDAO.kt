package com.live.naicha.db.dao.recentchat

import android.content.ContentValues
import android.database.Cursor

import com.live.naicha.db.dao.BaseSingleTableDAO
import com.live.naicha.entity.biz.RecentChat.RecentType
import com.live.naicha.entity.db.Table.RecentBean

/**
 * DAO for "recent_table". A row is keyed by recent_uid for chat types 0 and 21, and by
 * recent_chatType for the others (see isTargetIdIsPrimaryKey).
 */
open class RecentDAO : BaseSingleTableDAO<RecentBean>() {
    override val tableName = "recent_table"

    /**
     * 更新,targetId不可以改变
     */

    fun updateByTargetId(
        targetId: String,
        recentBean: RecentBean,
    ) = update(tableName, getContentValues(recentBean), "recent_uid=?", arrayOf(targetId))

    /**
     * Synchronized so concurrent inserts and replaces on this DAO instance run one at a time.
     */
    @Synchronized
    override fun insert(t: RecentBean): Int {
        // Prints the current call stack to the log on every insert.
        Thread.dumpStack()
        return super.insert(t)
    }

    @Synchronized
    override fun replace(t: RecentBean): Int = super.replace(t)

    fun updateByChatType(
        chatType: Int,
        recentBean: RecentBean,
    ): Int {
        Thread.dumpStack()
        // Rewrites every row of this chat type, including recent_uid, with the given bean's
        // values.
        return update(tableName, getContentValues(recentBean), "recent_chatType=?", arrayOf(chatType.toString() + ""))
    }

    /**
     * Sets unread count to 0 on every row of the given type and returns the number of rows
     * updated.
     */
    fun cleanAllUnreadByType(chatType: Int): Int {
        val values = ContentValues()
        put(values, "recent_unread_count", 0 as Int?)
        return update(tableName, values, "recent_chatType=?", arrayOf(chatType.toString() + ""))
    }

    fun queryAllUnread(): Int {
        // Sums unread counts over types 0, 22, 21, 14 and 20 only. SUM over no rows yields NULL,
        // which is read as 0.
        val cursor = getReadableDatabase().rawQuery("SELECT sum(recent_unread_count) FROM recent_table WHERE (recent_chatType=0 or recent_chatType=22 or recent_chatType=21 or recent_chatType=14 or recent_chatType=20  )", null)
        return try {
            // The column is looked up by its literal expression name; a negative total is also
            // reported as 0.
            if (cursor.moveToNext()) getInt(cursor, "sum(recent_unread_count)").takeIf { it > 0 } ?: 0 else 0
        } finally {
            cursor.close()
        }
    }

    fun queryAllByChatType(@RecentType recentType: Int): Int {
        // The type is inlined into the SQL; it is an Int, so only digits reach the query.
        val cursor = getReadableDatabase().rawQuery("select sum(recent_unread_count) from recent_table where recent_chatType=$recentType", null)
        return try {
            if (cursor.moveToNext()) getInt(cursor, "sum(recent_unread_count)").takeIf { it > 0 } ?: 0 else 0
        } finally {
            cursor.close()
        }
    }

    fun queryRecent(
        targetId: String?,
        @RecentType recentType: Int,
    ): RecentBean? =
        if (isTargetIdIsPrimaryKey(recentType)) {
            // For primary-key types targetId must be non-null, or this throws
            // NullPointerException.
            queryByTargetId(targetId!!)
        } else {
            queryByChatType(recentType)
        }

    fun queryByTargetId(targetId: String): RecentBean? = commonQuery("recent_uid=?", arrayOf(targetId.toString() + ""))

    fun queryByChatType(@RecentType chatType: Int): RecentBean? = commonQuery("recent_chatType=?", arrayOf(chatType.toString() + ""))

    fun deleteByTargetId(targetId: String): Int = delete("recent_uid=?", arrayOf(targetId))

    fun deleteByChatType(chatType: Int): Int = delete("recent_chatType=?", arrayOf(chatType.toString() + ""))

    /**
     * 通过传入的行构建一条局部信息
     */
    override fun getContentValues(t: RecentBean): ContentValues {
        val values = ContentValues()
        // A null bean yields values with every column put as null.
        put(values, "recent_chatType", t?.chatType)
        put(values, "recent_uid", t?.targetId)
        put(values, "recent_time", t?.time)
        put(values, "recent_unread_count", t?.unreadCount)
        put(values, "recent_content", t?.content)
        put(values, "recent_json", t?.json)
        return values
    }

    /**
     * 通过数据库行构建一条信息
     */
    override fun itemFromCursor(c: Cursor): RecentBean =
        RecentBean(
            getInt(c, "recent_chatType"),
            getString(c, "recent_uid"),
            getLong(c, "recent_time"),
            getString(c, "recent_content") ?: "",
            getInt(c, "recent_unread_count"),
            getString(c, "recent_json"),
        )

    /**
     * 这种会话，targetId 代表使用targetId作为主键的会话。
     */
    fun isTargetIdIsPrimaryKey(
        @RecentType recentType: Int,
    ) = recentType == 0 || recentType == 21




    /**
     * An empty where clause updates every row in the table, clearing all unread counts.
     */
    fun cleanAllUnreadByAllType(): Int {
        val values = ContentValues()
        put(values, "recent_unread_count", 0 as Int?)
        return update(tableName, values, "", null)
    }
}
