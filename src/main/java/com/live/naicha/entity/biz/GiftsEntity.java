/*
 * Holds one gift entry for the send-gift screen. It passes the entry between Android components as
 * a Parcelable, and compareTo orders gifts by price so a list can be sorted cheapest first.
 */
package com.live.naicha.entity.biz;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 送礼物界面的礼物数据
 */

public class GiftsEntity implements Parcelable, Comparable<GiftsEntity> {

    private int total;
    private int gid;
    private String resource;
    private String giftName;
    private int status;

    /**
     * The five-argument constructor leaves this at 0, so such gifts compare equal to each other
     * and sort before any gift with a positive price.
     */
    private float price;

    public GiftsEntity(int total, int gid, String resource, String giftName, int status) {
        this.total = total;
        this.gid = gid;
        this.resource = resource;
        this.giftName = giftName;
        this.status = status;
    }

    public GiftsEntity(int total, int gid, String resource, String giftName, int status, float price) {
        this.total = total;
        this.gid = gid;
        this.resource = resource;
        this.giftName = giftName;
        this.status = status;
        this.price = price;
    }

    /**
     * CREATOR calls this when the system unparcels a gift; resource and giftName come back null if
     * null was written.
     */
    protected GiftsEntity(Parcel in) {
        total = in.readInt();
        gid = in.readInt();
        resource = in.readString();
        giftName = in.readString();
        status = in.readInt();
        price = in.readFloat();
    }

    /**
     * Orders gifts by price, ascending. A gift priced 5.0 against one priced 10.0 gives -1, and
     * equal prices give 0, so Collections.sort puts the cheaper gift first.
     */
    @Override
    public int compareTo(GiftsEntity other) {
        if (this.price == other.price) {
            return 0;
        } else if (this.price > other.price) {
            return 1;
        } else return -1;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Writes total, gid, resource, giftName, status and price in this order. The Parcel constructor must
     * read them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(gid);
        dest.writeString(resource);
        dest.writeString(giftName);
        dest.writeInt(status);
        dest.writeFloat(price);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild gifts and arrays of gifts from a Parcel; it must be public static and
     * named CREATOR for unparceling to find it.
     */
    public static final Creator<GiftsEntity> CREATOR = new Creator<GiftsEntity>() {
        @Override
        public GiftsEntity createFromParcel(Parcel in) {
            return new GiftsEntity(in);
        }

        @Override
        public GiftsEntity[] newArray(int size) {
            return new GiftsEntity[size];
        }
    };
}
