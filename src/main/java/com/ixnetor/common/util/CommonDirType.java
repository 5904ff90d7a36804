/*
 * Lists named subdirectories, each carrying a relative path string that getPath returns. Every
 * string is a plain folder name except the image loader entry, which holds a two-level path with a
 * trailing slash.
 */
package com.ixnetor.common.util;

public enum CommonDirType {

    COMMON_DIR_TYPE_AD("ad"),
    COMMON_DIR_TYPE_LOG("log"),
    COMMON_DIR_TYPE_TEMP("temp_other"),
    COMMON_DIR_TYPE_BYTE_DANCE_RESOURCE("byte_dance_resource"),
    COMMON_DIR_NEW_APK("temp_apk"),
    COMMON_DIR_GAME_APK("temp_game_apk"),
    COMMON_UNI_IMAGE_LOADER("imageloader/cache/"),
    COMMON_DIR_TYPE_HOT_DATA("hot_data"),
    COMMON_DIR_TYPE_GIFT("webp_gift"),
    COMMON_DIR_TYPE_PIC_DYNAMIC("pic_dynamic"),
    COMMON_DIR_MSG_PIC("msgPic"),
    COMMON_DIR_MSG_PIC_TEMP("tmpMsgPic"),
    COMMON_DIR_HOT_FIX_PATCH("hot_fix_patch"),;

    private String path;

    CommonDirType(String path){
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
