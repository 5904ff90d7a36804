/*
 * Static bitmap helpers. Most pass straight through to com.ixnetor.common.util.ImageUtil.
 * getBitmapSize and zoomBitmapKeepAspectRatio do their own work, and the latter works out the
 * target size and then hands it to zoomBitmap.
 */
package com.ixtevo.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

/**
 * Bitmap helpers: size of a picture file and scaling by the longer side; drawable to bitmap,
 * scaling and blurring are com.ixnetor.common.util.ImageUtil's.
 */
public class ImageUtil {

    /** {width, height} of the picture file, read without decoding it; 0s if unreadable. */
    public static int[] getBitmapSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding bounds only fills outWidth and outHeight without allocating pixels. A file that
        // can't be read leaves them negative, and the max with 0 turns that into 0.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return com.ixnetor.common.util.ImageUtil.drawableToBitmap(drawable);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config) {
        return com.ixnetor.common.util.ImageUtil.drawableToBitmap(drawable, config);
    }

    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        return com.ixnetor.common.util.ImageUtil.zoomBitmap(bitmap, width, height);
    }

    /** The bitmap scaled so its longer side is size pixels, keeping its width to height ratio. */
    public static Bitmap zoomBitmapKeepAspectRatio(Bitmap bitmap, int size) {
        // Example: a 400x200 bitmap with size 100 gives scale 0.25 and a 100x50 result. The max
        // with 1 stops a thin side from rounding to 0: 1000x1 at size 100 gives 100x1.
        float scale = (float) size / Math.max(bitmap.getWidth(), bitmap.getHeight());
        return zoomBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)));
    }

    public static Bitmap getBlurBitmap(Bitmap bitmap, int radius) {
        return com.ixnetor.common.util.ImageUtil.getBlurBitmap(bitmap, radius);
    }
}
