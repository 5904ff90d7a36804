/*
 * Converts a list of chat SDK messages into simple beans that carry each message's ext map,
 * sender, message id and recipient. A lazily created singleton owns the conversion, and the bean
 * is an inner class, so beans are built through that instance.
 */
package com.live.naicha.ui.biz.chat.viewmodel;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageDataBeanUtils {

    private static MessageDataBeanUtils instance;

    private MessageDataBeanUtils(){
    };

    /**
     * The method is already synchronized, so the inner locked check runs only on that one path.
     */
    public static synchronized MessageDataBeanUtils instance(){
        if (instance == null){
            synchronized (MessageDataBeanUtils.class){
                if (instance == null){
                    instance = new MessageDataBeanUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Maps one-to-one in input order; an empty list gives an empty result, and a null list throws
     * on iteration.
     */
    public List<CMDMessageDataBean> saveMessageData(List<EMMessage> messages){

        List<CMDMessageDataBean> messageDataList = new ArrayList<>();

        for (EMMessage message : messages){

            // Stores whatever ext() returns as the data map, alongside the from, id and to values.
            CMDMessageDataBean cmdMessageDataBean = new CMDMessageDataBean(
                    message.ext(),
                    message.getFrom(),
                    message.getMsgId(),
                    message.getTo()
            );

            messageDataList.add(cmdMessageDataBean);
        }

        return messageDataList;
    }


    /**
     * Non-static, so each bean keeps a reference to the enclosing singleton.
     */
    public class CMDMessageDataBean {

        /*消息扩展字段*/
        Map<String,Object> data;

        String fromid;

        String msgid;

        String toUid;

        public CMDMessageDataBean(Map<String, Object> data, String fromid, String msgid, String toUid) {
            this.data = data;
            this.fromid = fromid;
            this.msgid = msgid;
            this.toUid = toUid;
        }

        public Map<String, Object> getData() {
            return data;
        }

        public void setData(Map<String, Object> data) {
            this.data = data;
        }

        public String getFromid() {
            return fromid;
        }

        public void setFromid(String fromid) {
            this.fromid = fromid;
        }

        public String getMsgid() {
            return msgid;
        }

        public void setMsgid(String msgid) {
            this.msgid = msgid;
        }

        public String getToUid() {
            return toUid;
        }

        public void setToUid(String toUid) {
            this.toUid = toUid;
        }
    }

}
