/*
 * Wraps a single image path as a Parcelable value whose equality and hash both come from that
 * path, so collections treat photos with the same path as one. The parcel carries only the path
 * string.
 */
package com.ixtevo.entity.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 图片实体类
 */

public class PhotoEntity implements Parcelable {
    private String originalPath;

    public PhotoEntity(String originalPath) {
        this.originalPath = originalPath;
    }

    public PhotoEntity() {

    }

    /**
     * Reads the one string that writeToParcel writes.
     */
    protected PhotoEntity(Parcel in) {
        this.originalPath = in.readString();
    }

    public static final Creator<PhotoEntity> CREATOR = new Creator<PhotoEntity>() {
        @Override
        public PhotoEntity createFromParcel(Parcel in) {
            return new PhotoEntity(in);
        }

        @Override
        public PhotoEntity[] newArray(int size) {
            return new PhotoEntity[size];
        }
    };

    @Override
    public int hashCode() {
        return originalPath.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PhotoEntity) {
            // Compares against the other entity's path, so two PhotoEntity objects built from the
            // same path string are equal though they are distinct objects.
            return originalPath.equals(((PhotoEntity) o).getOriginalPath());
        }
        return false;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.originalPath);
    }

    @Override
    public String toString() {
        return "PhotoEntity{" +
                "originalPath='" + originalPath + '\'' +
                '}';
    }
}
