/*
 * Sorts MIME type strings into small integer media codes or yes/no answers by exact,
 * case-sensitive string matching. The methods hold no state and do not call each other.
 */
package com.live.naicha.util;

/**
 * 多媒体工具类
 */

public class PictureMimeTypeUtils {
    public static final String VIDEO_MP4 = "video/mp4";

    /**
     * 获取资源类型（不区分gif）
     *
     * @param mimeType type
     * @return 3 音频，2 视频，1 其他
     */
    public static int isPictureType(String mimeType) {
        // A switch on a String throws NullPointerException for null. Matching is exact, so
        // "Video/MP4" or "audio/mpeg; codecs=x" falls through to 1.
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/x-wav":
            case "audio/amr":
            case "audio/3gpp":
            case "audio/aac":
            case "audio/mp4":
            case "audio/quicktime":
            case "audio/x-ms-wma":
            case "audio/wav":
                return 3;//音频
            case "video/mpeg":
            case "video/x-msvideo":
            case "video/quicktime":
            case "video/mp4":
            case "video/3gpp":
            case "video/3gpp2":
            case "video/x-matroska":
            case "video/webm":
            case "video/mp2ts":
            case "video/3gp":
            case "video/avi":
            case "video/ext-mp4":
                return 2;//视频
        }
        // Anything not listed gives 1, including every image type and gif.
        return 1;
    }

    /**
     * is video
     *
     * @param mimeType
     * @return
     */
    public static boolean isVideo(String mimeType) {
        // The same null rule applies. "video/ext-mp4" is not listed here, so isVideo returns false
        // for it while isPictureType and getDetailType return 2.
        switch (mimeType) {
            case "video/avi":
            case "video/mp4":
            case "video/3gp":
            case "video/3gpp":
            case "video/3gpp2":
            case "video/mpeg":
            case "video/x-msvideo":
            case "video/quicktime":
            case "video/mp2ts":
            case "video/webm":
            case "video/x-matroska":
                return true;
        }
        return false;
    }

    /**
     * 获取资源类型
     *
     * @param mimeType
     * @return
     */
    public static int getDetailType(String mimeType) {
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/x-wav":
            case "audio/amr":
            case "audio/3gpp":
            case "audio/aac":
            case "audio/mp4":
            case "audio/quicktime":
            case "audio/x-ms-wma":
            case "audio/wav":
                return 3;//音频
            case "video/mpeg":
            case "video/x-msvideo":
            case "video/quicktime":
            case "video/mp4":
            case "video/3gpp":
            case "video/3gpp2":
            case "video/x-matroska":
            case "video/webm":
            case "video/mp2ts":
            case "video/3gp":
            case "video/avi":
            case "video/ext-mp4":
                return 2;//视频
            // Only these two casings map to 4. The same strings give 1 from isPictureType, which
            // has no gif case.
            case "image/GIF":
            case "image/gif":
                return 4;//gif图片
        }
        return 1;
    }

    /**
     * 检测是否是gif图片
     */
    public static boolean isGif(String mimeType) {
        // Calling equals on a null mimeType throws NullPointerException, and a mixed casing such
        // as "image/Gif" returns false.
        return mimeType.equals("image/GIF") || mimeType.equals("image/gif");
    }

}
