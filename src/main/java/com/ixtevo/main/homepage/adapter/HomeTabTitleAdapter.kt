/*
 * Supplies text tabs to a MagicIndicator CommonNavigator, where the selected tab grows to 20 sp
 * bold and the others shrink to 14 sp regular. The titles are copied once at construction and fix
 * getCount. getTitleView inflates tab_home_text for each index, sends clicks to
 * TabTitleClickListener, and lets the navigator's select and deselect callbacks drive setTabStyle.
 * With no indicator, size, weight and colour alone mark the current tab.
 */
package com.ixtevo.main.homepage.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.ColorRes

import com.ixtevo.main.R
import com.ixtevo.utils.CollectionsUtils
import com.ixnetor.common.util.ResourceUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HomeTabTitleAdapter(private val mContext: Context, titleList: List<String>,private val mTitleClickListener : TabTitleClickListener?) :
    CommonNavigatorAdapter() {
    private val mTitleList: MutableList<String> = ArrayList()

    init {
        // An empty list leaves no titles, so getCount is 0; the copy keeps the caller's later
        // edits out of the tab count.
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
        commonPagerTitleView.setContentView(LayoutInflater.from(mContext).inflate(R.layout.tab_home_text, null))
        val tabView = commonPagerTitleView.findViewById<TextView>(R.id.tv_tab_home_name)
        tabView.text = mTitleList[index]
        // Tab 0 gets the selected style when it is created, so it stands out before the navigator
        // reports any selection.
        if (index == 0){
            setTabStyle(tabView, 20.0f,R.color.tab_indicator_select_color, Typeface.BOLD)
        }
        // A click only reports the index to the listener, if one is set; no style change happens
        // on this path.
        commonPagerTitleView.setOnClickListener { mTitleClickListener?.onTabTitleClick(index) }
        commonPagerTitleView.onPagerTitleChangeListener = object :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                setTabStyle(tabView, 20.0f,R.color.tab_indicator_select_color, Typeface.BOLD)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                setTabStyle(tabView, 14.0f,R.color.tab_indicator_normal_color, Typeface.NORMAL)
            }

            // onLeave and onEnter are empty, so the text jumps between 14 sp and 20 sp at
            // selection instead of scaling during a swipe.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

            }
        }
        return commonPagerTitleView
    }

    fun setTabStyle(tabView: TextView, textSize: Float, @ColorRes colorRes:Int, typeFaceValue: Int) {
        // The TextView.textSize setter reads its value in sp, so 20.0f means 20 sp at any screen
        // density.
        tabView.textSize = textSize
        tabView.setTextColor(ResourceUtils.getColor(colorRes))
        // A typeface set on the paint does not redraw the view by itself, which is why invalidate
        // follows.
        tabView.paint.typeface = Typeface.defaultFromStyle(typeFaceValue)
        tabView.invalidate()
    }

    /**
     * Returning null means no indicator is drawn under the tabs.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }

    /**
     * Receives the tapped tab's position, counted from 0.
     */
    interface TabTitleClickListener {
        fun onTabTitleClick(index: Int)
    }
}
