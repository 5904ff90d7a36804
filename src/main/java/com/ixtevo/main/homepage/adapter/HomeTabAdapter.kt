/*
 * Supplies button-style tabs to a MagicIndicator CommonNavigator. The titles are copied once at
 * construction and fix getCount. getTitleView inflates tab_home_bt for each index, sends clicks to
 * TabTitleClickListener, and restyles the FireflyButton when the navigator reports a selection
 * change. No indicator is drawn, so the current tab shows only through the button's selected flag
 * and its text colour.
 */
package com.ixtevo.main.homepage.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.ColorRes

import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.main.R
import com.ixtevo.utils.CollectionsUtils
import com.ixnetor.common.util.ResourceUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Tab views are inflated with mContext, not with the context the navigator passes to getTitleView.
 */
class HomeTabAdapter(private val mContext: Context, titleList: List<String>,private val mTitleClickListener : TabTitleClickListener?) :
    CommonNavigatorAdapter() {
    private val mTitleList: MutableList<String> = ArrayList()

    /**
     * An empty titleList leaves mTitleList empty, so getCount returns 0 and no tabs are built.
     * Because the titles are copied, later changes to the caller's list do not change the tab
     * count.
     */
    init {
        if (!CollectionsUtils.isEmpty(titleList)){
            mTitleList.clear()
            mTitleList.addAll(titleList)
        }
    }

    override fun getCount(): Int {
        return mTitleList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(mContext)
        commonPagerTitleView.setContentView(LayoutInflater.from(mContext).inflate(R.layout.tab_home_bt, null))
       val button = commonPagerTitleView.findViewById<FireflyButton>(R.id.tab_bt)
        button.text = mTitleList[index]
        // Tab 0 is marked selected when it is created, so the first tab looks chosen before any
        // selection callback arrives. The other tabs start in the button's default state.
        if (index == 0){
            button.isSelected = true
            button.setTextColor(ResourceUtils.getColor(R.color.tab_home_indicator_select_color))
        }
        // Sends the index captured for this tab; when the listener is null, a click does nothing.
        commonPagerTitleView.setOnClickListener { mTitleClickListener?.onTabTitleClick(index) }
        commonPagerTitleView.onPagerTitleChangeListener = object :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            // The callback's index shadows the outer one, and only this tab's captured button is
            // restyled.
            override fun onSelected(index: Int, totalCount: Int) {

                button.isSelected = true
                setTabStyle(button, 14.0f,R.color.tab_home_indicator_select_color, Typeface.NORMAL)
            }

            override fun onDeselected(index: Int, totalCount: Int) {

                button.isSelected = false
                setTabStyle(button, 14.0f,R.color.tab_indicator_normal_color, Typeface.NORMAL)
            }

            // onLeave and onEnter are empty, so the colour switches at once on select or deselect
            // instead of blending during a swipe.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

            }
        }
        return commonPagerTitleView
    }

    /**
     * Changing the paint's typeface does not redraw the view by itself, so invalidate runs after
     * the colour and typeface are set.
     */
    fun setTabStyle(tabView: TextView, textSize: Float, @ColorRes colorRes:Int, typeFaceValue: Int) {

        tabView.setTextColor(ResourceUtils.getColor(colorRes))
        tabView.paint.typeface = Typeface.defaultFromStyle(typeFaceValue)
        tabView.invalidate()
    }

    /**
     * Returning null means the navigator draws no indicator under the tabs.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }

    /**
     * Receives the tapped tab's position, counted from 0 in title order.
     */
    interface TabTitleClickListener {
        fun onTabTitleClick(index: Int)
    }
}
