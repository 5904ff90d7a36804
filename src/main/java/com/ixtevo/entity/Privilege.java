/*
 * Carries a user's display privileges and makes them Parcelable: a vip flag, medal and guard
 * icons, guard and tail sizes, and two power values. The Parcel constructor and writeToParcel move
 * the same nine fields in the same order. CREATOR lets Android rebuild single instances and arrays
 * from a Parcel.
 */
package com.ixtevo.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Privilege implements Parcelable{

    ///手机认证vip、邮箱认证vip和蓝v
    public boolean vip;
    /**
     * 勋章图标
     */
    public String medalIcon;


    ///家族长标记、贵族头衔标记、运营和子运营的标记、主播的标记
    public String guardIcon;
    /**
     * Sizes for the guard icon; they travel through the Parcel right after guardIcon.
     */
    public int guardWidth;
    public int guardHeight;

    /**
     * tailWidth and tailHeight are parceled like the other fields even though no tail icon field
     * exists here.
     */
    public int tailWidth;
    public int tailHeight;

    public int richPower;
    public int firstChargePower;

    /**
     * Reads back every field in the order written by writeToParcel.
     */
    public Privilege(Parcel in) {
        richPower = in.readInt();
        // vip travels as a single byte: true is written as 1, and any nonzero byte reads back as
        // true.
        vip = in.readByte() != 0;
        medalIcon = in.readString();
        guardIcon = in.readString();
        guardWidth = in.readInt();
        guardHeight = in.readInt();
        tailWidth = in.readInt();
        tailHeight = in.readInt();
        firstChargePower = in.readInt();
    }

    public Privilege() {
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so renaming it
     * breaks unparceling.
     */
    public static final Creator<Privilege> CREATOR = new Creator<Privilege>() {
        @Override
        public Privilege createFromParcel(Parcel in) {
            return new Privilege(in);
        }

        @Override
        public Privilege[] newArray(int size) {
            return new Privilege[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Privilege(Parcel).
        dest.writeInt(richPower);
        dest.writeByte((byte) (vip ? 1 : 0));
        dest.writeString(medalIcon);
        dest.writeString(guardIcon);
        dest.writeInt(guardWidth);
        dest.writeInt(guardHeight);
        dest.writeInt(tailWidth);
        dest.writeInt(tailHeight);
        dest.writeInt(firstChargePower);
    }
}
