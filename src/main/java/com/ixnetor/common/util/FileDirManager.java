/*
 * Maps each PubDirType to a folder under the app's internal files directory, creating it on demand
 * and returning its absolute path. Most types resolve below one root folder, fixed when the class
 * is first loaded, which also receives an empty .nomedia file. The video type instead resolves
 * beside that root and returns its path string directly. The two message picture types nest the
 * current account uid, so their folder follows the signed-in user.
 */
package com.ixnetor.common.util;

import android.content.Context;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.LogUtils;
import com.ixnetor.common.base.BaseApplication;

import java.io.File;
import java.io.IOException;

public class FileDirManager {

    /**
     * Computed at class load, so BaseApplication must already hold a context the first time this
     * class is used; the value ends with a slash.
     */
    private static String APPLICATION_ROOT_DIR = getAppFilePath() + "/Ixnetor/";
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }

    private static String getAppFilePath() {
        String sdPath = "";
        // isSDCardAvailable returns false and both branches read the same internal files
        // directory, so the root never depends on external storage.
        if (isSDCardAvailable()) {
            sdPath = BaseApplication.getAppContext().getFilesDir().getAbsolutePath();
        } else {
            sdPath = BaseApplication.getAppContext().getFilesDir().getAbsolutePath();
        }
        final File sdDir = new File(sdPath);
        if (!sdDir.exists()) {
            sdDir.mkdirs();
        }
        return sdPath;
    }

    /**
     * 获取并创建应用文件目录下的公共目录
     */
    public static String getPublicDir(PubDirType pathType) {
        String path = null;
        switch (pathType) {
            case PUB_DIR_TYPE_FACE:
                path = "/resources/animation/faces/";// 表情资源目录
                break;
            case PUB_DIR_TYPE_ANIMATION_PRE_PATH:
                path = "/resources/animation/";// 动画资源目录
                break;
            case PUB_DIR_TYPE_AD:
                path = "/ad/";
                break;
            case PUB_DIR_TYPE_LOG:
                path = "/log/";
                break;
            case PUB_DIR_TYPE_PIC_TEMP:
                path = "/pic_temp/";
                break;
            case PUB_DIR_MSG_PIC:
                // If the current uid is 42, this becomes /resources/msgPic/42/, giving each
                // account its own folder.
                path = "/resources/msgPic/" + AccountInfoUtils.getCurrentUid() + "/";
                break;
            case PUB_DIR_MSG_PIC_TEMP:
                path = "/resources/msgPic/" + AccountInfoUtils.getCurrentUid() + "/temp/";
                break;
            case PUB_SHAPE_WORD:
                path = "/resources/shapeword/";
                break;
            case PUB_DIR_NET_CACHE:
                path = "/net/cache/";
                break;
            case PUB_DIR_COCOS2D:
                path = "/cocos/";
                break;
            case PUB_UNI_IMAGE_LOADER:
                path = "/imageloader/cache/";
                break;

            case PUB_DIR_NEW_APK:
                path = "/temp_apk/";
                break;
            case PUB_DIR_GAME_APK:
                path = "/temp_game_apk/";
                break;
            case PUB_DIR_MSG_AUDIO_TEMP:
                path = "/audio/";
                break;
            case PUB_DIR_TYPE_HOT_DATA:
                path = "/hot_data/";
                break;
            case PUB_DIR_TYPE_PIC_DYNAMIC:
                path = "/pic_dynamic/";
                break;
            case PUB_DIR_TYPE_VIDEO_NO_MEDIA:
                path = "/video";
                break;
            case PUB_DIR_TYPE_VIDEO:
                // Built from getAppFilePath rather than the root folder, skips the .nomedia step,
                // and is returned with its trailing slash. The other types return the result of
                // getAbsolutePath instead.
                String videoPath = getAppFilePath() + "/yazhaivideo/";
                File videoDir = new File(videoPath);
                if (!FileUtil.isDirExist(videoDir)) {
                    LogUtils.i("创建目录：" + videoDir.getAbsolutePath());
                    videoDir.mkdirs();
                    try {
                        videoDir.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return videoPath;
        }

        // The root ends with a slash and each path starts with one; File collapses the double
        // separator, so PUB_DIR_TYPE_LOG yields <files>/Ixnetor/log.
        final File sdDir = new File(APPLICATION_ROOT_DIR + path);
        if (!FileUtil.isDirExist(sdDir)) {
            LogUtils.i("创建目录：" + sdDir.getAbsolutePath());
            sdDir.mkdirs();
        }
        // The .nomedia marker is created once at the root and tells media scanners to skip
        // everything beneath it; a failed create is only printed.
        File file = new File(APPLICATION_ROOT_DIR + "/.nomedia");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sdDir.getAbsolutePath();
    }

    private static boolean isSDCardAvailable() {
        return false;
    }

    public enum PubDirType {
        PUB_DIR_TYPE_FACE, PUB_DIR_TYPE_ANIMATION_PRE_PATH, PUB_DIR_TYPE_AD, PUB_DIR_TYPE_LOG, PUB_DIR_TYPE_PIC_TEMP, PUB_DIR_MSG_PIC, PUB_DIR_MSG_PIC_TEMP, PUB_DIR_NET_CACHE, PUB_DIR_NEW_APK, PUB_DIR_GAME_APK, PUB_UNI_IMAGE_LOADER, PUB_SHAPE_WORD, PUB_DIR_TYPE_HOT_DATA, PUB_DIR_MSG_AUDIO_TEMP, PUB_DIR_COCOS2D, PUB_DIR_TYPE_PIC_DYNAMIC, PUB_DIR_TYPE_VIDEO, PUB_DIR_TYPE_VIDEO_NO_MEDIA
    }

}
