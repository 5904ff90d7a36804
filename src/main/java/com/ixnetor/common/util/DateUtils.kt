/*
 * Turns epoch milliseconds, durations and "yyyy-MM-dd HH:mm" strings into display text, and also
 * does a few calendar sums (leap years, month lengths, age, zodiac sign). Most formatters build a
 * new SimpleDateFormat on each call, using the locale from LanguageHelper and labels from
 * ResourceUtils, so no state is shared between calls. Relative-time helpers compare against the
 * device clock and zone at the moment they run. Several helpers chain together:
 * formatDateTime(Long) renders a string and reshapes it through the String overload,
 * formatDateTime3 trims that result again, and weekOne round-trips through formatTime and
 * getWeekOneInt, which must share one pattern. RecentDate carries a unit and a count from
 * convertToRecentDate to the text and bucket helpers.
 */
package com.ixnetor.common.util

import com.ixnetor.common.R
import com.ixnetor.common.helper.LanguageHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object DateUtils {
    fun formatDateTime(time: String?): String {
        val format = SimpleDateFormat(
                "yyyy-MM-dd HH:mm",
                LanguageHelper.getInstance().currentLocal)
        // Null or empty input gives an empty string before any parsing, and so does text that does
        // not match the pattern.
        if (time == null || time == "") {
            return ""
        }
        var date: Date? = null
        try {
            date = format.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
        val calendar = Calendar.getInstance()
        // Both bounds start from the current moment, so their milliseconds are not cleared; only
        // the hour, minute and second fields are set to zero.
        val startTime = Calendar.getInstance()
        startTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
        startTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
        startTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
        startTime.set(Calendar.HOUR_OF_DAY, 0)
        startTime.set(Calendar.MINUTE, 0)
        startTime.set(Calendar.SECOND, 0)

        val preStartTime = Calendar.getInstance()
        preStartTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
        preStartTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
        preStartTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
        // Subtracting through add rolls across month and year ends, which setting DAY_OF_MONTH by
        // hand would not.
        preStartTime.add(Calendar.DAY_OF_MONTH, -1)
        preStartTime.set(Calendar.HOUR_OF_DAY, 0)
        preStartTime.set(Calendar.MINUTE, 0)
        preStartTime.set(Calendar.SECOND, 0)


        // From here on, calendar holds the parsed time rather than now.
        calendar.time = date

        var oldTime = time!!
        // A time from today keeps only the part after the space, so "…09:30" becomes "09:30". A
        // time from yesterday gets the yesterday label plus " 09:30". Anything older comes back as
        // the input string, unchanged.
        if (calendar.after(startTime)) {
            oldTime = oldTime.split(" ".toRegex()).toTypedArray()[1]
        } else if (calendar.before(startTime) && calendar.after(preStartTime)) {
            oldTime = ResourceUtils.getString(R.string.yesterday) + " " + oldTime.split(" ".toRegex()).toTypedArray()[1]
        }

        return oldTime
    }

    /**
     * 格式化时长（毫秒）为分秒文本
     */
    fun formatDuration(milliseconds: Long): String {
        // Minutes are not reduced modulo 60. For example, 125000 ms gives 2 and 5 and uses the
        // minutes-and-seconds resource, while 3900000 ms gives 65 and 0 and uses the minutes-only
        // resource.
        val mins = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
        val secs = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
        if (secs == 0L) {
            val fenzhong = ResourceUtils.getString(R.string.fenzhong)
            return String.format(fenzhong, mins)
        } else {
            val fenmiao = ResourceUtils.getString(R.string.fenmiao)
            return String.format(fenmiao, mins, secs)
        }
    }

    /**
     * 根据毫秒数，返回多少天多少小时多少分钟
     */
    fun formatDayHourMinute(millis: Long): String {
        val MILLISECOND = 1000
        val MINUTE = 60 * MILLISECOND
        val HOUR = 60 * MINUTE
        val DAY = 24 * HOUR

        // Each unit is peeled off the remainder of the one before it. For example, 90061000 ms
        // gives 1 day, then 3661000 ms gives 1 hour, then 61000 ms gives 1 minute, so the text is
        // the day label followed by "1小时1分钟".
        val day = millis / DAY
        val hour = (millis - day * DAY) / HOUR
        val minute = (millis - day * DAY - hour * HOUR) / MINUTE
        val second = (millis - day * DAY - hour * HOUR - minute * MINUTE) / MILLISECOND

        val sb = StringBuffer()
        // Zero day and hour parts are left out of the text.
        if (day > 0) {
            sb.append(day.toString() + ResourceUtils.getString(R.string.day))
        }
        if (hour > 0) {
            sb.append("$hour" + "小时")
        }
        if (minute > 0) {
            sb.append("$minute" + "分钟")
        }
        if (minute <= 0) {
            sb.append("1分钟")
        }
        return sb.toString()
    }

    fun formatDay(millis: Long): String {
        val DAY = (24 * 60 * 60 * 1000).toLong()
        // Integer division truncates, so 1.9 days in milliseconds shows as 1.
        val day = millis / DAY
        return day.toString() + ResourceUtils.getString(R.string.day_single)
    }

    fun formatDateTime(format: String, time: Long): String {
        // Zero is taken to mean "no time" and gives an empty string.
        if (0L == time) {
            return ""
        }
        val date = Date(time)
        val sdf = SimpleDateFormat(format, LanguageHelper.getInstance().currentLocal)
        return sdf.format(date)
    }

    @JvmStatic
    fun simpleFormatDateTime(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", LanguageHelper.getInstance().currentLocal)
        return simpleDateFormat.format(Date(time))
    }

    @JvmStatic
    fun formatDateTime(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", LanguageHelper.getInstance().currentLocal)
        // Rendering to the String overload's own pattern first is what lets that overload parse
        // the text back and shorten it for today or yesterday.
        return formatDateTime(simpleDateFormat.format(Date(time)))
    }

    fun formatTime(time: Long): String {
        // The hour, minute and second fields are separated by hyphens so the text matches the
        // pattern getWeekOneInt parses.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", LanguageHelper.getInstance().currentLocal)
        return simpleDateFormat.format(Date(time))
    }

    @JvmStatic
    fun formatDateTime2(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", LanguageHelper.getInstance().currentLocal)
        return simpleDateFormat.format(Date(time))
    }

    fun formatDateTime3(time: Long): String {
        var oldTime = formatDateTime(time)
        val calendar = Calendar.getInstance()
        // A result with no space is today's bare "HH:mm" and is kept as it is. Otherwise the part
        // before the space is taken, which is either the yesterday label or the date. A date in
        // the current year then loses its "yyyy-" prefix, giving "MM-dd".
        if (oldTime.split(" ".toRegex()).toTypedArray().size != 1) {
            oldTime = oldTime.split(" ".toRegex()).toTypedArray()[0]
            val split = calendar.get(Calendar.YEAR).toString() + "-"
            if (oldTime.startsWith(split)) {
                oldTime = oldTime.replace(split, "")
            }
        }
        return oldTime
    }


    /**
     * 距今是否已超过一天
     */
    @JvmStatic
    fun formatDataIsOverOneDay(time: Long): Boolean {
        val curData = Date()
        // Only the 24-hour mark, 86400000 ms, decides the result: anything under it returns false,
        // and that includes future times, whose delta is negative.
        val delta = System.currentTimeMillis() - time
        if (delta < 60 * 1000) {
            //秒前
            return false
        } else if (60 * 1000 <= delta && delta < 60 * 60 * 1000) {
            // 1小时   分钟前
            return false
        } else if (60 * 60 * 1000 <= delta && delta < 24 * 3600 * 1000) {
            // 24小时 小时前
            return false
        }

        return true
    }

    @JvmStatic
    fun formatDateTime1(time: Long): String {
        var result: String
        val curData = Date()
        val delta = System.currentTimeMillis() - time//System.currentTimeMillis()当前时间的时间戳
        // Future times also have a negative delta and fall into this first branch.
        if (delta < 60 * 1000) {
            //秒前
            result = ResourceUtils.getString(R.string.time_now)
        } else if (60 * 1000 <= delta && delta < 60 * 60 * 1000) {
            // 1小时   分钟前
            val timeDefinedFormat = ResourceUtils.getString(R.string.time_minute_ago)
            // The counts are truncated, so 119 seconds shows as 1 minute.
            result = String.format(timeDefinedFormat, (delta / (60 * 1000)).toInt())
        } else if (60 * 60 * 1000 <= delta && delta < 24 * 3600 * 1000) {
            // 24小时 小时前
            val timeDefinedFormat = ResourceUtils.getString(R.string.time_hour_ago)
            result = String.format(timeDefinedFormat, (delta / (60 * 60 * 1000)).toInt())
        } else if (24 * 3600 * 1000 <= delta && delta < 24 * 3600 * 1000 * 7) {
            // 一周    天前
            val timeDefinedFormat = ResourceUtils.getString(R.string.time_day_ago)
            result = String.format(timeDefinedFormat, (delta / (24 * 3600 * 1000)).toInt())
        } else if (24 * 3600 * 1000 * 7 <= delta && delta < 365L * 24 * 3600 * 1000) {
            // This formatter and the one below use the default locale rather than
            // LanguageHelper's, and SimpleDateFormat.format accepts the Long directly as epoch
            // milliseconds.
            val simpleDateFormat = SimpleDateFormat("MM-dd")
            result = simpleDateFormat.format(time)
        } else {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            result = simpleDateFormat.format(time)
        }
        return result
    }

    fun formatDateTime4(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("M月d日", LanguageHelper.getInstance().currentLocal)
        return simpleDateFormat.format(Date(time))
    }

    /**
     * 时间 2015.07.03
     */
    @JvmStatic
    fun formatDateTime5(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", LanguageHelper.getInstance().currentLocal)
        return simpleDateFormat.format(Date(time))
    }

    fun judge(year: Int): Boolean {
        // Uses the Gregorian rule: 2000 is a leap year, 1900 is not, and 2024 is.
        if (year % 400 == 0) {
            return true
        } else if (year % 4 == 0 && year % 100 != 0) {
            return true
        }
        return false
    }

    /**
     * The month is 1-based, with 2 meaning February. Any month other than 2, 4, 6, 9 or 11 returns
     * 31, including values outside 1 to 12.
     */
    fun calculate(year: Int, month: Int): Int {
        val b = judge(year)

        if (b && month == 2) {
            return 29
        } else if (!b && month == 2) {
            return 28
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            return 30
        }

        return 31
    }

    /**
     * Holds a relative age as one unit, given by type, and a truncated count of that unit, given
     * by data.
     */
    class RecentDate {
        var type: Int = 0 // sec min hour day
        var data: Int = 0
        /*秒 分 小时 天* */
        companion object {
            const val TYPE_SEC = 0
            const val TYPE_MIN = 1
            const val TYPE_HOUR = 2
            const val TYPE_DAY = 3
        }
    }

    fun convertToRecentDate(time: Long): RecentDate? {
        val recentDate = RecentDate()

        val now = System.currentTimeMillis()
        // Times in the future have no relative age and give null.
        if (time > now) {
            return null
        }

        // Each larger unit overwrites the smaller one only while its count is above zero. For
        // example, 7500 s gives 125 minutes, then 2 hours, then 0 days, so the result is TYPE_HOUR
        // with 2.
        val between = (now - time) / 1000// second
        recentDate.type = RecentDate.TYPE_SEC
        recentDate.data = between.toInt()
        val min = between / 60
        if (min > 0) {
            recentDate.type = RecentDate.TYPE_MIN
            recentDate.data = min.toInt()

            val hour = min / 60
            if (hour > 0) {
                recentDate.type = RecentDate.TYPE_HOUR
                recentDate.data = hour.toInt()

                val day = hour / 24
                if (day > 0) {
                    recentDate.type = RecentDate.TYPE_DAY
                    recentDate.data = day.toInt()
                }
            }
        }

        return recentDate
    }

    fun convertToRecentDateIsYestoday(time: Long): Int {
        // The non-null assertion throws for a future time. The count is compared whatever its unit
        // is, so 30 minutes lands in bucket 3 just as 30 days does.
        val recentDate = convertToRecentDate(time)!!
        if (recentDate.data <= 1) {
            return 1
        } else if (recentDate.data < 7) {
            return 2
        } else {
            return 3
        }
    }

    /**
     * eg: 2天前 5小时前
     */
    fun formatToRecentDateText(time: Long?): String {
        // A null time gives an empty string, and a future time also gives an empty string through
        // the null RecentDate.
        return if (time == null) "" else formatToRecentDateText(convertToRecentDate(time))
    }

    /**
     * eg:2014年10月11日 00:11
     */
    fun formatToExactlyDateText(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", LanguageHelper.getInstance().currentLocal)
        return simpleDateFormat.format(Date(time))
    }

    fun formatToHourMinuteDateText(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("HH:mm", LanguageHelper.getInstance().currentLocal)
        return simpleDateFormat.format(Date(time))
    }

    @JvmStatic
    fun formatToMinute(millis: Long): String {
        val MINUTE = 60 * 1000
        val minute = millis / MINUTE
        // Whole minutes are not split into hours, and leftover milliseconds are dropped. For
        // example, 125000 ms gives 2 minutes and 5 seconds, and anything under one second gives an
        // empty string.
        val second = (millis - minute * MINUTE) / 1000
        var s = ""
        if (minute > 0) {
            s += minute.toString() + ResourceUtils.getString(R.string.time_unit_minute_shortening)//分钟
        }
        if (second > 0) {
            s += second.toString() + ResourceUtils.getString(R.string.time_unit_second_shortening)//秒
        }
        return s
    }

    /**
     * eg:昨天 2:11 星期六
     */
    @JvmStatic
    fun formatToReadableDateText(time: Long): String {
        val now = System.currentTimeMillis()
        // A future time is clamped to show the current clock time.
        if (time > now) {
            return formatToHourMinuteDateText(now)
        }
        val between = (now - time) / 1000 // second
        val hour = between / 60 / 60
        val day = hour / 24
        // Under 24 hours elapsed can still fall on the previous calendar day, so the calendar
        // check decides between the yesterday label and the bare time.
        if (day <= 0) {
            if (DateUtils.isYesterday(time)) {
                return ResourceUtils.getString(R.string.yesterday) + " " + DateUtils.formatToHourMinuteDateText(time)
            }
            return DateUtils.formatToHourMinuteDateText(time)
        } else if (day == 1L) {
            return ResourceUtils.getString(R.string.yesterday) + " " + formatToHourMinuteDateText(time)
        } else if (day in 2..6) {
            // From 2 to 6 full days ago the weekday name is shown. From 7 days on, the time is old
            // enough that formatDateTime(Long) returns its full date and time.
            return DateUtils.weekOne(time) + " " + DateUtils.formatToHourMinuteDateText(time)
        } else if (day >= 7) {
            return formatDateTime(time)
        }
        return formatToExactlyDateText(time)
    }

    fun formatToRecentDateText(recentDate: RecentDate?): String {
        if (recentDate == null) {
            return ""
        }
        val text = StringBuilder()
        text.append(recentDate.data)
        when (recentDate.type) {
            // Seconds ignore the count that was already appended and return the "just now" text.
            RecentDate.TYPE_SEC -> return "刚刚"
            RecentDate.TYPE_MIN -> text.append("分钟前")
            RecentDate.TYPE_HOUR -> text.append("小时前")
            RecentDate.TYPE_DAY -> text.append("天前")
        }
        return text.toString()
    }

    fun weekOne(time: Long): String? {
        // A parse failure in getWeekOneInt yields 0, which matches no Calendar day, so the result
        // is then null.
        val i = getWeekOneInt(formatTime(time))
        when (i) {
            Calendar.SUNDAY -> return "星期日"
            Calendar.MONDAY -> return "星期一"
            Calendar.TUESDAY -> return "星期二"
            Calendar.WEDNESDAY -> return "星期三"
            Calendar.THURSDAY -> return "星期四"
            Calendar.FRIDAY -> return "星期五"
            Calendar.SATURDAY -> return "星期六"
        }
        return null
    }

    private fun getWeekOneInt(time: String): Int {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", LanguageHelper.getInstance().currentLocal)
        var date: Date? = null
        var dayWeek = 0
        try {
            date = simpleDateFormat.parse(time)
            val c = Calendar.getInstance()// 获得一个日历
            c.time = date
            // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, and a failed parse leaves
            // the result at 0.
            dayWeek = c.get(Calendar.DAY_OF_WEEK)// 1=星期日 7=星期六，其他类推
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return dayWeek
    }

    @JvmStatic
    fun isToday(mills: Long): Boolean {
        // The name is fully qualified because an unqualified DateUtils would resolve to this
        // object.
        return android.text.format.DateUtils.isToday(mills)
    }


    fun getAge(birthDay: String): Int {//yyyy-mm-dd
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", LanguageHelper.getInstance().currentLocal)
        var date: Date? = null

        try {
            date = simpleDateFormat.parse(birthDay)
        } catch (e: ParseException) {
            e.printStackTrace()
            // A parse failure is rethrown as IllegalArgumentException, with the original as its
            // cause.
            throw IllegalArgumentException("The birthDay must be yyyy-MM-dd.", e)
        }
        val now = Calendar.getInstance()

        if (now.before(birthDay)) {     //出生日期晚于当前时间，无法计算
            throw IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!")
        }

        val yearNow = now.get(Calendar.YEAR)
        val monthNow = now.get(Calendar.MONTH)
        val dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH)
        // The current date fields are read before the same Calendar is reused to hold the birth
        // date, so this order must stay.
        now.time = date
        val yearBirth = now.get(Calendar.YEAR)
        val monthBirth = now.get(Calendar.MONTH)
        val dayOfMonthBirth = now.get(Calendar.DAY_OF_MONTH)

        var age = yearNow - yearBirth   //计算整岁数

        // Calendar.MONTH is zero-based on both sides, so the comparison holds. One year is taken
        // off until the birthday comes round; for example, a birthday on the 10th of the current
        // month gives one less year while today is the 9th.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--//当前日期在生日之前，年龄减一
            } else {
                age--//当前月份在生日之前，年龄减一
            }
        }
        return age
    }

    fun getConstellation(month: Int, day: Int): String {
        val constellationArr = arrayOf<String>("摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座")
        // 每月星座分界日，下标为月份
        val constellationEdgeDay = intArrayOf(0, 20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
        // The month must be 1 to 12 or indexing throws. A day before the month's edge day takes
        // the previous sign, otherwise the month's own. For example, January 19 gives index 0, and
        // December 25 gives index 12, which repeats the first sign so that the sign wraps around
        // the year.
        return if (day < constellationEdgeDay[month]) {
            constellationArr[month - 1]
        } else {
            constellationArr[month]
        }
    }

    fun isYesterday(timestamp: Long): Boolean {
        val todayCalendar = Calendar.getInstance()
        // Zeroing the time fields puts both calendars at local midnight, so the days compare as
        // whole calendar days. Subtracting through add then crosses month and year ends correctly.
        clearCalendar(todayCalendar, Calendar.HOUR_OF_DAY,
                Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND)
        todayCalendar.add(Calendar.DAY_OF_MONTH, -1)

        val yesterdayTimestamp = todayCalendar.timeInMillis

        val timestampCalendar = Calendar.getInstance()
        timestampCalendar.timeInMillis = timestamp
        clearCalendar(timestampCalendar, Calendar.HOUR_OF_DAY,
                Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND)
        val timestampTimestamp = timestampCalendar.timeInMillis

        return yesterdayTimestamp == timestampTimestamp
    }

    private fun clearCalendar(c: Calendar, vararg fields: Int) {
        for (field in fields) {
            // Sets each given field to zero. For HOUR_OF_DAY and the smaller fields this means the
            // start of the day.
            c.set(field, 0)
        }
    }

    fun formatToMinuteSecondText(time: Long): String {//mm:ss
        val simpleDateFormat = SimpleDateFormat("mm:ss", LanguageHelper.getInstance().currentLocal)
        // A duration, so it is formatted in UTC; the device zone offset would shift the minutes.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Hours are not in the pattern, so durations of one hour or more wrap. For example,
        // 3725000 ms shows as "02:05".
        return simpleDateFormat.format(Date(time))
    }


}// not instantiable
