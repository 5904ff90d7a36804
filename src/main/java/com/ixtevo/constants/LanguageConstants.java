/*
 * Integer language codes: FOR_SYSTEM is -1, apart from the positive codes, and code 6 is not
 * assigned in this class.
 */
package com.ixtevo.constants;

public class LanguageConstants {

    public static final int FOR_SYSTEM = -1;
    public static final int ENGLISH = 1;
    public static final int CHINESE_TW = 2;
    public static final int THAI = 3;
    public static final int JAPANESE = 4;
    public static final int INDONESIA = 5;
    public static final int ARABIC = 7;
    public static final int VIETNAMESE = 8;
    public static final int KOREAN = 9;
}
