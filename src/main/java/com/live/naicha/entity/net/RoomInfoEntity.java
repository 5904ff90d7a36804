/*
 * Holds what is needed to join a live stream: stream address, room number, first-frame bitmap,
 * user name, room status and join key. Instances are assembled through RoomInfoBuilder, whose
 * setters each return the builder for chaining, and travel between Android components as a
 * Parcelable. The entity's own methods only read its fields once it is built. The Parcel
 * constructor must read values in exactly the order writeToParcel writes them.
 */
package com.live.naicha.entity.net;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 校验房间返回实体
 */
public class RoomInfoEntity implements Parcelable {

    private String streamUrl;   //直播地址
    private int roomId;         //直播房间号
    private Bitmap loadBitmap;  //加载首帧图片
    private String nickName;    //直播用户姓名
    private int livingType;     //房间状态
    private String roomKey;     //加入直播加密串

    /**
     * Copies the builder's values at call time, so later builder changes do not reach this entity;
     * unset values stay null or 0.
     */
    public RoomInfoEntity(RoomInfoBuilder builder) {
        streamUrl   = builder.streamUrl;
        roomId      = builder.roomId;
        nickName    = builder.nickName;
        loadBitmap  = builder.loadBitmap;
        livingType  = builder.livingType;
        roomKey     = builder.roomKey;

    }

    public String getRoomKey() {
        return roomKey;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public int getRoomId() {
        return roomId;
    }

    public Bitmap getLoadBitmap() {
        return loadBitmap;
    }

    public String getNickName() {
        return nickName;
    }

    public int getLivingType() {
        return livingType;
    }


    /**
     * Reads string, int, parcelable, string, int, string, matching writeToParcel; reordering
     * either side shifts values into the wrong fields.
     */
    protected RoomInfoEntity(Parcel in) {
        streamUrl = in.readString();
        roomId = in.readInt();
        // Bitmap is itself Parcelable and is rebuilt with its own class loader; a null bitmap
        // written below reads back as null.
        loadBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        nickName = in.readString();
        livingType = in.readInt();
        roomKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(streamUrl);
        dest.writeInt(roomId);
        // Passes the incoming flags on to the bitmap's own write.
        dest.writeParcelable(loadBitmap, flags);
        dest.writeString(nickName);
        dest.writeInt(livingType);
        dest.writeString(roomKey);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel hands off to the protected Parcel
     * constructor.
     */
    public static final Creator<RoomInfoEntity> CREATOR = new Creator<RoomInfoEntity>() {
        @Override
        public RoomInfoEntity createFromParcel(Parcel in) {
            return new RoomInfoEntity(in);
        }

        @Override
        public RoomInfoEntity[] newArray(int size) {
            return new RoomInfoEntity[size];
        }
    };

    /**
     * Every setter is optional, so build() works with any subset of values set.
     */
    public static class RoomInfoBuilder {
        private String streamUrl;
        private int roomId;
        private Bitmap loadBitmap;
        private String nickName;
        private int livingType;
        private String roomKey;

        public RoomInfoBuilder setRoomId(int roomId) {
            this.roomId = roomId;
            return this;
        }

        public RoomInfoBuilder setLoadBitmap(Bitmap loadBitmap) {
            this.loadBitmap = loadBitmap;
            return this;
        }

        public RoomInfoBuilder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public RoomInfoBuilder setLivingType(int livingType) {
            this.livingType = livingType;
            return this;
        }

        public RoomInfoBuilder setStreamUrl(String streamUrl) {
            this.streamUrl = streamUrl;
            return this;

        }

        public RoomInfoBuilder setRoomKey(String roomKey) {
            this.roomKey = roomKey;
            return this;
        }

        /**
         * Each call makes a fresh entity from the current values, so one builder can produce
         * several entities.
         */
        public RoomInfoEntity build() {
            return new RoomInfoEntity(this);
        }
    }

    @Override
    public String toString() {
        return "RoomInfoEntity{" +
                "streamUrl='" + streamUrl + '\'' +
                ", roomId=" + roomId +
                ", loadBitmap=" + loadBitmap +
                ", nickName='" + nickName + '\'' +
                ", livingType=" + livingType +
                ", roomKey='" + roomKey + '\'' +
                '}';
    }
}
