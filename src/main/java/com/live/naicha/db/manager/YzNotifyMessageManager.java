/*
 * Stores notification messages through YzNotifyMessageDAO and reads them back as YzNotifyMessage
 * objects, either singly by msgid or in pages. A successful insert posts a NotifyEvent with code 1
 * on EventBus. List reads rewrite each row's JSON with StringReplaceHelper.replaceImage before
 * conversion and return null when no rows come back. One lazily created instance owns the DAO.
 */
package com.live.naicha.db.manager;

import com.common.event.bus.EventBus;
import com.ixtevo.utils.StringReplaceHelper;
import com.live.naicha.db.dao.yznotify.YzNotifyMessageDAO;
import com.live.naicha.entity.db.Table;
import com.live.naicha.entity.eventbus.NotifyEvent;
import com.live.naicha.entity.im.msgpush.YzNotifyMessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class YzNotifyMessageManager {

    private static YzNotifyMessageManager instance;

    private YzNotifyMessageDAO mMessageDAO;

    private YzNotifyMessageManager() {
        mMessageDAO = new YzNotifyMessageDAO();
    }

    public static YzNotifyMessageManager getInstance() {
        if (instance == null) {
            synchronized (YzNotifyMessageManager.class) {
                if (instance == null) {
                    return instance = new YzNotifyMessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null input returns false with no database access; the NotifyEvent goes out only after insert
     * reports a positive result.
     */
    public boolean addMessage(YzNotifyMessage message) {
        if (message != null) {
            boolean res = false;

            Table.YzNotifyBean bean = message.toYzNotifyBean();
            long insertRes = mMessageDAO.insert(bean);
            if (insertRes > 0) {
                res = true;
            }


            if (res) {
                EventBus.get().post(new NotifyEvent(1, message));
            }

            return res;

        } else {
            return false;
        }
    }

    /**
     * The stored JSON is used unchanged here; only list reads pass it through replaceImage.
     */
    public YzNotifyMessage getMessageByMsgid(String msgid) {
        Table.YzNotifyBean bean = mMessageDAO.queryByMsgid(msgid);

        if (bean != null) {
            return YzNotifyMessage.fromYzNotifyBean(bean);
        }

        return null;
    }

    /**
     * offset counts from the newest row and the page comes back oldest first. For example, offset
     * 0 and pageSize 20 give the 20 newest rows in time order.
     */
    public List<YzNotifyMessage> getPagedMessages(int offset, int pageSize) {
        List<Table.YzNotifyBean> beans = mMessageDAO.queryRecent(offset, pageSize);

        return getFromDbBeans(beans);
    }

    public List<YzNotifyMessage> getAllMessage() {
        List<Table.YzNotifyBean> beans = mMessageDAO.queryAll();

        return getFromDbBeans(beans);
    }

    public void deleteAllData() {
        mMessageDAO.delete();
    }

    /**
     * Returns null for a null or empty list. replaceImage writes back into bean.json, so the bean
     * objects from the DAO are changed too. A null bean skips the rewrite but is still passed to
     * fromYzNotifyBean.
     */
    private List<YzNotifyMessage> getFromDbBeans(List<Table.YzNotifyBean> beans) {
        List<YzNotifyMessage> messageList = null;

        if (CollectionUtils.isNotEmpty(beans)) {
            messageList = new ArrayList<YzNotifyMessage>(beans.size());
            for (Table.YzNotifyBean bean : beans) {
                if (bean != null) {
                    bean.json = StringReplaceHelper.replaceImage(bean.json);
                }
                messageList.add(YzNotifyMessage.fromYzNotifyBean(bean));
            }
        }

        return messageList;
    }
}
