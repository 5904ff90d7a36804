/*
 * Numeric helpers: dp-to-pixel and screen-width conversions that read ExManager.application,
 * decimal formatting, a wrap-around increment, and clamping to an upper or lower bound.
 */
package com.ixtevo.ext

import android.util.TypedValue
import com.ixtevo.utils.ScreenUtils
import java.math.BigDecimal

/**
 * 分辨率dp转px
 */
fun Number.toDp(): Int {
    val dp = this.toFloat()

    val r = ExManager.application?.resources
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        r?.displayMetrics
    ).toInt()
}


/**
 * Converts a percent of screen width to pixels: 50f on a 1080-px screen gives 540.
 */
fun Float.toVw() = (this * ScreenUtils.getScreenWidth(ExManager.application) / 100).toInt()

/**
 * Going through toString keeps binary float noise out of the BigDecimal: 2.50 becomes "2.5" and
 * 100.0 becomes "100".
 */
fun Number.stripTrailingZeros() = BigDecimal(this.toString()).stripTrailingZeros().toPlainString()

/**
 * Adds one and wraps to min once the result passes max: 5.addRangeMax(0, 5) gives 0.
 */
fun Int.addRangeMax(min: Int,max:Int): Int = (this + 1).let {
    if (it <= max) it else min
}

/**
 * toMax caps the value at number, and toMin raises it to at least number.
 */
fun Float.toMax(number: Float) = if (this > number) number else this
fun Int.toMax(number: Int) = if (this > number) number else this
fun Long.toMax(number: Long) = if (this > number) number else this


fun Float.toMin(number: Float) = if (this < number) number else this
fun Int.toMin(number: Int) = if (this < number) number else this
fun Long.toMin(number: Long) = if (this < number) number else this
