/*
 * Describes a joined room, with anchor identity, counters, permissions, heat ranking and room
 * state, and makes it parcelable so it can be nested in RespJoinRoom's parcel. Nullable boxed
 * fields are written as a presence byte, followed by their value only when present, while
 * primitives and strings are written directly. The Parcel constructor mirrors writeToParcel field
 * by field, so both must change together and in the same order.
 */
package com.live.naicha.entity.im.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.live.HeatRank;
import com.live.naicha.entity.base.BaseRoomResponse;

public class EnterRoomResult extends BaseRoomResponse implements Parcelable {


    /**
     * 主播端-房间号
     */
    public Integer roomId;
    /**
     * 直播间标题
     */
    public String roomName;
    /**
     * 主播UID
     */
    public Integer uid;
    /**
     * 昵称
     */
    public String nickName;
    /**
     * 头像地址
     */
    public String face;
    /**
     * 用户等级
     */
    public Integer level;

    public int lev;
    /**
     * 主播端-页面显示星光数量(累计)
     */
    public Long liveBonds;
    /**
     * 进入房间后：页面显示观众人数
     */
    public int lookSum;
    /**
     * 是否已点赞
     */
    public Integer isLike;
    /**
     * 进入房间后:验证权限0-房主 1-管理
     */
    public Integer isControl;
    /**
     * 特权
     */
    public Privilege privilege;
    /**
     * 魔法值
     */
    public Long rich;

    public String channelId;

    public HeatRank hotResult;

    public int monGuard;

    /**
     * 房间状态 0:表示PK房间，需要主动加入
     * 1直播
     * 2、已下线的
     * 3、休息中
     * 4、禁播
     */
    public int liveState;

    /**
     * 房间类型
     * 1-个人㑳 2-审核㑳 3-公聊
     */
    public int roomType;

    /**
     *
     * 自锁房间  0否 1是
     */
    public int selfLock;

    /**
     * 请求私密房间收费
     */
    public int tollPrice;

    protected EnterRoomResult(Parcel in) {
        // A leading 0 byte means the boxed value was null and no int follows, while 1 means an int
        // follows. For example, roomId 12 is stored as byte 1 then 12, and null is just byte 0.
        if (in.readByte() == 0) {
            roomId = null;
        } else {
            roomId = in.readInt();
        }
        roomName = in.readString();
        if (in.readByte() == 0) {
            uid = null;
        } else {
            uid = in.readInt();
        }
        nickName = in.readString();
        face = in.readString();
        if (in.readByte() == 0) {
            level = null;
        } else {
            level = in.readInt();
        }
        lev = in.readInt();
        if (in.readByte() == 0) {
            liveBonds = null;
        } else {
            liveBonds = in.readLong();
        }
        lookSum = in.readInt();
        if (in.readByte() == 0) {
            isLike = null;
        } else {
            isLike = in.readInt();
        }
        if (in.readByte() == 0) {
            isControl = null;
        } else {
            isControl = in.readInt();
        }
        // privilege and hotResult are nested Parcelables read with their own class loaders,
        // matching the writeParcelable calls on the write side.
        privilege = in.readParcelable(Privilege.class.getClassLoader());
        if (in.readByte() == 0) {
            rich = null;
        } else {
            rich = in.readLong();
        }
        channelId = in.readString();
        hotResult = in.readParcelable(HeatRank.class.getClassLoader());
        monGuard = in.readInt();
        liveState = in.readInt();
        roomType = in.readInt();
        selfLock = in.readInt();
        tollPrice = in.readInt();
    }

    /**
     * Builds a default instance by running the Parcel constructor on a freshly obtained Parcel
     * instead of assigning field defaults directly.
     */
    public EnterRoomResult() {
        this(Parcel.obtain());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable boxed field gets the same 0/1 presence marker that the constructor checks.
        // Dropping the marker for one field would misalign all later reads.
        if (roomId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(roomId);
        }
        dest.writeString(roomName);
        if (uid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(uid);
        }
        dest.writeString(nickName);
        dest.writeString(face);
        if (level == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(level);
        }
        dest.writeInt(lev);
        if (liveBonds == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(liveBonds);
        }
        dest.writeInt(lookSum);
        if (isLike == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isLike);
        }
        if (isControl == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isControl);
        }
        // writeParcelable handles a null privilege or hotResult itself, so no presence byte is
        // written for these.
        dest.writeParcelable(privilege, flags);
        if (rich == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(rich);
        }
        dest.writeString(channelId);
        dest.writeParcelable(hotResult, flags);
        dest.writeInt(monGuard);
        dest.writeInt(liveState);
        dest.writeInt(roomType);
        dest.writeInt(selfLock);
        dest.writeInt(tollPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild results from a Parcel, including when RespJoinRoom reads its
     * nested room.
     */
    public static final Parcelable.Creator<EnterRoomResult> CREATOR = new Parcelable.Creator<EnterRoomResult>() {
        @Override
        public EnterRoomResult createFromParcel(Parcel in) {
            return new EnterRoomResult(in);
        }

        @Override
        public EnterRoomResult[] newArray(int size) {
            return new EnterRoomResult[size];
        }
    };
}
