/*
 * Maps directory choices to File locations by building relative path strings and handing them to
 * DirManager. The DirType and PubDirType enums supply subpaths, and a null type means the base
 * directory with no subpath. getAppFile and getAppDir pick app-specific external storage when the
 * medium is mounted and internal files storage otherwise; getCommonFile, getCommonDir, getUserFile
 * and getUserDir go through them, while the other methods each call one DirManager method
 * directly.
 */
package com.ixnetor.common.util;

import android.os.Environment;

import java.io.File;

public class StorageUtils {

    public static boolean isExternalStorageAvaiable() {
        // True only for the MEDIA_MOUNTED state; a read-only mount reports a different state and
        // counts as unavailable.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Subpaths under the app's files area; the photo entry ends with a slash and the
     * message-picture entries do not.
     */
    public enum DirType {
        DIR_TYPE_PHOTO("/photo/"),
        PUB_DIR_MSG_PIC("/msgPic"),
        PUB_DIR_MSG_PIC_TEMP("/msgPicTemp"),
        ;

        DirType(String path) {
            this.path = path;

        }

        private String path;

        public String getPath() {
            return path;
        }
    }

    public enum PubDirType {
        COMMON_PICTURE("/picture"),
        ;

        PubDirType(String path) {
            this.path = path;

        }

        private String path;

        public String getPath() {
            return path;
        }
    }

    public static File getFile(DirType dirType, String fileName) {
        return DirManager.getFilesFile(dirType != null ? dirType.getPath() : "", fileName);
    }

    /**
     * 获取Cache目录下的文件 (app内部目录)
     */
    public static File getCacheFile(String fileName) {
        return DirManager.getCacheFile("" , fileName);
    }

    /**
     * 获取应用外部Files目录（外存）
     */
    public static File getExternalFile(DirType dirType, String fileName) {
        // dirType must not be null here, unlike the other helpers, because its path is read
        // directly.
        return DirManager.getExternalFilesFile(dirType.getPath(), fileName);
    }

    /**
     * 获取应用外部Cache目录（外存）
     */
    public static File getExternalCacheFile(String fileName) {
        return DirManager.getExternalCacheFile("", fileName);
    }

    /**
     * 获取Files目录下的用户目录文件
     *
     * @param userId   用户Id
     * @param dirType  DirType
     * @param fileName 文件
     */
    public static File getUserFile(String userId, DirType dirType, String fileName) {
        String dirTypePath = dirType != null ? dirType.getPath() : "";
        // For userId "42" and DIR_TYPE_PHOTO the relative directory is "/42/photo/".
        return getAppFile(File.separator + userId + dirTypePath, fileName);
    }

    /**
     * 获取Files目录下的用户目录
     *
     * @param userId  用户ID
     * @param dirType DirType
     */
    public static File getUserDir(String userId, DirType dirType) {
        String dirTypePath = dirType != null ? dirType.getPath() : "";
        // userId comes first without a leading separator, then a separator, then the type path.
        return getAppDir(userId + File.separator + dirTypePath);
    }

    /**
     * 获取公共目录下的文件
     *
     * @param commonDirType CommonDirType
     * @param fileName      fileName
     */
    public static File getCommonFile(CommonDirType commonDirType, String fileName) {
        return getAppFile(commonDirType != null ? commonDirType.getPath() : "", fileName);
    }

    /**
     * 公共目录文件
     */
    public static File getPubFile(PubDirType pubDirType, String fileName) {
        // Every public path is rooted at "/firefly": COMMON_PICTURE gives "/firefly/picture" and
        // null gives "/firefly".
        return DirManager.getPublicExternalFilesFile("/firefly" + (pubDirType != null ? pubDirType.getPath() : ""), fileName);
    }

    public static File getPubDir(PubDirType pubDirType) {
        return DirManager.getPublicExternalFilesDir("/firefly" + (pubDirType != null ? pubDirType.getPath() : ""));
    }

    /**
     * 获取Files目录下的文件夹
     *
     * @param commonDirType CommonDirType
     */
    public static File getCommonDir(CommonDirType commonDirType) {
        return getAppDir(commonDirType != null ? commonDirType.getPath() : "");
    }

    private static File getAppFile(String dirTypePath, String fileName) {
        if (isExternalStorageAvaiable()) {
            return DirManager.getExternalFilesFile(dirTypePath, fileName);
        }
        return DirManager.getFilesFile(dirTypePath, fileName);
    }

    private static File getAppDir(String dirTypePath) {
        if (isExternalStorageAvaiable()) {
            return DirManager.getExternalFilesDir(dirTypePath);
        }
        return DirManager.getFilesDir(dirTypePath);
    }


}
