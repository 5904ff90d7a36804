/*
 * Hosts three tabbed child lists in a view pager driven by the base container, each tab built from
 * a string resource title and a fragment class. It hands the base the views it animates with the
 * top panel, the pager, the indicator and the top panel height. It also listens for
 * HomeEmptyClickEvent and jumps back to the first tab when asked.
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle
import android.view.View

import com.duolingo.open.rtlviewpager.RtlViewPager
import com.ixtevo.entity.eventbus.HomeEmptyClickEvent
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentLiveBinding
import com.ixtevo.main.homepage.model.HomePageContainerModel
import com.ixtevo.main.homepage.presenter.HomePageListContainerPresenter
import com.hwangjr.rxbus.annotation.Subscribe
import com.ixnetor.common.util.ResourceUtils

import net.lucode.hackware.magicindicator.MagicIndicator

class DateContainerFragment : BaseListPageContainerFragment<FragmentLiveBinding, HomePageContainerModel, HomePageListContainerPresenter>() {

    /**
     * Lazy, so the three child fragments and their titles are created once, on first access, and
     * every read of subChildFragment returns that same array.
     */
    private val subChildFragments by lazy {
        arrayOf(
                ChildListFragment(ResourceUtils.getString(R.string.single_video_live)
                        , buildFragment(HomepageDateFragment::class.java)),
                ChildListFragment(ResourceUtils.getString(R.string.follow)
                        , buildFragment(HomepageDateFollowFragment::class.java)),
                ChildListFragment(ResourceUtils.getString(R.string.haoyou)
                        , buildFragment(HomepageDateIntimateFragment::class.java))
        )
    }

    override fun releaseIvMessage() {

    }

    override fun getPanelAnimationViews(): Array<View> {
        return arrayOf<View>(binding.ibHomeSearchFriend,  binding.topBg , binding.iconRank, binding.magicIndicator)
    }

    override val viewPage: RtlViewPager get() = binding.viewPager


    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // Runs after the base setup so the adult selector stays hidden whatever the base does with
        // it.
        binding.homeSelectAdult.visibility = View.GONE
    }


    override val magicIndicator: MagicIndicator get() = binding.magicIndicator


    override fun getLayoutId(): Int {
        return R.layout.fragment_live
    }
    override fun topPanelHeight():Int{
        // measuredHeight is 0 until the top background has been through a layout pass, so callers
        // get 0 before then.
        return binding.topBg.measuredHeight
    }


    override val subChildFragment: Array<ChildListFragment> get() {
        return subChildFragments
    }




    @Subscribe
    fun onEvent(homeEmptyClickEvent: HomeEmptyClickEvent) {
        // Only item 20 selects tab 0; the list fragments in these files post item 10, which this
        // handler ignores.
        if (homeEmptyClickEvent.item == 20) {
            viewPage.currentItem = 0
        }
    }
}
