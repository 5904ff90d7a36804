/*
 * Turns durations, floats and large counts into display strings. roundingTime reads its unit text
 * from string resources through ResourceUtils, while second2Hours uses fixed characters.
 */
package com.ixnetor.common.util;

import com.ixnetor.common.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UnitUtils {

    /**
     * Hours appear only when non-zero, minutes when they or the hours are non-zero, and seconds
     * for any non-negative value. For example, 3725 gives 1時2分5秒 and 59 gives 59秒.
     */
    public static String second2Hours(long ageSeconds) {
        long Hour = ageSeconds / 3600;
        long Minute = (ageSeconds % 3600) / 60;
        long Second = (ageSeconds % 3600) % 60;
        StringBuffer HMS = new StringBuffer();
        if (Hour > 0)
            HMS.append(Hour + "時");
        if (Minute > 0 || Hour > 0)
            HMS.append(Minute + "分");
        if (Second >= 0)
            HMS.append(Second + "秒");
        return HMS.toString();
    }

    /**
     * 大于1个分之后 将秒数舍去
     */
    public static String roundingTime(int seconds) {
        int hour = seconds / 3600; // 小时数
        seconds = seconds % 3600;
        int minute = seconds / 60; // 分
        seconds = seconds % 60;
        // Below one minute the exact seconds are shown. Otherwise adding 30 rounds the seconds
        // into minutes: 150 s gives 2 min 30 s, then 60 carries one, so the result is 3 minutes.
        if (hour <= 0 && minute <= 0) {
            return seconds + ResourceUtils.getString(R.string.time_unit_second);
        }
        seconds += 30;
        // The carry never reaches hours: 3599 gives 59 minutes plus (59+30)/60 = 1, which is 60
        // minutes and 0 hours.
        minute += seconds / 60;
        // When hour is 0, H is a space, so the result starts with two spaces before the minutes.
        String H = hour <= 0 ? " " : hour + ResourceUtils.getString(R.string.time_unit_hour_shortening);
        String M = minute <= 0 ? "" : minute + ResourceUtils.getString(R.string.time_unit_minute_shortening);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(H);
        stringBuilder.append(" ");
        stringBuilder.append(M);
        return stringBuilder.toString();
    }

    public static String playerDurationToTime(int duration) {
        int minute = duration / 60000; // 分
        // duration is in milliseconds and seconds round up; for example, 61200 ms gives 1 minute
        // and ceil(1.2) = 2, so the result is 01:02.
        int second = (int) Math.ceil((duration % 60000) / 1000f);
        String str_minute = minute + "";
        String str_second = second + "";
        if (minute < 10) {
            str_minute = "0" + minute;
        }
        if (second < 10) {
            str_second = "0" + second;
        }
        return str_minute + ":" + str_second;
    }


    public static String formatFloat(float floatNum) {
        if (floatNum == 0) {
            return "0";
        }
        // Locale.ENGLISH forces a dot as the decimal separator, which the suffix checks below
        // need. Trailing zeros are then removed: 2.50 becomes 2.5 and 3.00 becomes 3.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        DecimalFormat decimalFormat = new DecimalFormat("#0.00", decimalFormatSymbols);
        String format = decimalFormat.format(floatNum);
        if (format.endsWith(".00")) {
            format = format.replace(".00", "");
        } else if (format.endsWith(".0")) {
            format = format.replace(".0", "");
        } else if (format.endsWith("0")) {
            format = format.substring(0, format.length() - 1);
        }
        return format;
    }

    public static String formatBigNum(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        // Floors to tenths of ten thousand: 123456 gives floor(123.456) = 123, then 12.3w. Exactly
        // 10000 gives 1.0w.
        return Math.floor(num / 1000f) / 10.0 + "w";
    }


}
