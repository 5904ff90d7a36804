/*
 * Builds tab title views and an optional image indicator for a MagicIndicator CommonNavigator from
 * a list of strings. Each title view is inflated from a layout, restyled through setTabStyle when
 * the navigator reports selection changes, and passes clicks to the optional listener with its
 * index. The indicator is built from the supplied drawable and exists only when that drawable is a
 * bitmap.
 */
package com.ixnetor.common.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import com.ixnetor.common.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.IconIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Text sizes are in sp and colours are ARGB ints; mContext, not the context passed to
 * getTitleView, is used to build the title views.
 */
class CommonIndicator(
        private val indicatorImage: Drawable?,
        private val unSelectedTextSize: Float = 15f,
        private val selectedTextSize: Float = 15f,
        private val unselectedTextColor: Int = Color.parseColor("#333333"),
        private val selectedTextColor: Int = Color.parseColor("#EA277D"),
        private val selectedBOLDText: Boolean = true,
        private val mContext: Context,
        private val titleList: List<String>,
        private val mTitleClickListener: TabTitleClickListener?) : CommonNavigatorAdapter() {

    interface TabTitleClickListener {
        fun onTabTitleClick(index: Int)
    }

    override fun getCount(): Int {
        return titleList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val mView = CommonPagerTitleView(mContext)
        mView.setContentView(LayoutInflater.from(mContext).inflate(R.layout.common_indicator, null))
        val tabView = mView.findViewById<TextView>(R.id.tv_tab_home_name)
        tabView.text = titleList[index]
        // Only index 0 gets the selected style at creation, before any selection callback has run;
        // other tabs keep the layout's own style until onDeselected or onSelected fires.
        if (index == 0) {
            setTabStyle(tabView, selectedTextSize, selectedTextColor, if (selectedBOLDText) Typeface.BOLD else Typeface.NORMAL)
        }
        // With a null listener the click does nothing.
        mView.setOnClickListener { mTitleClickListener?.onTabTitleClick(index) }
        mView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // This index parameter shadows the outer one and is unused; styling goes through the
            // captured tabView.
            override fun onSelected(index: Int, totalCount: Int) {
                setTabStyle(tabView, selectedTextSize, selectedTextColor, if (selectedBOLDText) Typeface.BOLD else Typeface.NORMAL)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                setTabStyle(tabView, unSelectedTextSize, unselectedTextColor, Typeface.NORMAL)
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }
        })
        return mView
    }

    /**
     * 设置fragmentTab样式
     *
     * @param tabView 目标view
     * @param textSize 字体型号
     * @param color    颜色
     * @param typeFaceValue 字体样式
     */
    private fun setTabStyle(tabView: TextView, textSize: Float, color: Int, typeFaceValue: Int) {
        // COMPLEX_UNIT_SP scales the size by the user's font setting, so the default 15f means 15
        // sp, not 15 pixels.
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        tabView.setTextColor(color)
        // Setting the typeface on the paint bypasses TextView.setTypeface, so the invalidate call
        // that follows is what forces the redraw.
        tabView.paint.typeface = Typeface.defaultFromStyle(typeFaceValue)
        tabView.invalidate()
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // A null drawable means the navigator shows no indicator.
        if (indicatorImage == null) return null
        if (indicatorImage is BitmapDrawable) {
            val indicator = IconIndicator(context, indicatorImage.bitmap)
            // The bitmap's height is passed as the indicator's Y offset.
            indicator.setmYOffset(indicatorImage.bitmap.height)
            return indicator
        }
        // Shape, selector, vector and other non-bitmap drawables reach this line and fail when the
        // navigator asks for the indicator.
        throw IllegalArgumentException("CommonIndicator 传入的@drawable必须是一个Bitmap资源（ps：PNG JPG ,不能是shape或者是selector）")
    }
}
