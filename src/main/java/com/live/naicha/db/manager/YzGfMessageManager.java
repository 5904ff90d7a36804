/*
 * Stores pushed messages of one kind through YzGfMessageDAO and reads them back as YzGfMessage
 * objects. A successful insert posts a NotifyEvent with code 0 on EventBus. Single lookups rebuild
 * the message with fromYzGfBean, while list reads parse each row's json column with JsonUtils.
 * List reads return null rather than an empty list when no rows match. One lazily created instance
 * owns the DAO.
 */
package com.live.naicha.db.manager;

import com.common.event.bus.EventBus;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.db.dao.yzgf.YzGfMessageDAO;
import com.live.naicha.entity.db.Table;
import com.live.naicha.entity.eventbus.NotifyEvent;
import com.live.naicha.entity.im.msgpush.YzGfMessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class YzGfMessageManager {

    private static YzGfMessageManager instance;

    private YzGfMessageDAO mMessageDAO;

    private YzGfMessageManager() {
        mMessageDAO = new YzGfMessageDAO();
    }

    public static YzGfMessageManager getInstance() {
        if (instance == null) {
            synchronized (YzGfMessageManager.class) {
                if (instance == null) {
                    return instance = new YzGfMessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null message returns false without touching the database; the event is posted only when
     * insert returns a positive result.
     */
    public boolean addMessage(YzGfMessage message) {
        if (message != null) {
            boolean res = false;

            Table.YzGfBean bean = message.toYzGfBean();
            long insertRes = mMessageDAO.insert(bean);
            if (insertRes > 0) {
                res = true;
            }

            if (res) {
                EventBus.get().post(new NotifyEvent(0, message));
            }

            return res;

        } else {
            return false;
        }
    }

    public List<YzGfMessage> getMessages(int offset, int pageSize, int msgType) {
        List<Table.YzGfBean> beans = mMessageDAO.queryRecent(offset, pageSize, msgType);

        return getFromDbBeans(beans);
    }

    /**
     * Shorthand for the newest 50 rows. The type filter runs after that limit, so fewer than 50
     * messages of msgType may come back.
     */
    public List<YzGfMessage> getMessages(int msgType) {
        return getMessages(0, 50, msgType);
    }

    public YzGfMessage getMessageByMsgid(String msgid) {
        Table.YzGfBean bean = mMessageDAO.queryByMsgid(msgid);
        if (bean != null) {
            return YzGfMessage.fromYzGfBean(bean);
        }

        return null;
    }

    public List<YzGfMessage> getAllMessage() {
        List<Table.YzGfBean> beans = mMessageDAO.queryAll();

        return getFromDbBeans(beans);
    }

    private List<YzGfMessage> getFromDbBeans(List<Table.YzGfBean> beans) {
        // Stays null when beans is null or empty, so callers must check for null. Each row's JSON
        // is logged and parsed in the order the DAO returned the rows.
        List<YzGfMessage> messageList = null;

        if (CollectionUtils.isNotEmpty(beans)) {
            messageList = new ArrayList<YzGfMessage>(beans.size());
            for (Table.YzGfBean bean : beans) {
                LogUtils.i("JSON：" + bean.json);
                messageList.add(JsonUtils.getBean(YzGfMessage.class, bean.json));
            }
        }

        return messageList;
    }

    public void deleteAllData() {
        mMessageDAO.delete();
    }
}
