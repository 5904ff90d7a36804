/*
 * Measures, formats and deletes the app's local storage and decides when an automatic clean is
 * due. Sizes are recursive sums over the internal files and cache trees. deleteCache removes those
 * trees, the external cache when storage is mounted and the WebView database files, then stores
 * the clean time under lastCleanTime. autoCleanByTime checks a seven-day window against a
 * caller-supplied last clean time, and autoCleanBySize checks a 100 MiB limit.
 */
package com.ixnetor.common.util;

import android.os.Environment;

import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixnetor.common.base.BaseApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CleanCacheUtil {

    /**
     * 缓存大小
     */
    private static final long MAX_CACHE_FILE_SIZE = 100 * 1024 * 1024;
    /**
     * 清理天数
     */
    private static final long TIME_DIFE_AUTO_CLEAN = 7;

    /**
     * 获取缓存总大小（已格式化）
     *
     * @return 大小为0时返回null
     */
    public static String getAllCashSize() {
        File file = BaseApplication.getAppContext().getFilesDir();
        File cache = BaseApplication.getAppContext().getCacheDir();
        long size = 0;
        size += getDirSize(file);
        size += getDirSize(cache);
        if (size > 0) {
            return formatFileSize(size);
        }
        return null;
    }

    /**
     * 获取文件大小 单位：byte
     */
    public static long getAllOrignalCacheSize() {
        File file = BaseApplication.getAppContext().getFilesDir();
        File cache = BaseApplication.getAppContext().getCacheDir();
        long size = 0;
        size += getDirSize(file);
        size += getDirSize(cache);
        return size;
    }

    /**
     * 获取一个路径中所有文件的大小
     *
     * @return 返回size大小
     */
    public static long getDirSize(File dir) {
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = dir.listFiles();
        // listFiles can return null for an unreadable directory, which counts as empty here.
        if (files == null) {
            return dirSize;
        }
        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                dirSize += file.length();
                dirSize += getDirSize(file); // 递归调用继续统计
            }
        }
        return dirSize;
    }

    /**
     * 删除缓存中的文件及目录。
     */
    public static void deleteCache() {
        // Each call deletes the directory itself as well as its contents; getCacheDir and
        // getFilesDir create the directories again on their next use.
        deleteFilesByDirectory(BaseApplication.getAppContext().getCacheDir());
        deleteFilesByDirectory(BaseApplication.getAppContext().getFilesDir());

        // The external cache is only touched when shared storage reports mounted, since
        // getExternalCacheDir can return null otherwise.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesByDirectory(BaseApplication.getAppContext().getExternalCacheDir());
        }
        clearwebCache();

        // This stored timestamp is what a caller later passes to autoCleanByTime as lastCleanTime.
        SharedPrefUtils.write("lastCleanTime", System.currentTimeMillis());
        LogUtils.i("当前清除的时间" + System.currentTimeMillis());
    }

    public static void clearwebCache() { //清除webView数据
        // deleteDatabase removes each named database from the app database directory; the -shm and
        // -wal names cover SQLite's write-ahead side files.
        BaseApplication.getAppContext().deleteDatabase("webview.db");
        BaseApplication.getAppContext().deleteDatabase("webview.db-shm");
        BaseApplication.getAppContext().deleteDatabase("webview.db-wal");
        BaseApplication.getAppContext().deleteDatabase("webviewCache.db");
        BaseApplication.getAppContext().deleteDatabase("webviewCache.db-shm");
        BaseApplication.getAppContext().deleteDatabase("webviewCache.db-wal");
    }

    /**
     * 格式化文件大小
     *
     * @param size 单位byte
     */
    public static String formatFileSize(long size) {
        String back;
        // Values get two fixed decimals with an English-locale dot, 1024 as the step and strict
        // upper bounds. For example, 500 gives "500.00B", 1536 gives 1536 / 1024.0 = 1.5 printed
        // as "1.50KB", and 1048576 falls into the MB branch as "1.00MB".
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.ENGLISH));
        if (size < 1024) {
            back = df.format(size) + "B";
        } else if (size < 1048576) {
            back = df.format(size / 1024.0) + "KB";
        } else if (size < 1048576 * 1024L) {
            back = df.format(size / (1024.0 * 1024)) + "MB";
        } else {
            back = df.format(size / (1024.0 * 1024 * 1024)) + "G";
        }
        return back;
    }


    /**
     * Deletes depth-first, children before their parent, because File.delete cannot remove a
     * non-empty directory. A null or empty listing deletes the directory at once; a null argument
     * or a missing path does nothing.
     */
    public static void deleteFilesByDirectory(File directory) {
        if (directory != null) {
            if (directory.isFile()) {
                directory.delete();
            } else if (directory.isDirectory()) {
                File[] files = directory.listFiles();
                if (files == null || files.length == 0) {
                    directory.delete();
                    return;
                }
                for (File file : files) {
                    deleteFilesByDirectory(file);
                }
                directory.delete();
            }
        }
    }

    /**
     * 根据时间策略确认是否开始清理
     */
    public static boolean autoCleanByTime(long currentTime, long lastCleanTime) {
        long timeDifference = (currentTime - lastCleanTime);
        LogUtils.i("距离上次清理时间" + timeDifference);
        // The check is strictly greater than seven days. With last 0 and current 604,800,001 it
        // returns true; a negative difference, where lastCleanTime is later than currentTime,
        // returns false.
        if (timeDifference > TIME_DIFE_AUTO_CLEAN * 24 * 60 * 60 * 1000) {
            return true;
        }
        return false;
    }

    /**
     * 根据文件大小策略，确定是否开始清理
     */
    public static boolean autoCleanBySize() {
        LogUtils.i("缓存原始大小" + getAllOrignalCacheSize());
        // Each getAllOrignalCacheSize call walks both trees, and this method makes two such calls.
        if (getAllOrignalCacheSize() > MAX_CACHE_FILE_SIZE)
            return true;
        return false;
    }

}
