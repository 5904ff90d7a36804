/*
 * Wheel text adapter that shows a list of strings with a unit picked by a type code: 1 adds cm, 2
 * adds kg, and any other value adds nothing. setHeightList sets the list and the code together,
 * and both item methods read that same list.
 */
package com.ixtevo.zone.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import com.ixnetor.common.util.DensityUtil

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter

class HeightWheelAdapter(context: Context) : AbstractWheelTextAdapter(context) {

    private var wheelType: Int = 0
    private val heightList by lazy {
        ArrayList<String>()
    }

    override fun getItemsCount(): Int {
        return heightList.size
    }

    override fun getItemText(index: Int): CharSequence {
        // 1 = height, 2 = weight
        val unit = when (wheelType) {
            1 -> "cm"
            2 -> "kg"
            else -> ""
        }

        // For example, item "170" with type 1 shows as "170cm".
        return "${heightList[index]}$unit"
    }

    fun setHeightList(heightDataList: ArrayList<String>, wheelType: Int) {
        this.wheelType = wheelType
        // Clearing first means an empty input leaves the wheel empty instead of keeping the old
        // values.
        heightList.clear()
        if (!heightDataList.isNullOrEmpty()) {
            heightList.addAll(heightDataList)
        }
    }

    override fun configureTextView(view: TextView) {
        view.run {
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(context, 23f).toFloat())
            ellipsize = TextUtils.TruncateAt.END
            setLines(1)
        }
    }
}
