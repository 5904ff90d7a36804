/*
 * Saves and loads one-to-one chat messages through SingleChatMessageDAO. The database argument is
 * the peer uid that names the table, and each row keeps indexed columns plus the whole message
 * serialized as JSON. Incoming messages go through a msgid duplicate check, insertion into the
 * sender's table, a RecentManger update, an optional notification and finally a SingleMsgEvent on
 * EventBus. Reads turn rows back into message objects from their JSON, put the row's msgid,
 * serviceId and fromUid back on them, and add the current user's profile to content messages the
 * user sent.
 */
package com.live.naicha.db.manager;

import com.common.event.bus.EventBus;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.db.dao.singlechatmessage.SingleChatMessageDAO;
import com.live.naicha.entity.biz.Friend;
import com.live.naicha.entity.biz.RecentChat;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleContentMessage;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.db.Table;
import com.live.naicha.entity.eventbus.SingleMsgEvent;
import com.live.naicha.helper.SingleMessageBuildHelper;
import com.live.naicha.helper.notification.RecentNotificationManager;
import com.live.naicha.util.YzBusinessUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;

/**
 * 单聊消息
 */
public class ChatMessageManager {

    /**
     * Built by the first getInstance call; every later call returns the same object.
     */
    private static ChatMessageManager instance;

    private SingleChatMessageDAO mMessageDAO;

    private Map<String, List<BaseSingleMessage>> mMessagesMap;

    private ChatMessageManager() {
        mMessagesMap = new ConcurrentHashMap<>();
        mMessageDAO = new SingleChatMessageDAO();
    }

    /**
     * The second null check inside the class lock stops two first callers from both building a
     * manager; the thread that builds it returns the new object at once.
     */
    public static ChatMessageManager getInstance() {
        if (instance == null) {
            synchronized (ChatMessageManager.class) {
                if (instance == null) {
                    return instance = new ChatMessageManager();
                }
            }
        }
        return instance;
    }

    public void deleteChatRecorder(String tableName){
        mMessageDAO.deleteSingleChatRecorder(tableName);
    }

    /**
     * 插入或更新消息
     *
     * @param database 数据库/uid
     */
    public boolean addOrUpdateMessage(String database, BaseSingleMessage messageBean) {
        // An existing row with this msgid turns the call into an update of that row; otherwise a
        // new row is inserted.
        Table.SingleMessageBean singleMessageBean = mMessageDAO.queryByMsgId(database, messageBean.msgid);
        if (singleMessageBean == null)
        {
            LogUtils.debug("--------addOrUpdateMessage-----add----");
            return addMessage(database, messageBean);
        }
        else
        {
            LogUtils.debug("--------addOrUpdateMessage----update----message.readState- = " + messageBean.readState);
            return updateByMsgid(database, messageBean.msgid, messageBean);
        }
    }

    /**
     * 修正dao
     *
     * @param database 表名，uid
     */
    public void updateServiceDao(String database) {
        //先判断是否需要矫正
        mMessageDAO.checkIfUpdateServiceId(database);
    }

    /**
     * 删除消息
     *
     * @param database 表名，uid
     * @param messageBean 被删除消息
     * @return 是否删除成功
     */
    public boolean deleteMessage(String database, BaseSingleMessage messageBean) {
        // When no row has this msgid, nothing is deleted, the recent entry is left alone and the
        // method returns false.
        Table.SingleMessageBean singleMessageBean = mMessageDAO.queryByMsgId(database, messageBean.msgid);
        if (singleMessageBean != null)
        {
            //调用dao方法删除
           long result = mMessageDAO.delete(database, messageBean.msgid);

            //更新recent最后一条消息为：
            BaseSingleMessage latestMsg;
            // The recent entry is refreshed from whichever message is now newest. When the table
            // is left empty, an empty text message for this peer is built so the recent entry
            // still has a last message.
            BaseSingleMessage latestMessage = getLatestMessage(database);
            if (latestMessage != null)
            {
                latestMsg = latestMessage;
            }
            else
            {
                latestMsg = SingleMessageBuildHelper.buildTextMessage(database, "");
            }
            // This runs whatever the delete result was, so the recent entry is refreshed even when
            // no row was removed.
            RecentManger.INSTANCE.recentByMessageBean(false, false, latestMsg, false);

            return result > 0 ? true : false;
        }
        return false;
    }

