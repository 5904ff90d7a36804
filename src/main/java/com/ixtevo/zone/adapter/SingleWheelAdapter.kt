/*
 * Single-column wheel adapter whose rows are plain text views, with the type set through setType
 * deciding how each element of the untyped list becomes text. Year, day and education use
 * toString, height and weight add cm or kg, and month reads monthName from a MonthBean. Rows
 * implement IWheelItem, so the wheel recolors the selected row and the unselected ones. setData
 * and setType should both be called before binding, because neither notifies the adapter.
 */
package com.ixtevo.zone.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.ixtevo.lib.ui.widget.IWheelItem
import com.ixtevo.zone.R
import com.ixtevo.zone.bean.MonthBean
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 年份、月份、日期、身高、体重的单列数据适配器
 */
class SingleWheelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setData receives a non-empty list, and until then getItemCount reports
     * zero.
     */
    private var dataList: ArrayList<*>? = null

    fun setData(dataList: ArrayList<*>) {
        // An empty list is ignored, so the earlier data stays in place and is not cleared.
        if (dataList.isNotEmpty())
            this.dataList = dataList
    }

    /**
     * Limits setType arguments to the six constants below for lint checking.
     */
    @IntDef(TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HEIGHT, TYPE_WEIGHT, TYPE_EDUCATION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SingleWheelType

    companion object {
        const val TYPE_YEAR = 0//年份
        const val TYPE_MONTH = 1//月份
        const val TYPE_DAY = 2//日期
        const val TYPE_HEIGHT = 3//身高
        const val TYPE_WEIGHT = 4//体重
        const val TYPE_EDUCATION = 5//学历
    }

    private var type = TYPE_YEAR

    fun setType(@SingleWheelType type: Int) {
        this.type = type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(ItemView(parent.context)).also {
            (it.itemView as TextView).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setTextColor(ResourceUtils.getColor(R.color.black1))
                gravity = Gravity.CENTER
                // The 3dp top and bottom padding sets each row's height around the 20sp text.
                setPadding(0, DensityUtil.dip2px(3f), 0, DensityUtil.dip2px(3f))
            }
        }
    }

    override fun getItemCount() = dataList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        if (!dataList.isNullOrEmpty()) {
            val str = when (type) {
                TYPE_YEAR -> dataList!![index].toString()//年份
                // The month type requires MonthBean elements, and any other element fails this
                // cast.
                TYPE_MONTH -> (dataList!![index] as MonthBean).monthName//月份
                TYPE_DAY -> dataList!![index].toString()//日期
                TYPE_HEIGHT -> dataList!![index].toString() + "cm"//身高
                TYPE_WEIGHT -> dataList!![index].toString() + "kg"//体重
                else -> dataList!![index].toString()
            }
            if (str != null)
                (holder.itemView as AppCompatTextView).text = str
        }
    }

    class ItemView(context: Context) : AppCompatTextView(context), IWheelItem {
        override fun onItemSelected() = setTextColor(ResourceUtils.getColor(R.color.black1))
        override fun onItemUnselected() = setTextColor(ResourceUtils.getColor(R.color.wheel_unselect_color))
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)


}
