/*
 * Represents the reply to joining a room, holding host details, ticket price, the nested
 * EnterRoomResult, stream and gift data, a possible end-of-live result and several room flags. It
 * implements Parcelable, but the Parcel constructor and writeToParcel carry only a subset of the
 * fields, in one fixed order. EndliveResult converts an ended-session result into an EndLive.
 */
package com.ixtevo.entity.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespJoinRoom extends BaseBean implements Parcelable {

    private int roomid;

    public int getRoomid() {
        return roomid;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }


    /**
     * inTried is parcelled last, after roomid, so new parcelled fields must be added to both
     * parcel methods at the same position.
     */
    public int inTried;
    public int pkinfo;//关播原因
    public int tollPrice; //门票价格
    public String face; //主播头像
    public String nickname; //主播昵称
    public EnterRoomResult room;
    public String pullFlowUrl; //rtmp直播流
    public long guardian;
    public int guardTotal;
    public EndliveResult result;
    public String giftKey;
    public String vdoid;
    public int videoUrl;
    public int interacScore;
    public String roundId;

    public int popularScore;    //玩法房间热度要求
    public String channelId;
    public int firstLook;
    public String liveSign;
    public int discountPrice;
    public int tryFreeTime;
    /**
     * stateSwitch is not parcelled, so a parcelled copy has null here.
     */
    public StateSwitch stateSwitch;
    public List<Integer> giftBlackList;


    /**
     * Reads pkinfo, tollPrice, face, nickname, channelId, room, pullFlowUrl, guardian, guardTotal,
     * giftKey, videoUrl, roomid and inTried in the order writeToParcel writes them. Fields left
     * out, such as result, stateSwitch, giftBlackList and roundId, come back with Java defaults.
     */
    protected RespJoinRoom(Parcel in) {
        pkinfo = in.readInt();
        tollPrice = in.readInt();
        face = in.readString();
        nickname = in.readString();
        channelId = in.readString();
        // The nested EnterRoomResult is parcelled with its own presence bytes, and a null room is
        // written and read back as null.
        room = in.readParcelable(EnterRoomResult.class.getClassLoader());
        pullFlowUrl = in.readString();
        guardian = in.readLong();
        guardTotal = in.readInt();
        giftKey = in.readString();
        videoUrl = in.readInt();
        roomid = in.readInt();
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
        dest.writeInt(roomid);
        dest.writeInt(inTried);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * RespStreamingStarted reuses this type for its stateSwitch field.
     */
    public static class StateSwitch {
        /**
         * 游戏开关(0开启,1关闭）
         */
        public int liveGameState;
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
        public long times;
        public String nickname;
        public String face;
        public int looknum;
        public int cause;
        public boolean liked;

        /**
         * Copies liked, looknum, nickname, face, cause, times and the msg inherited from BaseBean,
         * and takes roomId from the argument. bonds, likenum, chipnum and labelId stay 0, and
         * prompt and loadingbitmap stay null, because this result has no such fields.
         */
        public EndLive transToEndLive(int roomId) {
            EndLive endLive = new EndLive();
            endLive.liked = liked;
            // looknum widens from int to EndLive's long, so for example 250 becomes 250L.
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
