/*
 * Every write reads the stored bean, copies it with one field changed and writes it back through
 * insertOrUpdate, so untouched fields survive. A user with no row gets a fresh UserInfoBean
 * holding only the uid. With a null uid, reads return null or false and writes return without
 * storing.
 */
package com.live.naicha.db.manager

import com.live.naicha.db.dao.userinfo.UserInfoDAO
import com.live.naicha.entity.db.Table
import org.json.JSONObject

/**
 * Per-user local info in user_info_table: nickname, avatar and draft, a bit set of one-time flags
 * (user_flag) and small int values kept as a JSON object (user_json).
 */
object UserInfoManager {
    private val userInfoDAO: UserInfoDAO by lazy {
        UserInfoDAO()
    }

    fun getUserInfo(uid: String?): Table.UserInfoBean? = uid?.let { userInfoDAO.queryByUid(it) }

    fun insertOrUpdateUserInfo(uid: String, bean: Table.UserInfoBean): Boolean = userInfoDAO.insertOrUpdate(uid, bean)

    fun hasFlag(uid: String?, flag: Int): Boolean {
        val info = getUserInfo(uid) ?: return false
        // True if any bit overlaps: with stored flag 5, hasFlag(uid, 4) is true and hasFlag(uid,
        // 2) is false. A missing row or a null flag counts as 0.
        return (info.flag ?: 0) and flag != 0
    }

    fun addInfoFlagTo(uid: String?, flag: Int) {
        if (uid == null) return
        val info = getUserInfo(uid)
        // OR only sets bits, so adding a flag twice changes nothing, and no method here clears
        // one.
        userInfoDAO.insertOrUpdate(uid, (info ?: Table.UserInfoBean(uid = uid)).copy(flag = (info?.flag ?: 0) or flag))
    }

    /**
     * Null when the user has no value stored under key.
     */
    fun getIntValue(uid: String?, key: String): Int? {
        val json = getUserInfo(uid)?.json ?: return null
        val values = JSONObject(json)
        // Malformed stored JSON makes the JSONObject constructor throw.
        return if (values.has(key)) values.getInt(key) else null
    }

    fun setKeyValue(uid: String?, key: String, value: Int) {
        if (uid == null) return
        val info = getUserInfo(uid)
        // Other keys are kept; an existing key is overwritten.
        val values = info?.json?.let { JSONObject(it) } ?: JSONObject()
        values.put(key, value)
        userInfoDAO.insertOrUpdate(uid, (info ?: Table.UserInfoBean(uid = uid)).copy(json = values.toString()))
    }
}
