/*
 * Carries the summary of a finished live session for one room and moves it between components as
 * an Android Parcel. The Parcel constructor and writeToParcel must agree on a single field order,
 * and CREATOR rebuilds instances through that constructor. RespLeaveRoom and
 * RespJoinRoom.EndliveResult build instances field by field through the public no-argument
 * constructor.
 */
package com.ixtevo.entity.live;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.entity.RoomPacket;

public class EndLive extends RoomPacket implements Parcelable {
    /**
     * These are named values for cause, but nothing in this class checks that cause holds one of
     * them.
     */
    public static final int USER_STOP_LIVE = 0;
    public static final int FORCE_STOP_LIVE = 1;
    public static final int FORCE_STOP_LIVE_AND_HACK_ID = 2;

    public long chipnum;

    public long times;
    public long bonds;
    public long looknum;
    public long likenum;
    /**
     * This is parcelled as one byte, 1 for true and 0 for false, and any nonzero byte reads back
     * as true.
     */
    public boolean liked;

    public int cause;

    public String nickname;
    public String face;

    public int roomId;

    /**
     * This is parcelled with writeParcelable, so a null bitmap is written as null and read back as
     * null.
     */
    public Bitmap loadingbitmap;

    public int labelId;
    public RespLeaveRoom.Prompt prompt;

    @Override
    public String toString() {
        String ret = "EndLive(" +
                " times:" + times +
                ", bonds:" + bonds +
                ", lookSum:" + looknum +
                ", likenum:" + likenum +
                ", liked:" + liked +
                ", cause:" + cause +
                ", nickname:" + nickname +
                ", face:" + face +
                ", roomId:" + roomId +
                ",labelId:" + labelId;
        return ret;
    }

    public EndLive() {

    }

    /**
     * Reads fields in the order writeToParcel writes them: times, bonds, looknum, likenum, liked,
     * cause, labelId, nickname, face, roomId, loadingbitmap, chipnum, prompt. Any change to one
     * side must be mirrored on the other, or every later field reads shifted data.
     */
    protected EndLive(Parcel in) {
        times = in.readLong();
        bonds = in.readLong();
        looknum = in.readLong();
        likenum = in.readLong();
        liked = in.readByte() != 0;
        cause = in.readInt();
        labelId = in.readInt();
        nickname = in.readString();
        face = in.readString();
        roomId = in.readInt();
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
     * Android requires this static field to rebuild EndLive from a parcel, and it does so through
     * the Parcel constructor.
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


}
