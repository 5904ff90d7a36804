/*
 * Holds a rank and its score as a room packet and parcels them. writeToParcel writes rank as an
 * int and then score as a long, and the Parcel constructor reads them back in that same order.
 */
package com.ixtevo.entity.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.entity.RoomPacket;

public class HeatRank extends RoomPacket implements Parcelable {
    public int rank;            //热度值/胜出值 排名
    public long score;            //热度值/胜出值

    public HeatRank() {
    }

    protected HeatRank(Parcel in) {
        rank = in.readInt();
        score = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeLong(score);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HeatRank> CREATOR = new Creator<HeatRank>() {
        @Override
        public HeatRank createFromParcel(Parcel in) {
            return new HeatRank(in);
        }

        @Override
        public HeatRank[] newArray(int size) {
            return new HeatRank[size];
        }
    };
}
