/*
 * Supplies the live tab of the home page to a base container fragment. It hands the base class the
 * view pager, tab indicator and top-panel views from the fragment_live layout, and defines three
 * child list pages. An event-bus handler moves the pager back to its first page. The
 * adult-selection popup is built on the first call and reused on later calls.
 */
package com.ixtevo.main.homepage.fragment

import android.view.View
import android.view.ViewGroup
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.ixtevo.entity.eventbus.HomeEmptyClickEvent
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentLiveBinding
import com.ixtevo.main.homepage.model.HomePageContainerModel
import com.ixtevo.main.homepage.presenter.HomePageListContainerPresenter
import com.ixtevo.main.homepage.widget.SelectAdultPopupView
import com.gavin.com.smartpopupwindow.SmartPopupWindow
import com.hwangjr.rxbus.annotation.Subscribe
import com.ixnetor.common.util.ResourceUtils
import net.lucode.hackware.magicindicator.MagicIndicator

class LiveContainerFragment : BaseListPageContainerFragment<FragmentLiveBinding, HomePageContainerModel, HomePageListContainerPresenter>() {

    /**
     * The base class animates these views together as the top panel.
     */
    override fun getPanelAnimationViews() = arrayOf<View>(
            binding.ibHomeSearchFriend,
            binding.topBg,
            binding.iconRank,
            binding.magicIndicator,
            binding.homeSelectAdult
    )

    override fun releaseIvMessage() {
    }

    override val viewPage: RtlViewPager get() {
        return binding.viewPager
    }

    override val magicIndicator: MagicIndicator get() {
        return binding.magicIndicator
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live
    }

    /**
     * measuredHeight is 0 until the layout has been measured, so calls made before then get 0.
     */
    override fun topPanelHeight(): Int {
        return binding.topBg.measuredHeight
    }

    /**
     * Built once, on first access. The array order sets the page indexes: all-live is 0, follow is
     * 1 and intimate is 2.
     */
    override val subChildFragment: Array<ChildListFragment> by lazy {
        arrayOf(
                ChildListFragment(ResourceUtils.getString(R.string.homepage_title_live), buildFragment(HomepageLiveAllFragment::class.java)),
                ChildListFragment(ResourceUtils.getString(R.string.follow), buildFragment(HomepageLiveFollowFragment::class.java)),
                ChildListFragment(ResourceUtils.getString(R.string.haoyou), buildFragment(HomepageLiveIntimateFragment::class.java))
        )
    }

    @Subscribe
    fun onEvent(homeEmptyClickEvent: HomeEmptyClickEvent) {
        // Only an event whose item is 10 moves the pager, to the all-live page; any other value is
        // ignored.
        if (homeEmptyClickEvent.item == 10) {
            viewPage.currentItem = 0
        }
    }

    override fun goSelectAdult() {
        if (mHomeAdultSelectPopup == null) {
            // With no context, the popup view stays null and is built again on the next call.
            mHomeAdultSelectPopup = context?.let { SelectAdultPopupView(this, it) }
        }
        if (mHomeAdultPopupWindow == null) {
            mHomeAdultPopupWindow =
                SmartPopupWindow.Builder
                    .build(activity, mHomeAdultSelectPopup)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setOutsideTouchDismiss(true)
                    .createPopupWindow();
        }
        // Reapplied before every show, so the cached window never takes focus.
        mHomeAdultPopupWindow?.isFocusable = false
        mHomeAdultPopupWindow?.showAtAnchorView(binding.adultShowTag,
            2, 0, 0, 0)
    }
}
