/*
 * Turns a voice clip's relative URL into a local file path. A short MD5 digest of the URL names a
 * file in the zonevoice cache directory. An existing file is reported at once; otherwise the clip
 * is downloaded from the photo host into that same path. Results reach the caller through the
 * two-method listener, and clearCacheVoice empties the directory that load caches into.
 */
package com.live.naicha.helper;

import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.MD5Utils;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.util.FileDirManager;

import java.io.File;

public class VoiceLoadHelper {

    /***
     * 旧目录
     */
    public static final String oldPicPath = FileDirManager.getAbsPath(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO, "zonevoice");

    /**
     * 从网络加载语音
     */
    public static void load(String picUrl, final OnLoadVoiceListener listener) {

        // A null URL returns without calling the listener, so a caller waiting on it gets neither
        // callback.
        if (picUrl == null) {
            return;
        }
        String fileName = MD5Utils.getMD5Str16byte(picUrl);
        String absFile = FileDirManager.getAbsPath(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO, "zonevoice" + "/" + fileName);
        // A cache hit calls onSuccess on the caller's thread, before load returns.
        if (FileUtil.isFileExist(absFile)) {
            listener.onSuccess(absFile);
        } else {
            // The stored URL is relative, so the current photo host from HostManager is prefixed
            // to it.
            String voiceUrl = HostManager.getInstance().get().getPhoto() + picUrl;
            HttpUtils.downLoadFile(voiceUrl, absFile)
                    .subscribeUiHttpRequest(new RxCallbackSubscriber<File>() {
                        @Override
                        public void onSuccess(File data) {
                            // A null file counts as failure, so onSuccess receives a usable path
                            // on both the cache and download routes.
                            if (data == null) {
                                listener.onFailure();
                                return;
                            }
                            listener.onSuccess(data.getAbsolutePath());
                        }

                        @Override
                        public void onException(Throwable e) {
                            super.onException(e);
                            listener.onFailure();
                        }
                    });
        }

    }

    public interface OnLoadVoiceListener {
        void onSuccess(String voice);

        void onFailure();
    }

    /**
     * Deletes the files in the zonevoice directory, the same directory load downloads into.
     */
    public static void clearCacheVoice() {
        File file = new File(oldPicPath);
        FileUtil.deleteFilesByDirectory(file);

    }
}