    /**
     * 插入消息
     *
     * @param database 数据库
     */
    public boolean addMessage(String database, BaseSingleMessage messageBean) {
        // The msgType, msgid, serviceId, time, fromUid and timeState values are copied into their
        // own columns for querying; the full message goes into the json column.
        Table.SingleMessageBean singleMessageBean = new Table.SingleMessageBean();
        singleMessageBean.msgType = messageBean.msgType;
        singleMessageBean.msgid = messageBean.msgid;
        singleMessageBean.serviceId = messageBean.serviceId;
        singleMessageBean.msgTime = messageBean.time;
        singleMessageBean.fromUid = messageBean.fromUid;
        singleMessageBean.timeState = messageBean.timeState;
        // Any exception from serialization or the insert is logged and turned into false, so the
        // caller gets false instead of an exception.
        try {
            singleMessageBean.json = JsonUtils.formatToJson(messageBean);
            LogUtils.debug("json-->>" + singleMessageBean.json);
            long result = mMessageDAO.insert(database, singleMessageBean);
            LogUtils.debug("插入消息返回-->>" + result);
            return result > 0 ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("插入异常--》》" + e);
            return false;
        }
    }

    /**
     * 更新消息
     *
     * @param database 表名，uid
     * @param msgid 消息id
     * @param messageBean 新消息实体
     * @return 是否更新成功
     */
    public boolean updateByMsgid(String database, String msgid, BaseSingleMessage messageBean) {
        Table.SingleMessageBean singleMessageBean = new Table.SingleMessageBean();
        singleMessageBean.msgType = messageBean.msgType;
        singleMessageBean.msgid = messageBean.msgid;
        singleMessageBean.serviceId = messageBean.serviceId;
        singleMessageBean.msgTime = messageBean.time;
        singleMessageBean.fromUid = messageBean.fromUid;
        singleMessageBean.timeState = messageBean.timeState;
        // Unlike addMessage, nothing is caught here, so an exception from formatToJson reaches the
        // caller.
        singleMessageBean.json = JsonUtils.formatToJson(messageBean);

        // Returns true when the DAO reports at least one changed row. The row is found by the
        // msgid argument, which can differ from the messageBean.msgid written into it.
        return mMessageDAO.updateByMsgid(database, msgid, singleMessageBean) > 0;
    }

    /**
     * 根据消息id获取消息
     *
     * @param database 表名，uid
     * @param msgid 消息id
     * @return 消息结构
     */
    public BaseSingleMessage getByMsgid(String database, String msgid) {
        // Returns null when no row has this msgid. Otherwise the message is rebuilt from its JSON
        // and can still be null if parsing yields none.
        Table.SingleMessageBean messageBean = mMessageDAO.queryByMsgId(database, msgid);
        if (messageBean != null) {
            return getSingleMessageFromJson(database,
                    messageBean.msgType,
                    messageBean.json,
                    messageBean.fromUid,
                    messageBean.msgid,
                    messageBean.serviceId
                    );
        } else {
            return null;
        }
    }

    /**
     * 根据serviceID获取消息
     *
     * @param database 表名，uid
     * @param serviceId 消息id
     * @return 消息结构
     */
    public BaseSingleMessage getByServiceId(String database,String serviceId) {
        Table.SingleMessageBean messageBean = mMessageDAO.queryByServiceId(database, serviceId);
        if (messageBean != null) {
            return getSingleMessageFromJson(database,
                    messageBean.msgType,
                    messageBean.json,
                    messageBean.fromUid,
                    messageBean.msgid,
                    messageBean.serviceId
            );
        } else {
            return null;
        }
    }

    /**
     * 按serviceId重新读取每条消息
     */
    public List<BaseSingleMessage> getChatByServiceId(List<String> tableNames,String database) {
        // Each element of the DAO result has its serviceId looked up again. Missing rows add null
        // entries, so the output keeps the same size and order as the query.
        List<BaseSingleMessage> queriedMessages = mMessageDAO.querySingleChatByServiceId(tableNames,database);
        List<BaseSingleMessage> reloadedMessages = new ArrayList<>();
        for (int i = 0; i < queriedMessages.size(); i++) {
            // Adding an empty string turns the numeric serviceId into the text the DAO query
            // takes. Each result is rebuilt from the row found in database, not from the queried
            // object itself.
            Table.SingleMessageBean messageBean = mMessageDAO.queryByServiceId(database,queriedMessages.get(i).serviceId + "");
            reloadedMessages.add(messageBean != null ? getSingleMessageFromJson(database,
                    messageBean.msgType,
                    messageBean.json,
                    messageBean.fromUid,
                    messageBean.msgid,
                    messageBean.serviceId
            ) : null);
        }

        return reloadedMessages;
    }


