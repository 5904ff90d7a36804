/*
 * Turns a raw NV21 preview frame into a rotated bitmap and saves it as a compressed JPEG in the
 * common temp folder, handing the path to YzImagePathCallback. saveBitmapByData encodes the frame
 * to JPEG, decodes it, rotates it and passes it to compressBitmapToFile. That method builds a
 * timestamped path and delegates to TinyCompressUtils. If the compressed file does not exist
 * afterwards, saveNoCompressPhoto writes the bitmap to the same path before the callback gets it.
 * saveBitmap is a separate synchronous save that returns the path directly.
 */
package com.live.naicha.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.ixtevo.image.tiny.TinyCompressUtils;
import com.ixtevo.image.tiny.YzTinyCallback;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.helper.picture.YzImagePathCallback;
import com.ixnetor.common.util.CommonDirType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * description: 视频数据截图
 */
public class VideoDataCutPicUtils {

    private static VideoDataCutPicUtils instance;

    private VideoDataCutPicUtils() {
    }

    /**
     * The whole method is synchronized on the class, so concurrent first calls still create one
     * instance.
     */
    public synchronized static VideoDataCutPicUtils instance() {
        if (instance == null) {
            if (instance == null) {
                instance = new VideoDataCutPicUtils();
            }
        }
        return instance;
    }


    /**
     * 通过帧数据得到bitmap 一般用于预览视频 获得视频截图
     *
     * @param data
     * @param width
     * @param height
     */
    public void saveBitmapByData(byte[] data, int width, int height, final YzImagePathCallback callback) {

        //将帧数据转换成yuv格式的数据
        YuvImage yuvimage = new YuvImage(data, ImageFormat.NV21, width, height,
                null);
        // YuvImage can only export JPEG, so the frame is encoded at quality 80 and decoded back to
        // get a Bitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        yuvimage.compressToJpeg(new Rect(0, 0, width, height),
                80, baos);
        byte[] rawImage = baos.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0,
                rawImage.length);
        Matrix m = new Matrix();
        // A 270 degree turn swaps the sides, so a 640x480 frame becomes a 480x640 bitmap.
        m.postRotate(270);
        Bitmap rotaBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);


        //*****压缩bitmap*****
        compressBitmapToFile(rotaBitmap, callback);

        // Closing a ByteArrayOutputStream has no effect, but its declared IOException must still
        // be caught.
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把bitmap保存为图片
     *
     * @param bm
     */
    public String saveBitmap(Bitmap bm) {
        if (bm == null) return "";
        // The file name comes from the current milliseconds, so each call gets a new file. The
        // path is returned even if writing failed.
        File f = new File("/sdcard/", System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return f.getAbsolutePath();
    }


    /**
     * 对bitmap进行压缩,并保存为文件
     *
     * @param bm
     * @param callback
     */
    private void compressBitmapToFile(Bitmap bm, final YzImagePathCallback callback) {
        // mkdir creates only the last folder level, so the temp directory itself must already
        // exist.
        String compressPath = StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_TEMP) + "/image_crop_sample";
        File file = new File(compressPath);
        if (!file.exists()) file.mkdir();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // Names have second resolution, so two frames saved within the same second share a name
        // and the later one replaces the earlier.
        final String destFileFullPath = compressPath + "/IMG_" + sdf.format(Calendar.getInstance().getTime()) + ".jpg";
        final Bitmap bitmap = bm;
        TinyCompressUtils.compressBitmapToFile(bm, destFileFullPath, new YzTinyCallback() {
            @Override
            public void finish(boolean fileIsExists, String outFile) {
                // When the compressed file is missing, a full-quality copy is written to outFile,
                // so the callback receives outFile in both branches.
                if (fileIsExists) {
                    LogUtils.debug("yaoshi ---->compress finish");
                } else {
                    LogUtils.e("Tiny compress fail!");
                    saveNoCompressPhoto(bitmap, outFile);
                }
                callback.getImagePath(outFile);
            }
        });
    }

    /**
     * 保存未压缩的图片
     *
     * @param bitmap
     * @param outFile
     */
    private void saveNoCompressPhoto(Bitmap bitmap, String outFile) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is encoded as a quality-100 JPEG in memory first, then written in one call;
        // any IOException is only printed.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] buffer = baos.toByteArray();
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(outFile);
            outStream.write(buffer);
            outStream.flush();
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
