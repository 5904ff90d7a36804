/*
 * Maps a country calling code to a phone-number length read from an integer resource, otherwise
 * returning the caller's digit value.
 */
package com.live.naicha.util;

import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

public class CountryPhoneNumberDigitUtils {

    public static int getPhoneNumberDigit(String country,int digit) {
        if(country==null){
            return digit;
        }
        // Codes must match exactly, so "86" without the plus returns digit unchanged, while "+852"
        // yields the hk resource value.
        switch (country){
            case "+86":
                digit = ResourceUtils.getInteger(R.integer.length_phone_china);
                break;
            case "+852":
                digit = ResourceUtils.getInteger(R.integer.length_phone_hk);
                break;
            case "+853":
                digit = ResourceUtils.getInteger(R.integer.length_phone_macao);
                break;
            case "+886":
                digit = ResourceUtils.getInteger(R.integer.length_phone_tw);
                break;
        }
        return digit;
    }
}
