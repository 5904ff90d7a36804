/*
 * Maps rows of user_info_table to and from Table.UserInfoBean, pairing each bean field with its
 * column. It adds uid-keyed lookup, update and upsert on top of the base DAO's common query,
 * update and insert calls. insertOrUpdate chains queryByUid with either updateByUid or insert.
 */
package com.live.naicha.db.dao.userinfo

import android.content.ContentValues
import android.database.Cursor
import com.live.naicha.db.dao.BaseSingleTableDAO
import com.live.naicha.db.dao.putIfNotNull
import com.live.naicha.entity.db.Table

class UserInfoDAO : BaseSingleTableDAO<Table.UserInfoBean>() {
    override val tableName = "user_info_table"

    override fun getContentValues(t: Table.UserInfoBean): ContentValues {
        val values = ContentValues()
        values.putIfNotNull("user_name", t.nickname)
        values.putIfNotNull("uid", t.uid)
        values.putIfNotNull("user_draft", t.draft)
        values.putIfNotNull("user_flag", t.flag)
        values.putIfNotNull("user_json", t.json)
        values.putIfNotNull("user_avatar", t.avatar)

        return values

    }

    override fun itemFromCursor(c: Cursor): Table.UserInfoBean {
        // A missing uid becomes an empty string here, so the uid!! below never throws.
        val uid: String? = getString(c, "uid") ?: ""
        val avatar: String? = getString(c, "user_avatar")
        val flag: Int = getInt(c, "user_flag")
        val json: String? = getString(c, "user_json")
        val name: String? = getString(c, "user_name")
        val draft: String? = getString(c, "user_draft")
        return Table.UserInfoBean(flag, uid!!, avatar = avatar, nickname = name, draft = draft, json = json)
    }


    fun queryByUid(uid: String): Table.UserInfoBean? {
        return commonQuery("uid=?", arrayOf(uid))
    }


    fun updateByUid(uid: String, item: Table.UserInfoBean): Boolean {
        val res = commonUpdate(item, "uid=?", arrayOf(uid))
        return res > 0
    }

    /**
     * The uid argument picks the row to look up and update, while the written values come from
     * item. Returns true when the update changes at least one row or insert returns a positive
     * value.
     */
    fun insertOrUpdate(uid: String, item: Table.UserInfoBean): Boolean {
        val res = queryByUid(uid)
        return if (res != null) {
            updateByUid(uid, item)
        } else {
            val insertRes = insert(item)
            insertRes > 0
        }
    }
}
