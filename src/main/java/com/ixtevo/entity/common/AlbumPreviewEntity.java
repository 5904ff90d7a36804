/*
 * Bundles what an album preview screen needs into one Parcelable: the full media list, the
 * selected subset, the selection limit with its message, and video length and size limits. Both
 * lists hold AlbumMediaEntity items and are parcelled with that class's CREATOR, so the two
 * classes must stay in step. Getters and setters hand out and store the list objects themselves,
 * so changes made through them are seen by every holder of the same instance.
 */
package com.ixtevo.entity.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AlbumPreviewEntity implements Parcelable {

    /**
     * Start empty, so a no-argument instance returns empty lists until a setter or another
     * constructor replaces them.
     */
    private List<AlbumMediaEntity> images = new ArrayList<>();
    private List<AlbumMediaEntity> selectImages = new ArrayList<>();
    private String maxTips;
    private int maxCount;
    //视频时长 s
    public int videoMaxSecond;
    //视频大小 m
    public int videoMaxSize;

    protected AlbumPreviewEntity(Parcel in) {
        // Read order must match writeToParcel: images, selectImages, maxCount, videoMaxSecond,
        // videoMaxSize, maxTips; a list written as null comes back as null.
        images = in.createTypedArrayList(AlbumMediaEntity.CREATOR);
        selectImages = in.createTypedArrayList(AlbumMediaEntity.CREATOR);
        maxCount = in.readInt();
        videoMaxSecond = in.readInt();
        videoMaxSize = in.readInt();
        maxTips = in.readString();
    }

    public AlbumPreviewEntity() {
    }

    /**
     * Argument order differs from field order: maxCount comes before maxTips, and videoMaxSize
     * before videoMaxSecond, so swapping the last two ints still compiles.
     */
    public AlbumPreviewEntity(List<AlbumMediaEntity> images, List<AlbumMediaEntity> selectImages,
                              int maxCount, String maxTips,
                              int videoMaxSize, int videoMaxSecond) {
        this.images = images;
        this.selectImages = selectImages;
        this.videoMaxSecond = videoMaxSecond;
        this.videoMaxSize = videoMaxSize;
        this.maxCount = maxCount;
        this.maxTips = maxTips;
    }

    public static final Creator<AlbumPreviewEntity> CREATOR = new Creator<AlbumPreviewEntity>() {
        @Override
        public AlbumPreviewEntity createFromParcel(Parcel in) {
            return new AlbumPreviewEntity(in);
        }

        @Override
        public AlbumPreviewEntity[] newArray(int size) {
            return new AlbumPreviewEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(images);
        dest.writeTypedList(selectImages);
        dest.writeInt(maxCount);
        dest.writeInt(videoMaxSecond);
        dest.writeInt(videoMaxSize);
        dest.writeString(maxTips);
    }

    public List<AlbumMediaEntity> getImages() {
        return images;
    }

    public void setImages(List<AlbumMediaEntity> images) {
        this.images = images;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getMaxTips() {
        return maxTips;
    }

    public void setMaxTips(String maxTips) {
        this.maxTips = maxTips;
    }

    public List<AlbumMediaEntity> getSelectImages() {
        return selectImages;
    }

    public void setSelectImages(List<AlbumMediaEntity> selectImages) {
        this.selectImages = selectImages;
    }
}
