/*
 * Pairs a Locale with a display name and an integer language code taken from the constants below,
 * such as LANGUAGE_ENGLISH (1) or LANGUAGE_FOR_SYSTEM (-1).
 */
package com.ixtevo.entity;

import java.util.Locale;

public class LanguageBean {

    /**
     * The code values do not form a contiguous range, so treat them as identifiers rather than as
     * array indexes or loop bounds.
     */
    public static final int LANGUAGE_FOR_SYSTEM       = -1;//跟随系统
    public static final int LANGUAGE_ENGLISH          = 1;//英文
    public static final int LANGUAGE_TRADITIONAL_CHINESE = 2;//繁体中文
    public static final int LANGUAGE_THAI             = 3;//泰文
    public static final int LANGUAGE_JAPANESE         = 4;//日文
    public static final int LANGUAGE_INDONESIA        = 5;//印尼文
    public static final int LANGUAGE_ARABIC           = 7;//阿拉伯语
    public static final int LANGUAGE_VIETNAMESE       = 8;//越南语
    public static final int LANGUAGE_KOERAN           = 9;//韩语

    private String       displayName;
    private Locale       locale;
    /**
     * Holds one of the LANGUAGE_ codes; the constructor and setter accept any int without checking
     * it.
     */
    private int          language;

    public LanguageBean(Locale locale, String displayName, int language) {
        this.locale = locale;
        this.displayName = displayName;
        this.language = language;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }
}
