// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the global video scaling type.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType;

    private GSYVideoType() {}

    public static void setShowType(int type) {
        // Kept but never read in this stub, while the library's render views scale the video by
        // it.
        showType = type;
    }

}
