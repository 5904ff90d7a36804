/*
 * Picks display colours from resources by user sex and checks whether a hex string parses as a
 * colour.
 */
package com.live.naicha.util;

import android.graphics.Color;

import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.ixnetor.common.CommonConstants;
import com.ixnetor.common.base.BaseApplication;

/**
 * 颜色处理类
 * <p>
 * 1.判断相应的颜色是否可用；
 * 2.根据逻辑根据不同的状态返回不同的颜色
 */

public class ColorUtils {
    /**
     * Only the boy ordinal maps to the boy colour; every other value gets the girl colour.
     */
    public static int getSexTextColor(int sex) {
        return sex == CommonConstants.Sex.boy.ordinal() ? BaseApplication.getAppContext().getResources().getColor(R.color.boy_text_color)
                : BaseApplication.getAppContext().getResources().getColor(R.color.girl_text_color);
    }


    public static int getHongbaoColor(int leng) {
        return BaseApplication.getAppContext().getResources().getColor(R.color.gray777_color);
    }

    /**
     * 判断一个颜色值是否可用
     *
     * @param str
     * @return
     */
    public static boolean isColor(String str) {
        // The string must come without a leading hash: "FF0000" parses as "#FF0000" and returns
        // true, while "#FF0000" becomes "##FF0000", makes parseColor throw and returns false.
        if (StringUtils.isEmpty(str))
            return false;
        try {
            Color.parseColor("#" + str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
