/*
 * Holds one picked image or video for an album picker: its path, kind code, MIME string, size, add
 * time, duration and selection flags, and can travel between Android components as a Parcel.
 * Identity rests on the path alone, so lists and sets treat two entries with the same path as one
 * item whatever their other fields. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and getPictureType fills in a default MIME string on first read.
 */
package com.ixtevo.entity.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * @description 媒体资源实体类
 */

public class AlbumMediaEntity implements Parcelable {

  /**
   * Values for mimeType; nothing in this class checks that mimeType holds one of them.
   */
  public static final int MIME_TYPE_IMAGE = 1;
  public static final int MIME_TYPE_VIDEO = 2;

  private String originalPath;
  /**
   * 资源类型 图片、视频
   */
  private int mimeType;

  /**
   * 资源的MIME类型，为空时按 image/jpeg 处理
   */
  private String pictureType;
  private int width, height;
  private long addTime;
  private long duration;
  private boolean isChecked = false;
  /**
   * 添加数据
   */
  private boolean isEmptyItem = false;


  /**
   * Reads originalPath, mimeType, pictureType, duration, the two flags as 1/0 ints, then width and
   * height; any change here must be mirrored in writeToParcel or every later field is read from
   * the wrong position.
   */
  protected AlbumMediaEntity(Parcel in) {
    this.originalPath = in.readString();
    this.mimeType = in.readInt();
    this.pictureType = in.readString();
    this.duration = in.readLong();
    this.isChecked = in.readInt() == 1;
    this.isEmptyItem = in.readInt() == 1;
    this.width = in.readInt();
    this.height = in.readInt();
  }

  public static final Creator<AlbumMediaEntity> CREATOR = new Creator<AlbumMediaEntity>() {
    @Override
    public AlbumMediaEntity createFromParcel(Parcel in) {
      return new AlbumMediaEntity(in);
    }

    @Override
    public AlbumMediaEntity[] newArray(int size) {
      return new AlbumMediaEntity[size];
    }
  };

  public AlbumMediaEntity() {
  }

  /**
   * @param pictureType 资源的MIME类型
   */
  public AlbumMediaEntity(String originalPath, int mimeType, String pictureType, long duration, long addTime) {
    this.originalPath = originalPath;
    this.mimeType = mimeType;
    this.pictureType = pictureType;
    this.duration = duration;
    this.addTime = addTime;
  }

  @Override
  public int hashCode() {
    // A null path hashes to 0, which matches equals, where two null paths compare equal through
    // TextUtils.equals.
    return originalPath == null ? 0 : originalPath.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof AlbumMediaEntity) {
      // Only the path is compared, so an image and a video at the same path are equal.
      return TextUtils.equals(originalPath, ((AlbumMediaEntity) o).getOriginalPath());
    }
    return false;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.originalPath);
    dest.writeInt(this.mimeType);
    dest.writeString(this.pictureType);
    dest.writeLong(this.duration);
    dest.writeInt(this.isChecked ? 1 : 0);
    dest.writeInt(this.isEmptyItem ? 1 : 0);
    dest.writeInt(this.width);
    dest.writeInt(this.height);
  }

  @Override
  public String toString() {
    return "PhotoEntity{" +
        "originalPath='" + originalPath + '\'' +
        "mimeType=" + mimeType +
        "pictureType=" + pictureType +
        "duration=" + duration +
        "isChecked=" + isChecked +
        "isEmptyItem=" + isEmptyItem +
        "width" + width +
        "height" + height +
        '}';
  }

  public int getMimeType() {
    return mimeType;
  }

  public void setMimeType(int mimeType) {
    this.mimeType = mimeType;
  }

  public String getPictureType() {
    // Null or empty becomes image/jpeg and is stored back, so an entry built with pictureType ""
    // writes image/jpeg into its parcel once this getter has run.
    if (TextUtils.isEmpty(pictureType)) {
      pictureType = "image/jpeg";
    }
    return pictureType;
  }

  public void setPictureType(String pictureType) {
    this.pictureType = pictureType;
  }

  public long getAddTime() {
    return addTime;
  }

  public void setAddTime(long addTime) {
    this.addTime = addTime;
  }

  public long getDuration() {
    return duration;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
  }

  public boolean isEmptyItem() {
    return isEmptyItem;
  }

  public void setEmptyItem(boolean emptyItem) {
    isEmptyItem = emptyItem;
  }

  public String getOriginalPath() {
    return originalPath;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setOriginalPath(String originalPath) {
    this.originalPath = originalPath;
  }
}
