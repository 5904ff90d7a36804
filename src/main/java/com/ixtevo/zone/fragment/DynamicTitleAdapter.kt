/*
 * Builds the tab strip for a common navigator, with one title view for each string in the list.
 * Each title takes its normal and selected colors from the fragment's resources, and tapping it
 * moves the fragment's dynamic-zone pager to that tab's index. An icon indicator marks the
 * selected tab.
 */
package com.ixtevo.zone.fragment

import android.content.Context
import android.util.TypedValue

import com.duolingo.open.rtlviewpager.RtlViewPager
import com.ixtevo.zone.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.IconIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

internal class DynamicTitleAdapter(
    private val titleList: List<String>,
    private val fragment: ZoneFragment
) : CommonNavigatorAdapter() {
    /**
     * The tab count follows the list, so an empty list gives no tabs.
     */
    override fun getCount(): Int {
        return titleList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val view: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
        view.normalColor = fragment.getResColor(R.color.black15)
        view.selectedColor = fragment.getResColor(R.color.tab_indicator_select_color)
        view.setSelectedBold(true)
        view.text = titleList[index]
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // The pager is looked up in the fragment's root view when the tab is tapped, so that view
        // must exist then; the captured index becomes the pager's current page.
        view.setOnClickListener { fragment.view!!.findViewById<RtlViewPager>(R.id.vp_dynamic_zone).currentItem = index }
        return view
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return IconIndicator(context, null)
    }
}
