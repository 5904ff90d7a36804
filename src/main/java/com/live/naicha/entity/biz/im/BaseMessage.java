/*
 * Holds one instant-message record: its sender, kind, id, timestamp, read state, time-display
 * state and send state, with int constants naming the values those states take. Identity rests on
 * msgid alone, so equals and hashCode let collections treat two objects with the same id as one
 * message. isFromMe compares the sender id against the id of the account currently signed in.
 */
package com.live.naicha.entity.biz.im;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.utils.StringUtils;

public class BaseMessage {
    /**
     * 用户ID
     */
    public String fromUid;
    /**
     * Values for sendState; readState uses the READ_STATE_ values and timeState the TIME_STATE_
     * values declared further down.
     */
    public static final int SEND_STATE_INIT = 0;
    public static final int SEND_STATUS_FAILED = 1;
    public static final int SEND_STATUS_SUCCESSED = 2;
    public static final int SEND_STATUS_DEFRIEND = 3;
    public static final int SEND_STATUS_SENDING = 4;

    public static final int READ_STATE_UNREAD = 0;
    public static final int READ_STATE_READ = 1;

    /**
     * 消息种类
     */
    public int msgType;

    /**
     * 消息id
     */
    public String msgid;

    public long time;

    /**
     * 已读状态 0：未读 1：已读
     */
    public int readState;

    /**
     * 时间显示状态
     */
    public int timeState;
    public static final int TIME_STATE_HIDDEN = 0;
    public static final int TIME_STATE_SHOW = 1;

    /**
     * 发送状态
     */
    public int sendState;

    /**
     * Calls equals on fromUid, so fromUid must be set before this is called.
     */
    public boolean isFromMe() {
        return fromUid.equals(AccountInfoUtils.getCurrentUid());
    }

    public long serviceId;


    public boolean showDEWCost; //是否显示消耗露珠情况
    public static final int DEW=2;
    public static final int RETURN_DEW=3;
    public static final int DEW_BOTTLE=1;

    @Override
    public int hashCode() {
        // Hashes msgid only, matching equals, so messages with equal ids fall in the same bucket;
        // msgid must be non-null here.
        return msgid.hashCode();
    }

    @Override
    public boolean equals(Object o) {

        if (o==this)
            return true;

        // Any argument other than this object itself is cast to BaseMessage, so only BaseMessage
        // instances may be compared.
        BaseMessage comVo = (BaseMessage) o;
        return StringUtils.equals(msgid,comVo.msgid);
    }

    @Override
    public String toString() {
        // Leaves out serviceId and showDEWCost.
        return "BaseMessage{" +
                "fromUid='" + fromUid + '\'' +
                ", msgType=" + msgType +
                ", msgid='" + msgid + '\'' +
                ", time=" + time +
                ", readState=" + readState +
                ", timeState=" + timeState +
                ", sendState=" + sendState +
                '}';
    }
}
