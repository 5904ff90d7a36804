/*
 * Shows a live-room screenshot in a full-screen dialog and lets the user save it to the gallery.
 * The image comes from one of two sources. A file path is decoded, cropped of the status bar,
 * navigation bar and the room's bottom controls, then scaled to 71%. Otherwise an in-memory frame
 * is scaled to 71% of the screen width. Either result lands in screenBitmap, which the image view
 * shows and the save action writes out. A path decode that yields nothing is retried every 100 ms
 * by a handler runnable that onStart re-arms and onStop cancels.
 */
package com.live.naicha.ui.biz.live.widget;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.image.YzImageView;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxSubscriber;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.util.StorageUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.CommonDirType;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 分享截屏图片分享
 */
public class ScreenShotShareDialog extends Dialog implements View.OnClickListener
{
    private BaseLiveContract.BaseLiveView baseView;
    /**
     * Reads the imagePath field when it runs, so each retry decodes the same path the constructor
     * received.
     */
    private Runnable delayTimeForScreenShotRunnable = new Runnable() {
        @Override
        public void run()
        {
            createShareImage(imagePath);
        }
    };
    /**
     * Used only when no path is given; if it is null, createShareImage(Bitmap) leaves the image
     * view empty.
     */
    private Bitmap mFrameBitmap;
    private YzImageView yzimg_close;
    private RelativeLayout relativeLayout_container;
    private TextView mTvSaveImage;
    private String roomId;// 房间id
    private String nickName;// 主播昵称
    private boolean mIsAnchor;// 是否是主播

    private int stype = 2;
    private String imagePath;// 图片路径
    /**
     * Written by both createShareImage variants and read by display and saving; onStart treats
     * null with a non-null path as a decode still pending.
     */
    private Bitmap screenBitmap;
    private YzImageView yziv_screenshot;
    private CustomDialog customDialog;

    public ScreenShotShareDialog(BaseLiveContract.BaseLiveView baseView, int yzId, String nickName, Bitmap screenShotBitmap, String imgPath) {
        super(baseView.getBaseActivity(), R.style.animation_from_bottom_dialog);
        this.baseView = baseView;
        this.nickName = nickName;
        // Kept as the text of an int, so the Integer.valueOf parse in onCreate always succeeds.
        this.roomId = "" + yzId;
        this.imagePath = imgPath;
        this.mFrameBitmap = screenShotBitmap;
    }

    public ScreenShotShareDialog(BaseLiveContract.BaseLiveView baseView, int yzId, String nickName, String imgPath)
    {
        this(baseView, yzId, nickName, null, imgPath);
    }

