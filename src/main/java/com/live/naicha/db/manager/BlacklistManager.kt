/*
 * Keeps the user's blacklist in a database table and mirrors it in an in-memory UserBean list that
 * serves lookups and listing. Adding or cancelling a user writes the table, updates the list and
 * posts a chat notice message, while a network sync writes only the table. getAllBlackUser fills
 * the list lazily from the table. clearAll empties both and resets the loaded flag so the next
 * read refills the list.
 */
package com.live.naicha.db.manager

import com.ixtevo.entity.zone.UserBean
import com.ixtevo.utils.LogUtils
import com.live.naicha.db.dao.blacklist.BlacklistDAO
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage
import com.live.naicha.entity.db.Table
import com.live.naicha.helper.SingleMessageBuildHelper

object BlacklistManager {
    private val blacklistDAO: BlacklistDAO by lazy {
        BlacklistDAO()
    }

    private val cacheBlackUserList by lazy { ArrayList<UserBean>() }

    /**
     * Set once the table has been read into the cache; clearAll resets it.
     */
    private var cacheLoaded = false

    fun addBlackUser(user: UserBean) {
        val bean = Table.BlacklistBean()
        bean.uid = user.uid
        bean.face = user.face
        bean.nickname = user.nickname
        val result = blacklistDAO.insert(bean)
        // The user is cached whether or not the insert succeeded.
        cacheBlackUserList.add(user)
        // notice type 1: user added to the blacklist
        val message: BaseSingleMessage = SingleMessageBuildHelper.buildNoticeMessage(user.uid, 1)
        ChatMessageManager.getInstance().addSingleChatMessage(message,false)
        LogUtils.i("BlacklistManager--->addBlackUser$result")


    }

    /**
     * Writes rows only and leaves the cache as is. isBlackUser still finds these users through its
     * table lookup.
     */
    fun syncDbListFromNet(userBeanList: List<UserBean>): Boolean {
        val list = ArrayList<Table.BlacklistBean>()
        userBeanList.forEach({
            val bean = Table.BlacklistBean()
            bean.uid = it.uid.toString()
            bean.face = it.face
            bean.nickname = it.nickname
            list.add(bean)
        })
        val result = blacklistDAO.insertItems(list)
        return result > 0
    }

    fun cancelBlackByUid(uid: String) {
        // Uids are matched by their string form, and only the first match leaves the cache.
        val user = cacheBlackUserList.firstOrNull { uid == it.uid.toString() }
        if (user != null) {
            cacheBlackUserList.remove(user)
        }
        val result = blacklistDAO.delete(uid)
        // notice type 2: user removed from the blacklist
        val message: BaseSingleMessage = SingleMessageBuildHelper.buildNoticeMessage(uid, 2)
        ChatMessageManager.getInstance().addSingleChatMessage(message,false)
        LogUtils.i("BlacklistManager--->cancelBlackByUid$result")
    }

    fun clearAll(): Boolean {
        cacheBlackUserList.clear()
        cacheLoaded = false
        return blacklistDAO.delete() > 0
    }

    fun isBlackUser(uid: String): Boolean {
        val user = readUserFromCache(uid)
        if (user != null) {
            return true
        }
        val result = blacklistDAO.queryUserByUid(uid.toString())
        return result != null
    }

    private fun readUserFromCache(uid: String): UserBean? {
        return cacheBlackUserList.firstOrNull { it.uid == uid }
    }

    /**
     * The cache is filled from the table on the first read after start or clearAll, or when it is empty, and the live cache list is
     * returned, so changes made by a caller also change the cache.
     */
    fun getAllBlackUser(): ArrayList<UserBean> {
        if (!cacheLoaded || cacheBlackUserList.isEmpty()) {
            val list = blacklistDAO.queryAll().filterNotNull()
            // Table rows whose uid is already cached are skipped. For example, with A cached by
            // addBlackUser and A and B in the table, only B is appended.
            val cachedUids = cacheBlackUserList.map { it.uid.toString() }
            cacheBlackUserList.addAll(putBlackUserToCacheList(list).filter { it.uid.toString() !in cachedUids })
            cacheLoaded = true
        }
        return cacheBlackUserList
    }

    private fun putBlackUserToCacheList(blacklist: List<Table.BlacklistBean>?): ArrayList<UserBean> {
        if (blacklist.isNullOrEmpty()) {
            return ArrayList()
        }
        val list = ArrayList<UserBean>()
        blacklist.forEach {
            val bean = UserBean()
            bean.uid = it.uid
            bean.face = it.face
            bean.nickname = it.nickname
            list.add(bean)
        }
        return list
    }


}
