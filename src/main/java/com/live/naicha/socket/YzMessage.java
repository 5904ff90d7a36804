/*
 * Carries one socket message as a fixed set of numeric header fields plus a JSON body string,
 * created through the nested Builder. The Builder either takes a ready JSON string or assembles
 * one from key-value pairs. Instances can cross Android components as a Parcelable, which writes
 * and reads the fields in one fixed order, and they are also Serializable. The static counter
 * MsgIndex is shared by every Builder and supplies each new one's default sid, so successive
 * builders get 1, 2, 3 and so on until setMsgIndex resets it.
 */
package com.live.naicha.socket;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class YzMessage implements Serializable, Parcelable {

    /**
     * Compared against extend1 values; being non-final, it is not a compile-time constant and
     * cannot be used as a switch case label.
     */
    public static int EXTEND1_ROOM_FULL = -2000;

    /**
     * Fixed so that Java serialization accepts previously serialized instances; changing it makes
     * reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 9022061223841653620L;
    private int pid;
    private int version;
    private int cid;
    private int sid;
    private long uid;
    private long timer;
    private int extend1;
    private int appversion;
    private String json;


    /**
     * Defaults unless a setter overrides them: pid 1, version 1, cid 10000, uid 1, extend1 0,
     * appversion 0.
     */
    public static class Builder {
        private int pid = 1;
        private int version = 1;
        private int cid = 10000;
        /**
         * Taken when the Builder is constructed, not at build(); the post-increment hands out the
         * current value, so the first builder gets 1 and leaves the counter at 2.
         */
        private int sid = MsgIndex++;
        private long uid = 1L;
        /**
         * Also captured at Builder construction, so a builder kept around before build() carries
         * that earlier time.
         */
        private long timer = System.currentTimeMillis();
        private int extend1 = 0;
        private int appversion = 0;
        private String json;


        /**
         * Collects the addKV pairs; it is only serialized when no explicit json string was set.
         */
        private JSONObject jsonObject = new JSONObject();

        /**
         * Putting a key that is already present replaces its earlier value. A put that throws
         * JSONException is only printed, and the pair is dropped. The builder is still returned,
         * so a chain of calls continues.
         */
        public Builder addKV(String key, String value) {
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder addKV(String key, long value) {
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder addKV(String key, int value) {
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder setPid(int pid) {
            this.pid = pid;
            return this;
        }

        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        public Builder setCid(int cid) {
            this.cid = cid;
            return this;
        }

        public Builder setSid(int sid) {
            this.sid = sid;
            return this;
        }

        public Builder setUid(long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setTimer(long timer) {
            this.timer = timer;
            return this;
        }

        public Builder setExtend1(int extend1) {
            this.extend1 = extend1;
            return this;
        }

        public Builder setAppversion(int appversion) {
            this.appversion = appversion;
            return this;
        }

        /**
         * A non-null string set here wins in build(), and every addKV pair is then ignored.
         */
        public Builder setJson(String json) {
            this.json = json;
            return this;
        }

        /**
         * Serializes the collected pairs only when json is still null, yielding "{}" if no addKV
         * was called. Because the result is stored back in json, a second build() after more addKV
         * calls returns the first JSON unchanged.
         */
        public YzMessage build() {
            if (json == null)
                json = jsonObject.toString();
            return new YzMessage(this);
        }
    }


    private YzMessage(Builder builder) {
        pid = builder.pid;
        version = builder.version;
        cid = builder.cid;
        sid = builder.sid;
        uid = builder.uid;
        timer = builder.timer;
        extend1 = builder.extend1;
        appversion = builder.appversion;
        json = builder.json;
    }

    /**
     * Next sid to hand out; getMsgIndex reads it without consuming it, and setMsgIndex makes the
     * next Builder start from the given value.
     */
    private static int MsgIndex = 1;

    public static int getMsgIndex() {
        return MsgIndex;
    }

    public static void setMsgIndex(int msgIndex) {
        MsgIndex = msgIndex;
    }


    /**
     * Must read exactly the types and order that writeToParcel writes; any mismatch shifts every
     * later field.
     */
    protected YzMessage(Parcel in) {
        pid = in.readInt();
        version = in.readInt();
        cid = in.readInt();
        sid = in.readInt();
        uid = in.readLong();
        timer = in.readLong();
        extend1 = in.readInt();
        appversion = in.readInt();
        json = in.readString();
    }

    /**
     * Required by Parcelable so the framework can rebuild instances through the Parcel
     * constructor.
     */
    public static final Creator<YzMessage> CREATOR = new Creator<YzMessage>() {
        @Override
        public YzMessage createFromParcel(Parcel in) {
            return new YzMessage(in);
        }

        @Override
        public YzMessage[] newArray(int size) {
            return new YzMessage[size];
        }
    };

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getTimer() {
        return timer;
    }

    public void setTimer(long timer) {
        this.timer = timer;
    }

    public int getExtend1() {
        return extend1;
    }

    public void setExtend1(int extend1) {
        this.extend1 = extend1;
    }

    public int getAppversion() {
        return appversion;
    }

    public void setAppversion(int appversion) {
        this.appversion = appversion;
    }

    /**
     * Never returns null: a null body, for example after setJson(null), comes back as "{}".
     */
    public String getJson() {
        return json != null ? json : "{}";
    }

    public void setJson(String json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pid);
        dest.writeInt(version);
        dest.writeInt(cid);
        dest.writeInt(sid);
        dest.writeLong(uid);
        dest.writeLong(timer);
        dest.writeInt(extend1);
        dest.writeInt(appversion);
        dest.writeString(json);
    }

    @Override
    public String toString() {
        return "YzMessage{" +
                "pid=" + pid +
                ", version=" + version +
                ", cid=" + cid +
                ", sid=" + sid +
                ", uid=" + uid +
                ", timer=" + timer +
                ", extend1=" + extend1 +
                ", appversion=" + appversion +
                ", json='" + json + '\'' +
                '}';
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
