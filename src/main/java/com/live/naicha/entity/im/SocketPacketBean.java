/*
 * Wraps one YzMessage so it can travel through an Android Parcel, for example inside an Intent or
 * Bundle. writeToParcel writes the message with writeParcelable, and the Parcel constructor reads
 * it back with readParcelable. Both sides must keep the same single-field order.
 */
package com.live.naicha.entity.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.naicha.socket.YzMessage;

public class SocketPacketBean implements Parcelable{

    public YzMessage yzMessage;

    public static final Creator<SocketPacketBean> CREATOR = new Creator<SocketPacketBean>() {
        @Override
        public SocketPacketBean createFromParcel(Parcel in) {
            return new SocketPacketBean(in);
        }

        @Override
        public SocketPacketBean[] newArray(int size) {
            return new SocketPacketBean[size];
        }
    };

    public SocketPacketBean(YzMessage yzMessage) {
        this.yzMessage = yzMessage;
    }

    protected SocketPacketBean(Parcel in) {
        yzMessage = in.readParcelable(YzMessage.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(yzMessage, flags);
    }
}