    public ScreenShotShareDialog(BaseLiveContract.BaseLiveView baseView, int roomNumber, String nickName, Bitmap frameBitmap) {
        this(baseView, roomNumber, nickName, frameBitmap, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The viewer counts as the anchor when their own uid equals the room id; here this only
        // picks which analytics event name is sent.
        mIsAnchor = AccountInfoUtils.getIntUid() == Integer.valueOf(roomId).intValue();
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), mIsAnchor ? "stream_print_screen" : "room_print_screen");
        setContentView(R.layout.dialog_share_screen_shot);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(getContext());
        params.height = ScreenUtils.getScreenHeight(getContext());
        relativeLayout_container = (RelativeLayout) findViewById(R.id.share_screen_container);
        mTvSaveImage = (TextView) findViewById(R.id.yztv_save_image);
        yziv_screenshot = (YzImageView) findViewById(R.id.yziv_screenshot);
        yzimg_close = (YzImageView) findViewById(R.id.yzimg_close);
        mTvSaveImage.setOnClickListener(this);
        // The close button dismisses directly, so onClick only has to route the save button.
        yzimg_close.setOnClickListener(v -> dismiss());
        // 创建分享截屏图片
        if (imagePath != null)
        {
            // When both a path and a frame are supplied, the path wins and the frame is ignored.
            createShareImage(imagePath);
        } else
        {
            createShareImage(mFrameBitmap);
        }
        // The container is sized to the same 71% ratio used to scale the image, plus 6dp; on a
        // 1080px-wide screen that is 766px + 6dp.
        relativeLayout_container.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.71) + DensityUtil.dip2px(6.0F);
    }

    /**
     * Hides the save button while decoding. If decoding fails it reposts the retry runnable, which
     * is removed when the dialog stops and posted again when it starts.
     */
    private void createShareImage(String imagePath)
    {
        // Decodes before hiding the save button; the hide runs either way, so a failed decode
        // leaves the button gone until a later retry succeeds and shows it again.
        screenBitmap = getScreenBitmapAndProcess(imagePath);
        mTvSaveImage.setVisibility(View.GONE);
        // A null result posts the retry runnable, which calls back into this method, so decoding
        // repeats every 100 ms until it succeeds or onStop removes it.
        if (screenBitmap != null)
        {
            yzimg_close.setVisibility(View.VISIBLE);
            mTvSaveImage.setVisibility(View.VISIBLE);
            // 设置Bitmap
            yziv_screenshot.setImageBitmap(screenBitmap);
        } else
        {
            // 图片未读取成功，延迟100毫秒后重试
            BaseApplication.commonHandler.postDelayed(delayTimeForScreenShotRunnable, 100);
        }
    }

    /**
     * 创建屏幕截屏分享图片
     */
    private void createShareImage(Bitmap frameBitmap) {
        if (frameBitmap != null)
        {
            double width = ScreenUtils.getScreenWidth(getContext()) * 0.71;
            // Keeps the frame's aspect ratio at 71% of the screen width; a 720x1280 frame on a
            // 1080px screen gives 766.8 and 766.8/720*1280 = 1363.2, so 766x1363.
            screenBitmap = ImageUtil.zoomBitmap(frameBitmap, (int) width, (int) (width / frameBitmap.getWidth() * frameBitmap.getHeight()));
            // 设置Bitmap
            yziv_screenshot.setImageBitmap(screenBitmap);
        }
    }

    /**
     * 初始化截屏图片的ImageView
     */
    private void initScreenShotImageView(Bitmap screenBitmap)
    {
        ViewGroup.LayoutParams params = yziv_screenshot.getLayoutParams();
        if (imagePath != null)
        {
            params.width = (int) (screenBitmap.getWidth() * 0.75);
            params.height = (int) (screenBitmap.getHeight() * 0.75);
            yziv_screenshot.setLayoutParams(params);
        } else
        {
            double width = ScreenUtils.getScreenWidth(getContext()) * 0.75;
            params.width = (int) width;
            params.height = (int) (width / screenBitmap.getWidth() * screenBitmap.getHeight());
            yziv_screenshot.setLayoutParams(params);
        }
    }

    private Bitmap getScreenBitmapAndProcess(String imagePath)
    {
        Bitmap shareBm = null;
        LogUtils.debug("yaoshi--->imagePath:" + imagePath);
        // decodeFile yields null for a missing or not yet complete file, and the null return below
        // is what drives the retry loop.
        Bitmap originBm = BitmapFactory.decodeFile(imagePath);
        if (originBm == null) return null;
        int statusBarHeight = ScreenUtils.getStatusHeight(getContext());// 状态栏高度
        int navigationBarHeight = ScreenUtils.getBottomStatusHeight(getContext());// 虚拟按键高度
        // Drops the status bar from the top and the navigation bar plus the live room's bottom
        // view from the bottom. For a 1080x1920 capture with a 60px status bar, no nav bar and a
        // 120px bottom view, the crop starts at y=60 and is 1740px tall. Those three heights must
        // sum to less than the image height, or createBitmap throws.
        Bitmap cutBitmap = Bitmap.createBitmap(originBm, 0, statusBarHeight, originBm.getWidth(), originBm.getHeight()
                - statusBarHeight
                - navigationBarHeight
                - baseView.getLiveContentBottomView().getHeight());
        // Continuing the example, 1080x1740 scales to 766x1235, since 0.71 times each side is
        // truncated.
        shareBm = ImageUtil.zoomBitmap(cutBitmap, (int) (cutBitmap.getWidth() * 0.71), (int) (cutBitmap.getHeight() * 0.71));
        return shareBm;
    }

    /**
     * 给Bitmap加水印
     */
    private void watermark(Bitmap watermarkBitmap) {
        // Draws straight onto the given bitmap, so it must be mutable; a Canvas cannot wrap an
        // immutable bitmap.
        Canvas canvas = new Canvas(watermarkBitmap);
        Paint paint = new Paint();
        Bitmap logoBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon_screen_shot_logo);
        // A third of the logo width is used as the right margin for both the logo and the id
        // label.
        int margin = logoBitmap.getWidth() / 3;
        int space = DensityUtil.dip2px(getContext(), 4);
        String roomIdStr = ResourceUtils.getString(R.string.just_id_hint) + roomId;
        paint.setTextSize(DensityUtil.sp2px(getContext(), 10));
        paint.setColor(ResourceUtils.getColor(R.color.transparent_black_20));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int topBottomPadding = DensityUtil.dip2px(getContext(), 0.1f);
        int leftRightPadding = DensityUtil.dip2px(getContext(), 5);
        // Left edge of the label box: it ends at width minus margin and spans the text width plus
        // 5dp padding on each side.
        float textR1 = watermarkBitmap.getWidth() - margin - paint.measureText(roomIdStr) - leftRightPadding * 2;
        float textH1 = fontMetrics.bottom - fontMetrics.top + topBottomPadding * 2;
        // The label top sits at one fifth of the height, using integer division, minus 3dp; a
        // 1000px-tall bitmap gives 200px - 3dp.
        float textTop1 = watermarkBitmap.getHeight() / 5 - DensityUtil.dip2px(getContext(), 3);
        RectF textRectF1 = new RectF(textR1, textTop1, watermarkBitmap.getWidth() - margin, textTop1 + textH1);
        int radius = DensityUtil.dip2px(getContext(), 8);
        // The logo is right-aligned to the same margin and placed just above the label box,
        // separated by the 0.1dp padding and a 4dp gap.
        canvas.drawBitmap(logoBitmap, watermarkBitmap.getWidth() - logoBitmap.getWidth() - margin, textTop1 - logoBitmap.getHeight() - topBottomPadding - space, null);
        canvas.drawRoundRect(textRectF1, radius, radius, paint);
        paint.setColor(ResourceUtils.getColor(R.color.white_50_alpha));
        // The baseline is the box top plus the font's top extent plus padding, so the glyphs start
        // at the box's inner top edge.
        canvas.drawText(roomIdStr, textR1 + leftRightPadding, textTop1 + Math.abs(fontMetrics.top) + topBottomPadding, paint);
    }

    private String saveSharePic()
    {
        // Uses one fixed file name in the temp directory, so every call targets the same path;
        // returns that path only if the write reports success.
        File srcFile = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_TYPE_TEMP, "share_screenshot_pic.png");
        boolean isSuccess = ImageUtil.saveBitmap(srcFile.getParent(), "share_screenshot_pic.png", screenBitmap, 100);
        if (isSuccess)
        {
            return srcFile.getAbsolutePath();
        }
        return null;
    }

    /**
     * 保存图片到相册
     */
    private void saveImageToPhotoAlbum() {
        // The save only starts once storage permission is granted; a denial shows a toast and does
        // nothing else.
        PermissionMananger.getInstances().requestReadAndWriteExternalStorage(new PermissionMananger.PermissionGrantedListener() {
            @Override
            public void granted(boolean isGranted)
            {
                if (!isGranted)
                {
                    YzToastUtils.show(R.string.accept_permission_before_use_function);
                    return;
                }
                // The gallery write runs on an IO thread and its boolean result is delivered on
                // the main thread, where toasts and view changes are made.
                ObservableWrapper.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                        e.onNext(ImageUtil.saveImageToGallery(getContext(), screenBitmap));
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>(null) {
                            @Override
                            public void onComplete() {
                                LogUtils.i("保存直播间截屏到相册完成!");
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Errors are only logged, so the user sees no toast when the write
                                // throws.
                                LogUtils.i("直播间截图保存相册抛出异常");
                            }

                            @Override
                            public void onNext(Boolean isSaveSuccess) {
                                if (isSaveSuccess) {
                                    YzToastUtils.show(ResourceUtils.getString(R.string.save_image_to_photo_album_success));
                                    // After a successful save the button is greyed, unhooked and
                                    // disabled, so further taps in this dialog do nothing.
                                    mTvSaveImage.post(new Runnable() {
                                        @Override
                                        public void run()
                                        {
                                            mTvSaveImage.setTextColor(ResourceUtils.getColor(R.color.screen_shot_save_img_btn_no_enable_text_color));
                                            mTvSaveImage.setOnClickListener(null);
                                            mTvSaveImage.setEnabled(false);
                                        }
                                    });
                                } else {
                                    YzToastUtils.show(ResourceUtils.getString(R.string.save_image_to_photo_album_fail));
                                }
                            }
                        });
            }
        }, this.baseView.getBaseActivity());
    }

    /**
     * 分享按钮监听
     */
    private View.OnClickListener shareButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            // The loading dialog is registered with the base view under the LOADING id before the
            // share step is posted 500 ms later.
            customDialog = CustomDialogUtils.showCommonLoadingDialog(baseView.getBaseActivity(), ResourceUtils.getString(R.string.plz_wait_pulling_share_app));
            baseView.showDialog(customDialog, DialogID.LOADING);
            DelayTimeForShareRunnable delayTimeForShareRunnable = new DelayTimeForShareRunnable(v, baseView);
            BaseApplication.commonHandler.postDelayed(delayTimeForShareRunnable, 500);

        }
    };




    /**
     * Carries the tapped view and the base view into the delayed share step posted by
     * shareButtonListener.
     */
    private class DelayTimeForShareRunnable implements Runnable {
        View v;
        BaseView baseView;

        public DelayTimeForShareRunnable(View v, BaseView baseView) {
            this.v = v;
            this.baseView = baseView;
        }

        @Override
        public void run()
        {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (imagePath != null && screenBitmap == null)
        {
            // Removing first keeps one pending retry at most; a failed decode in onCreate may
            // already have posted one before onStart runs.
            BaseApplication.commonHandler.removeCallbacks(delayTimeForScreenShotRunnable);
            BaseApplication.commonHandler.postDelayed(delayTimeForScreenShotRunnable, 100);
        }
    }

    @Override
    protected void onStop() {
        // Cancels any pending decode retry, so it cannot run against a stopped dialog.
        BaseApplication.commonHandler.removeCallbacks(delayTimeForScreenShotRunnable);
        super.onStop();
    }

    @Override
    public void show() {
        // Runs after super.show() and overrides the size onCreate put in the attributes;
        // MATCH_PARENT with zero decor padding makes the window fill the screen.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled here, because close has its own listener.
        switch (v.getId()) {
            case R.id.yztv_save_image:
                saveImageToPhotoAlbum();
                break;
        }
    }

}
