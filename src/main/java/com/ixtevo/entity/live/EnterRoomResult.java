/*
 * Describes the room a viewer has entered, including its host, audience, privilege, heat rank and
 * access settings. It extends BaseRoomResponse and implements Parcelable, so it can be nested
 * inside RespJoinRoom's parcel. The Parcel constructor and writeToParcel share one fixed field
 * order, with a presence byte before each boxed field so that null values survive the trip.
 */
package com.ixtevo.entity.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.entity.Privilege;

public class EnterRoomResult extends BaseRoomResponse implements Parcelable {
    public Integer roomId;            //房间id
    public String roomName;            //房间名称
    public Integer uid;                //主播id
    public String nickName;            //主播昵称
    public String face;                //主播头像地址
    public Integer level;            //主播等级
    public int lev;
    public int lookSum;            //当前在看人数
    public Privilege privilege;        //当前用户权限
    public String channelId;
    public Long liveBonds;
    public Integer isLike;            //是否关注
    public Integer isControl;        //是否为中控直播间
    public Long rich;
    public HeatRank hotResult;
    public int monGuard;      // 当前主播守护值
    public int liveState;     //0 正常直播，2，踢出直播，1，禁播
    public int roomType;
    public int selfLock;     // 门票0门票，1免费，2密码，3好友，4VIP房
    public int tollPrice;     // 门票价格
    /**
     * rating is neither written nor read by the parcel methods, so an instance rebuilt from a
     * parcel has rating 0.
     */
    public int rating;

    /**
     * Delegates to the Parcel constructor with a newly obtained Parcel that holds no data, so
     * every parcelled field is set by that constructor's reads rather than left at Java defaults.
     */
    public EnterRoomResult() {
        this(Parcel.obtain());
    }

    /**
     * Reads in the order writeToParcel writes. Each boxed field (roomId, uid, level, liveBonds,
     * isLike, isControl, rich) is preceded by a presence byte. A 0 byte means null with no value
     * following, and any other byte means an int or long follows. For example, roomId 12 arrives
     * as byte 1 then int 12, while a null roomId arrives as byte 0 alone.
     */
    protected EnterRoomResult(Parcel in) {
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
        // privilege sits between isControl and rich, matching its position in writeToParcel.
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
     * Writes a presence byte before each boxed value because passing a null Integer or Long to
     * writeInt or writeLong would throw NullPointerException when unboxed. The sequence of writes
     * here fixes the layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // A null privilege or hotResult is written as null by writeParcelable and read back as
        // null.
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

    public static final Creator<EnterRoomResult> CREATOR = new Creator<EnterRoomResult>() {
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
