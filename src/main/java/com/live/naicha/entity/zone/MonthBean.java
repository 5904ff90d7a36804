package com.live.naicha.entity.zone;

/**
 * 月份：数字月份（1-12）和显示的月份名
 */
public class MonthBean {

    private int month;
    private String monthName;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }
}
