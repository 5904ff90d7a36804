/*
 * Every write follows one path. A caller builds a Table.RecentBean from the stored row
 * (queryRecent) and the new data, then save inserts or updates it. Only a write that changed a row
 * posts an ADD or UPDATE event, carrying the bean as converted by toRecentChat. Reads go through
 * toRecentChat too, so each returned RecentChat merges the row with UserInfoManager and
 * RecentLinkedDAO lookups made at call time. RecentDAO.isTargetIdIsPrimaryKey decides whether a
 * type is keyed by target or by type, and queryRecent, deleteRecent and save all branch on it.
 */
package com.live.naicha.db.manager

import com.common.event.bus.EventBus
import com.ixnetor.common.util.DensityUtil
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.eventbus.RecentEvent
import com.ixtevo.utils.JsonUtils
import com.live.naicha.db.dao.recentchat.RecentDAO
import com.live.naicha.db.dao.recentchat.RecentLinkedDAO
import com.live.naicha.entity.biz.RecentChat
import com.live.naicha.entity.biz.im.singlechat.BaseSingleContentMessage
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage
import com.live.naicha.entity.db.Table

/**
 * The recent chat list (recent_table). Single chats (type 0) and customer service chats (21) keep
 * one row per target uid, every other type one row per type. Each change is posted as a
 * RecentEvent; title, face and draft come from UserInfoManager, the title of customer service,
 * notices and call records from RecentLinkedDAO's reading of the row.
 */
object RecentManger {
    /**
     * Both DAOs are created on first use and then shared by every call on the object.
     */
    private val recentDAO: RecentDAO by lazy {
        RecentDAO()
    }
    private val recentLinkedDAO: RecentLinkedDAO by lazy {
        RecentLinkedDAO()
    }

    /**
     * Newest first.
     */
    fun getAllRecent(): List<RecentChat> =
        recentDAO.queryAll().filterNotNull().sortedByDescending { it.time }.map { toRecentChat(it) }

    /**
     * Filters after getAllRecent, so each call reads and converts every row before dropping the
     * other types; order stays newest first.
     */
    fun getAllRecentByType(@RecentChat.RecentType chatType: Int): List<RecentChat> =
        getAllRecent().filter { it.chatType == chatType }

    /**
     * Per-type rows have a null targetId, which a List<String> never contains, so only per-target
     * rows can match.
     */
    fun getRecentChatByUidArgs(targetIds: List<String>): List<RecentChat> =
        getAllRecent().filter { targetIds.contains(it.targetId) }

    /**
     * Null when there is no row, or when a per-target type is asked for without a targetId.
     */
    fun getRecent(@RecentChat.RecentType chatType: Int, targetId: String?): RecentChat? =
        queryRecent(chatType, targetId)?.let { toRecentChat(it) }

    fun getAllUnreadCount(): Int = recentDAO.queryAllUnread()

    /**
     * Same as getUnreadCountByChatType(RecentChat.SINGLE_CHAT).
     */
    fun getUnreadFriendCount(): Int = recentDAO.queryAllByChatType(RecentChat.SINGLE_CHAT)

    fun getUnreadCountByChatType(@RecentChat.RecentType chatType: Int): Int = recentDAO.queryAllByChatType(chatType)

    fun deleteRecent(@RecentChat.RecentType chatType: Int, targetId: String?) {
        // Per-target types delete by targetId alone; a null targetId returns before any delete or
        // event.
        if (recentDAO.isTargetIdIsPrimaryKey(chatType)) {
            if (targetId == null) return
            recentDAO.deleteByTargetId(targetId)
        } else {
            // Per-type rows are deleted by type; targetId plays no part in the delete.
            recentDAO.deleteByChatType(chatType)
        }
        // The event carries a bare RecentChat with only type and target, enough for listeners to
        // find the row. It is posted whether or not a row existed.
        val recentChat = RecentChat()
        recentChat.chatType = chatType
        recentChat.targetId = targetId
        EventBus.get().post(RecentEvent(RecentEvent.RECENT_TYPE_DELETE, targetId, recentChat))
    }

