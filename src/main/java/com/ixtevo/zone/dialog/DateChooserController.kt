/*
 * Drives three linked wheel views that pick a year, a month and a day, and turns the choice into a
 * "year-MM-dd" string. The year wheel runs from 1918 to the current year, the month wheel has 1 to
 * 12 with localized names, and the day list is rebuilt whenever the year or month changes.
 * Selection callbacks chain updateYear, then updateMonth, then createDayList and updateDay, so the
 * day count always follows the chosen month. setTime positions the wheels from outside, and
 * getDateString rereads them before formatting.
 */
package com.ixtevo.zone.dialog

import android.content.Context
import com.ixtevo.lib.ui.widget.FireflyWheelView
import com.ixtevo.lib.ui.widget.WheelLayoutManager
import com.ixtevo.zone.R
import com.ixtevo.zone.adapter.SingleWheelAdapter
import com.ixtevo.zone.bean.MonthBean
import com.ixnetor.common.util.ResourceUtils
import java.util.Calendar

class DateChooserController(
        val context: Context,
        private val yearView: FireflyWheelView,
        private val monthView: FireflyWheelView,
        private val dayView: FireflyWheelView) {
    private var curYear: Int = 0
    private var curMonth: Int = 0
    private var curDay: Int = 0
    private val yearList: ArrayList<Int> by lazy { ArrayList<Int>() }
    private val monthList: ArrayList<MonthBean> by lazy { ArrayList<MonthBean>() }
    private val dayList: ArrayList<Int> by lazy { ArrayList<Int>() }
    private val yearAdapter: SingleWheelAdapter by lazy { SingleWheelAdapter() }
    private val monthAdapter: SingleWheelAdapter by lazy { SingleWheelAdapter() }
    private val dayAdapter: SingleWheelAdapter by lazy { SingleWheelAdapter() }

    private val month = intArrayOf(R.string.jan, R.string.feb, R.string.mar,
            R.string.apr, R.string.may, R.string.Jun, R.string.jul, R.string.aug,
            R.string.sep, R.string.oct, R.string.nov, R.string.dec)

    init {
        initData()
    }

    fun initData() {
        // The range is inclusive at both ends, so index 0 is 1918 and the last index is the
        // current year.
        for (year in 1918..Calendar.getInstance().get(Calendar.YEAR)) {
            yearList.add(year)
        }
        curYear = yearList[0]
        for (month in 1..12) {
            var monthBean = MonthBean()
            monthBean.month = month
            monthBean.monthName = ResourceUtils.getString(this.month[month - 1])
            monthList.add(monthBean)
        }
        curMonth = monthList[0].month
        yearAdapter.setData(yearList)
        monthAdapter.setData(monthList)
        yearAdapter.setType(0)
        monthAdapter.setType(1)
        dayAdapter.setType(2)
        yearView.setAdapter(yearAdapter)
        monthView.setAdapter(monthAdapter)
        dayView.setAdapter(dayAdapter)
        (yearView.layoutManager as WheelLayoutManager).onItemSelectedCallback = { updateYear() }
        (monthView.layoutManager as WheelLayoutManager).onItemSelectedCallback = { updateMonth() }
        // This runs after the adapters are attached because it reads the wheel positions to build
        // the first day list.
        updateYear()
    }

    private fun isLeapYear(): Boolean {
        // This is the Gregorian rule: 2000 is a leap year, but 1900 is not.
        return (curYear % 4 == 0 && curYear % 100 != 0 || curYear % 400 == 0)
    }

    private fun updateYear() {
        curYear = yearList[yearView.getCurrentSelectPosition()]
        updateMonth()
    }

    private fun updateMonth() {
        curMonth = monthList[monthView.getCurrentSelectPosition()].month
        createDayList()
        updateDay()
    }


    private fun createDayList() {
        var count = 28
        // February gets 28 or 29 days. Even months below 8 (4 and 6) get 30, and 8, 10 and 12 get
        // 31. Odd months get 31 here.
        count = if (curMonth == 2) {
            if (isLeapYear()) {
                29
            } else {
                28
            }
        } else {
            if (curMonth % 2 == 0) {
                if (curMonth < 8) {
                    30
                } else {
                    31
                }
            } else {
                31
            }
        }
        // Months 9 and 11 are odd, so they reach this line with 31 and are corrected to 30.
        count = if (curMonth == 9 || curMonth == 11) 30 else count
        dayList.clear()
        if (1 <= count) {
            for (day in 1..count) {
                dayList.add(day)
            }
        }
        dayAdapter.setData(dayList)
        dayAdapter.notifyDataSetChanged()
        // Going from day 31 (index 30) to a 30-day month leaves the old position past the end. The
        // wheel is reset to the first day so updateDay does not index out of range.
        if (dayView.getCurrentSelectPosition() > dayList.size - 1) {
            (dayView.layoutManager as WheelLayoutManager).apply { currentSelectPosition = 0; setSelectPosition(0) }
        }
    }

    private fun updateDay() {
        curDay = dayList[dayView.getCurrentSelectPosition()]
    }

    fun setTime(year: Int, month: Int, day: Int) {
        curYear = year
        curMonth = month
        curDay = day
        // createDayList below relies on curYear and curMonth already holding the given values, so
        // the day list matches the month before the day index is looked up.
        val yearIndex = yearList.indexOf(year)
        yearView.setDefaultSelection(yearIndex)
        val curMonthObj = monthList.firstOrNull { it.month == curMonth }
        val monthIndex = monthList.indexOf(curMonthObj)
        monthView.setDefaultSelection(monthIndex)
        createDayList()
        dayAdapter.setData(dayList)
        val dayIndex = dayList.indexOf(curDay)
        dayView.setDefaultSelection(dayIndex)
    }

    /**
     * 获取当前日期字符串
     * 如果当前日期超过系统日期，则显示当前日期
     */
    fun getDateString(): String {
        // The fields are refreshed from the wheel positions first, so the string reflects what the
        // wheels show.
        updateYear()
        updateMonth()
        updateDay()
        val calendar = Calendar.getInstance()   //默认当前系统时间,不可选择晚于当期时间的日期
        // Dates after today are clamped. In the current year, a later month becomes the current
        // month, and a day past today becomes today's day.
        if (curYear >= calendar.get(Calendar.YEAR)) {
            curYear = calendar.get(Calendar.YEAR)
            if (curMonth >= (calendar.get(Calendar.MONTH) + 1)) {
                curMonth = (calendar.get(Calendar.MONTH) + 1)
                if (curDay > calendar.get(Calendar.DAY_OF_MONTH)) {
                    curDay = calendar.get(Calendar.DAY_OF_MONTH)
                }
            }
        }
        var monthStr = "$curMonth"
        var dayStr = "$curDay"
        // Single-digit values get a leading zero, so month 3 and day 7 become "03" and "07".
        monthStr = if (curMonth < 10) "0$curMonth" else monthStr
        dayStr = if (curDay < 10) "0$curDay" else dayStr
        return "$curYear-$monthStr-$dayStr"
    }
}
