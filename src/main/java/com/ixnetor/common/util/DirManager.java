/*
 * Resolves directories and files by name under the app's internal and external storage roots.
 * Directory lookups create the named subdirectory when it is missing, while file lookups only
 * build a path beneath that directory and never create the file. An empty name returns the base
 * unchanged, so getCacheFile("", "") gives the cache root itself.
 */
package com.ixnetor.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.ixnetor.common.base.BaseApplication;

import java.io.File;

public class DirManager {

    public static File getCacheFile(String dirName, String fileName) {
        File rootFile = getCacheDir(dirName);
        return concatFile(rootFile, fileName);
    }


    public static File getFilesFile(String dirName, String fileName) {
        File rootFile = getFilesDir(dirName);
        return concatFile(rootFile, fileName);
    }

    public static File getExternalCacheFile(String dirName, String fileName) {
        File rootFile = getExternalCacheDir(dirName);
        return concatFile(rootFile, fileName);
    }

    public static File getExternalFilesFile(String dirName, String fileName) {
        File rootFile = getExternalFilesDir(dirName);
        return concatFile(rootFile, fileName);
    }

    public static File getPublicExternalFilesFile(String dirName, String fileName) {
        File rootFile = getPublicExternalFilesDir(dirName);
        return concatFile(rootFile, fileName);
    }

    public static File getCacheDir(String dirName) {
        return concatFileToBeDir(BaseApplication.getAppContext().getCacheDir(), dirName);
    }

    public static File getFilesDir(String dirName) {
        return concatFileToBeDir(BaseApplication.getAppContext().getFilesDir(), dirName);
    }

    public static File getDir(String dirName) {
        // Context.getDir returns a private directory whose name the platform prefixes with app_,
        // kept apart from the files and cache roots.
        return BaseApplication.getAppContext().getDir(dirName, Context.MODE_PRIVATE);
    }

    public static File getExternalCacheDir(String dirName) {
        return concatFileToBeDir(BaseApplication.getAppContext().getExternalCacheDir(), dirName);
    }

    public static File getExternalFilesDir(String dirName) {
        // The platform call creates the named folder itself, so no concatenation is needed here.
        return BaseApplication.getAppContext().getExternalFilesDir(dirName);
    }

    public static File getPublicExternalFilesDir(String dirName) {
        // The name is applied twice: for "log" the result is a log folder inside the external
        // files folder log, created if absent.
        File file = getExternalFilesFile(dirName);
        file = concatFileToBeDir(file, dirName);
        return file;
    }

    private static File getExternalFilesFile(String dirName) {
        return BaseApplication.getAppContext().getExternalFilesDir(dirName);
    }

    private static File concatFileToBeDir(File file, String dirName) {
        if (TextUtils.isEmpty(dirName)) {
            return file;
        }
        File dir = new File(file.getAbsolutePath() + File.separator + dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File concatFile(File file, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return file;
        }
        return new File(file.getAbsolutePath() + File.separator + fileName);
    }

}
