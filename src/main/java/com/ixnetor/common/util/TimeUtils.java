/*
 * Converts durations and timestamps into display strings. Two formatters, one for minutes:seconds
 * and one for year-month-day, are shared statically and built with the locale from LanguageHelper;
 * updateLocal must be called after a language change or they keep the old locale. The remaining
 * methods format by integer division and zero-padding, with no locale involved.
 */
package com.ixnetor.common.util;

import com.ixnetor.common.helper.LanguageHelper;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class TimeUtils {
    private static final float HOUR_SECONDS = 60f * 60f;
    private static final float MINUTES_SECONDS = 60f;
    private static final float HOUR_MINUTES = 60f;
    private static SimpleDateFormat msFormat = new SimpleDateFormat("mm:ss", LanguageHelper.getInstance().getCurrentLocal());
    private static SimpleDateFormat msFormat2 = new SimpleDateFormat("yyyy-MM-dd", LanguageHelper.getInstance().getCurrentLocal());

    public static void updateLocal() {
        msFormat = new SimpleDateFormat("mm:ss", LanguageHelper.getInstance().getCurrentLocal());
        msFormat2 = new SimpleDateFormat("yyyy-MM-dd", LanguageHelper.getInstance().getCurrentLocal());
    }

    /**
     * Returns hours plus minutes rounded up to the next tenth of an hour, dropping a remainder
     * under one minute. For 5400 s: 1 hour and 30 minutes, ceil(5.0)/10 = 0.5, giving 1.5. For
     * 3700 s: 1.667 minutes, ceil(0.28) = 1, giving 1.1.
     */
    public static float seconds2Hour(float total) {
        float hours = total / HOUR_SECONDS;
        float minutes = (total % HOUR_SECONDS) / MINUTES_SECONDS;
        minutes = minutes < 1 ? 0 : minutes;
        minutes = (int) ((float) (Math.ceil(minutes * 10 / HOUR_MINUTES) / 10) * 10);
        minutes = minutes / 10;
        return (int) hours + minutes;
    }

    // 将毫秒数转成 00:00(分钟：秒)
    public static String convertToMinSecond(long millSecond) {
        String positiveStr = "";
        String negativeStr = "";
        String timeStr = "";
        long seconds = millSecond / 1000;
        int positiveInt = (int) (seconds / 60); //分钟
        int negativeInt = (int) (seconds % 60); //秒
        if (positiveInt >= 10) {
            positiveStr = positiveInt + "";
        } else {
            positiveStr = "0" + positiveInt;
        }
        if (negativeInt >= 10) {
            negativeStr = negativeInt + "";
        } else {
            negativeStr = "0" + negativeInt;
        }
        if (millSecond <= 0) {
            timeStr = "00:00";
        } else {
            timeStr = positiveStr + ":" + negativeStr;
        }
        return timeStr;
    }

    //00:00
    public static String timeParse(long seconds) {
        String timeStr = null;
        // The argument is treated as milliseconds: above 1000 it goes to timeParseMinute,
        // otherwise it is formatted by hand, where 600 ms rounds to one second and gives "00:01".
        if (seconds > 1000) {
            timeStr = timeParseMinute(seconds);
        } else {
            long minute = seconds / 60000;
            long second = Math.round(seconds % 60000 / 1000.0F);
            if (minute < 10) {
                timeStr = "0" + minute + ":";
            } else {
                timeStr = minute + ":";
            }
            if (second < 10) {
                timeStr += "0";
            }
            timeStr += second;
        }

        return timeStr;
    }

    /**
     * Formats in UTC, so the device time zone offset does not shift the
     * minutes. Failures fall back to "0:00".
     */
    public static String timeParseMinute(long millSecond) {
        String timeStr = null;
        try {
            // The "mm:ss" pattern drops whole hours, so 3725000 ms (1 h 2 min 5 s) prints as
            // "02:05".
            msFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            timeStr = msFormat.format(millSecond);
        } catch (Exception e) {
            e.printStackTrace();
            timeStr = "0:00";
        }

        return timeStr;
    }

    /**
     * 只负责解析天，月，年
     */
    public static String timeParseYearMonthDay(long millSecond) {
        String timeStr = null;
        // Zero means "no date" and yields an empty string; other values are formatted in the
        // device's default time zone.
        if (millSecond == 0) {
            return "";
        }
        try {
            timeStr = msFormat2.format(millSecond);
        } catch (Exception e) {
            e.printStackTrace();
            timeStr = "";
        }
        return timeStr;
    }

    /**
     * 秒数转时分秒 02:04:05
     *
     * @param time 秒
     * @return 01:22:00
     */
    public static String secondToTime(int time) {
        // Hours are not wrapped at 24: 4925 s gives "01:22:05" and 90000 s gives "25:00:00".
        long hour = time / 3600;
        String timeStr = (hour < 10 ? "0" : "") + hour;
        int rest = time % 3600;
        long minute = rest / 60;
        timeStr = timeStr + ":" + (minute < 10 ? "0" : "") + minute;
        int second = rest % 60;
        return timeStr + ":" + (second < 10 ? "0" : "") + second;
    }

    /**
     * 时间戳转分 秒
     */
    public static String mills2MinSecond(long ms) {
        // Each part is padded to two digits and joined by a spaced colon: 330000 ms gives "05 :
        // 30".
        int minute = (int) (ms / 60 / 1000);
        int second = (int) ((ms % (60 * 1000)) / 1000);
        String sec = second + "";
        String min = minute + "";
        min = minute < 10 ? ("0" + min) : min;
        sec = second < 10 ? ("0" + sec) : sec;
        return min + " : " + sec;
    }

}
