/*
 * Parcelable holder for a live count and a list of face image strings, so it can be passed between
 * Android components in an Intent or Bundle.
 */
package com.ixtevo.entity.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ThemeInfo implements Parcelable {
    private int liveCount;
    private List<String> liveFaces;

    public List<String> getLiveFaces() {
        return liveFaces;
    }

    public void setLiveFaces(List<String> liveFaces) {
        this.liveFaces = liveFaces;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.liveCount);
        dest.writeStringList(this.liveFaces);
    }

    /**
     * This is the only declared constructor, and it takes a Parcel. A list written as null reads
     * back as null rather than empty.
     */
    protected ThemeInfo(Parcel in) {
        this.liveCount = in.readInt();
        this.liveFaces = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ThemeInfo> CREATOR = new Parcelable.Creator<ThemeInfo>() {
        @Override
        public ThemeInfo createFromParcel(Parcel source) {
            return new ThemeInfo(source);
        }

        @Override
        public ThemeInfo[] newArray(int size) {
            return new ThemeInfo[size];
        }
    };
}
