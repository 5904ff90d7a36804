/*
 * Inflates view_zone_custom_item into this ConstraintLayout and adds no behavior of its own.
 */
package com.ixtevo.zone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixtevo.zone.R

class ZoneCustomItemView(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_zone_custom_item, this)

    }


}
