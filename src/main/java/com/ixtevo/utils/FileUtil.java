/*
 * Static helpers over java.io.File plus an HTTP download. downloadFile writes into a ".tmp"
 * sibling of the target, prepared with isNotExistCreateFile, and moves it into place only after
 * the whole body has arrived. It reports through FileDownloadListener.
 */
package com.ixtevo.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * File and directory helpers, and a blocking download to a file.
 */
public class FileUtil {

    public static boolean isFileExist(String path) {
        // A null path, a missing path or a directory gives false.
        return path != null && isFileExist(new File(path));
    }

    public static boolean isFileExist(File file) {
        return file != null && file.isFile();
    }

    public static boolean isDirExist(File dir) {
        return dir != null && dir.isDirectory();
    }

    /** Creates the directory (and its parents) if missing; true when it exists afterwards. */
    public static boolean isNotExistCreateDir(File dir) {
        // mkdirs returns false if creation fails, so false means the directory is still missing.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Creates the file (and its directory) if missing; true when it exists afterwards. */
    public static boolean isNotExistCreateFile(File file) {
        if (file.isFile()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null) {
            // The result is not checked; if the directory can't be made, createNewFile throws and
            // false is returned.
            isNotExistCreateDir(parent);
        }
        try {
            // Also false when a directory already has this path, because createNewFile does not
            // replace it.
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** True when the file was there and is deleted. */
    public static boolean deleteFileIfExists(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                // A non-empty directory is not deleted and gives false.
                return file.delete();
            }
        }
        return false;
    }

    /** Deletes what the directory holds, sub-directories included; the directory stays. */
    public static void deleteFilesByDirectory(File dir) {
        // listFiles gives null for a missing path or a non-directory, and the method then returns
        // without doing anything.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // The contents go first because a directory must be empty before delete can remove
                // it.
                deleteFilesByDirectory(f);
            }
            f.delete();
        }
    }

    /** The number of files in the directory. */
    public static int getFileNumber(String dirPath) {
        // Sub-directories are not counted, and a missing directory counts as 0.
        File[] files = dirPath == null ? null : new File(dirPath).listFiles(File::isFile);
        return files == null ? 0 : files.length;
    }

    /** The name's suffix with its dot (".mp4"), or "" if there is none. */
    public static String getFileNameSuffix(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // A dot before the last slash belongs to a directory name: "a.b/file" gives "", "clip.mp4"
        // gives ".mp4" and "name." gives ".".
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot);
    }

    /** Renames dir/oldName to dir/newName and returns the path it has afterwards. */
    public static String renameFile(String dir, String oldName, String newName) {
        File from = new File(dir, oldName);
        File to = new File(dir, newName);
        // Equal names or a failed rename return the old path, so a caller can compare the result
        // with it to see whether the rename happened.
        if (!oldName.equals(newName) && from.renameTo(to)) {
            return to.getAbsolutePath();
        }
        return from.getAbsolutePath();
    }

    /** Writes the bitmap as a JPEG. */
    public static boolean saveFile(Bitmap bitmap, String path) {
        File file = new File(path);
        isNotExistCreateFile(file);
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100; an existing file is overwritten, because FileOutputStream truncates it.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Downloads url into file on the calling thread; the listener (may be null) hears progress and
     * the outcome, and can stop the download. A partial file is deleted. Returns true on success.
     */
    public static boolean downloadFile(File file, String url, FileDownloadListener listener) {
        // The target keeps its old content until the download completes, since the data goes to
        // this file first.
        File tmp = new File(file.getAbsolutePath() + ".tmp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any non-2xx status goes to the failure path; for example, 404 / 100 = 4.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // The length is -1 when the server sends none, and the listener then gets -1 as the
            // total.
            long total = connection.getContentLengthLong();
            isNotExistCreateFile(tmp);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    // Checked after each read and before writing, so the chunk just read is
                    // dropped; the stream is closed before the file is deleted.
                    if (listener != null && listener.stop()) {
                        out.close();
                        tmp.delete();
                        listener.onCancel();
                        return false;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (listener != null) {
                        listener.onProgressUpdate(total, done);
                    }
                }
            }
            // The old file is removed first because renameTo is not guaranteed to replace an
            // existing file.
            if (file.exists()) {
                file.delete();
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot move " + tmp + " to " + file);
            }
            if (listener != null) {
                listener.success();
            }
            return true;
        } catch (Exception e) {
            // Any exception, including a failed rename, removes the temporary file and reports
            // onFail.
            tmp.delete();
            if (listener != null) {
                listener.onFail();
            }
            return false;
        } finally {
            if (connection != null) {
                // Runs on every exit, including the cancel return.
                connection.disconnect();
            }
        }
    }

    public interface FileDownloadListener {
        void success();

        void onFail();

        void onCancel();

        /** Asked before each chunk: true stops the download. */
        default boolean stop() {
            // The default never cancels.
            return false;
        }

        /**
         * Called after each written chunk with the running byte count.
         */
        void onProgressUpdate(long total, long downloaded);
    }
}
