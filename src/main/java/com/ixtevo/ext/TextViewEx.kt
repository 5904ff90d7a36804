/*
 * Adjusts how a TextView paints: it toggles underline through paint flags and attaches compound
 * drawables scaled to a shared height. Each directional helper funnels into
 * drawableCompoundDrawablesRelative. That method takes the height from its argument, or else from
 * the measured bounds of the current text, and sizes each drawable to keep its aspect ratio.
 * drawableStartRowHeight instead measures a fixed sample string, so the icon matches the height of
 * one text row.
 */
package com.ixtevo.ext

import android.graphics.Paint
import android.graphics.Rect
import android.widget.TextView

fun TextView.setUnderline(underline: Boolean) {
    if (underline) {
        // Assigning flags replaces all other flags, which clears anti-aliasing, so it is set again
        // on the next line.
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        paint.isAntiAlias = true
    } else {
        // Clears the underline along with any other flags, keeping only anti-aliasing.
        paint.flags = Paint.ANTI_ALIAS_FLAG
    }
}

fun TextView.drawableStartRowHeight(
    startResId: Int?
) {
    val drawableHeight = getTextRowHeight(this)
    drawableCompoundDrawablesRelative(startResId, null, null, null, drawableHeight)
}

fun getTextRowHeight(tv: TextView): Int = Rect().let {
    // The sample mixes letters that rise above and drop below the baseline, so the bounds span a
    // full row whatever the actual text is.
    tv.paint.getTextBounds("afg", 0, 3, it)
    it.height()
}

fun TextView.drawableStart(
    startResId: Int?,
    drawableHeight: Int? = null
) {
    drawableCompoundDrawablesRelative(startResId, null, null, null, drawableHeight)
}

fun TextView.drawableTop(
    topResId: Int?,
    drawableHeight: Int? = null
) {
    drawableCompoundDrawablesRelative(null, topResId, null, null, drawableHeight)
}

fun TextView.drawableEnd(
    endResId: Int?,
    drawableHeight: Int? = null
) {
    drawableCompoundDrawablesRelative(null, null, endResId, null, drawableHeight)
}

fun TextView.drawableBottom(
    bottomResId: Int?,
    drawableHeight: Int? = null
) {
    drawableCompoundDrawablesRelative(null, null, null, bottomResId, drawableHeight)
}

fun TextView.drawableCompoundDrawablesRelative(
    startResId: Int?,
    topResId: Int?,
    endResId: Int?,
    bottomResId: Int?,
    drawableHeight: Int? = null
) {
    val text = text
    // With empty or null text nothing is set, so the existing drawables stay unchanged.
    if (text.isNullOrEmpty()) return
    val bounds = Rect().let {
        paint.getTextBounds(text.toString(), 0, text.length, it)
        it
    }
    val desiredHeight = drawableHeight ?: bounds.height()
    val startDrawable = startResId?.run {
        resources.getDrawable(startResId)!!.apply {
            // The width keeps the aspect ratio: a 48×24 drawable at height 12 gets width 12*48/24
            // = 24.
            val desiredWidth = (desiredHeight * intrinsicWidth).toFloat() / intrinsicHeight
            setBounds(0, 0, desiredWidth.toInt(), desiredHeight)
        }
    }
    val topDrawable = topResId?.run {
        resources.getDrawable(topResId)!!.apply {
            val desiredWidth = (desiredHeight * intrinsicWidth).toFloat() / intrinsicHeight
            setBounds(0, 0, desiredWidth.toInt(), desiredHeight)
        }
    }
    val endDrawable = endResId?.run {
        resources.getDrawable(endResId)!!.apply {
            val desiredWidth = (desiredHeight * intrinsicWidth).toFloat() / intrinsicHeight
            setBounds(0, 0, desiredWidth.toInt(), desiredHeight)
        }
    }
    val bottomDrawable = bottomResId?.run {
        resources.getDrawable(bottomResId)!!.apply {
            val desiredWidth = (desiredHeight * intrinsicWidth).toFloat() / intrinsicHeight
            setBounds(0, 0, desiredWidth.toInt(), desiredHeight)
        }
    }
    // Relative slots follow the layout direction for start and end, and a null slot removes the
    // drawable there.
    setCompoundDrawablesRelative(startDrawable, topDrawable, endDrawable, bottomDrawable)
}
