/*
 * Compresses an image, given either as a Bitmap or as a file path, into a file with the Tiny
 * library and reports the outcome through a YzTinyCallback. It also copies and deletes files by
 * path. Both compress methods set the same options and invoke the callback on success and failure
 * alike, so callers must pass a non-null callback and check isSuccess.
 */
package com.ixtevo.image.tiny;

import android.graphics.Bitmap;
import android.util.Log;

import com.zxy.tiny.Tiny;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class TinyCompressUtils {

    private static final String TAG = "TinyCompress";

    public static void compressBitmapToFile(Bitmap source, String outfile, YzTinyCallback callback) {
        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
        compressOptions.config = Bitmap.Config.ARGB_8888;
        compressOptions.outfile = outfile;
        compressOptions.isKeepSampling = true;

        Tiny.getInstance().source(source).asFile().withOptions(compressOptions).compress((isSuccess, outfile1, t) -> {
            if (!isSuccess) {
                Log.e(TAG, "compress fail !");
            }

            // Runs on failure too; outfile1 is the path the library reports, not the outfile
            // argument.
            callback.finish(isSuccess, outfile1);
        });
    }


    public static void compressToFile(String path, String outfile, YzTinyCallback callback) {


        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
        compressOptions.config = Bitmap.Config.ARGB_8888;

        compressOptions.outfile = outfile;
        compressOptions.isKeepSampling = true;
        Tiny.getInstance().source(path).asFile().withOptions(compressOptions).compress((isSuccess, outfile1, t) -> {
            if (!isSuccess) {
                Log.e(TAG, "compress fail !");
            }

            callback.finish(isSuccess, outfile1);
        });
    }


    /**
     * Copies in 1024-byte chunks and overwrites dirfile. If the source is missing it returns
     * without creating anything, and any I/O exception is printed and swallowed, so the caller
     * gets no sign of failure.
     */
    public static void copyFile(String from, String dirfile) {

        try {
            File f = new File(from);
            if (!f.exists()) {
                return;
            }

            InputStream in = new FileInputStream(from);
            FileOutputStream out = new FileOutputStream(dirfile);

            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static boolean deleteFile(String f) {
        File file = new File(f);
        // 文件存在则删除
        if (file.exists()) {
            // Returns false both when the file is absent and when the delete fails.
            return file.delete();
        }
        return false;
    }
}
