/*
 * Packs the state of the photo picker's preview screen into a Parcelable: the selected photos, the
 * photos to page through, the start position, and the selection limit with its message. The from
 * field holds one of the two FROM_ constants and tells whether previewPhotos is the earlier
 * selection or the whole album.
 */
package com.live.naicha.entity.biz;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.entity.common.PhotoEntity;

import java.util.ArrayList;

/**
 * 用于图片选择页面的预览界面
 */
public class PreviewPhotoBean implements Parcelable {
    /**
     * 当前预览的是之前选择的图片
     */
    public static final int FROM_PREVIEW_SELECTED = 1;
    /**
     * 当前预览的是所有的图片
     */
    public static final int FROM_PREVIEW_ALL = 2;
    //所有已经选择的图片
	public ArrayList<PhotoEntity> selectedPhotos = new ArrayList<>();
    //当前预览的是之前的选择的 还是所有的图片
    public int from;
    //当前选择的图片的位置
    public int currentSelected;
    //最大的限制提示
    public String maxTips;
    //最大数量限制
    public int maxCount;
    //相册所有的图片  该参数可能为null，如果此时解析PreviewPhotoBean类，那么previewPhotos == null
    public ArrayList<PhotoEntity> previewPhotos = new ArrayList<>();

    /**
     * Reads both lists first and then the scalars, matching writeToParcel. createTypedArrayList
     * returns null when a null list was written, which is how previewPhotos can end up null.
     */
    protected PreviewPhotoBean(Parcel in) {
        selectedPhotos = in.createTypedArrayList(PhotoEntity.CREATOR);
        previewPhotos = in.createTypedArrayList(PhotoEntity.CREATOR);
        from = in.readInt();
        currentSelected = in.readInt();
        maxTips = in.readString();
        maxCount = in.readInt();
    }

    /**
     * Keeps the given lists by reference, so the caller's later changes to them show up here.
     */
    public PreviewPhotoBean(ArrayList<PhotoEntity> selectedPhotos, ArrayList<PhotoEntity> previewPhotos,
                            int from, int currentSelected, String maxTips, int maxCount) {
        this.selectedPhotos = selectedPhotos;
        this.previewPhotos = previewPhotos;
        this.from = from;
        this.currentSelected = currentSelected;
        this.maxTips = maxTips;
        this.maxCount = maxCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Lists are written before the scalar fields, and the Parcel constructor depends on this
        // exact order.
        dest.writeTypedList(selectedPhotos);
        dest.writeTypedList(previewPhotos);
        dest.writeInt(from);
        dest.writeInt(currentSelected);
        dest.writeString(maxTips);
        dest.writeInt(maxCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild the bean, and arrays of it, from a Parcel.
     */
    public static final Creator<PreviewPhotoBean> CREATOR = new Creator<PreviewPhotoBean>() {
        @Override
        public PreviewPhotoBean createFromParcel(Parcel in) {
            return new PreviewPhotoBean(in);
        }

        @Override
        public PreviewPhotoBean[] newArray(int size) {
            return new PreviewPhotoBean[size];
        }
    };
}