    /**
     * 获取最后的一条消息
     * @param database 表名：uid
     *
     * @return 最后一条消息实体
     */
    public BaseSingleMessage getLatestMessage(String database) {
        // Returns null when the table has no row; otherwise the row that queryLatest picks is
        // rebuilt like any other.
        Table.SingleMessageBean messageBean = mMessageDAO.queryLatest(database);
        if (messageBean == null) {
            return null;
        }
        return getSingleMessageFromJson(database,
                messageBean.msgType,
                messageBean.json,
                messageBean.fromUid,
                messageBean.msgid,
                messageBean.serviceId
        );
    }

    /**
     * 获取一个消息列表
     * @param database 表名，uid
     * @param start 开始位置
     * @param count 条目数
     * @return 消息列表
     */
    public List<BaseSingleMessage> getRecentMessages(String database, int start, int count) {
        // start and count go to the DAO unchanged. Rows whose JSON parses to null are dropped, so
        // fewer than count messages can come back.
        List<Table.SingleMessageBean> messageBeans = mMessageDAO.queryRecentMessage(database, start, count);
        return getMessagesFromBeans(database, messageBeans);
    }


    /**
     * 通过消息id，检查消息是否存在
     * @param database 表名，uid
     * @param msgid 消息id
     * @return 是否存在
     */
    public boolean isMessageExists(String database, String msgid) {
        return mMessageDAO.queryByMsgId(database, msgid) != null;
    }

    /**
     * 根据bean list 获取消息结构和
     * @param database 表名，uid
     */
    private List<BaseSingleMessage> getMessagesFromBeans(String database, List<Table.SingleMessageBean> messageBeans) {
        // The output keeps the input order and skips messages that parse to null; an empty input
        // gives an empty, non-null list.
        List<BaseSingleMessage> messages = new ArrayList<BaseSingleMessage>(messageBeans.size());

        if (CollectionUtils.isNotEmpty(messageBeans)) {
            for (Table.SingleMessageBean messageBean : messageBeans) {
                BaseSingleMessage message = getSingleMessageFromJson(database,
                        messageBean.msgType,
                        messageBean.json,
                        messageBean.fromUid,
                        messageBean.msgid,
                        messageBean.serviceId
                );
                if (message != null) {
                    messages.add(message);
                }
            }
        }

        return messages;
    }

    /**
     * 解析json，返回具体消息
     * @param type 消息类型
     */
    private BaseSingleMessage getSingleMessageFromJson(String database, int type, String json, String fromUid, String msgid, long serviceId) {
        // fromJson picks the message class from type, and a null result is returned as is. The
        // row's fromUid, msgid and serviceId then replace whatever the JSON held, so the column
        // values are what count.
        BaseSingleMessage messageBean = BaseSingleMessage.fromJson(type, json);
        if (messageBean != null) {
            messageBean.fromUid = fromUid;
            messageBean.msgid = msgid;
            messageBean.serviceId = serviceId;

            // 自己发出的内容消息补充本人资料
            switch (type) {
                // For type codes 1, 2, 3, 17 and 18, a message the user sent is cast to
                // BaseSingleContentMessage. A type added here must be a subclass of it, or the
                // cast fails at run time.
                case 1:
                case 2:
                case 3:
                case 17:
                case 18:
                    if (messageBean.isFromMe()) {
                        BaseSingleContentMessage simpleMessageBean = (BaseSingleContentMessage) messageBean;
                        fillMyInfo(simpleMessageBean);
                    }
                    break;
            } // end switch
        }

        return messageBean;
    }

    private void fillFriendInfo(BaseSingleContentMessage msg, Friend friendInfoBean) {
        msg.nickname = friendInfoBean.getDisplayName();
        msg.face = friendInfoBean.face;
        msg.age = friendInfoBean.age;
        msg.sex = friendInfoBean.sex;
        msg.constellation = friendInfoBean.constellation;
    }

