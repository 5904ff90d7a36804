/*
 * Parcelable bundle for an album preview. It carries the full media list, the selected subset, a
 * selection cap with its tip text, and limits on video length and size. writeToParcel and the
 * Parcel constructor serialize the two lists through AlbumMediaEntity.CREATOR and then the scalars
 * in one fixed order, and both sides must keep that order in step.
 */
package com.live.naicha.entity.biz;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.entity.common.AlbumMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册预览业务对象
 */
public class AlbumPreviewEntity implements Parcelable {
    /**
     * The no-arg constructor starts with empty lists, but the full constructor and the setters
     * store whatever list they receive, null included.
     */
    private List<AlbumMediaEntity> images = new ArrayList<>();
    private List<AlbumMediaEntity> selectImages = new ArrayList<>();
    public int                     videoMaxSecond;
    public int                     videoMaxSize;
    private int                    maxCount;
    private String                 maxTips;

    public AlbumPreviewEntity() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.images);
        dest.writeTypedList(this.selectImages);
        dest.writeInt(this.maxCount);
        dest.writeInt(this.videoMaxSecond);
        dest.writeInt(this.videoMaxSize);
        dest.writeString(this.maxTips);
    }

    /**
     * videoMaxSize comes before videoMaxSec here, the reverse of the field order, and both are
     * plain ints. The compiler therefore cannot catch swapped arguments, such as a size of 60
     * ending up as the length limit.
     */
    public AlbumPreviewEntity(List<AlbumMediaEntity> images, List<AlbumMediaEntity> selectImages, int maxCount, String maxTips,
                              int videoMaxSize, int videoMaxSec) {
        this.images = images;
        this.selectImages = selectImages;
        this.videoMaxSecond = videoMaxSec;
        this.videoMaxSize = videoMaxSize;
        this.maxCount = maxCount;
        this.maxTips = maxTips;
    }

    protected AlbumPreviewEntity(Parcel in) {
        // The reads mirror writeToParcel: both lists, then maxCount, videoMaxSecond, videoMaxSize
        // and maxTips. Moving one read shifts every later value, so maxCount would receive the
        // video length.
        this.images = in.createTypedArrayList(AlbumMediaEntity.CREATOR);
        this.selectImages = in.createTypedArrayList(AlbumMediaEntity.CREATOR);
        this.maxCount = in.readInt();
        this.videoMaxSecond = in.readInt();
        this.videoMaxSize = in.readInt();
        this.maxTips = in.readString();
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

    public void setMaxTips(String maxTip) {
        this.maxTips = maxTip;
    }

    public List<AlbumMediaEntity> getSelectImages() {
        return selectImages;
    }

    public void setSelectImages(List<AlbumMediaEntity> selectImages) {
        this.selectImages = selectImages;
    }
}
