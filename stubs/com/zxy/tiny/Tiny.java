// Stand-in for Tiny (com.zxy.tiny): compresses an image to a JPEG file with the Bitmap APIs and,
// as the library's asynchronous compress does, reports the result to the callback on the main
// thread afterwards (callers start several compressions before the first result arrives).
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    private Tiny() {}

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public BitmapCompressor source(Bitmap bitmap) {
        return new BitmapCompressor(bitmap, null);
    }

    public BitmapCompressor source(String filePath) {
        return new BitmapCompressor(null, filePath);
    }

    public static class FileCompressOptions {
        public Bitmap.Config config = Bitmap.Config.ARGB_8888;
        public int quality = 76;
        public String outfile;
        public boolean isKeepSampling;
    }

    public interface FileCallback {
        void callback(boolean isSuccess, String outfile, Throwable t);
    }

    public static final class BitmapCompressor {
        private final Bitmap bitmap;
        private final String filePath;

        BitmapCompressor(Bitmap bitmap, String filePath) {
            this.bitmap = bitmap;
            this.filePath = filePath;
        }

        public FileCompressor asFile() {
            return new FileCompressor(this);
        }
    }

    public static final class FileCompressor {
        private final BitmapCompressor source;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressor(BitmapCompressor source) {
            this.source = source;
        }

        public FileCompressor withOptions(FileCompressOptions options) {
            if (options != null) this.options = options;
            return this;
        }

        public void compress(FileCallback callback) {
            String outfile = options.outfile;
            // Decoding and writing run on the calling thread here, and only the callback is posted
            // to the main thread. The library's asynchronous compress does this work on a
            // background thread.
            try {
                Bitmap bitmap = source.bitmap;
                if (bitmap == null) {
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inPreferredConfig = options.config;
                    bitmap = BitmapFactory.decodeFile(source.filePath, o);
                }
                if (bitmap == null) throw new IllegalArgumentException("cannot decode " + source.filePath);
                if (outfile == null) outfile = File.createTempFile("tiny-", ".jpg").getAbsolutePath();
                try (OutputStream out = new FileOutputStream(outfile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, out)) {
                        throw new IllegalStateException("compress failed");
                    }
                }
                String done = outfile;
                new Handler(Looper.getMainLooper()).post(() -> callback.callback(true, done, null));
            } catch (Exception e) {
                String failed = outfile;
                new Handler(Looper.getMainLooper()).post(() -> callback.callback(false, failed, e));
            }
        }
    }
}
