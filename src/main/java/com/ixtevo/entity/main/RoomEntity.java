/*
 * Describes a room to enter and travels between components as a Parcelable. Instances come from
 * three routes: buildSimpleEntity for what a room list knows, Builder for id, name, face and
 * level, and the Parcel constructor, which restores all thirteen parcelled fields. writeToParcel
 * and RoomEntity(Parcel) must keep the same field order and types, because a Parcel is read back
 * by position. obj is left out of the Parcel, so it is null after a round trip.
 */
package com.ixtevo.entity.main;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The room to enter: the anchor's id, name and face plus the lock and price of the room.
 */
public class RoomEntity implements Parcelable {
    /**
     * The roomType value that marks a backplay room; compare it with getRoomType.
     */
    public static final int ROOM_TYPE_BACKPLAY = 3;

    private int roomId;
    private String nickname;
    private String face;
    private String faceimg;
    private String introduce;
    private String channelId;
    private int level;
    private int sex;
    private int age;
    /**
     * haveMC, roomType and selfLock are int codes, and ROOM_TYPE_BACKPLAY is the only value named
     * here.
     */
    private int haveMC;
    private int roomType;
    private int selfLock;
    private int tollPrice;
    /** A snapshot of the room cover, shown while the room loads; never parcelled. */
    public transient Bitmap obj;

    public RoomEntity() {
    }

    /**
     * Sets only the six given fields. faceimg, introduce, level, sex, age, haveMC and roomType
     * keep their defaults of null or 0, so screens reading them see those defaults.
     */
    public static RoomEntity buildSimpleEntity(String nickname, String face, int roomId, int selfLock, int tollPrice, String channelId) {
        RoomEntity entity = new RoomEntity();
        entity.nickname = nickname;
        entity.face = face;
        entity.roomId = roomId;
        entity.selfLock = selfLock;
        entity.tollPrice = tollPrice;
        entity.channelId = channelId;
        return entity;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the int roomId, five strings, then seven
     * ints. A new field must go into the same place in both methods, or every later field shifts.
     */
    protected RoomEntity(Parcel in) {
        roomId = in.readInt();
        nickname = in.readString();
        face = in.readString();
        faceimg = in.readString();
        introduce = in.readString();
        channelId = in.readString();
        level = in.readInt();
        sex = in.readInt();
        age = in.readInt();
        haveMC = in.readInt();
        roomType = in.readInt();
        selfLock = in.readInt();
        tollPrice = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roomId);
        dest.writeString(nickname);
        dest.writeString(face);
        dest.writeString(faceimg);
        dest.writeString(introduce);
        dest.writeString(channelId);
        dest.writeInt(level);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeInt(haveMC);
        dest.writeInt(roomType);
        dest.writeInt(selfLock);
        dest.writeInt(tollPrice);
    }

    @Override
    public int describeContents() {
        // No file descriptors are parcelled, so no content flags are reported.
        return 0;
    }

    /**
     * Android rebuilds RoomEntity objects and arrays from a Parcel through this field. It must
     * stay public, static and named CREATOR.
     */
    public static final Creator<RoomEntity> CREATOR = new Creator<RoomEntity>() {
        @Override
        public RoomEntity createFromParcel(Parcel in) {
            return new RoomEntity(in);
        }

        @Override
        public RoomEntity[] newArray(int size) {
            return new RoomEntity[size];
        }
    };

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getFaceimg() {
        return faceimg;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getLevel() {
        return level;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getHaveMC() {
        return haveMC;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getSelfLock() {
        return selfLock;
    }

    public void setSelfLock(int selfLock) {
        this.selfLock = selfLock;
    }

    public int getTollPrice() {
        return tollPrice;
    }

    public void setTollPrice(int tollPrice) {
        this.tollPrice = tollPrice;
    }

    public static class Builder {
        /**
         * build returns this same entity without making a copy, so builder calls made after build
         * still change it.
         */
        private final RoomEntity entity = new RoomEntity();

        public Builder roomId(int roomId) {
            entity.roomId = roomId;
            return this;
        }

        public Builder nickname(String nickname) {
            entity.nickname = nickname;
            return this;
        }

        public Builder face(String face) {
            entity.face = face;
            return this;
        }

        public Builder level(int level) {
            entity.level = level;
            return this;
        }

        public RoomEntity build() {
            return entity;
        }
    }
}
