/*
 * Backs a RecyclerView grid of local album media, showing a thumbnail, a duration or GIF badge and
 * a selection toggle for each entry. bindImagesData loads the list, optionally putting a camera
 * placeholder at position 0, and upDateSelect replaces the selection and recomputes each entry's
 * checked flag by original path. A tap on a cell's select area runs the count, mixing, size and
 * length checks before selectImage adds the entry to selectImages or removes it, and each change
 * reports a copy of the selection to OnPhotoSelectChangedListener. A tap on the thumbnail either
 * fires the AddRcorderVideoClick callback for the camera cell or opens AlbumPreviewActivity with
 * copies of the list and the selection.
 */
package com.live.naicha.ui.biz.album.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtevo.entity.common.AlbumMediaEntity;
import com.ixtevo.entity.common.AlbumPreviewEntity;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.service.CallService;
import com.live.naicha.ui.biz.album.fragment.AlbumPreviewActivity;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.PictureMimeTypeUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.TimeUtils;
import com.ixnetor.common.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import androidx.core.app.ActivityCompat;

public class AlbumImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Path given to the camera placeholder entry; onBindViewHolder matches thumbnail paths against
     * it to show the camera background instead of loading a file.
     */
    private static final String LOCAL_CAMERA_IMAGE = "localCameraImage";
    private Context mContext;
    /**
     * images is the displayed list, with the camera placeholder at index 0 when the camera cell is
     * on; selectImages holds the chosen entries in pick order, matched to images by original path.
     */
    public List<AlbumMediaEntity> images, selectImages;
    public BaseActivity mFragment;
    public OnPhotoSelectChangedListener mListener;
    /**
     * Selection cap checked by isOverMaxAccount; in zone mode it applies only while the first
     * selected entry has mime type 1, and a single entry is allowed otherwise.
     */
    public int maxCount;
    /**
     * The select check scales this by 1000 * 1024 bytes, so a value of 20 allows files up to
     * 20,480,000 bytes.
     */
    public int videoMaxSize;
    /**
     * Compared in whole seconds against the entry duration, which is in milliseconds.
     */
    public int videoMaxSecond;
    private boolean mIsOpenCamera = false;
    /**
     * Makes the storage permission check run on the first bind after each bindImagesData call
     * instead of on every row.
     */
    private boolean mStoragePermissionChecked = false;
    public boolean isFromZone;
    public String maxTips;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are requested together, though verifyStoragePermissions checks only the
     * write one to decide whether to ask.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int DRAWABLE_LEFT = 0;
    private static final int DRAWABLE_TOP = 1;
    private static final int DRAWABLE_RIGHT = 2;
    private static final int DRAWABLE_BOTTOM = 3;

    public AlbumImageGridAdapter(Context context, int maxCount, String maxTips, int videoMaxSecond, int videoMaxSize, boolean isFromZone, BaseActivity mFragment, OnPhotoSelectChangedListener mListener) {
        this.mContext = context;
        this.maxCount = maxCount;
        this.videoMaxSecond = videoMaxSecond;
        this.videoMaxSize = videoMaxSize;
        this.maxTips = maxTips;
        images = new ArrayList<>();
        selectImages = new ArrayList<>();
        this.mFragment = mFragment;
        this.mListener = mListener;
        this.isFromZone = isFromZone;
    }

    private AddRcorderVideoClick addRcorderVideoClick;

    public void setAddRcorderVideoClick(AddRcorderVideoClick addRcorderVideoClick) {
        this.addRcorderVideoClick = addRcorderVideoClick;
    }

    /**
     * Receives a new copy of selectImages after each selection change, so the receiver can keep or
     * change it without touching the adapter's list.
     */
    public interface OnPhotoSelectChangedListener {
        void onPictureSelect(List<AlbumMediaEntity> selectImages);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.picture_select_grid_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // The click handlers capture the bind-time position i, so they depend on
        // notifyDataSetChanged rebinding rows whenever images changes.
        final ViewHolder holder = (ViewHolder) viewHolder;
        /**
         * 选中/取消
         */
        holder.rl_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 刷新图片列表中图片状态
                boolean isChecked = holder.iv_select.isSelected();
                // Only a tap on a cell that is not yet selected can trip the count limit.
                if (isOverMaxAccount(holder)) {
                    ToastUtils.show(maxTips);
                    return;
                }

                // In zone mode, once the first pick has mime type 1, adding an entry of another
                // mime type is refused with the same tip.
                if (isFromZone && CollectionUtils.isNotEmpty(selectImages) && selectImages.get(0).getMimeType() == 1 && !holder.iv_select.isSelected()) {
                    if (images.get(i).getMimeType() != 1) {
                        ToastUtils.show(maxTips);
                        return;
                    }
                }

                AlbumMediaEntity albumMedia = images.get(i);
                // These video checks run on every tap, whether selecting or deselecting, and read
                // the file size from disk.
                if (albumMedia.getPictureType().contains("video")) {
                    File file = new File(albumMedia.getOriginalPath());
                    // Example: with videoMaxSize 20 the limit is 20,480,000 bytes; a file that
                    // does not exist has length 0 and passes.
                    if (file.length() > videoMaxSize * 1000 * 1024) {
                        YzToastUtils.show(mContext.getString(R.string.video_maxsize_tips).replace("#NUM#", "" + videoMaxSize));
                        return;
                    }

                    // The division truncates, so with a 15 second limit a 15,999 ms clip counts as
                    // 15 and passes, while 16,000 ms is refused.
                    if ((images.get(i).getDuration() / 1000) > videoMaxSecond) {
                        YzToastUtils.show(mContext.getString(R.string.select_length_less_video).replace("#SECOND#", videoMaxSecond + ""));
                        return;
                    }
                }

                //取反
                selectImage(holder, !isChecked, i);

            }
        });
        holder.iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = i;
                // With the camera cell on, position 0 opens the recorder instead of a preview, and
                // other positions shift down by one to match the preview list, which leaves out
                // the placeholder.
                if (mIsOpenCamera) {
                    if (i == 0) {
                        if (addRcorderVideoClick != null) {
                            // Service state 1 puts the recorder behind a confirmation dialog whose
                            // click handler calls recorderVideo; with no recorder callback set the
                            // tap does nothing.
                            if (CallService.getServiceState() == 1) {
                                BusinessHelper.getInstance().showCallingDialog(mFragment, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        addRcorderVideoClick.recorderVideo();
                                    }
                                }, ResourceUtils.getString(R.string.while_calling_hint));
                            } else {
                                addRcorderVideoClick.recorderVideo();
                            }
                        }
                        return;
                    }
                    index--;
                }


                // Dropping the placeholder keeps index aligned with this list, e.g. a tap on
                // position 3 with the camera on previews entry 2.
                List<AlbumMediaEntity> previewImages = new ArrayList<>();
                if (mIsOpenCamera) {
                    previewImages.addAll(new ArrayList<AlbumMediaEntity>(images.subList(1, images.size())));
                } else {
                    previewImages.addAll(new ArrayList<AlbumMediaEntity>(images));
                }

                // Copies of both lists go into the preview entity, so the preview works on its own
                // lists rather than this adapter's.
                AlbumPreviewEntity preview_Image = new AlbumPreviewEntity(new ArrayList<>(previewImages), new ArrayList<>(selectImages), maxCount, maxTips, videoMaxSize, videoMaxSecond);
                Intent intent = new Intent(mFragment, AlbumPreviewActivity.class);
                intent.putExtra("preview_image", preview_Image);
                intent.putExtra("preview_position", index);
                intent.putExtra("isFromZone", isFromZone);
                // Started through mFragment with request code 1, so that activity's
                // onActivityResult receives the preview's result.
                mFragment.startActivityForResult(intent, 1);
            }
        });

        // The selection marks come from the entity's checked flag, which selectImage and
        // updateIsCheck keep in step with selectImages.
        AlbumMediaEntity image = images.get(i);
        holder.iv_select.setSelected(image.isChecked());
        holder.iv_filter.setSelected(image.isChecked());

        String mPath = image.getOriginalPath();
        // Type 1 hides the duration badge, type 2 shows a video icon and length, type 3 an audio
        // icon and length; any other value leaves the badge as the recycled row had it.
        switch (PictureMimeTypeUtils.isPictureType(image.getPictureType())) {
            case 1:
                holder.tv_duration.setVisibility(View.INVISIBLE);
                break;
            case 2:
                // The camera cell at position 0 gets neither a duration badge nor a select area.
                if (mIsOpenCamera && i == 0) {
                    holder.tv_duration.setVisibility(View.INVISIBLE);
                    holder.rl_select.setVisibility(View.GONE);
                } else {
                    holder.tv_duration.setVisibility(View.VISIBLE);
                    modifyTextViewDrawable(holder.tv_duration, R.mipmap.icon_album_video, DRAWABLE_LEFT);
                    String durations = "";
                    // Clips over 15 seconds are formatted by TimeUtils.timeParse; shorter ones are
                    // built here as 00:SS from whole seconds, e.g. 9,400 ms becomes 00:09.
                    if (image.getDuration() > 15 * 1000) {
                        durations = TimeUtils.timeParse(image.getDuration());
                    } else {
                        long duration = image.getDuration() / 1000;
                        // A clip from 14,001 to 14,999 ms is rounded up and shown as 00:15, while
                        // exactly 14,000 ms stays 00:14.
                        if (duration == 14 && image.getDuration() % 1000 > 0) {
                            duration = 15;
                        }
                        if (duration < 10) {
                            durations = "00:0" + duration;
                        } else {
                            durations = "00:" + duration;
                        }
                    }
                    holder.tv_duration.setText(durations);
                }

                break;
            case 3:
                holder.tv_duration.setVisibility(View.VISIBLE);
                modifyTextViewDrawable(holder.tv_duration, R.mipmap.icon_album_audio, DRAWABLE_LEFT);
                holder.tv_duration.setText(TimeUtils.timeParse(image.getDuration()));
                break;
        }
        holder.tv_is_gif.setVisibility(PictureMimeTypeUtils.isGif(image.getPictureType()) ? View.VISIBLE : View.INVISIBLE);
        // Runs once per data bind and may request storage permission from whichever activity is on top.
        if (!mStoragePermissionChecked) {
            mStoragePermissionChecked = true;
            verifyStoragePermissions(BaseApplication.getTopActivity());
        }
        if (PictureMimeTypeUtils.isPictureType(image.getPictureType()) == 3) {
            holder.iv_photo.setImageResource(R.mipmap.icon_album_audio_bg);
        } else {
            // The placeholder's path matches here, so the camera cell shows the camera background;
            // other entries load their file path through Glide, with that drawable as placeholder
            // and error image.
            if (LOCAL_CAMERA_IMAGE.contains(mPath)) {
                //加载图片
                Glide.with(mContext).load(R.mipmap.bg_album_open_camera_normal).asBitmap()
                        .placeholder(R.mipmap.bg_album_open_camera_normal)
                        .error(R.mipmap.bg_album_open_camera_normal)
                        .fitCenter().centerCrop().into(holder.iv_photo);
            } else {
                //加载图片
                Glide.with(mContext).load(mPath).asBitmap()
                        .placeholder(R.mipmap.bg_album_open_camera_normal)
                        .error(R.mipmap.bg_album_open_camera_normal)
                        .fitCenter().centerCrop().into(holder.iv_photo);
            }

        }
        // Restores the select controls that a recycled camera row may have hidden; position 0
        // keeps the visibility set above or left over from an earlier bind.
        if (i != 0) {
            holder.rl_select.setVisibility(View.VISIBLE);
            holder.iv_select.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks only the write permission and, if it is not granted, asks the given activity for both
     * storage permissions with request code 1, so the answer arrives in that activity's permission
     * callback.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * 绑定数据
     *
     * @param images
     */
    public void bindImagesData(List<AlbumMediaEntity> images, boolean isOpenCamera) {
        // Resetting the flag lets the next bound row run the storage permission check again.
        mIsOpenCamera = isOpenCamera;
        mStoragePermissionChecked = false;
        if (isOpenCamera) {
            // setOpenCamera inserts the placeholder into the caller's own list before it is
            // copied, so the caller's list also gains the entry at index 0.
            setOpenCamera(images, isOpenCamera);
        }
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    /**
     * 更新图片选择集合
     *
     * @param selectImages
     */
    public void upDateSelect(List<AlbumMediaEntity> selectImages) {
        this.selectImages.clear();
        this.selectImages.addAll(selectImages);
        // Checked flags are rebuilt from the new selection before the listener and the redraw, so
        // rows bound afterwards show the same marks as the listener's copy.
        updateIsCheck(this.images, this.selectImages);
        mListener.onPictureSelect(new ArrayList<>(this.selectImages));
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View contentView;
        YzImageView iv_photo;
        ImageView iv_filter, iv_select;
        TextView tv_is_gif, tv_duration;
        RelativeLayout rl_select;

        public ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView;
            iv_photo = itemView.findViewById(R.id.iv_photo);
            iv_filter = itemView.findViewById(R.id.iv_filter);
            iv_select = itemView.findViewById(R.id.iv_select);
            tv_is_gif = itemView.findViewById(R.id.tv_is_gif);
            tv_duration = itemView.findViewById(R.id.tv_duration);
            rl_select = itemView.findViewById(R.id.rl_select);
        }
    }

    /**
     * 给TextView的指定方向设置图标
     */
    private void modifyTextViewDrawable(TextView v, int resId, int drawableIndex) {
        Drawable drawable = ContextCompat.getDrawable(mContext, resId);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; the other three sides are passed null, which clears any icon set
        // there earlier.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (drawableIndex) {
            case DRAWABLE_LEFT:
                v.setCompoundDrawables(drawable, null, null, null);
                break;

            case DRAWABLE_TOP:
                v.setCompoundDrawables(null, drawable, null, null);
                break;

            case DRAWABLE_RIGHT:
                v.setCompoundDrawables(null, null, drawable, null);
                break;

            case DRAWABLE_BOTTOM:
                v.setCompoundDrawables(null, null, null, drawable);
                break;
        }
    }

    /**
     * 选择某张图片的处理
     *
     * @param holder
     * @param isChecked
     * @param position
     */
    public void selectImage(ViewHolder holder, boolean isChecked, int position) {
        holder.iv_select.setSelected(isChecked);
        holder.iv_filter.setSelected(isChecked);
        //选中
        if (isChecked && !isAlreadyAdd(position)) {
            images.get(position).setChecked(true);
            // Appending keeps selectImages in pick order, so selectImages.get(0) is the first
            // pick, which zone mode checks.
            selectImages.add(selectImages.size(), images.get(position));
        }
        //取消
        if (!isChecked && isAlreadyAdd(position)) {
            images.get(position).setChecked(false);
            removeImage(position);
        }
        // The listener gets a copy even when neither branch changed the list.
        mListener.onPictureSelect(new ArrayList<>(selectImages));
    }

    /**
     * 是否已经加入
     *
     * @param position
     * @return
     */
    private boolean isAlreadyAdd(int position) {
        if (selectImages.size() == 0) {
            return false;
        }

        for (AlbumMediaEntity entity : selectImages) {
            if (entity.getOriginalPath().equals(images.get(position).getOriginalPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否超过允许的最大值
     *
     * @param holder
     * @return
     */
    private boolean isOverMaxAccount(ViewHolder holder) {
        // Zone mode picks the cap from the first selected entry: mime type 1 allows up to maxCount
        // entries, any other type allows one; e.g. with the first pick of type 2, a second new
        // pick is refused. An empty selection is never over the cap.
        if (isFromZone) {
            if (CollectionUtils.isNotEmpty(selectImages) && selectImages.get(0).getMimeType() == 1) {

                if (selectImages.size() >= maxCount && !holder.iv_select.isSelected()) {
                    return true;
                }
            }

            if (CollectionUtils.isNotEmpty(selectImages) && selectImages.get(0).getMimeType() != 1) {

                if (selectImages.size() >= 1 && !holder.iv_select.isSelected()) {
                    return true;
                }
            }
        } else {
            // Outside zone mode the cap is maxCount for every type; e.g. with maxCount 9 the tenth
            // new pick is refused.
            if ((selectImages.size() >= maxCount) && !holder.iv_select.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除已选择图片
     *
     * @param position
     */
    private void removeImage(int position) {
        if (selectImages.size() == 0) {
            return;
        }

        // Removes only the first entry whose path matches, then stops.
        for (int i = 0; i < selectImages.size(); i++) {
            if (selectImages.get(i).getOriginalPath().equals(images.get(position).getOriginalPath())) {
                selectImages.remove(i);
                return;
            }
        }
    }

    /**
     * 更新图片选中状态
     *
     * @param images
     * @param selectImages
     */
    private void updateIsCheck(List<AlbumMediaEntity> images, List<AlbumMediaEntity> selectImages) {

        // All flags are cleared first so entries dropped from the selection lose their mark.
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setChecked(false);
        }
        if (selectImages.size() == 0) {
            return;
        }

        // Each selected entry marks the first displayed entry with the same path; selected entries
        // not shown in images are skipped. The scan is nested, selection size times list size.
        for (int i = 0; i < selectImages.size(); i++) {
            for (int j = 0; j < images.size(); j++) {
                if (selectImages.get(i).getOriginalPath().equals(images.get(j).getOriginalPath())) {
                    images.get(j).setChecked(true);
                    break;
                }
            }
        }
    }

    /**
     * 设置或显示拍照图标
     *
     * @param isOpenCamera
     */
    private void setOpenCamera(List<AlbumMediaEntity> images, boolean isOpenCamera) {
        mIsOpenCamera = isOpenCamera;
        // The placeholder is recognized by its LOCAL_CAMERA_IMAGE path and by sitting at index 0,
        // where this method inserts it.
        AlbumMediaEntity image = new AlbumMediaEntity();
        image.setMimeType(2);
        image.setChecked(false);
        image.setDuration(0);
        image.setOriginalPath(LOCAL_CAMERA_IMAGE);
        image.setPictureType("video/mp4");
        images.add(0, image);
    }

    ;

    /**
     * Called when the camera cell is tapped; while none is set, that tap does nothing.
     */
    public interface AddRcorderVideoClick {
        void recorderVideo();
    }

    ;
}
