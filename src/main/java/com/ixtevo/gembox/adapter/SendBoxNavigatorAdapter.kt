/*
 * Supplies tab titles to a MagicIndicator CommonNavigator, one per GemBoxItemBean in titleList,
 * and reports a tapped tab's index through callBack. Each title is a ColorTransitionPagerTitleView
 * that uses two resource colours for its normal and selected states, and no indicator is drawn.
 */
package com.ixtevo.gembox.adapter

import android.content.Context

import com.ixtevo.entity.gembox.RespGemBoxTypeBean
import com.ixtevo.gembox.R
import com.ixtevo.utils.DensityUtil
import com.ixnetor.common.util.ResourceUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * titleList is kept by reference, so getCount follows its current size. callBack is read at tap
 * time, so it can be replaced later. If it is null, taps do nothing.
 */
class SendBoxNavigatorAdapter(private val titleList: ArrayList<RespGemBoxTypeBean.GemBoxItemBean>,
                              var callBack:((index: Int) -> Unit)?
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return titleList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ColorTransitionPagerTitleView(context)
        titleView.normalColor = ResourceUtils.getColor(R.color.gem_box_tab_normal_color)
        titleView.selectedColor = ResourceUtils.getColor(R.color.gem_box_tab_select_color)
        titleView.text = titleList[index].name
        // Adds 10dp of horizontal padding on each side, converted to pixels for the device
        // density.
        titleView.setPadding(DensityUtil.dip2px(context, 10f), 0, DensityUtil.dip2px(context, 10f), 0)
        titleView.textSize = 15f
        titleView.setOnClickListener {
            callBack?.invoke(index)
        }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
