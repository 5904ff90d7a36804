/*
 * A lazily created single instance whose getSelling only forwards to PingYinUtil.getPingYin. It
 * holds no state.
 */
package com.live.naicha.util;

/**
 * 汉字转拼音，用于国家列表的排序和搜索
 */
public class CharacterParserUtils {

    private static CharacterParserUtils instance;

    private CharacterParserUtils() {
    }

    public static CharacterParserUtils getInstance() {
        // There is no lock, so two threads making their first call together may each build an
        // instance.
        if (instance == null) {
            instance = new CharacterParserUtils();
        }
        return instance;
    }

    /**
     * 整个字符串的拼音，中文转成小写拼音，其他字符转成小写
     */
    public String getSelling(String chs) {
        return PingYinUtil.getPingYin(chs);
    }
}
