/*
 * Shows two web pages side by side in a view pager under a row of text tabs, with a back button
 * that closes the screen. initView fills the tab titles, builds one BackpackWebFragment per page,
 * gives them to the pager and then attaches the tab navigator. Tab titles and pages are kept in
 * two separate lists that line up by index. Taps on a tab move the pager, and ViewPagerHelper
 * moves the tab highlight when the pager changes.
 */
package com.live.naicha.ui.biz.backpack

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import com.live.naicha.R
import com.live.naicha.databinding.FragmentBackpackWebBinding
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.ui.adapter.FragmentVpAdapter
import com.ixnetor.common.util.ResourceUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class BackpackGetAndUseFragment :
    YzBaseFragment<FragmentBackpackWebBinding, NullModel, NullPresenter>() {
    /**
     * Tab labels; entry i labels page i of backpackFragment, so both lists must be filled in the
     * same order, and getCount takes its size from this list alone.
     */
    private val TITLE: MutableList<String> = ArrayList()
    /**
     * Pager pages, built in initFragments before the pager adapter is created.
     */
    private val backpackFragment = ArrayList<YzBaseFragment<*, *, *>>()
    /**
     * Builds one colour-changing title per entry of TITLE; getIndicator returns null, so the
     * selected tab is shown only by its text turning from the normal colour to white.
     */
    private var mAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
            simplePagerTitleView.normalColor = getResColor(R.color.home_page_tab_norma_colort)
            simplePagerTitleView.selectedColor = getResColor(R.color.white)
            simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            simplePagerTitleView.text = TITLE[index]
            simplePagerTitleView.textSize = 15f
            // Each title captures its own index, so a tap selects the matching page.
            simplePagerTitleView.setOnClickListener {
                binding.backpackViewPager.currentItem = index
            }
            return simplePagerTitleView
        }

        override fun getCount(): Int {
            return TITLE.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_backpack_web
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.backpackBackBtn.setOnClickListener {
            finish()
        }
        // Receiver comes first and consume second, matching the order initFragments adds pages for
        // record types 21 and 22.
        TITLE.add(ResourceUtils.getString(R.string.backpack_receiver))
        TITLE.add(ResourceUtils.getString(R.string.backpack_consume))
        initFragments()
        // The child fragment manager makes the pages belong to this fragment rather than to its
        // activity.
        binding.backpackViewPager.adapter = FragmentVpAdapter(childFragmentManager, backpackFragment)
        // Runs after TITLE is filled, because the navigator adapter reads TITLE for its count and
        // labels.
        initIndicator()
    }

    private fun initFragments() {
        // Each record type is turned into its own URL by BackpackWebFragment, so record type 21
        // becomes page 0 and 22 page 1.
        val backpackFragment = BackpackWebFragment.getBackpackFragment(21)
        val backpackFragment1 = BackpackWebFragment.getBackpackFragment(22)
        this.backpackFragment.add(backpackFragment)
        this.backpackFragment.add(backpackFragment1)
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, tabs keep their own width instead of being stretched to share the
        // indicator width equally.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = mAdapter
        binding.backpackMagicIndicator.setNavigator(commonNavigator)
        // Links swipes on the pager back to the tab highlight; the reverse direction is handled by
        // the click listener on each title.
        ViewPagerHelper.bind(binding.backpackMagicIndicator, binding.backpackViewPager)
    }
}
