/*
 * Converts date strings or millisecond spans into countdown texts and expiry checks. The
 * string-based methods parse "yyyy-MM-dd HH:mm:ss" with the given locale in the default time zone
 * and take the absolute gap to the current clock. The long-based methods take a span from the
 * caller instead. Both kinds split the span into days, hours, minutes and seconds by integer
 * division and pad each part to two digits. Parse failures are printed and swallowed, so they
 * yield false or all-zero text such as 00:00:00. No state is shared, so the methods can be called
 * in any order.
 */
package com.ixnetor.common.ui.widget.timedowncount;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
	/**
	 * 比较date是否已经过期
	 * 判断 是否早于现在的时间
	 * @param date
	 * @param locale
	 * @return true 早于现在 false 晚于现在
	 */
	public static boolean isEarlyThanNow(String date, Locale locale) {
		// A new formatter is built on each call, since SimpleDateFormat keeps parsing state and is
		// not safe to share across threads.
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
		java.util.Date dt = Calendar.getInstance().getTime();

		try {
			java.util.Date EndDt = sdf1.parse(date);
			long lEnd = EndDt.getTime();
			long lNow = dt.getTime();
			// The check is strictly earlier, so a date equal to the current millisecond counts as
			// not expired; an unparsable string also falls through to false.
			if (lEnd < lNow) {
				return true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 计算与当前时间的差值 格式为02小时34分钟12秒
	 * @param countDownStrategyTime
	 * @param locale
	 * @return
	 */
	public static String getDefaultCountDownStrategyTime(String countDownStrategyTime, Locale locale) {
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
		java.util.Date dt = Calendar.getInstance().getTime();
		long day = 0, hour = 0, min = 0, sec = 0;

		try {
			java.util.Date EndDt = sdf1.parse(countDownStrategyTime);
			long l = 0;
			long lEnd = EndDt.getTime();
			long lNow = dt.getTime();
			// The gap is taken as an absolute value, so a time 5 minutes in the past and one 5
			// minutes ahead both give 00小时05分钟00秒.
			if (lEnd < lNow) {
				l = lNow - lEnd;
			} else {
				l = lEnd - lNow;
			}
			// Each unit subtracts the larger units already counted: 93,784,000 ms gives day 1,
			// hour 26−24 = 2, min 1563−1440−120 = 3, sec 93784−86400−7200−180 = 4.
			day = l / (60 * 60 * 1000 * 24);
			hour = l / (60 * 60 * 1000) - day * 24;
			min = l / (60 * 1000) - day * 24 * 60 - hour * 60;
			sec = l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();
		String hourStr, minStr, secStr;
		if (day < 1) {
			hourStr = hour < 10 ? "0" + hour : "" + hour;
		} else {
			// From one day on, days fold into an unpadded hour count, so the example above prints
			// 26小时03分钟04秒; below a day, hours are padded to two digits.
			hourStr = "" + (day * 24 + hour);
		}
		minStr = min < 10 ? "0" + min : "" + min;
		secStr = sec < 10 ? "0" + sec : "" + sec;
		sb.append(hourStr).append("小时").append(minStr).append("分钟").append(secStr).append("秒");
		return sb.toString();
	}

	/**
	 * 返回类似01d 02:32
	 * @param countDownStrategyTime
	 * @return
	 */
	public static String getActivityCountDownStrategyTime(long countDownStrategyTime) {

		long day = 0, hour = 0, min = 0, sec = 0;

		try {
			day = countDownStrategyTime / (60 * 60 * 1000 * 24);
			hour = countDownStrategyTime / (60 * 60 * 1000) - day * 24;
			min = countDownStrategyTime / (60 * 1000) - day * 24 * 60 - hour * 60;
			sec = countDownStrategyTime / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
		} catch (Exception e) {
			e.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();
		String dayStr, hourStr, minStr, secStr;
		// Days are padded like the other parts, so only a day count of 0 gives "00" and hides the
		// day field below; 12 days print as 12d.
		dayStr = day < 10 ? "0" + day : "" + day;
		hourStr = hour < 10 ? "0" + hour : "" + hour;
		minStr = min < 10 ? "0" + min : "" + min;
		secStr = sec < 10 ? "0" + sec : "" + sec;
		// Days and seconds are never shown together. 93,784,000 gives "01d 02:03", 3,723,000 gives
		// "01:02:03" and 125,000 gives "02:05". Hours are dropped when they are 00 and there are
		// no days: 1 day 0 h 3 min gives "01d 00:03".
		if (!dayStr.equals("00")) {
			sb.append(dayStr);
			sb.append("d ");
		}
		if (!dayStr.equals("00") || !hourStr.equals("00")) {
			sb.append(hourStr);
			sb.append(":");
		}
		sb.append(minStr);
		if (dayStr.equals("00")) {
			sb.append(":");
			sb.append(secStr);
		}
		return sb.toString();
	}

	/**
	 * 倒计时 格式为02:34:12
	 * @param countDownStrategyTime
	 * @return
	 */
	public static String getDefaultCountDownStrategyTime(long countDownStrategyTime) {

		long day = 0, hour = 0, min = 0, sec = 0;

		try {
			day = countDownStrategyTime / (60 * 60 * 1000 * 24);
			hour = countDownStrategyTime / (60 * 60 * 1000) - day * 24;
			min = countDownStrategyTime / (60 * 1000) - day * 24 * 60 - hour * 60;
			sec = countDownStrategyTime / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
		} catch (Exception e) {
			e.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();
		String hourStr, minStr, secStr;
		// This uses the same folding as the string variant, so 93,784,000 ms gives 26:03:04 and
		// 3,723,000 ms gives 01:02:03.
		if (day < 1) {
			hourStr = hour < 10 ? "0" + hour : "" + hour;
		} else {
			hourStr = "" + (day * 24 + hour);
		}
		minStr = min < 10 ? "0" + min : "" + min;
		secStr = sec < 10 ? "0" + sec : "" + sec;
		sb.append(hourStr).append(":").append(minStr).append(":").append(secStr);
		return sb.toString();
	}

	/**
	 * 计算与当前时间的差值 英文
	 * @param countDownStrategyTime
	 * @param locale
	 * @return
	 */
	public static String getCountDownStrategyOneTime(String countDownStrategyTime, Locale locale) {
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
		java.util.Date dt = Calendar.getInstance().getTime();
		long day = 0, hour = 0, min = 0, sec = 0;

		try {
			java.util.Date EndDt = sdf1.parse(countDownStrategyTime);
			long l = 0;
			long lEnd = EndDt.getTime();
			long lNow = dt.getTime();
			if (lEnd < lNow) {
				l = lNow - lEnd;
			} else {
				l = lEnd - lNow;
			}
			day = l / (60 * 60 * 1000 * 24);
			hour = l / (60 * 60 * 1000) - day * 24;
			min = l / (60 * 1000) - day * 24 * 60 - hour * 60;
			sec = l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();
		String hourStr, minStr, secStr;
		if (day < 1) {
			hourStr = hour < 10 ? "0" + hour : "" + hour;
		} else {
			hourStr = "" + (day * 24 + hour);
		}
		minStr = min < 10 ? "0" + min : "" + min;
		secStr = sec < 10 ? "0" + sec : "" + sec;
		// Same absolute-gap arithmetic as the 小时/分钟 variant, but with English unit words and no
		// spaces, e.g. 26hour03min04sec.
		sb.append(hourStr).append("hour").append(minStr).append("min").append(secStr).append("sec");
		return sb.toString();
	}

	/**
	 * 计算与当前时间的差值 格式为02:34:12
	 * @param countDownStrategyTime
	 * @param locale
	 * @return
	 */
	public static String getCountDownStrategyTwoTime(String countDownStrategyTime, Locale locale) {
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
		java.util.Date dt = Calendar.getInstance().getTime();
		long day = 0, hour = 0, min = 0, sec = 0;

		try {
			java.util.Date EndDt = sdf1.parse(countDownStrategyTime);
			long l = 0;
			long lEnd = EndDt.getTime();
			long lNow = dt.getTime();
			if (lEnd < lNow) {
				l = lNow - lEnd;
			} else {
				l = lEnd - lNow;
			}
			day = l / (60 * 60 * 1000 * 24);
			hour = l / (60 * 60 * 1000) - day * 24;
			min = l / (60 * 1000) - day * 24 * 60 - hour * 60;
			sec = l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();
		String hourStr, minStr, secStr;
		if (day < 1) {
			hourStr = hour < 10 ? "0" + hour : "" + hour;
		} else {
			hourStr = "" + (day * 24 + hour);
		}
		minStr = min < 10 ? "0" + min : "" + min;
		secStr = sec < 10 ? "0" + sec : "" + sec;
		// The output matches the long-based 02:34:12 formatter, but the span is the parsed date's
		// absolute distance to now.
		sb.append(hourStr).append(":").append(minStr).append(":").append(secStr);
		return sb.toString();
	}

	/**
	 * 解析毫秒时间到yyyy-MM-dd HH:mm:ss
	 * @param sample
	 * @return
	 */
	public static String sampleToDate(long sample) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Formats in the default locale and time zone, so the same millisecond value can print
		// differently on devices set to different zones.
		return sdf.format(new Date(Long.parseLong(String.valueOf(sample))));
	}
	
}
