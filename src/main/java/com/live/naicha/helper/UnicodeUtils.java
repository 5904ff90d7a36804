package com.live.naicha.helper;

public class UnicodeUtils {
    public static String stringToUnicode(String string) {
        StringBuffer unicode = new StringBuffer();
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            unicode.append("\\u" + Integer.toHexString((int) chars[i]));
        }
        return unicode.toString();
    }

    public static String unicodeToString(String unicode) {
        StringBuffer string = new StringBuffer();
        // The split leaves an empty or prefix element at index 0, which is why the loop starts at
        // 1. Any text after the hex digits makes parseInt throw.
        String[] hex = unicode.split("\\\\u");
        for (int i = 1; i < hex.length; i++) {
            int data = Integer.parseInt(hex[i], 16);
            string.append((char) data);
        }
        return string.toString();
    }
}