    fun clearUnread(@RecentChat.RecentType chatType: Int, targetId: String?) {
        val bean = queryRecent(chatType, targetId) ?: return
        // No row, or no unread count, means nothing is written and no event is posted.
        if (bean.unreadCount == 0) return
        bean.unreadCount = 0
        // isNew false sends this to an update and, on success, to an UPDATE event.
        save(bean, false)
    }

    fun clearAllUnread() {
        recentDAO.cleanAllUnreadByAllType()
        // REFRESH carries no target, so listeners reload the whole list.
        EventBus.get().post(RecentEvent(RecentEvent.RECENT_TYPE_REFRESH))
    }

    /**
     * Puts a chat message into the recent list; see recentByMessage.
     */
    fun recentByMessageBean(updateTime: Boolean, isCustomerService: Boolean, msg: BaseSingleMessage, addUnread: Boolean): Boolean {
        // Messages that are not content messages store an empty string; both getRecentContent
        // sizes are 14dp converted to pixels.
        val content = (msg as? BaseSingleContentMessage)?.getRecentContent(DensityUtil.dip2px(14f), DensityUtil.dip2px(14f)) ?: ""
        val chatInfo = msg.chatInfo
        // A null chatInfo passes null name, face and json, so recentByMessage keeps the stored
        // user info and the row's json.
        return recentByMessage(updateTime, isCustomerService, content, msg.time, msg.fromUid, msg.touid,
                chatInfo?.name, chatInfo?.face, chatInfo?.let { JsonUtils.formatToJson(it) }, addUnread)
    }

    /**
     * The chat is the other side of the message: toUid when the current user sent it, else fromUid.
     * updateTime false keeps the row's time (its place in the list); addUnread counts a message
     * from the other side as unread. Returns false when there is no other side to file it under.
     */
    fun recentByMessage(updateTime: Boolean, isCustomerService: Boolean, content: String?, time: Long, fromUid: String?,
                        toUid: String?, nickname: String?, face: String?, json: String?, addUnread: Boolean): Boolean {
        val fromMe = fromUid == AccountInfoUtils.getCurrentUid()
        // Example with current uid 100: a message 100→200 and a reply 200→100 both file under 200,
        // giving one row per partner.
        val targetId = (if (fromMe) toUid else fromUid) ?: return false
        val chatType = if (isCustomerService) RecentChat.SYSTEM_YZ_CUSTOMER_SERVICE else RecentChat.SINGLE_CHAT
        // A null nickname or face keeps the stored one, and nothing is written when both are null.
        if (nickname != null || face != null) {
            val info = UserInfoManager.getUserInfo(targetId)
            UserInfoManager.insertOrUpdateUserInfo(targetId, (info ?: Table.UserInfoBean(uid = targetId))
                    .copy(nickname = nickname ?: info?.nickname, avatar = face ?: info?.avatar))
        }
        val old = queryRecent(chatType, targetId)
        // Unread example: an old count of 3 plus addUnread on an incoming message gives 4, while
        // the user's own message keeps 3. Content is always replaced; time is replaced only if
        // updateTime is set or the row is new.
        val bean = Table.RecentBean(chatType, targetId,
                if (updateTime || old == null) time else old.time,
                content ?: "",
                (old?.unreadCount ?: 0) + if (addUnread && !fromMe) 1 else 0,
                json ?: old?.json)
        return save(bean, old == null)
    }

    /**
     * Each of these wrappers files into the single row of its type, with no target.
     */
    fun recentNotificationMessage(content: String?, time: Long, addUnread: Boolean) =
        recentBySystem(RecentChat.SYSTEM_YZ_NOTIFY, content, time, addUnread)

    fun recentGfMessage(content: String?, time: Long, addUnread: Boolean) =
        recentBySystem(RecentChat.SYSTEM_YZ_GF, content, time, addUnread)

