/*
 * Sets a ViewPager's adapter from the setAdapter layout attribute; a null value clears the pager's
 * adapter.
 */
package com.ixnetor.common.ui.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

object ViewPagerBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["setAdapter"], requireAll = false)
    fun setViewPagerAdapter(viewPager: ViewPager, pagerAdapter: PagerAdapter?) {
        viewPager.adapter = pagerAdapter
    }
}
