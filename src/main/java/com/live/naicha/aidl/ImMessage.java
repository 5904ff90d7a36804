/*
 * Wraps an IM message around a YzMessage packet held in the inherited packet field, adding its own
 * time, status, sender uid and cid. Outgoing messages come from MsgBuilder, which collects
 * key/value pairs in a JSONObject and serializes them into the packet's json. Received packets are
 * wrapped unchanged through buildInResponse. The Parcel constructor and writeToParcel must keep
 * the same field order so CREATOR can rebuild the object.
 */
package com.live.naicha.aidl;

import android.os.Parcel;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.entity.base.BaseSocketPacket;
import com.live.naicha.socket.YzMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class ImMessage extends BaseSocketPacket {
    public static final Creator<ImMessage> CREATOR = new Creator<ImMessage>() {
        @Override public ImMessage createFromParcel(Parcel in) {
            return new ImMessage(in);
        }

        @Override public ImMessage[] newArray(int size) {
            return new ImMessage[size];
        }
    };
    /**
     * 消息发送中
     */
    public static int STATUS_SENDING = 1;
    /**
     * 发送失败
     */
    public static int STATUS_FAIL = 2;

    public long time;
    public int  status;
    public long uid;

    public int cid;

    private ImMessage(MsgBuilder builder) {
        this.time = builder.time;
        this.status = builder.status;
        this.uid = builder.uid;
        // The packet takes the builder's cid and uid plus a string snapshot of the collected JSON,
        // so pairs added to the builder after build() do not reach this message.
        packet = new YzMessage.Builder().setCid(builder.cid).setUid(builder.uid).setJson(builder.packetJson.toString()).build();
        this.cid = builder.cid;
    }

    /**
     * 接受的消息
     */
    private ImMessage(YzMessage packet) {
        // Time and cid come from the packet. Status is never set here and stays 0, which matches
        // neither STATUS_SENDING nor STATUS_FAIL.
        this.time = packet.getTimer();
        this.cid = packet.getCid();
        this.packet = packet;
        uid = this.packet.getUid();
    }

    /**
     * Reads in exactly the order writeToParcel writes: time, status, packet, uid, cid, important,
     * realTime. Reordering either side misaligns every later value.
     */
    protected ImMessage(Parcel in) {
        time = in.readLong();
        status = in.readInt();
        packet = in.readParcelable(YzMessage.class.getClassLoader());
        uid = in.readLong();
        cid = in.readInt();
        important = in.readInt();
        realTime = in.readInt();
    }

    /**
     * A null argument changes nothing. Otherwise the uid field is assigned first. Then the
     * packet's JSON is parsed, gets a "uid" entry, and is written back together with the packet
     * uid. If parsing throws, only the field has changed and the stack trace is printed.
     */
    public void setUid(Long uid) {
        if (uid == null) {
            return;
        }
        this.uid = uid;
        try {
            JSONObject json = new JSONObject(packet.getJson());
            json.put("uid", uid);
            packet.setUid(uid);
            packet.setJson(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
        dest.writeInt(status);
        dest.writeParcelable(packet, flags);
        dest.writeLong(uid);
        dest.writeInt(cid);
        dest.writeInt(important);
        dest.writeInt(realTime);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * 由包的sid和uid组合成消息的标识
     */
    public String getIdentifyingCode() {
        // For example, if getSid returns 42 and uid is 1001, the result is "42&1001".
        return packet.getSid() + "&" + uid;
    }

    public static class MsgBuilder {
        private long       time; // current time
        private int        status;
        private long       uid;
        private int        cid;
        private JSONObject packetJson;

        /**
         * Defaults: time is now, status is STATUS_SENDING, uid is the current account's from
         * AccountInfoUtils, and cid stays 0 until setCid is called.
         */
        public MsgBuilder() {
            packetJson = new JSONObject();
            time = System.currentTimeMillis();
            status = STATUS_SENDING;
            uid = AccountInfoUtils.getLongUid();
        }

        public MsgBuilder addKV(String key, String value) {
            try {
                packetJson.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.e(this, e);
            }
            return this;
        }

        /**
         * The float is widened to double, and JSONObject.put rejects NaN and infinities with a
         * JSONException. As in the other overloads, the error is logged and the builder is still
         * returned for chaining.
         */
        public MsgBuilder addKV(String key, float value) {
            try {
                packetJson.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.e(this, e);
            }
            return this;
        }

        public MsgBuilder addKV(String key, int value) {
            try {
                packetJson.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.e(this, e);
            }
            return this;
        }

        public MsgBuilder addKV(String key, long value) {
            try {
                packetJson.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.e(this, e);
            }
            return this;
        }

        public MsgBuilder setTime(long time) {
            this.time = time;
            return this;
        }

        public MsgBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        public MsgBuilder setUid(long uid) {
            this.uid = uid;
            return this;
        }

        public MsgBuilder setCid(int cid) {
            this.cid = cid;
            return this;
        }

        public ImMessage build() {
            return new ImMessage(this);
        }

        /**
         * Ignores every value set on this builder and wraps the received packet directly.
         */
        public ImMessage buildInResponse(YzMessage packet) {
            return new ImMessage(packet);
        }
    }

    @Override public String toString() {
        return "ImMessage{" + "time=" + time + ", status=" + status + ", uid=" + uid + ", cid=" + cid + ", packcet=" + packet.toString() + '}';
    }
}
