/*
 * Shows a single chat image full screen. The blurred thumbnail from BlurImageCache shows first
 * while the large image loads through ImageLoaderHelper, and on success the zoomable original view
 * replaces it. A PhotoViewExtra carried in the intent supplies the paths, and its
 * send_receive_state decides how bigImgUrl is built. The loading flag blocks overlapping loads,
 * and a failed load shows a retry view whose clicks are throttled. The download button, once
 * storage permission is granted, and the long-press popup's save action both run DownloadImage,
 * which fetches the image again and writes it to the gallery.
 */
package com.live.naicha.ui.biz.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.utils.LogUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.live.naicha.R;
import com.live.naicha.databinding.ActivityPhotoViewBinding;
import com.live.naicha.helper.BlurImageCache;
import com.live.naicha.ui.widget.popupwindow.BigImagePopupWindow;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.AndroidUrlUtils;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

import uk.co.senab.photoview.DefaultOnDoubleTapListener;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewActivity extends BaseActivity<ActivityPhotoViewBinding, NullModel, NullPresenter> implements BigImagePopupWindow.BigImageSaveListener {
    public static final int SENT_PICTURE = 1;//发送消息的大图
    public static final int RECEIVED_PICTURE = 0;// 接收消息的大图
    private BigImagePopupWindow bigImagePopupWindow;
    public static final String EXTRA_PHOTO_VIEW = "extra_photo_view";
    /**
     * Read in initView; when it is null, initView returns before any listener is set or any load
     * starts.
     */
    private PhotoViewExtra extra;
    /**
     * True from the start of loadBigImage until the success or failure callback, so repeated taps
     * cannot start parallel requests.
     */
    private boolean loading;

    /**
     * Taken from the imageDownload view in initView; initData starts it only for received
     * pictures, and both load callbacks stop it.
     */
    private AnimationDrawable animationDrawable;
    /**
     * 大图url
     */
    private String bigImgUrl = null;

    public static void start(Context context, PhotoViewExtra extra) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra(EXTRA_PHOTO_VIEW, extra);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        extra = getIntent().getParcelableExtra(EXTRA_PHOTO_VIEW);

        if (extra == null) {
            return;
        }
        bigImagePopupWindow = new BigImagePopupWindow(getContext());
        final PhotoViewAttacher attacher = new PhotoViewAttacher(binding.ivOriginalPhoto);
        // A single tap closes the screen, and double-tap zoom keeps DefaultOnDoubleTapListener's
        // behaviour.
        attacher.setOnDoubleTapListener(new DefaultOnDoubleTapListener(attacher) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                finish();
                return super.onSingleTapConfirmed(e);
            }
        });
        attacher.setMaximumScale(8);
        // The cast needs the layout's drawable to be an AnimationDrawable, and it must run before
        // initData, which may start the animation.
        animationDrawable = (AnimationDrawable) binding.imageDownload.getDrawable();
        initData();
        // throttleFirst lets through only the first click in each 300 ms window; taps at 0, 100
        // and 350 ms call loadBigImage at 0 and 350, and the loading flag filters further.
        RxView.clicks(binding.reReceivePic)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        loadBigImage();
                    }
                });
        binding.ivDownloadImage.setOnClickListener(v -> {
            // bigImgUrl stays null unless send_receive_state was 0 or 1, and then the button does
            // nothing.
            if (bigImgUrl != null) {
                PermissionMananger.getInstances().requestReadAndWriteExternalStorage(isVlid -> {
                    if (isVlid) {
                        DownloadImage();
                    } else {
                        YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }
                }, PhotoViewActivity.this);
            }
        });
        attacher.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The listener is set on each long press before showing, and the popup's save
                // action comes back through saveImage.
                bigImagePopupWindow.setVideoOperateListener(PhotoViewActivity.this);
                bigImagePopupWindow.showPopupWindow();
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener so the popup keeps no reference to this activity.
        bigImagePopupWindow.setVideoOperateListener(null);
    }

    public void DownloadImage() {
        // Loads the image again instead of reusing the displayed view, turns the drawable into a
        // Bitmap and saves it. An exception is only printed, and no toast appears.
        ImageLoaderHelper.getInstance().loadImageView(getContext(), bigImgUrl, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, GlideAnimation<? super Drawable> glideAnimation) {
                //获取一个Drawable转换为Bitmap对象，然后对该对象进行保存
                Bitmap bmp = null;
                try {
                    bmp = ImageUtil.drawableToBitmap(resource);
                    if (ImageUtil.saveImageToGallery(PhotoViewActivity.this.getContext(), bmp)) {
                        YzToastUtils.show(ResourceUtils.getString(R.string.save_bigimage_success));
                    } else {
                        YzToastUtils.show(ResourceUtils.getString(R.string.save_bigimage_fail));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initData() {
        // With state 0 the path serves as the URL as given and the animation starts; with state 1
        // the path goes through AndroidUrlUtils.getFileUrl; any other value leaves bigImgUrl null.
        if (extra.send_receive_state == RECEIVED_PICTURE) {
            bigImgUrl = extra.bigimgPath;
            animationDrawable.start();
        } else if (SENT_PICTURE == extra.send_receive_state) {
            bigImgUrl = AndroidUrlUtils.getFileUrl(extra.bigimgPath);
        }
        // Looked up by the thumbnail path; on a cache miss the blur view keeps its layout content.
        Bitmap sSmallBitmap = BlurImageCache.getInstance().get(extra.smallimgPath);
        if (sSmallBitmap != null) {
            binding.ivBlurPhoto.setImageBitmap(sSmallBitmap);
        }
        loadBigImage();
    }

    private void loadBigImage() {
        if (loading) return;
        loading = true;
        ImageLoaderHelper.getInstance().loadImageView(PhotoViewActivity.this, bigImgUrl, new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                LogUtils.debug("SimpleTarget onResourceReady");
                binding.imageDownload.setVisibility(View.GONE);
                binding.ivBlurPhoto.setVisibility(View.GONE);
                binding.ivOriginalPhoto.setVisibility(View.VISIBLE);
                binding.imageDownload.setBackgroundResource(0);
                ImageLoaderHelper.getInstance().showFixImage(bigImgUrl, binding.ivOriginalPhoto, -1, -1, -1);
                binding.reReceivePic.setVisibility(View.GONE);
                animationDrawable.stop();
                loading = false;
                binding.ivDownloadImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                LogUtils.debug("SimpleTarget onLoadStarted");
                binding.imageDownload.setVisibility(View.VISIBLE);
                binding.reReceivePic.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                LogUtils.debug("SimpleTarget onLoadFailed");
                binding.reReceivePic.setVisibility(View.VISIBLE);
                binding.imageDownload.setVisibility(View.GONE);
                animationDrawable.stop();
                loading = false;
            }
        });
    }


    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void saveImage() {
        DownloadImage();
    }

    /**
     * writeToParcel and the Parcel constructor must keep the same order (int, three strings, int),
     * or fields are read into the wrong members.
     */
    public static class PhotoViewExtra implements Parcelable {

        /**
         * Compared with RECEIVED_PICTURE and SENT_PICTURE in initData to choose how bigImgUrl is
         * built.
         */
        public int send_receive_state;

        public String smallimgPath = "";

        public String bigimgPath = "";

        public String imgKey;
        public int rotation = 0;

        public PhotoViewExtra() {
        }

        protected PhotoViewExtra(Parcel in) {
            send_receive_state = in.readInt();
            smallimgPath = in.readString();
            bigimgPath = in.readString();
            imgKey = in.readString();
            rotation = in.readInt();
        }

        public static final Creator<PhotoViewExtra> CREATOR = new Creator<PhotoViewExtra>() {
            @Override
            public PhotoViewExtra createFromParcel(Parcel in) {
                return new PhotoViewExtra(in);
            }

            @Override
            public PhotoViewExtra[] newArray(int size) {
                return new PhotoViewExtra[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero marks no file descriptors in the parcelled data.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(send_receive_state);
            dest.writeString(smallimgPath);
            dest.writeString(bigimgPath);
            dest.writeString(imgKey);
            dest.writeInt(rotation);
        }
    }
}
