/*
 * Holds the server reply to a join-room request, with the stream URL, gift and guard settings, the
 * nested room details and a close reason for the room. It is parcelable, but writeToParcel and the
 * Parcel constructor cover only the fields from pkinfo through inTried. So popularScore,
 * interacScore, liveSign, discountPrice, giftBlackList and result return to their defaults after a
 * round trip. The nested EndliveResult converts a close reason into an EndLive packet.
 */
package com.live.naicha.entity.net.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.base.BaseBean;
import com.live.naicha.entity.im.room.EndLive;
import com.live.naicha.entity.im.room.EnterRoomResult;

import java.util.List;

/**
 * 请求进入房间
 */

public class RespJoinRoom extends BaseBean implements Parcelable {


    public int pkinfo;//是否显示pk 1，0 否
    public int tollPrice;
    public String face;
    public String nickname;
    public String channelId;
    public EnterRoomResult room;
    public String pullFlowUrl;
    public long guardian;//是否显示守护 0否 1显示
    public int guardTotal;//守护环绕人数
    public String giftKey;
    public int videoUrl;
    /**
     * Set by the caller rather than parsed from the reply, yet still carried through the Parcel
     * with the parsed fields.
     */
    private int roomId; //房间id ， 上报用到， 不是接口返回的

    /**
     * 用于区分是否首次观看视频 1 首次观看
     */
    public int inTried;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * 1. 排行榜
     * 2. 能量时速
     */
    public int popularScore;
    public int interacScore;
    public String liveSign;
    public int discountPrice;
    public List<Integer> giftBlackList;

    /**
     * 直播间关播原因
     */
    public EndliveResult result;


    /**
     * Reads in the same order writeToParcel writes. room is unparcelled through EnterRoomResult's
     * CREATOR, found via its class loader.
     */
    protected RespJoinRoom(Parcel in) {
        pkinfo = in.readInt();
        tollPrice = in.readInt();
        face = in.readString();
        nickname = in.readString();
        channelId = in.readString();
        room = in.readParcelable(EnterRoomResult.class.getClassLoader());
        pullFlowUrl = in.readString();
        guardian = in.readLong();
        guardTotal = in.readInt();
        giftKey = in.readString();
        videoUrl = in.readInt();
        roomId = in.readInt();
        inTried = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pkinfo);
        dest.writeInt(tollPrice);
        dest.writeString(face);
        dest.writeString(nickname);
        dest.writeString(channelId);
        dest.writeParcelable(room, flags);
        dest.writeString(pullFlowUrl);
        dest.writeLong(guardian);
        dest.writeInt(guardTotal);
        dest.writeString(giftKey);
        dest.writeInt(videoUrl);
        dest.writeInt(roomId);
        dest.writeInt(inTried);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RespJoinRoom> CREATOR = new Creator<RespJoinRoom>() {
        @Override
        public RespJoinRoom createFromParcel(Parcel in) {
            return new RespJoinRoom(in);
        }

        @Override
        public RespJoinRoom[] newArray(int size) {
            return new RespJoinRoom[size];
        }
    };

    public static class EndliveResult extends BaseBean {
        /**
         * times : 388
         * nickname :
         * face :
         * cause : 0
         * liked : false
         * looknum : 0
         */

        public long times;
        public String nickname;
        public String face;
        public int cause;
        public boolean liked;
        public int looknum;
        /**
         * 转换为结束直播包
         */
        public EndLive transToEndLive(int roomId) {
            EndLive endLive = new EndLive();
            endLive.liked = liked;
            endLive.looknum = looknum;
            endLive.nickname = nickname;
            endLive.face = face;
            endLive.cause = cause;
            endLive.roomId = roomId;
            endLive.msg = msg;
            endLive.times = times;
            endLive.roomId = roomId;
            return endLive;
        }
    }
}
