/*
 * Singleton hub that passes incoming command messages and read receipts to one registered listener
 * and updates local state around them. Read receipts go to the listener first, and then each
 * referenced message is marked read in ChatMessageManager's store. Command messages are stripped
 * of blacklisted senders and handed to CallUtils before the listener. Setting the calling flag
 * through setCalling copies it into CallService's static state fields.
 */
package com.live.naicha.util;

import com.live.naicha.db.manager.BlacklistManager;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.entity.biz.im.BaseMessage;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.service.CallService;
import com.live.naicha.ui.biz.chat.viewmodel.CallUtils;
import com.live.naicha.ui.biz.chat.viewmodel.MessageDataBeanUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageRecevieUtil {
    public boolean isCalling = false;

    public boolean isCalling() {
        return isCalling;
    }

    public void setCalling(boolean calling) {
        // setState must come after the assignment, because it reads isCalling to choose the
        // values.
        isCalling = calling;
        setState();
    }

    public static MessageRecevieUtil instance;
    /**
     * 1.在聊天界面实例化此对象然后将自己放进去。
     * 2.添接口。回调方法，在onCmd方法里调用回调方法。
     */
    public MessageRecevieListener listener;
    public MessageRecevieListener listener_message_call;

    /**
     * false writes 0 to both CallService fields and true writes 1; assigning isCalling directly
     * skips this step.
     */
    public void setState() {
        if (!isCalling) {
            CallService.serviceState = 0;
            CallService.callTypeState = 0;
        } else {
            CallService.serviceState = 1;
            CallService.callTypeState = 1;
        }
    }

    /**
     * Double-checked creation: the outer check avoids the lock once the instance exists, and the
     * inner check keeps two threads that both saw null from each building one.
     */
    public static MessageRecevieUtil getInstance() {
        if (instance == null) {
            synchronized (MessageRecevieUtil.class) {
                if (instance == null) {
                    instance = new MessageRecevieUtil();
                }
            }
        }
        return instance;
    }

    public void setMessageListener(MessageRecevieListener listener) {
        this.listener = listener;
    }

    public void setMessageListener_call(MessageRecevieListener listener_message_call) {
        this.listener_message_call = listener_message_call;
    }

    /**
     * The listener is called before the stored messages are marked read.
     */
    public void onMessageRead(List<MessageDataBeanUtils.CMDMessageDataBean> messages) {
        if (listener != null) {
            listener.onMessageRead(messages);
        }
        for (MessageDataBeanUtils.CMDMessageDataBean message : messages) {
            changeMessageTobeRead(message);
        }
    }

    public void changeMessageTobeRead(MessageDataBeanUtils.CMDMessageDataBean bean) {
        // Beans without a msgid in their data map are skipped. The message is looked up under the
        // bean's toUid, and its send state is reset to SEND_STATE_INIT along with setting the read
        // flag before it is written back.
        String msgid = (String) bean.getData().get("msgid");
        if (msgid != null) {
            String uid = bean.getToUid();
            BaseSingleMessage baseSingleMessage = ChatMessageManager.getInstance().getByMsgid(uid, msgid);
            if (baseSingleMessage != null) {
                baseSingleMessage.sendState = BaseMessage.SEND_STATE_INIT;
                baseSingleMessage.readState = BaseMessage.READ_STATE_READ;
                ChatMessageManager.getInstance().addOrUpdateMessage(uid, baseSingleMessage);
            }
        }
    }

    public void onCmdMessageReceived(List<MessageDataBeanUtils.CMDMessageDataBean> messages) {
        // 黑名单过滤
        List<MessageDataBeanUtils.CMDMessageDataBean> filtered = new ArrayList<>();
        for (MessageDataBeanUtils.CMDMessageDataBean bean : messages) {
            // Messages from blacklisted senders are dropped; the rest of the batch is kept.
            boolean isInBlack = BlacklistManager.INSTANCE.isBlackUser(bean.getFromid());

            if (!isInBlack) {
                filtered.add(bean);
            }
        }
        // An empty result from a non-empty batch means every sender was blacklisted, so nothing is
        // forwarded; an empty incoming batch still reaches CallUtils and the listener.
        if (filtered.isEmpty() && !messages.isEmpty()) {
            return;
        }
        messages = filtered;
        CallUtils.recevieCmdMessage(messages);
        if (listener != null) {
            listener.onCmdMessageReceived(messages);
        }
    }

    public interface MessageRecevieListener {
        void onCmdMessageReceived(List<MessageDataBeanUtils.CMDMessageDataBean> messages);

        void onMessageRead(List<MessageDataBeanUtils.CMDMessageDataBean> messages);
    }
}
