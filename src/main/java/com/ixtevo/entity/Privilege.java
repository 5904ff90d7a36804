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
    public int guardWidth;
    public int guardHeight;

    public int tailWidth;
    public int tailHeight;

    public int richPower;
    public int firstChargePower;

    /**
     * Only richPower is read back. vip, the icons, the sizes and firstChargePower come back as
     * defaults after a parcel round trip.
     */
    public Privilege(Parcel in) {
        richPower = in.readInt();
    }

    public Privilege() {
    }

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Privilege(Parcel); only one int is written.
        dest.writeInt(richPower);
    }
}
