/*
 * Deletes one file by path and reports whether it was removed.
 */
package com.ixnetor.common.util;

import android.text.TextUtils;

import java.io.File;

/**
 * Removes temporary files (e.g. a cropped avatar once it is uploaded or replaced).
 */
public class DeleteFileUtils {

    /**
     * Deletes the file at path if there is one; an empty path does nothing.
     */
    public static boolean deleteTempFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // A missing path or a directory makes isFile false, and no delete is tried.
        return file.isFile() && file.delete();
    }
}
