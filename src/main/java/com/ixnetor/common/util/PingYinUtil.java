/*
 * Turns Chinese text into lowercase toneless pinyin with the pinyin4j library, taking the first
 * listed reading of each character. getPingYin converts a whole string, getFirstPingYin only the
 * first character, and getFirstLetter reduces that result to one uppercase index letter. "#"
 * stands for empty input or a leading character that is neither a CJK ideograph nor an ASCII
 * letter.
 */
package com.ixnetor.common.util;

import com.ixtevo.utils.StringUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PingYinUtil {

    /**
     * 获取汉字串拼音，英文字符不变
     *
     * @param chinese 汉字串
     * @return 汉语拼音
     */
    public static String getPingYin(String chinese) {
        if (chinese == null) {
            return "";
        }
        String pinyinStr = "";
        // Surrounding spaces are trimmed; characters without a pinyin reading, such as Latin
        // letters or digits, are lowercased and kept, so "张San" gives "zhangsan".
        char[] newChar = chinese.trim().toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, for example "lv".
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        try {
            for (int i = 0; i < newChar.length; i++) {
                // 如果字符是中文,则将中文转为汉语拼音,并取第一个读音
                String[] arrays = PinyinHelper.toHanyuPinyinStringArray(newChar[i], defaultFormat);
                if (arrays != null) {
                    pinyinStr += arrays[0];
                } else {
                    pinyinStr += Character.toLowerCase(newChar[i]);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // On a format error the partial result built so far is returned.
            e.printStackTrace();
        }
        return pinyinStr;
    }


    public static String getFirstPingYin(String chinese) {
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        if (StringUtils.isEmpty(chinese)) {
            return "#";
        }
        // The special-character test reads the untrimmed first char, so a leading space yields
        // "#", while the conversion below reads the trimmed string.
        String first_str = chinese.substring(0, 1);
        if (isSpecialCharacter(first_str)) {
            return "#";
        }
        char newChar = chinese.trim().charAt(0);
        String pinyinStr = "";
        try {
            // 如果字符是中文,则将中文转为汉语拼音,并取第一个读音
            String[] arrays = PinyinHelper.toHanyuPinyinStringArray(newChar, defaultFormat);
            if (arrays != null) {
                pinyinStr += arrays[0];
            } else {
                // A Latin letter is returned as written, keeping its case.
                pinyinStr += newChar;
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return pinyinStr;
    }

    /**
     * Uppercases the first char of getFirstPingYin: "张三" gives 'Z', "apple" gives 'A', "1abc"
     * gives '#'.
     */
    public static char getFirstLetter(String chinese) {
        String first_str = getFirstPingYin(chinese);
        return Character.toUpperCase(first_str.charAt(0));
    }

    /**
     * 是否是特殊字符（既非汉字也非英文字母）
     */
    public static boolean isSpecialCharacter(String str) {
        // Meant for one character: the letter branch matches exactly one ASCII letter, so "ab"
        // counts as special while "张三" does not.
        return !((str.matches("[\\u4E00-\\u9FA5]+")) || (str.matches("[A-Za-z]")));
    }

}
