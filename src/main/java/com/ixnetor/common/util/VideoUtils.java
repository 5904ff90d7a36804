/*
 * Reads local video files with MediaMetadataRetriever, either to save a frame as an image next to
 * the file or to read the duration in seconds. Each method makes its own retriever and releases it
 * in finally. Failures are printed and turned into an empty string or 0.
 */
package com.ixnetor.common.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.StringUtils;

public class VideoUtils {


    /**
     * 获取视频第一帧 并保存
     */
    public static String getVideoThumbnail(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return "";
        }
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(filePath);
            // Without arguments, getFrameAtTime returns a representative frame if one can be
            // found, not necessarily the frame at time zero.
            Bitmap bitmap = media.getFrameAtTime();
            // The output path is the input path with .jpg appended; for example, /x/v.mp4 becomes
            // /x/v.mp4.jpg.
            String newPath = filePath + ".jpg";
            FileUtil.saveFile(bitmap, newPath);
            return newPath;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 获取视频时长 秒
     */
    public static long getVideoTimeLength(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }

        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(filePath);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (TextUtils.isEmpty(extractMetadata)) {
                extractMetadata = "0";
            }
            // The metadata duration is in milliseconds, and integer division truncates, so 59999
            // gives 59.
            return Long.valueOf(extractMetadata) / 1000;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
}
