/*
 * Fetches images by URL into a local cache and reports the local path through OnLoadImageListener.
 * Both loaders name the file with MD5Utils.getMD5Str16byte of the URL, answer at once if that file
 * exists, and otherwise download it with HttpUtils, calling onSuccess with the saved path or
 * onFailure. load uses the temp picture directory without an extension, downloadBigImage the
 * picture directory with ".jpg"; clearCacheAlbum empties the temp album folder.
 */
package com.live.naicha.helper;

import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.MD5Utils;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.util.FileDirManager;

import java.io.File;

public class LoadImageHelper {

    public interface OnLoadImageListener {

        void onSuccess(String uri);

        void onFailure();
    }

    /**
     * Resolved once at class load; it is the same album folder that load writes into.
     */
    public static final String oldPicPath = FileDirManager.getAbsPath(FileDirManager.PubDirType.PUB_DIR_MSG_PIC_TEMP, "album");

    /**
     * 加载图片
     *
     * @param url
     * @param listener
     */
    public static void load(String url, OnLoadImageListener listener) {

        // A null URL returns without calling the listener, so the caller gets neither callback.
        if (url == null) {
            return;
        }

        String imageName = MD5Utils.getMD5Str16byte(url);
        String filePath = FileDirManager.getAbsPath(FileDirManager.PubDirType.PUB_DIR_MSG_PIC_TEMP, "album/" + imageName);

        // A cache hit calls onSuccess synchronously on the caller's thread; a download reports
        // later through the subscriber.
        if (FileUtil.isFileExist(filePath)) {
            listener.onSuccess(filePath);
        } else {
            HttpUtils.downLoadFile(url, filePath)
                    .subscribeUiHttpRequest(new RxCallbackSubscriber<File>() {
                        @Override
                        public void onSuccess(File file) {
                            // A null file from the download counts as failure, not success.
                            if (file == null) {
                                listener.onFailure();
                                return;
                            }
                            listener.onSuccess(file.getAbsolutePath());
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            // super.onException runs first, then the listener learns of the
                            // failure.
                            super.onException(throwable);
                            listener.onFailure();
                        }
                    });
        }
    }

    /**加载大图*/
    public static void downloadBigImage(String url, OnLoadImageListener listener) {
        if (url == null) {
            return;
        }

        String imageName = MD5Utils.getMD5Str16byte(url);
        // The ".jpg" suffix and non-temp directory keep big images apart from load's cache, so one
        // URL fetched both ways is stored twice.
        String filePath = FileDirManager.getAbsPath(FileDirManager.PubDirType.PUB_DIR_MSG_PIC, "album/" + imageName + ".jpg");
        if (FileUtil.isFileExist(filePath)) {
            listener.onSuccess(filePath);
        } else {
            HttpUtils.downLoadFile(url, filePath)
                    .subscribeUiHttpRequest(new RxCallbackSubscriber<File>() {
                        @Override
                        public void onSuccess(File file) {
                            if (file == null) {
                                listener.onFailure();
                                return;
                            }
                            listener.onSuccess(file.getAbsolutePath());
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            listener.onFailure();
                        }
                    });
        }
    }

    //清除旧的相册缓存路径
    public static void clearCacheAlbum() {
        File fileRoot = new File(oldPicPath);
        // Only the temp album folder is cleared; files from downloadBigImage remain.
        FileUtil.deleteFilesByDirectory(fileRoot);
    }

}
