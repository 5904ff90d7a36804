/*
 * A grid cell showing one local photo with a selection checkbox and a dimming overlay. Selection
 * state lives in a list supplied by the caller and shared with every cell built from it. Tapping
 * the checkbox adds or removes this cell's photo in that list, updates the overlay and icon, and
 * reports the change to the listener. Tapping the photo only reports a click with the current
 * index. setSelectStateWhenScroll re-reads the shared list so a reused cell shows the right state.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixtevo.entity.common.PhotoEntity;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.util.YzToastUtils;

import java.util.List;

public class PhotoItemView extends LinearLayout implements View.OnClickListener {

    private YzImageView mIvPhoto;
    private PhotoEntity mPhotoEntity;
    private ImageView mIvFilter;
    private ImageView mIvSelect;
    private OnSelectResultListener mListener;
    private int mCurrentIndex;
    private int mMaxSeleImgNum;
    private String mMaxLimitTips;
    private List<PhotoEntity> selectedPhotoEntities;

    /**
     * The list is held by reference, so selections made here are seen by the caller and by every
     * cell given the same list.
     */
    public PhotoItemView(Context context, OnSelectResultListener onSelectResultListener, List<PhotoEntity> selectedImgUrlList) {
        super(context);

        initView();
        this.selectedPhotoEntities = selectedImgUrlList;
        this.mListener = onSelectResultListener;
    }

    private void initView() {
        // Inflating with attachToRoot true makes the layout's views children of this view, so
        // findViewById below finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_photo_item, this, true);
        mIvPhoto = (YzImageView) findViewById(R.id.iv_photo);
        mIvFilter = (ImageView) findViewById(R.id.iv_filter);
        mIvSelect = (ImageView) findViewById(R.id.iv_select);

        mIvPhoto.setOnClickListener(this);
        mIvSelect.setOnClickListener(this);

        // The overlay starts fully transparent, which is the unselected look.
        mIvFilter.setBackgroundColor(Color.parseColor("#00000000"));
    }

    public void setImageDrawable(final PhotoEntity photoEntity) {
        this.mPhotoEntity = photoEntity;
        final int widthAndHeight = ScreenUtils.getScreenWidth(getContext()) / 3;
        ImageLoaderHelper.getInstance()
                .showFixImage("file://" + photoEntity.getOriginalPath(), mIvPhoto, widthAndHeight, widthAndHeight,
                        -1);
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_photo) {
            if (mListener != null)
                mListener.onItemClick(mPhotoEntity, mCurrentIndex);
        } else if (id == R.id.iv_select) {
            togglePhotoSelState();
        }
    }

    /**
     * 设置图片选择框和提示信息
     */
    public void setMaxCountAndTips(int maxImgNum, String maxLimitTips) {
        this.mMaxSeleImgNum = maxImgNum;
        this.mMaxLimitTips = maxLimitTips;
        // With a limit of one, the checkbox is hidden, so togglePhotoSelState cannot be reached
        // and only onItemClick is reported.
        if (maxImgNum == 1) {
            mIvSelect.setVisibility(GONE);
        } else {
            mIvSelect.setVisibility(VISIBLE);
        }

    }

    public void setCurrentIndex(int position) {
        this.mCurrentIndex = position;
    }

    private void togglePhotoSelState() {
        // Membership uses List.contains, so it depends on PhotoEntity equality.
        if (selectedPhotoEntities.contains(mPhotoEntity)) {
            selectedPhotoEntities.remove(mPhotoEntity);
            mIvFilter.setBackgroundColor(Color.parseColor("#00000000"));
            mIvSelect.setImageResource(R.mipmap.icon_photo_unselected);
        } else {
            // The limit is checked only when adding, so deselecting always works; at the limit a
            // toast shows the tips and the listener is not notified.
            if (selectedPhotoEntities.size() == mMaxSeleImgNum) {
                YzToastUtils.show(StringUtils.getNotNullString(mMaxLimitTips));
                return;
            }
            selectedPhotoEntities.add(mPhotoEntity);
            mIvFilter.setBackgroundColor(Color.parseColor("#77000000"));
            mIvSelect.setImageResource(R.mipmap.icon_photo_select);
        }
        // 通知选择结果变化
        mListener.onSelectResult(mPhotoEntity);
    }

    public interface OnSelectResultListener {
        void onItemClick(PhotoEntity photoEntity, int position);
        void onSelectResult(PhotoEntity photoEntity);
    }

    /**
     * Only the visuals are updated here; the list is not changed and the listener is not called.
     */
    public void setSelectStateWhenScroll() {
        // 滚动复用时根据选择状态刷新显示
        if (selectedPhotoEntities.contains(mPhotoEntity)) {
            mIvFilter.setBackgroundColor(Color.parseColor("#77000000"));
            mIvSelect.setImageResource(R.mipmap.icon_photo_select);
        } else {
            mIvFilter.setBackgroundColor(Color.parseColor("#00000000"));
            mIvSelect.setImageResource(R.mipmap.icon_photo_unselected);
        }
    }
}
