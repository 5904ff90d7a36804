/*
 * Carries the summary of a finished live session and lets it pass between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must read and write the same fields in the
 * same order, and CREATOR rebuilds instances through that constructor. It can also be built with
 * the empty constructor and filled field by field, as the transToEndLive converters in the room
 * responses do.
 */
package com.live.naicha.entity.im.room;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.entity.RoomPacket;
import com.live.naicha.entity.net.room.RespLeaveRoom;

/**
 * 退出直播间 结束直播 包
 */
public class EndLive extends RoomPacket implements Parcelable {

    public static final int USER_STOP_LIVE = 0;
    public static final int FORCE_STOP_LIVE = 1;
    public static final int FORCE_STOP_LIVE_AND_HACK_ID = 2;
    /**
     * 主播：[直播资料卡] 直播间人气排名
     * 印象标签传formatID给到服务器
     */
    public int labelId;

    /**
     * 直播时长（毫秒）
     */
    public long times;
    /**
     * 主播：[直播资料卡] 直播间用户守护（本场）
     * 贡献星光（本场）
     */
    public long bonds;
    /**
     * 直播间累计人数
     */
    public long looknum;
    /**
     * 直播间累计点赞数
     */
    public long likenum;
    /**
     * 主播：[直播资料卡] 直播间关注
     * 点赞：无需调用接口新增
     * 判断主播在线：liked=true直接显示关注成功，liked=false直接显示取消关注
     * 判断主播不在线：调用公聊房相同接口（新增：liked=true-传1，liked=false-传0）
     */
    public boolean liked;
    /**
     * 结束原因（0-正常 1-封禁 2-违规）
     */
    public int cause;

    public String nickname;
    public String face;
    public int roomId;
    public Bitmap loadingbitmap;
    /**
     * 本次你赠送的金币数
     */
    public long chipnum;
    public RespLeaveRoom.Prompt prompt;

    public EndLive() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving or adding a field on
     * only one side shifts every later read.
     */
    protected EndLive(Parcel in) {
        times = in.readLong();
        bonds = in.readLong();
        looknum = in.readLong();
        likenum = in.readLong();
        // liked travels as a single byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        liked = in.readByte() != 0;
        cause = in.readInt();
        labelId = in.readInt();
        nickname = in.readString();
        face = in.readString();
        roomId = in.readInt();
        // The bitmap and the prompt are nested Parcelables that may be null, and the class loader
        // lets the nested type be found when unparcelling.
        loadingbitmap = in.readParcelable(Bitmap.class.getClassLoader());
        chipnum = in.readLong();
        prompt = in.readParcelable(RespLeaveRoom.Prompt.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(times);
        dest.writeLong(bonds);
        dest.writeLong(looknum);
        dest.writeLong(likenum);
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeInt(cause);
        dest.writeInt(labelId);
        dest.writeString(nickname);
        dest.writeString(face);
        dest.writeInt(roomId);
        dest.writeParcelable(loadingbitmap, flags);
        dest.writeLong(chipnum);
        dest.writeParcelable(prompt, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to recreate EndLive objects from a Parcel, and newArray only allocates an
     * empty typed array.
     */
    public static final Creator<EndLive> CREATOR = new Creator<EndLive>() {
        @Override
        public EndLive createFromParcel(Parcel in) {
            return new EndLive(in);
        }

        @Override
        public EndLive[] newArray(int size) {
            return new EndLive[size];
        }
    };

    @Override
    public String toString() {
        return "EndLive( times:" + times +
                ", bonds:" + bonds +
                ", lookSum:" + looknum +
                ", likenum:" + likenum +
                ", liked:" + liked +
                ", cause:" + cause +
                ", nickname:" + nickname +
                ", face:" + face +
                ", roomId:" + roomId +
                ",labelId:" + labelId ;
    }

}
