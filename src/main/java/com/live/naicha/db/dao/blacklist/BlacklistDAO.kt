package com.live.naicha.db.dao.blacklist

import android.content.ContentValues
import android.database.Cursor

import com.live.naicha.db.dao.BaseSingleTableDAO
import com.live.naicha.entity.db.Table

/**
 * DAO for the "blacklist_user" table; each row holds one blocked user's uid, face and nickname.
 */
class BlacklistDAO : BaseSingleTableDAO<Table.BlacklistBean>() {
    override val tableName: String
        get() = "blacklist_user"

    override fun getContentValues(item: Table.BlacklistBean): ContentValues {
        return ContentValues().apply {
            put("uid", item.uid)
            put("face", item.face)
            put("nickname", item.nickname)
        }
    }

    /**
     * 从数据库游标中获取用户信息
     *
     * @param c [Cursor] 游标对象
     * @return [Table.BlacklistBean] 解析后的用户信息对象
     */
    override fun itemFromCursor(c: Cursor) = Table.BlacklistBean().apply {
        uid = getString(c, "uid")
        face = getString(c, "face")
        nickname = getString(c, "nickname")
    }

    /**
     * Removes every row whose uid matches, so duplicate rows for one uid all go.
     */
    fun delete(uid: String) = delete("uid=?", arrayOf(uid))

    /**
     * 根据 UID 查询用户信息
     *
     * @param uid 用户 ID
     * @return 用户信息
     */
    fun queryUserByUid(uid: String): Table.BlacklistBean? {
        val items = arrayOf<String?>(uid)
        var friendBean: Table.BlacklistBean? = null
        // uid is bound as a parameter rather than concatenated, so quotes in it cannot alter the
        // SQL.
        val cursor = query(tableName, "uid=?", items)
        // Returns null when the cursor is null or has no rows; with duplicate uids only the first
        // row is read.
        if (cursor != null && cursor.moveToFirst()) {
            friendBean = itemFromCursor(cursor)
        }
        cursor?.close()
        return friendBean
    }
}
