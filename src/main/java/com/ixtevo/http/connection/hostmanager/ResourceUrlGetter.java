/*
 * Turns relative resource paths into full URLs by prefixing the current host from HostManager:
 * photos get the cdn /comm base, videos the bigCdn /comm base. Paths that already carry a scheme
 * are returned unchanged, and drawable ids become res: URIs.
 */
package com.ixtevo.http.connection.hostmanager;

import android.text.TextUtils;

public class ResourceUrlGetter {
    public static String getResourceUrl(String resourceName) {
        return getSrcPic(resourceName);
    }

    public static String getSrcPic(String srcPic) {
        // For a path a.png or /a.png and cdn C, both give C/comm/a.png; an empty path gives an
        // empty string.
        return getPicUrlPrefix(srcPic) + srcPic;
    }


    public static String getVideoUrlPic(String srcPic) {
        // This check tests a fixed scheme list, while photo paths use hasPrefix, which accepts any
        // text containing ://.
        if (checkPathHasPreFix(srcPic)) {
            return srcPic;
        }
        // The path is appended directly, with no separator added.
        return HostManager.getInstance().get().getVideo() + srcPic;
    }


    public static String getMipmapUrl(int drawable) {
        return "res://mipmap/" + drawable;
    }


    public static String getDrawableUrl(int drawable) {
        return "res:///drawable/" + drawable;
    }


    private static boolean checkPathHasPreFix(String path) {
        return path.startsWith("resource://")
                || path.startsWith("http://")
                || path.startsWith("https://")
                || path.startsWith("res://")
                || path.startsWith("file://");
    }

    private static String getPicUrlPrefix(String srcPic) {
        String perfix = "";
        if (TextUtils.isEmpty(srcPic)) {
            return perfix;
        }
        if (hasPrefix(srcPic)) {
            return perfix;
        }
        if (srcPic.startsWith("/")) {
            perfix += getPicUrlPrefix();
        } else {
            perfix += getPicUrlPrefix() + "/";
        }

        return perfix;
    }

    public static boolean hasPrefix(String url){
        return url.contains("://");
    }

    public static String getPicUrlPrefix() {
        return HostManager.getInstance().get().getPhoto();
    }
}
