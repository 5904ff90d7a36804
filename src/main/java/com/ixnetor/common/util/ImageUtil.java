/*
 * Stateless helpers that take and return Bitmaps or paths. Decoding reads the file's bounds first
 * and picks a power-of-two sample size, so large pictures are never loaded at full size.
 * compressPicture chains that decode with EXIF rotation, a scale to fit 1080 x 1920, and a JPEG
 * save. No helper recycles its input, and the crop and rotate helpers hand back the input
 * unchanged for null or no-op arguments. The Uri helpers turn gallery and document picks into file
 * paths by querying the provider's data column.
 */
package com.ixnetor.common.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmap helpers: decoding files at a bounded size, scaling, cropping, rotating, blurring,
 * watermarking, and saving to files or the gallery.
 */
public class ImageUtil {

    // ============ decode ============

    public static Bitmap decodeBitmapFromFile(String path) {
        // No sampling: the picture is decoded at full size, or null if it can't be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Decodes the file at no less than reqWidth x reqHeight, sampled down by powers of two.
     */
    public static Bitmap decodeBitmapFromFile(String path, int reqWidth, int reqHeight) {
        return decodeBitmapFromFile(path, reqWidth, reqHeight, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap decodeBitmapFromFile(String path, int reqWidth, int reqHeight, Bitmap.Config config) {
        BitmapFactory.Options options = boundedOptions(path, reqWidth, reqHeight);
        options.inPreferredConfig = config;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Decodes the file as drawn for the given density (dpi) and scales it to the screen density of
     * the resources, sampled down towards reqWidth x reqHeight.
     */
    public static Bitmap decodeBitmapFromFile(Resources res, String path, int reqWidth, int reqHeight, Bitmap.Config config, int density) {
        BitmapFactory.Options options = boundedOptions(path, reqWidth, reqHeight);
        options.inPreferredConfig = config;
        // With inScaled and both densities the decoder also scales by inTargetDensity / inDensity,
        // on top of the sample size; e.g. a 160 dpi picture on a 480 dpi screen comes out three
        // times as wide.
        options.inScaled = true;
        options.inDensity = density;
        options.inTargetDensity = res.getDisplayMetrics().densityDpi;
        return BitmapFactory.decodeFile(path, options);
    }

    private static BitmapFactory.Options boundedOptions(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the header into outWidth and outHeight and allocates no
        // pixels. The same options are then reused for the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return options;
    }

    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        // A zero or negative request means decode at full size.
        if (reqWidth <= 0 || reqHeight <= 0) {
            return sampleSize;
        }
        // Doubles while the next halving still keeps both sides at or above the request. Example:
        // 4000 x 3000 for 1000 x 700: a size of 2 gives 2000 x 1500, 4 gives 1000 x 750, and 8
        // would give 500 wide, so 4 is used.
        while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Downloads the picture (blocking: call it off the main thread) and decodes it at about
     * reqWidth x reqHeight; null on failure.
     */
    public static Bitmap getBitmapFromUrl(String url, int reqWidth, int reqHeight) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Waits at most 15 s to connect and 30 s between reads before throwing.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            InputStream in = connection.getInputStream();
            // The whole body is kept in memory because both the bounds pass and the decode pass
            // must read it from the start.
            byte[] data = readAll(in);
            in.close();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException e) {
            e.printStackTrace();
            // Also reached for error status codes, where getInputStream throws.
            return null;
        } finally {
            if (connection != null) {
                // Runs on success and failure alike, so the connection is always released.
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        // read returns -1 only at the end of the stream; each write copies just the len bytes
        // actually read.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    // ============ drawable ============

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // Returns the drawable's own bitmap instance, not a copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return drawableToBitmap(drawable, Bitmap.Config.ARGB_8888);
    }

    /**
     * Draws the drawable at its own size into a new bitmap of the given config.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config) {
        return drawableToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height, Bitmap.Config config) {
        // Drawables with no intrinsic size report -1, and createBitmap needs sides of at least 1,
        // so each side is raised to 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), config);
        Canvas canvas = new Canvas(bitmap);
        Rect oldBounds = new Rect(drawable.getBounds());
        // Draws over the whole bitmap, then puts the old bounds back so the drawable still draws
        // where it is shown elsewhere.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(canvas);
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    /**
     * A copy in ARGB_4444: keeps the alpha channel at half the memory of ARGB_8888.
     */
    public static Bitmap getAlphaBitmap(Bitmap bitmap) {
        // The bitmap's own width and height are passed, so the copy keeps its pixel size rather
        // than the drawable's density-scaled size.
        return drawableToBitmap(new BitmapDrawable(Resources.getSystem(), bitmap), bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
    }

    // ============ size, crop, rotation ============

    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        Matrix matrix = new Matrix();
        // Width and height scale separately, so a different aspect ratio stretches the picture;
        // the last argument turns on filtering.
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Scales the bitmap to cover width x height and cuts out the centre.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        // Example: 400 x 300 into 100 x 100 gives scale = max(0.25, 0.33) = 0.33. So a 300 x 300
        // source square is taken from x 50, y 0 and scaled by 100/300.
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // min stops rounding from asking for more source pixels than the bitmap has.
        int srcWidth = Math.min(bitmap.getWidth(), Math.round(width / scale));
        int srcHeight = Math.min(bitmap.getHeight(), Math.round(height / scale));
        int x = (bitmap.getWidth() - srcWidth) / 2;
        int y = (bitmap.getHeight() - srcHeight) / 2;
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / srcWidth, (float) height / srcHeight);
        return Bitmap.createBitmap(bitmap, x, y, srcWidth, srcHeight, matrix, true);
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        // Multiples of 360, including 0 and -360, change nothing and return the input itself.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The result is sized to hold the rotated bounds, so 90 turns 400 x 300 into 300 x 400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap adjustPhotoRotation(Bitmap bitmap, int degree) {
        return rotateBitmapByDegree(bitmap, degree);
    }

    /**
     * The clockwise rotation (0, 90, 180 or 270) the picture file's EXIF asks for.
     */
    public static int getBitmapRotationByExif(String path) {
        try {
            // A file without the tag reads as ORIENTATION_NORMAL.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Flip and transpose values give 0, like NORMAL.
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file counts as needing no rotation.
            return 0;
        }
    }

    /**
     * Turns the bitmap decoded from the file upright by the file's EXIF orientation.
     */
    public static Bitmap rotateBitmapByExif(String path, Bitmap bitmap) {
        // The angle comes only from the file; the bitmap itself is not inspected.
        return rotateBitmapByDegree(bitmap, getBitmapRotationByExif(path));
    }

    // ============ blur, watermark ============

    /**
     * A blurred copy: three box-blur passes (close to a gaussian) of the given radius in pixels.
     */
    public static Bitmap getBlurBitmap(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds width*height ints at 4 bytes each; with the buffer, a 1000 x 1000 bitmap needs two
        // 4 MB arrays.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // A radius of 0 or less returns an unblurred ARGB_8888 copy.
        if (radius > 0) {
            int[] buffer = new int[pixels.length];
            for (int pass = 0; pass < 3; pass++) {
                // The first call blurs rows into buffer, transposed. The second treats buffer as
                // height x width, blurs what were columns and transposes back into pixels, so each
                // pass ends in the original layout.
                boxBlur(pixels, buffer, width, height, radius);
                boxBlur(buffer, pixels, height, width, radius);
            }
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Blurs each row of in (width x height) with a sliding window and writes it transposed to out,
     * so two calls blur both directions.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius) {
        // Example: radius 2 averages 5 pixels, with integer division rounding down.
        int window = radius * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, r = 0, g = 0, b = 0;
            // Seeds the sum for x = 0. Indexes past either edge are clamped, so edge pixels count
            // more than once.
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + clamp(i, width)];
                // >>> keeps alpha unsigned; p >> 24 would be negative for alpha above 127.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                // The pixel is written at index x * height + y, which transposes the output.
                out[x * height + y] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
                // Slides the window one step by adding the pixel entering on the right and
                // dropping the one leaving on the left, so a row costs O(width) whatever the
                // radius.
                int add = in[row + clamp(x + radius + 1, width)];
                int remove = in[row + clamp(x - radius, width)];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    private static int clamp(int index, int length) {
        return index < 0 ? 0 : (index >= length ? length - 1 : index);
    }

    /**
     * A copy of src with the watermark at its top right corner, paddings in dp.
     */
    public static Bitmap createWaterMaskRightTop(Context context, Bitmap src, Bitmap watermark, int paddingRight, int paddingTop) {
        if (src == null) {
            return null;
        }
        // The copy is mutable so a Canvas can draw on it; src stays unchanged, and a copy is
        // returned even with no watermark.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        if (watermark == null) {
            return result;
        }
        float density = context.getResources().getDisplayMetrics().density;
        Canvas canvas = new Canvas(result);
        // Paddings in dp become pixels: with density 2, a paddingRight of 10 leaves 20 px between
        // the watermark and the right edge.
        canvas.drawBitmap(watermark, result.getWidth() - watermark.getWidth() - paddingRight * density, paddingTop * density, null);
        return result;
    }

    // ============ save ============

    /**
     * Writes the bitmap to folder/fileName, creating the folder; PNG for a .png name, else JPEG.
     */
    public static boolean saveBitmap(String folder, String fileName, Bitmap bitmap, int quality) {
        // ".PNG" matches too, as the name is lowercased first; every other name is written as
        // JPEG.
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        return saveBitmap2file(format, bitmap, fileName, folder, quality);
    }

    public static boolean saveBitmap2file(Bitmap.CompressFormat format, Bitmap bitmap, String fileName, String folder, int quality) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(folder);
        // An existing path is used as it is; only a folder that can't be created fails.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, fileName));
            // The result is that of compress; PNG ignores the quality value.
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    // Runs in finally, so the stream is closed even when compress throws.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Adds the bitmap to the system gallery; false when that fails.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        // The time-based title also serves as the description.
        String title = "IMG_" + System.currentTimeMillis();
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title);
        // insertImage returns the new content URL as a string, or null when the insert failed.
        return !TextUtils.isEmpty(url);
    }

    /**
     * Rewrites the picture as a JPEG of the given quality in dir, at most 1080 x 1920 and turned
     * upright; returns the new file's path.
     */
    public static String compressPicture(File file, String dir, int quality) throws FileNotFoundException {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getAbsolutePath());
        }
        String path = file.getAbsolutePath();
        // Sampling compares the request with the sides stored in the file, before any rotation.
        Bitmap bitmap = decodeBitmapFromFile(path, 1080, 1920);
        if (bitmap == null) {
            // If the picture can't be decoded, the original path is returned and nothing is
            // written.
            return path;
        }
        bitmap = rotateBitmapByExif(path, bitmap);
        // Example: a 4032 x 3024 photo with EXIF rotation 90 is decoded at full size, since
        // halving would leave 1512 < 1920. It turns to 3024 x 4032, and scale = min(0.357, 0.476)
        // brings it to 1080 x 1440.
        float scale = Math.min(1080f / bitmap.getWidth(), 1920f / bitmap.getHeight());
        if (scale < 1) {
            // max(1, …) keeps both sides valid for a very thin picture.
            bitmap = zoomBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)));
        }
        // The time-based name keeps earlier results in dir from being overwritten, unless two
        // calls fall in the same millisecond.
        String name = "compress_" + System.currentTimeMillis() + ".jpg";
        if (!saveBitmap2file(Bitmap.CompressFormat.JPEG, bitmap, name, dir, quality)) {
            // When the save fails, the caller gets the original path back.
            return path;
        }
        return new File(dir, name).getAbsolutePath();
    }

    // ============ uri ============

    /**
     * The file path behind a picture picked from the gallery or a document provider; null when it
     * can't be found.
     */
    @SuppressLint("NewApi")
    public static String getImagePathFromSystemPhotoUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Document URIs are checked before plain content URIs, since they also use the content
        // scheme but need their ids mapped first.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.providers.media.documents".equals(authority)) {
                // The part of the document id after ':' is the row _ID in the images table.
                // Without ':', indexOf returns -1 and the whole id is used.
                String id = documentId.substring(documentId.indexOf(':') + 1);
                return queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // Download document ids are read as numeric row ids; any other form gives
                    // null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                    return queryDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return queryDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every path, and a null cursor is allowed there.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (RuntimeException e) {
            // Catches the IllegalArgumentException of getColumnIndexOrThrow and a
            // SecurityException, both of which end in null.
            e.printStackTrace();
        }
        return null;
    }
}