    fun recentCallRecorder(content: String?, time: Long, addUnread: Boolean) =
        recentBySystem(RecentChat.SINGLE_LIVE_CALL_RECORD, content, time, addUnread)

    fun recentSharePush(content: String?, time: Long, addUnread: Boolean) =
        recentBySystem(RecentChat.FIREFLY_SHARE, content, time, addUnread)

    /**
     * Stores the user's new face and nickname and refreshes their single chat row if there is one.
     */
    fun updateRecentByUserInfo(uid: String?, face: String?, nickname: String?) {
        if (uid == null) return
        val info = UserInfoManager.getUserInfo(uid)
        // copy sets both fields as given, so a null face or nickname replaces the stored one;
        // other stored fields carry over.
        UserInfoManager.insertOrUpdateUserInfo(uid, (info ?: Table.UserInfoBean(uid = uid)).copy(avatar = face, nickname = nickname))
        // An event is posted only when a single chat row exists for uid. The row is read back, so
        // the event carries the new title and face.
        val recentChat = getRecent(RecentChat.SINGLE_CHAT, uid) ?: return
        EventBus.get().post(RecentEvent(RecentEvent.RECENT_TYPE_UPDATE, uid, recentChat))
    }

    private fun recentBySystem(@RecentChat.RecentType chatType: Int, content: String?, time: Long, addUnread: Boolean): Boolean {
        val old = queryRecent(chatType, null)
        // Unlike recentByMessage, time always moves to the given value and addUnread always
        // counts, since there is no sender to compare; json is kept from the old row.
        val bean = Table.RecentBean(chatType, null, time, content ?: "",
                (old?.unreadCount ?: 0) + if (addUnread) 1 else 0, old?.json)
        return save(bean, old == null)
    }

    private fun queryRecent(@RecentChat.RecentType chatType: Int, targetId: String?): Table.RecentBean? {
        // Per-target types need a targetId; per-type types pass theirs through unchanged to the
        // DAO.
        if (recentDAO.isTargetIdIsPrimaryKey(chatType) && targetId == null) return null
        return recentDAO.queryRecent(targetId, chatType)
    }

    private fun save(bean: Table.RecentBean, isNew: Boolean): Boolean {
        val result = when {
            isNew -> recentDAO.insert(bean)
            // Per-target beans must carry a targetId, or !! throws.
            recentDAO.isTargetIdIsPrimaryKey(bean.chatType) -> recentDAO.updateByTargetId(bean.targetId!!, bean)
            else -> recentDAO.updateByChatType(bean.chatType, bean)
        }
        // A non-positive result means nothing was written, so the method returns false and posts
        // no event.
        if (result <= 0) return false
        EventBus.get().post(RecentEvent(if (isNew) RecentEvent.RECENT_TYPE_ADD else RecentEvent.RECENT_TYPE_UPDATE,
                bean.targetId, toRecentChat(bean)))
        return true
    }

    /**
     * The title starts as the user's nickname and is replaced by RecentLinkedDAO's title when
     * there is one, looked up by targetId if set, else by chatType.
     */
    private fun toRecentChat(bean: Table.RecentBean): RecentChat {
        val recentChat = RecentChat()
        recentChat.chatType = bean.chatType
        recentChat.targetId = bean.targetId
        recentChat.time = bean.time
        recentChat.content = bean.content
        recentChat.unreadCount = bean.unreadCount
        recentChat.json = bean.json
        // getUserInfo(null) returns null, so per-type rows get no face, draft or nickname title.
        UserInfoManager.getUserInfo(bean.targetId)?.let {
            recentChat.title = it.nickname
            recentChat.face = it.avatar
            recentChat.draft = it.draft
        }
        (if (bean.targetId != null) recentLinkedDAO.queryByTargetId(bean.targetId) else recentLinkedDAO.queryByChatType(bean.chatType))
                ?.title?.let { recentChat.title = it }
        return recentChat
    }
}
