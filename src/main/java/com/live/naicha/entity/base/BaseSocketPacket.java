/*
 * Parcelable wrapper around a YzMessage that adds a last-retry timestamp and two int flags.
 * realTime() and important() read those flags as true only when they equal 1. writeToParcel and
 * the Parcel constructor must keep the same field order: packet, lastRetryTime, important,
 * realTime.
 */
package com.live.naicha.entity.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.naicha.socket.YzMessage;

public class BaseSocketPacket implements Parcelable {

    public YzMessage packet;
    public long      lastRetryTime = 0;
    public int       important;
    public int       realTime;

    public boolean realTime() {
        // Any value other than 1, including 0 and 2, reads as false.
        return realTime == 1;
    }

    public boolean important() {
        return important == 1;
    }

    public BaseSocketPacket() {

    }

    protected BaseSocketPacket(Parcel in) {
        // The YzMessage class loader is passed so the nested parcelable's class can be resolved
        // when it is rebuilt.
        packet = in.readParcelable(YzMessage.class.getClassLoader());
        lastRetryTime = in.readLong();
        important = in.readInt();
        realTime = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(packet, flags);
        dest.writeLong(lastRetryTime);
        dest.writeInt(important);
        dest.writeInt(realTime);
    }

    public static final Creator<BaseSocketPacket> CREATOR = new Creator<BaseSocketPacket>() {
        @Override
        public BaseSocketPacket createFromParcel(Parcel in) {
            return new BaseSocketPacket(in);
        }

        @Override
        public BaseSocketPacket[] newArray(int size) {
            return new BaseSocketPacket[size];
        }
    };
}
