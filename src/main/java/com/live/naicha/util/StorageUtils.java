/*
 * Builds File locations for app-private, cache, per-user, common and public storage by turning
 * enum path fragments into relative paths that DirManager resolves. The per-user and common
 * helpers use external app storage when external media is mounted and internal storage otherwise.
 * getFile, getCacheFile and the explicit external and public variants always go to one fixed area.
 * In each method that checks its type argument, a null type gives an empty fragment, so the file
 * lands at the root of the chosen area.
 */
package com.live.naicha.util;

import android.os.Environment;

import com.ixnetor.common.util.CommonDirType;
import com.ixnetor.common.util.DirManager;

import java.io.File;

public class StorageUtils {

    public enum DirType {
        DIR_TYPE_PHOTO("/photo/"),
        PUB_DIR_MSG_PIC("/msgPic"),
        PUB_DIR_MSG_PIC_TEMP("/msgPicTemp");

        private String path;

        DirType(String path) {

            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    public enum PubDirType {
        COMMON_PICTURE("/picture");
        private String path;

        PubDirType(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }


    /**
     * True only for MEDIA_MOUNTED, so a read-only mount counts as unavailable and getAppFile and
     * getAppDir fall back to internal storage.
     */
    public static boolean isExternalStorageAvaiable() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    public static File getFile(DirType type, String fileName) {
        return DirManager.getFilesFile(type != null ? type.getPath() : "", fileName);
    }

    public static File getCacheFile(String fileName) {
        return DirManager.getCacheFile("", fileName);
    }

    /**
     * Unlike getFile, type is dereferenced without a null check, so callers must pass a non-null
     * type.
     */
    public static File getExternalFile(DirType type, String fileName) {
        return DirManager.getExternalFilesFile(type.getPath(), fileName);
    }

    public static File getExternalCacheFile(String fileName) {
        return DirManager.getExternalCacheFile("", fileName);
    }

    /**
     * Example: userID "42" with DIR_TYPE_PHOTO gives the relative path "/42/photo/", which
     * getAppFile then resolves.
     */
    public static File getUserFile(String userID, DirType type, String fileName) {
        String path = type != null ? type.getPath() : "";
        return getAppFile(File.separator + userID + path, fileName);
    }

    public static File getUserDir(String userId, DirType type) {
        String path = type != null ? type.getPath() : "";
        return getAppDir(userId + File.separator + path);
    }

    public static File getCommonFile(CommonDirType type, String fileName) {
        return getAppFile(type != null ? type.getPath() : "", fileName);
    }

    public static File getPubFile(PubDirType type, String fileName) {
        String path = "";
        path = type != null ? type.getPath() : "";
        // Public files sit under a fixed top-level folder, so COMMON_PICTURE gives
        // "/firefly/picture"; a null type gives just "/firefly".
        return DirManager.getPublicExternalFilesFile("/firefly" + path, fileName);
    }

    public static File getPubDir(PubDirType type) {
        String path = "";
        path = type != null ? type.getPath() : "";
        return DirManager.getPublicExternalFilesDir("/firefly" + path);
    }

    public static File getCommonDir(CommonDirType type) {
        return getAppDir(type != null ? type.getPath() : "");
    }

    /**
     * Mount state is read again on each call, so the same path can resolve to a different area if
     * media is mounted or removed between calls.
     */
    private static File getAppFile(String path, String fileName) {
        if (isExternalStorageAvaiable())
            return DirManager.getExternalFilesFile(path, fileName);
        else
            return DirManager.getFilesFile(path, fileName);
    }

    private static File getAppDir(String path) {
        if (isExternalStorageAvaiable())
            return DirManager.getExternalFilesDir(path);
        else
            return DirManager.getFilesDir(path);
    }

}
