/*
 * Static checks for login form input: phone number shape, the mainland China country code, and
 * minimum password length.
 */
package com.live.naicha.util;

import com.ixtevo.utils.StringUtils;

public class TextTools {

    /**
     * 校验手机号
     * 判断是否以1开头且为11位
     *
     * @return 是否为手机号码
     */
    public static boolean isPhoneNumber(String phone) {
        // Only length and the first character are checked, so any 11-character string starting
        // with "1" passes; a null phone throws.
        if (phone.length() == 11 && phone.startsWith("1")) {
            return true;
        }
        return false;
    }


    public static boolean chineseCountryCode(String code) {
        // "+86", "86" and "+ 86" all normalize to 86 and pass.
        if (StringUtils.toInt(code.replace("+", "").replace(" ", "")) == 86) {
            return true;
        }
        return false;
    }


    /**
     * 检查密码格式是否正确
     * 规则：大于等于 6位
     *
     * @param passWord
     * @return
     */
    public static boolean isPassword(String passWord) {
        if (StringUtils.isEmpty(passWord)) {
            return false;
        }
        if (passWord.length() < 6) {
            return false;
        }
        return true;
    }

}
