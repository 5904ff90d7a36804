/*
 * Loads images by URL for drawing at a requested size from three levels: an LruCache keyed by URL
 * and size, files in a directory named by the MD5 hex of the URL, and background downloads that
 * fill both. initCacheDir must succeed first. getDrawable answers at once with a bounded drawable,
 * a transparent placeholder or null. On a miss it queues a download on one thread, which later
 * hands the result to a CacheListener. GIF URLs become YzGifDrawable and other URLs become
 * downsampled bitmaps.
 */
package com.ixtevo.span;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.ixtevo.span.gif.YzGifDrawable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DrawableCacheHelper {

    private static DrawableCacheHelper instance;
    /**
     * Shared with every download task, which adds finished drawables to it.
     */
    private LruCache<String, Drawable> drawableCache;
    private File dir;
    /**
     * False until initCacheDir succeeds; while it is false, getDrawable returns null without
     * checking memory, disk or network.
     */
    private boolean dirInitSuccess;
    private Executor executor = Executors.newSingleThreadExecutor();

    private DrawableCacheHelper() {
        // The cache budget is one eighth of the maximum heap in bytes, e.g. a 268435456-byte heap
        // gives 33554432.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory());
        final int cacheSize = maxMemory / 8;

        drawableCache = new LruCache<String, Drawable>(cacheSize) {
            @Override
            protected int sizeOf(String key, Drawable value) {
                // Bitmap drawables count their pixel bytes, e.g. 100 by 100 in ARGB_8888 is 400
                // row bytes times 100 = 40000; a BitmapDrawable without a bitmap and every other
                // drawable count a flat 1000.
                if (value instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) value).getBitmap();
                    log("key：" + key);
                    if (bitmap != null) {
                        return bitmap.getRowBytes() * bitmap.getHeight();
                    }
                    return 1000;
                } else {
                    return 1000;
                }
            }
        };
    }

    public static DrawableCacheHelper getInstance() {
        if (instance == null) {
            instance = new DrawableCacheHelper();
        }
        return instance;
    }

    /**
     * Joins URL and size, e.g. a.png with 100 and 50 gives a.png&100x50; the same URL at other
     * sizes gets separate entries.
     */
    public static String getKey(String url, int maxWidth, int maxHeight) {
        return url + "&" + maxWidth + "x" + maxHeight;
    }

    /**
     * Succeeds for an existing directory or for one that mkdirs can create; a regular file at the
     * path leaves it false.
     */
    public void initCacheDir(String dirPath) {
        dir = new File(dirPath);
        if (dir.exists() && dir.isDirectory()) {
            dirInitSuccess = true;
        } else {
            dirInitSuccess = dir.mkdirs();
        }
    }

    public Drawable getDrawable(String url, int maxWidth, int maxHeight, CacheListener cacheListener) {
        if (!dirInitSuccess) {
            return null;
        }
        // Reads with getKey(url, maxHeight, maxWidth), the same order that getDrawableFromDisk and
        // the download task use when storing, so their entries are found here.
        Drawable drawable = drawableCache.get(getKey(url, maxHeight, maxWidth));
        if (drawable != null) {
            // Bounds take maxWidth as the height and maxHeight as the width; when maxHeight is not
            // positive, the width follows the image's aspect ratio, e.g. maxWidth 40 on a 200 by
            // 100 image gives 80 by 40.
            int maxWidth2 = maxHeight;
            if (maxWidth2 <= 0) {
                maxWidth2 = (int) (maxWidth * ((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()));
            }
            drawable.setBounds(0, 0, maxWidth2, maxWidth);
            return drawable;
        } else {
            drawable = getDrawableFromDisk(url, maxHeight, maxWidth);
            if (drawable == null) {
                // Each miss queues a new task; a later duplicate finds the finished file on disk
                // and skips the network.
                new DownloadBitmapSyncTask(dir, url, maxHeight, maxWidth, drawableCache, cacheListener).executeOnExecutor(executor);
                if (maxWidth > 0) {
                    // Transparent placeholder, maxHeight wide when that is positive and otherwise
                    // maxWidth wide, and maxWidth high; when maxWidth is not positive, null is
                    // returned instead.
                    ColorDrawable colorDrawable = new ColorDrawable(0);
                    colorDrawable.setBounds(0, 0, maxHeight <= 0 ? maxWidth : maxHeight, maxWidth);
                    return colorDrawable;
                }
            } else {
                // A disk hit sizes from the aspect ratio, e.g. a 300 by 150 image with maxWidth 50
                // gets bounds of 100 by 50; maxHeight is not used.
                int width = (int) (maxWidth * ((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()));
                drawable.setBounds(0, 0, width, maxWidth);
                return drawable;
            }
            return null;
        }
    }

    /**
     * Decodes the stored file for url and puts the result in memory so the next lookup is a memory
     * hit; returns null when the file is absent or a GIF fails to load.
     */
    private Drawable getDrawableFromDisk(String url, int maxWidth, int maxHeight) {
        File file = generateDownloadFile(dir, url);
        if (file.exists() && file.isFile()) {
            if (isGifUrl(url)) {
                try {
                    YzGifDrawable drawable = new YzGifDrawable(file.getAbsolutePath());
                    drawableCache.put(getKey(url, maxWidth, maxHeight), drawable);
                    return drawable;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Decodes toward 100 by 100 in ARGB_8888 with source density 320 and no Resources,
                // so no target density is set.
                Bitmap bitmap = decodeBitmapFromFile(null, file.getAbsolutePath(), 100, 100, Bitmap.Config.ARGB_8888, 320);
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                drawableCache.put(getKey(url, maxWidth, maxHeight), drawable);
                return drawable;
            }
        }
        return null;
    }

    /**
     * 从文件中获取Bitmap
     */
    public static Bitmap decodeBitmapFromFile(Resources res, String filePath, int reqWidth, int reqHeight, Bitmap.Config config, int inDensity) {
        // Returns null for a missing path; otherwise decodes twice, once for the size only and
        // then with the sample size chosen from that size.
        File imgFile = new File(filePath);
        if (imgFile.exists() && imgFile.isFile()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            if (config != null) {
                options.inPreferredConfig = config;
            }
            // -1 leaves the source density unset; with Resources, the target density is the
            // display's, or 320 when the display reports 0.
            if (inDensity != -1) {
                options.inDensity = inDensity;
            }
            if (res != null) {
                int mTargetDensity = res.getDisplayMetrics().densityDpi;
                options.inTargetDensity = mTargetDensity != 0 ? mTargetDensity : 320;
            }
            return BitmapFactory.decodeFile(filePath, options);
        }
        return null;
    }

    /**
     * 计算采样率
     *
     * @param options   options
     * @param reqWidth  要显示在的控件的宽度
     * @param reqHeight 要显示在的控件的高度
     * @return 采样数量
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Keeps 1 unless a side exceeds its request, then takes the smaller rounded ratio, e.g.
        // 400 by 300 against 100 by 100 gives min(4, 3) = 3, and 150 by 90 gives min(2, 1) = 1.
        int sampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {// 需要缩放
            int ratioHeight = Math.round((float) height / reqHeight);
            int ratioWidth = Math.round((float) width / reqWidth);
            sampleSize = ratioHeight < ratioWidth ? ratioHeight : ratioWidth;
        }
        return sampleSize;
    }


    private File generateDownloadFile(File dir, String url) {
        return new File(dir.getAbsolutePath(), getMD5Str32byte(url));
    }

    /**
     * Returns the MD5 digest of the UTF-8 bytes as 32 lowercase hex characters; a missing MD5
     * algorithm ends the process.
     */
    public static String getMD5Str32byte(String toEncrypt) {
        byte[] defaultBytes;
        MessageDigest algorithm = null;
        try {
            algorithm = MessageDigest.getInstance("MD5");
            algorithm.reset();
            defaultBytes = toEncrypt.getBytes("UTF-8");
            algorithm.update(defaultBytes);
        } catch (NoSuchAlgorithmException nsae) {
            System.out.println("NoSuchAlgorithmException caught!");
            System.exit(-1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        byte messageDigest[] = algorithm.digest();
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < messageDigest.length; i++) {
            // Pads single-digit bytes, e.g. 0x0A gives 0a, so every byte yields two characters.
            if (Integer.toHexString(0xFF & messageDigest[i]).length() == 1) {
                hexString.append("0").append(Integer.toHexString(0xFF & messageDigest[i]));
            } else {
                hexString.append(Integer.toHexString(0xFF & messageDigest[i]));
            }

        }
        return hexString.toString();
    }

    /**
     * Width and height serve only to form the cache key under which the result is stored.
     */
    public static class DownloadBitmapSyncTask extends AsyncTask<String, Drawable, Drawable> {
        public String url;
        public File dir;
        private int width, height;
        private LruCache<String, Drawable> cache;
        private CacheListener cacheListener;

        public DownloadBitmapSyncTask(File dir, String url, int width, int height, LruCache<String, Drawable> cache, CacheListener cacheListener) {
            this.dir = dir;
            this.width = width;
            this.height = height;
            this.url = url;
            this.cache = cache;
            this.cacheListener = cacheListener;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            try {
                File file = downloadFile(url);
                if (isGifUrl(url)) {
                    return new YzGifDrawable(file.getAbsolutePath());
                } else {
                    Bitmap bitmap = decodeBitmapFromFile(null, file.getAbsolutePath(), 100, 100, Bitmap.Config.ARGB_8888, 320);
                    if (bitmap == null) {
                        return null;
                    }
                    return new BitmapDrawable(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Drawable drawable) {
            super.onPostExecute(drawable);
            if (drawable != null) {
                cache.put(getKey(url, width, height), drawable);
                cacheListener.cacheSuccess(drawable);
            }
        }


        /**
         * Returns the final file at once if it exists; otherwise it downloads into a .temp file
         * beside it, resuming from that file's length when the temp file is present.
         */
        private File downloadFile(String url) throws Exception {
            File file = new File(dir.getAbsolutePath(), getMD5Str32byte(url));
            if (file.exists()) {
                log("文件下载完毕，不用重复下载");
                return file;
            }
            File tempFile = new File(file.getAbsolutePath() + ".temp");
            long sum = 0;
            if (tempFile.exists() && tempFile.isFile()) {
                log("文件下载 - 这个资源已经在本地存在，可以断点续传");
                sum = tempFile.length();//当前已经下载的大小
            } else {
                // Creates the parent folder and an empty temp file, throwing when either cannot be
                // created.
                File parentFile = tempFile.getParentFile();
                if (parentFile.exists() && parentFile.isDirectory()) {
                } else {
                    boolean mkdirs = parentFile.mkdirs();
                    if (!mkdirs) {
                        throw new RuntimeException("父文件夹创建失败");
                    }
                }
                boolean newFile = false;
                if (tempFile.exists() && tempFile.isFile()) {
                } else {
                    newFile = tempFile.createNewFile();
                    if (!newFile) {
                        throw new RuntimeException("文件创建不成功");
                    }
                }
            }
            URL mURL = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) mURL.openConnection();
            connection.setRequestMethod("GET");
            if (sum > 0) {
                // E.g. 4096 bytes already in the temp file sends Range: bytes=4096-.
                connection.setRequestProperty("Range", "bytes=" + sum + "-");
            }
            try {
                connection.connect();
                int responseCode = connection.getResponseCode();
                // A 200 reply is written from offset 0 and a 206 reply from the resume offset; any
                // other code skips writing.
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                    InputStream inputStream = connection.getInputStream();
                    // 完整响应从头写入，部分响应从已下载处续写
                    long seekPosition = 0;
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        connection.getContentLength();
                    } else {
                        connection.getContentLength();
                        seekPosition = sum;
                    }
                    RandomAccessFile randomAccessFile = new RandomAccessFile(tempFile, "rw");
                    randomAccessFile.seek(seekPosition);
                    int len = 0;
                    byte[] b = new byte[100 * 1024];
                    while ((len = inputStream.read(b)) != -1) {
                        randomAccessFile.write(b, 0, len);
                    }
                    log("文件下载完成：" + url);
                    randomAccessFile.close();
                    inputStream.close();
                    // Only a complete download is renamed, so the exists checks on the final name
                    // do not see a partial file.
                    boolean flag = tempFile.renameTo(file);
                    if (!flag) {
                        throw new RuntimeException("下载完成后重命名失败");
                    } else {
                        return file;
                    }
                }
            } catch (Exception e) {
                // Transfer and rename failures are printed here, leaving the temp file for a later
                // resume; the method still returns the target file, which may not exist, and the
                // decode step then decides the outcome.
                e.printStackTrace();
            }
            return file;
        }
    }

    public interface CacheListener {
        void cacheSuccess(Drawable drawable);
    }

    private static void log(String msg) {
        Log.i("呵呵", msg);
    }

    /**
     * Case-sensitive suffix check on the whole string: null or empty gives false, and a URL with a
     * query after .gif is not treated as a GIF.
     */
    private static boolean isGifUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            return url.endsWith(".gif");
        }
    }

}
