/*
 * Uses pinyin4j to turn Chinese characters into toneless pinyin while other characters pass
 * through. It also derives an upper-case index letter from a string's first character.
 * getFirstLetter builds on getFirstPingYin, which uses isSpecialCharacter to send empty input and
 * non-Chinese, non-letter leading characters to "#".
 */
package com.live.naicha.util;

import com.ixtevo.utils.StringUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 将字符串中的中文转化为拼音,其他字符不变
 */
public class PingYinUtil {

    /**
     * 将字符串中的中文转化为拼音,其他字符不变
     *
     * @param inputString
     * @return
     */
    public static String getPingYin(String inputString) {
        // Null input gives an empty string instead of an exception.
        if (inputString == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as "v", so 绿 becomes "lv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        // Surrounding whitespace is removed before conversion, so " 中 " gives "zhong".
        char[] input = inputString.trim().toCharArray();
        StringBuilder output = new StringBuilder();

        try {
            for (int i = 0; i < input.length; i++) {
                String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                if (pinyins != null) {
                    // A character with several readings keeps only the first. Non-Chinese
                    // characters get null from pinyin4j and are lower-cased in the else branch, so
                    // "Ab中" gives "abzhong".
                    output.append(pinyins[0]);
                } else
                    output.append(Character.toLowerCase(input[i]));
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // A rejected format ends the loop, and the output built up to that point is returned.
            e.printStackTrace();
        }
        return output.toString();
    }

    /**
     * 取第一个字符的拼音
     *
     * @param inputString
     * @return
     */
    public static String getFirstPingYin(String inputString) {
        // No v-character type is set here, unlike getPingYin, so the library default decides how ü
        // is written.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // The check looks at the untrimmed first character. A leading space or digit, as in " 中"
        // or "3a", therefore returns "#".
        if (StringUtils.isEmpty(inputString) || (isSpecialCharacter(inputString.substring(0, 1)))) {
            return "#";
        }
        char[] input = inputString.trim().toCharArray();
        StringBuilder output = new StringBuilder();
        try {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(input[0], format);
            if (pinyins != null) {
                // Letters come back as typed, not lower-cased: "Abc" gives "A". A leading Chinese
                // character gives its whole syllable: "中国" gives "zhong".
                output.append(pinyins[0]);
            } else
                output.append(input[0]);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return output.toString();
    }

    /**
     * 取汉字的首字母
     *
     * @param inputString
     * @return
     */
    public static char getFirstLetter(String inputString) {
        // Upper-cases the first character of getFirstPingYin. For example, "中国" gives 'Z', "abc"
        // gives 'A', and "1x" gives '#'.
        return Character.toUpperCase(getFirstPingYin(inputString).charAt(0));
    }

    /**
     * 判断是否是特殊字符
     *
     * @param str
     * @return
     */
    public static boolean isSpecialCharacter(String str) {
        // Returns false only when str is made entirely of characters in U+4E00–U+9FA5 or is
        // exactly one ASCII letter. So "a" gives false, "5" gives true, and "ab" gives true.
        return !(str.matches("[\\u4E00-\\u9FA5]+") || str.matches("[A-Za-z]"));//如果不是中文字符，也不是A-Z，则返回true
    }
}
