/*
 * Base for downloadable webp resources. It tracks a download state and a retry count, and maps
 * each resource to a local file named from darkMd5 and its id under the gift directory. That
 * directory is on external storage when it is mounted and on internal storage otherwise.
 * checkResourceDownloadSuccess verifies that file against darkMd5 and, once they match, records
 * STATE_SUCCESS so later checks skip the disk. Subclasses supply the id and type; sync copies
 * another instance's download fields into this one, and equality rests only on darkMd5.
 */
package com.ixtevo.resource.entity;

import android.os.Environment;

import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.MD5Utils;
import com.ixtevo.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.ixnetor.common.util.CommonDirType;
import com.ixnetor.common.util.DirManager;

import java.io.File;

public abstract class BaseResourceBean {

    //下载状态 下载中
    public static final int STATE_DOWNLOADING = 1;
    //下载状态 下载成功
    public static final int STATE_SUCCESS     = 2;
    //下载状态 下载失败
    public static final int STATE_FAIL        = 3;

    public abstract int getResourType();

    //是否下载中
    @Expose
    public boolean isDownloading;
    //当前重试下载的次数
    @Expose
    private int     currentRetryTimes   = 0;
    //当前礼物的下载状态 默认下载中
    public int downloadState = STATE_DOWNLOADING;

    /**
     * 资源下载地址
     */
    public String darkRes;

    /**
     * md5码 匹配礼物是否变化
     */
    public String darkMd5;

    /**
     * 获取保存下载后的webp文件路径
     *
     * @return
     */
    public String getGiftResourcePath() {
        // With darkMd5 "ab12" and id "7", this yields <gift dir>/ab12_7.webp, so a changed darkMd5
        // points to a different file.
        return getCommonDir(CommonDirType.COMMON_DIR_TYPE_GIFT).getAbsolutePath() + "/" + getGiftResourceFileName();
    }

    public static File getCommonDir(CommonDirType commonDirType) {
        String path = "";
        // A null type passes an empty path on to getAppDir.
        if (commonDirType != null) {
            path = commonDirType.getPath();
        }
        return getAppDir(path);
    }

    /**
     * 外置存储是否可用
     *
     * @return
     */
    public static boolean isExternalStorageAvaiable() {
        // Only the plain mounted state counts, so read-only media falls back to internal storage.
        return (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) ? true : false;
    }

    private static File getAppDir(String dir) {
        if (isExternalStorageAvaiable()) {
            return DirManager.getExternalFilesDir(dir);
        } else {
            return DirManager.getFilesDir(dir);
        }
    }

    /**
     * 获取资源文件名
     *
     * @return
     */
    public String getGiftResourceFileName() {
        return darkMd5 + "_" + getResourceId() + ".webp";
    }

    /**
     * 资源是否下载成功
     *
     * @return
     */
    public boolean checkResourceDownloadSuccess() {
        // A bean already marked STATE_SUCCESS returns true without touching the disk; otherwise a
        // null darkMd5 gives false with no file check.
        boolean hasSuccess = isHasSuccessDownloadResource();
        if (!hasSuccess && darkMd5 != null) {
            String path = getGiftResourcePath();
            File giftFile = new File(path);
            boolean isExist = giftFile.exists();
            boolean isFile = giftFile.isFile();
            String fileMD5 = null;
            long length = giftFile.length();
            // Hashing is skipped for a missing path or a directory, leaving fileMD5 null.
            if (isExist && isFile)
                fileMD5 = MD5Utils.getFileMD5String(giftFile);
            LogUtils.i("WebpGiftCenterManager资源存在" + getResourceLogName() + " -- >" + isExist
                    + " 资源是个文件：" + isFile + " 资源MD5:" + fileMD5
                    + " 服务器返回的MD5：" + darkMd5 + " 文件大小：" + length);
            // equalsIgnoreCase(null) is false, so a missing file or a directory never passes; the
            // hex comparison ignores case.
            hasSuccess = isExist && isFile && darkMd5.equalsIgnoreCase(fileMD5);
            // Recording success lets later calls return early; a failed check leaves downloadState
            // as it was rather than setting STATE_FAIL.
            if (hasSuccess)
                this.downloadState = STATE_SUCCESS;
        }
        LogUtils.i("WebpGiftCenterManager校验结果：" + getResourceLogName() + " -- >" + hasSuccess);
        return hasSuccess;
    }

    /**
     * id
     *
     * @return
     */
    public abstract String getResourceId();

    /**
     * 礼物是否下载成功
     *
     * @return
     */
    public boolean isHasSuccessDownloadResource() {
        return downloadState == STATE_SUCCESS;
    }

    /**
     * 记录下当前礼物的下载状态
     */
    public synchronized void upgradeDownloadCount() {
        // Runs under the instance lock, so concurrent retry increments are each counted.
        currentRetryTimes++;
    }

    /**
     * 重置下载计数
     */
    public synchronized void resetDownloadCount() {
        currentRetryTimes = 0;
    }

    public int getCurrentRetryTimes() {
        return currentRetryTimes;
    }

    /**
     * 是否有MD5码
     *
     * @return
     */
    public boolean isWebpGift() {
        // True when darkMd5 is non-empty as judged by StringUtils.isNotEmpty.
        return StringUtils.isNotEmpty(darkMd5);
    }

    public String getResourceLogName() {

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof BaseResourceBean)) {
            return false;
        }
        BaseResourceBean otherBean = (BaseResourceBean) o;
        // An instance with a null darkMd5 equals nothing, itself included; otherwise darkMd5 alone
        // decides, ignoring case, whatever the subclass or id.
        if (this.darkMd5 == null || otherBean.darkMd5 == null) {
            return false;
        }
        return this.darkMd5.equalsIgnoreCase(otherBean.darkMd5);
    }

    @Override
    public String toString() {
        return "BaseResourceBean{" +
                "isDownloading=" + isDownloading +
                ", currentRetryTimes=" + currentRetryTimes +
                ", darkRes='" + darkRes + '\'' +
                ", resouceID='" + darkMd5 + '\'' +
                ", downloadState=" + downloadState +
                '}';
    }

    /**
     * Copies only the five download fields declared here and leaves subclass fields untouched; the
     * log shows the incoming state.
     */
    public void sync(BaseResourceBean bean) {
        LogUtils.i( "下载成功同步实体：" + "当前下载状态标记为->" + bean.downloadState);
        this.isDownloading = bean.isDownloading;
        this.currentRetryTimes = bean.currentRetryTimes;
        this.darkMd5 = bean.darkMd5;
        this.downloadState = bean.downloadState;
        this.darkRes = bean.darkRes;
    }
}
