/*
 * Carries a YzMessage packet addressed to toUid, together with a send status, a timestamp and a
 * message id, and can be rebuilt from a Parcel through CREATOR. Builder fills in defaults.
 * writeToParcel and the Parcel constructor share one field order.
 */
package com.live.naicha.aidl;

import android.os.Parcel;

import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.entity.base.BaseSocketPacket;
import com.live.naicha.socket.YzMessage;
import com.live.naicha.util.MessageUtils;

public class MessagePacket extends BaseSocketPacket {
    public static final Creator<MessagePacket> CREATOR = new Creator<MessagePacket>() {
        @Override public MessagePacket createFromParcel(Parcel in) {
            return new MessagePacket(in);
        }

        @Override public MessagePacket[] newArray(int size) {
            return new MessagePacket[size];
        }
    };

    /**
     * 消息发送中
     */
    public final static  int    STATUS_SENDING = 1;
    /**
     * 发送失败
     */
    public final static  int    STATUS_FAIL    = 2;
    public               long   toUid;
    public               int    status;
    public               long   time;
    public               String msgid;

    public MessagePacket(Builder builder) {
        this.toUid = builder.toUid;
        this.status = builder.status;
        this.time = builder.time;
        this.msgid = builder.msgid;
        this.packet = builder.packet;
    }

    /**
     * The order must mirror writeToParcel: toUid, status, packet, time, msgid. Reordering either
     * side misaligns every later value.
     */
    protected MessagePacket(Parcel in) {
        toUid = in.readLong();
        status = in.readInt();
        packet = in.readParcelable(YzMessage.class.getClassLoader());
        time = in.readLong();
        msgid = in.readString();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(toUid);
        dest.writeInt(status);
        // If setPacket was never called, the packet is null. Parcel writes a null marker, and
        // readParcelable returns null on the reading side.
        dest.writeParcelable(packet, flags);
        dest.writeLong(time);
        dest.writeString(msgid);
    }

    @Override public int describeContents() {
        return 0;
    }

    public static class Builder {
        private long toUid;
        private int status;
        private String msgid;
        private long time; // current time
        private YzMessage packet;

        /**
         * The message id is generated once per builder from the current uid, turned into a string,
         * and the current token. Status defaults to STATUS_SENDING and time to now. toUid stays 0
         * until setToUid is called.
         */
        public Builder() {
            status = STATUS_SENDING;
            msgid = MessageUtils.getMessageID(""+AccountInfoUtils.getCurrentUid(),AccountInfoUtils.getCurrentToken());
            time = System.currentTimeMillis();

        }

        public Builder setToUid(long toUid) {
            this.toUid = toUid;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setPacket(YzMessage packet) {
            this.packet = packet;
            return this;
        }

        public Builder setTime(long time) {
            this.time = time;
            return this;
        }

        /**
         * Replaces the id generated in the constructor.
         */
        public Builder setMsgId(String msgId) {
            this.msgid = msgId;
            return this;
        }

        public MessagePacket build() {
            return new MessagePacket(this);
        }
    }
}
