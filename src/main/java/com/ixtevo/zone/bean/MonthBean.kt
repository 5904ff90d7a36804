/*
 * Plain mutable holder; month starts at 0 and monthName at null until they are set.
 */
package com.ixtevo.zone.bean

/**
 * 月份：数字月份（1-12）和显示的月份名
 */
class MonthBean {
    var month: Int = 0
    var monthName: String? = null
}
