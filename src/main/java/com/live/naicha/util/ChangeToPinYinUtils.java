/*
 * Passes the name straight to PingYinUtil.getPingYin and adds no logic of its own.
 */
package com.live.naicha.util;

/**
 * 把名字转成拼音，用来按首字母排序
 */
public class ChangeToPinYinUtils {

    /**
     * 中文转成小写拼音，其他字符转成小写
     */
    public static String getPinYin(String name) {
        return PingYinUtil.getPingYin(name);
    }
}