    /**
     * Overwrites nickname, face, sex and constellation with the current account's values, so
     * messages the user sent show the profile as it is now, not as it was when they were sent.
     */
    private void fillMyInfo(BaseSingleContentMessage msg) {
        RespSyncMe.UserEntity mineUserEntity = AccountInfoUtils.getCurrentUser();
        msg.nickname = mineUserEntity.nickname;
        msg.face = mineUserEntity.face;
        msg.sex = mineUserEntity.sex;
        msg.constellation = mineUserEntity.constellation;
    }

    /**
     * Content messages supply their own followIntimacy and needNotification flag; any other
     * message uses -1 and true.
     */
    public void addSingleChatMessage(BaseSingleMessage msg, boolean showNotification) {
        int followIntimacy = -1;
        boolean needNotification;

        if (msg instanceof BaseSingleContentMessage) {
            followIntimacy = ((BaseSingleContentMessage) msg).followIntimacy;
            needNotification = ((BaseSingleContentMessage) msg).needNotification;
        } else {
            needNotification = true;
        }

        baseAddSingleChatMessage(msg, showNotification, followIntimacy, needNotification);
    }

    public void baseAddSingleChatMessage(BaseSingleMessage msg, boolean showNotification, int followIntimacy, boolean needNotification) {
        // A msgid already stored in the sender's table stops everything here: no insert, no recent
        // update, no notification and no event. Otherwise the message is saved under fromUid
        // before the recent entry is touched, and the result of addMessage is not checked.
        if (messageDuplicate(msg))
        {
            return;
        }

        // 保存消息到数据库
        getInstance().addMessage(msg.fromUid, msg);

        // 更新recent
        if (showNotification && RecentManger.INSTANCE.recentByMessageBean(true, YzBusinessUtils.isOfficialUid(msg.fromUid), msg, true))
        {
            // Reached only when showNotification is set and recentByMessageBean returned true; its
            // second argument says whether fromUid is an official uid. needNotification can still
            // suppress the notice, which is built from the recent entry for fromUid.
            if (needNotification)
            {
                // 显示通知栏
                RecentChat recentChat = RecentManger.INSTANCE.getRecent(0, msg.fromUid);
                RecentNotificationManager.getInstance().showNotification(recentChat, true, followIntimacy);
            }
        }

        // Posted for every message that got past the duplicate check, whether or not it was saved
        // or shown.
        EventBus.get().post(new SingleMsgEvent(msg));
    }

    /**
     * Lets callers pass followIntimacy and needNotification directly instead of reading them from
     * the message.
     */
    public void addSingleChatMessage(BaseSingleMessage msg, boolean showNotification, int followIntimacy, boolean needNotification) {
        baseAddSingleChatMessage(msg, showNotification, followIntimacy, needNotification);
    }

    /**
     * Unlike baseAddSingleChatMessage, this does not store the message itself. It checks for a
     * duplicate, optionally updates recent, may notify and posts the event.
     */
    public void addSingleChatMessage_call(BaseSingleMessage msg, boolean updateRecent, boolean stranger, boolean showNotification) {
        if (messageDuplicate(msg))
        {
            return;
        }

        // 更新recent
        if (updateRecent && RecentManger.INSTANCE.recentByMessageBean(true, false, msg, stranger))
        {
            // Raises a notification only for video call messages whose sender is not the current
            // user. showNotification is handed to the notification manager rather than deciding
            // this branch, and followIntimacy is -1.
            if (msg.msgType == BaseSingleMessage.MSG_TYPE_VIDEO_CALL && !msg.fromUid.equals(AccountInfoUtils.getCurrentUid()))
            {
                // 显示通知栏
                RecentChat recentChat = RecentManger.INSTANCE.getRecent(0, msg.fromUid);
                RecentNotificationManager.getInstance().showNotification(recentChat, showNotification, -1);
            }
        }

        EventBus.get().post(new SingleMsgEvent(msg));
    }

    /**
     * The lookup uses fromUid as the table, so the same msgid under another sender does not count
     * as a duplicate.
     */
    public static boolean messageDuplicate(BaseSingleMessage msg) {
        if (getInstance().isMessageExists(msg.fromUid, msg.msgid)) {
            return true;
        }
        return false;
    }
}
