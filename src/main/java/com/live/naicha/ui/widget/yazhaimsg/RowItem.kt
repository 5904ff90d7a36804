/*
 * Contract for a row exposing its left TextView and left-drawable setter.
 */
package com.live.naicha.ui.widget.yazhaimsg

import android.widget.TextView

interface RowItem {
    fun setLeftDrawable(res:Int)
    val leftText: TextView
}
