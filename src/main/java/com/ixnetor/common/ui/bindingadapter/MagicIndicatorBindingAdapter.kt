/*
 * Builds a MagicIndicator tab strip from data-binding attributes and can link it to a ViewPager. A
 * CommonNavigator in adjust mode hosts a CommonIndicator adapter built from the titles. Tab clicks
 * move the pager, and ViewPagerHelper.bind makes pager scrolling move the indicator.
 */
package com.ixnetor.common.ui.bindingadapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

import com.ixnetor.common.ui.adapter.CommonIndicator

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

object MagicIndicatorBindingAdapter {

    @BindingAdapter(value = ["viewPagerId", "indicatorDrawable", "titles", "titleStr"],requireAll = false)
    @JvmStatic
    fun setIndicator(magicIndicator: MagicIndicator, viewpagerId : Int?=null, indicatorDrawable : Drawable?=null, titles : List<String>?=null, titleStr : String="") {

        val commonNavigator = CommonNavigator(magicIndicator.context)
        commonNavigator.isAdjustMode = true

        var viewpager : ViewPager?= null
        // The pager is looked up by id under the indicator's parent, so it must sit inside that
        // same parent view group; otherwise tab clicks and scroll syncing are skipped.
        viewpagerId?.let { viewpager =  (magicIndicator.parent as? ViewGroup)?.findViewById<ViewPager>(viewpagerId) }

        val commonPagerTitleView =
            CommonIndicator(indicatorDrawable, 0f, 0f,0, 0, false,magicIndicator.context,titles?.toList() ?: titleStr.split(","), object : CommonIndicator.TabTitleClickListener {
                override fun onTabTitleClick(position: Int) {
                    viewpagerId?.let { viewpager?.setCurrentItem(position) }
                }
            })


        viewpager?.let { ViewPagerHelper.bind(magicIndicator, it) }

        magicIndicator.navigator = commonNavigator

        commonNavigator.adapter = commonPagerTitleView
    }

}
