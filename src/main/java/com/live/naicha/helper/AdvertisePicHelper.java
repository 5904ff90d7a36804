/*
 * Keeps the launch advertisement picture in one local file in step with the server and decodes it
 * for display. verifyAdPic sends the MD5 of the current file and, depending on the response,
 * starts downLoadPic and stores the display flag in shared preferences. downLoadPic writes to that
 * same file and deletes the result when the download fails or its MD5 differs from the one the
 * server gave. getLocalLaunchAdPic later reads the flag and the file and emits the decoded bitmap
 * or an error.
 */
package com.live.naicha.helper;

import android.graphics.Bitmap;

import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.RxException;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.MD5Utils;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.entity.net.AdvertisePicEntity;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.util.StorageUtils;
import com.ixnetor.common.util.CommonDirType;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.UiTool;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

/**
 * 广告图下载，校验，显示
 */

public class AdvertisePicHelper {
    public static final String LAUNCH_AD_NAME = "launchAd";
    public static final String AD_SHARE_KEY_DISPLAY = "AdPicDisplay";
    public static final String AD_SHARE_KEY_DOWNLOAD = "AdPicDownload";

    public static AdvertisePicHelper advertisePicHelper;

    /**
     * Creates the shared instance on first call; since the constructor is public, other instances
     * can exist too, all using the same file.
     */
    public static AdvertisePicHelper getInstance() {
        if (advertisePicHelper == null) {
            advertisePicHelper = new AdvertisePicHelper();

        }
        return advertisePicHelper;
    }

    /**
     * Resolved once in the ad common directory under LAUNCH_AD_NAME; every existence check, hash,
     * download and delete uses it.
     */
    private File picfile;

    public AdvertisePicHelper() {
        picfile = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_TYPE_AD, LAUNCH_AD_NAME);
    }

    public void verifyAdPic() {
        boolean isExsit = isAdPicExist();
        // An empty string is sent when no local file exists.
        String md5 = isExsit ? MD5Utils.getFileMD5String(new File(picfile.getAbsolutePath())) : "";
        HttpUtils.getAdvertisePic(md5)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<AdvertisePicEntity>() {
                    @Override
                    public void onSuccess(AdvertisePicEntity adpic) {
                        // Display is enabled as soon as the download starts, before the file is
                        // verified; code -2 disables it, -3 enables it, and any other code leaves
                        // the stored flag as it was.
                        if (adpic.httpRequestHasData()) {
                            downLoadPic(adpic.splashMd5, adpic.imgurl);
//                            开启广告图展示
                            SharedPrefUtils.write(AD_SHARE_KEY_DISPLAY, true);
                        } else {
                            //                        关闭广告图展示
                            if (adpic.getCode() == -2) {
                                SharedPrefUtils.write(AD_SHARE_KEY_DISPLAY, false);
                            } else if (adpic.getCode() == -3) {
                                //开启广告图展示
                                SharedPrefUtils.write(AD_SHARE_KEY_DISPLAY, true);
                            }
                        }
                    }

                    // A failed request changes neither the flag nor the file.
                    @Override
                    public void onFailed(Throwable t) {
                    }
                });
    }

    public void downLoadPic(final String md5, final String picUrl) {
        // An empty URL skips the download and leaves any existing file in place.
        if (StringUtils.isEmpty(picUrl)) {
            return;
        }
        try {
            HttpUtils.downLoadFile(UiTool.getSrcPic(picUrl), picfile.getAbsolutePath())
                    .subscribeUiHttpRequest(new RxCallbackSubscriber<File>() {
                        @Override
                        public void onSuccess(File file) {
                            if (file != null) {
                                // A mismatch deletes the downloaded file; a null md5 never
                                // matches, so that case deletes it as well.
                                if (verifyMD5(file, md5)) {
                                    LogUtils.i("md5校验资源成功");
                                } else {
                                    LogUtils.i("md5校验失败");
                                    file.delete();
                                }
                            }
                        }

                        @Override
                        public void onFailed(int code, String error) {
                            // Deleting picfile here means the next verifyAdPic sends an empty
                            // hash.
                            deleteFile();
                            LogUtils.i("下载失败：" + UiTool.getSrcPic(picUrl));
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            deleteFile();
                            LogUtils.i("下载失败：" + UiTool.getSrcPic(picUrl) + "failed：" + throwable.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Nothing runs until subscription; it then emits one bitmap decoded with the given size in
     * RGB_565, or an error when display is off, the file is missing or decoding fails, and it
     * never completes.
     */
    public Observable<Bitmap> getLocalLaunchAdPic(final int imgWeidth, final int imgHeight) {
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                boolean isDisplay = SharedPrefUtils.readBoolean(AD_SHARE_KEY_DISPLAY);

                if (isDisplay && isAdPicExist()) {
                    try {
                        Bitmap bitmap = ImageUtil.decodeBitmapFromFile(picfile.getAbsolutePath(),
                                imgWeidth, imgHeight, Bitmap.Config.RGB_565);
                        if (bitmap == null) {
                            emitter.onError(new RxException("解析图片错误"));
                        } else {
                            emitter.onNext(bitmap);
                        }
                    } catch (Exception e) {
                        emitter.onError(new RxException("解析图片错误"));
                    }
                } else {
                    // isAdPicExist is called again here only to build the message.
                    emitter.onError(new RxException("图片不展示或不存在" + "display:" + isDisplay + ",isAdPicExist" + isAdPicExist()));
                }
            }
        });
    }

    private boolean isAdPicExist() {
        if (picfile.exists()) {
            LogUtils.i("广告图存在");
            return true;
        }
        return false;
    }

    private void deleteFile() {
        if (picfile.exists()) {
            picfile.delete();
        }
    }

    /**
     * 比较md5是否相同
     */
    private boolean verifyMD5(File targetfile, String currentMd5) {
        String currentfileMd5 = MD5Utils.getFileMD5String(targetfile);
        LogUtils.i("文件MD5" + currentfileMd5 + " 需要校验的md5:" + currentMd5);
        // Case-insensitive, so upper- and lower-case hex digests match.
        return currentfileMd5.equalsIgnoreCase(currentMd5) ? true : false;
    }
}
