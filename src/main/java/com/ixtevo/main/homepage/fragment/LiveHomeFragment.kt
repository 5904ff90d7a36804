/*
 * Builds the home screen as a pager of three list tabs (recommend, video, pictures) with a tab
 * indicator, search bar, label list and app bar, while BaseLabelViewListFragment drives it through
 * the views and hooks supplied here. Tab titles and pages both come from subChildFragment, so
 * indicator index and pager index always match. Two popups hang off the same title-bar anchor, a
 * language picker and an exchange popup, each built on first request and reused afterwards. Tag
 * and toll changes recolour the filter icons, and a HomeRefreshEvent reloads the labels.
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.allen.fragmentstack.FragmentIntent
import com.common.keyboard.KeyboardUtil
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.ixtevo.entity.eventbus.HomeRefreshEvent
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentHomeBinding
import com.ixtevo.main.homepage.adapter.HomeTabAdapter
import com.ixtevo.main.homepage.contract.HomepageContract
import com.ixtevo.main.homepage.model.HomePageContainerModel
import com.ixtevo.main.homepage.presenter.HomePageListContainerPresenter
import com.ixtevo.main.homepage.widget.AppBarLayout2
import com.ixtevo.main.homepage.widget.HomeLanguagePopupView
import com.ixtevo.main.search.fragment.SearchFragment
import com.gavin.com.smartpopupwindow.SmartPopupWindow
import com.hwangjr.rxbus.annotation.Subscribe
import com.ixnetor.common.ui.widget.pop.DewExchangedHelper
import com.ixnetor.common.ui.widget.pop.DewExchangedPopupView
import com.ixnetor.common.ui.widget.pop.IDewExchangedPopup
import com.ixnetor.common.util.ClickUtil
import com.ixnetor.common.util.ResourceUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * @describe  包含多个子Fragment的容器Fragment
 */
class LiveHomeFragment : BaseLabelViewListFragment<FragmentHomeBinding, HomePageContainerModel, HomePageListContainerPresenter>() , IDewExchangedPopup{
    /**
     * Window that hosts mHomeDewExchangedPopupView; created on the first goExchangedDew, reused
     * afterwards and dismissed by closeDewPopupView.
     */
    private var mSmartDewPopupView: SmartPopupWindow? = null

    /**
     * Content of the exchange popup and the target that refreshDewBuy and refreshDewSell hand to
     * DewExchangedHelper, which gets null until goExchangedDew has built it.
     */
    private var mHomeDewExchangedPopupView: DewExchangedPopupView? = null

    override val viewPage: RtlViewPager
        get() = binding.viewPager

    override val magicIndicator: MagicIndicator
        get() = binding.indicatorTitle.magicIndicator

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * Reads measuredHeight, so it is 0 until the title has been through a layout pass.
     */
    override fun topPanelHeight(): Int = binding.title.topTitle.measuredHeight

    override fun titleContainer(): ConstraintLayout = binding.title.titleContainer
    override fun searchContainer(): ConstraintLayout = binding.itemHomeSearch.searchContainer

    /**
     * Array order fixes tab order: index 0 is recommend, 1 video, 2 pictures, and the indicator
     * titles and the pager both use these same indices.
     */
    override val subChildFragment :Array<ChildListFragment> by lazy {
        arrayOf(
            ChildListFragment( ResourceUtils.getString(R.string.home_recommend),buildFragment(HomePageRecommendFragment::class.java)),
                ChildListFragment(ResourceUtils.getString(R.string.home_video),buildFragment(HomePageVideoFragment::class.java)),
            ChildListFragment(ResourceUtils.getString(R.string.home_pict),buildFragment(HomePagePictFragment::class.java)),
        )
    }
    override fun getPanelAnimationViews(): Array<View> = emptyArray()

    override fun initIndicator() {
        val navigator = CommonNavigator(context)
        // With adjust mode off, tabs are not stretched to share the indicator's width evenly.
        navigator.isAdjustMode = false
        navigator.adapter = HomeTabAdapter(requireContext(), subChildFragment.map{ it.title },
                object : HomeTabAdapter.TabTitleClickListener {
                    // A title click at index 2 moves the pager to page 2 (pictures); the titles
                    // were mapped from subChildFragment, so the indices line up.
                    override fun onTabTitleClick(index: Int) {
                        viewPage.currentItem = (index)
                    }
                })
        magicIndicator.navigator = navigator
        // Binding makes the indicator follow pager swipes, which the title click listener alone
        // does not cover.
        ViewPagerHelper.bind(magicIndicator, viewPage)
    }

    override fun startSearch() {
        // The search screen opens first, then the home search field is cleared so no old text is
        // left when the user returns.
        startFragment(FragmentIntent(SearchFragment::class.java))
        binding.itemHomeSearch.edittext.setText("")
    }

    override fun showPanel() {
        super.showPanel()
        // Runs after the base shows the panel and closes any keyboard opened from the home search
        // field.
        KeyboardUtil.hideKeyboard(binding.itemHomeSearch.edittext)
    }

    /**
     * RxBus handler: each HomeRefreshEvent reloads the label list through refreshLabel.
     */
    @Subscribe
    fun onEvent(event: HomeRefreshEvent){
        refreshLabel()
    }

    override fun releaseIvMessage() {
        binding.title.ivMessage.onDestroy()
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // A change in either tag or toll reruns tagSelect, which recomputes both filter icons from
        // tagViewModel.
        actTagViewModel.tag.observe(this
        ) { tagSelect() }
        actTagViewModel.toll.observe(this
        ) { tagSelect() }
        binding.title.topTitle.setOnClickListener {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultSelectLanguage()
        binding.itemHomeSearch.searchContainer.setOnClickListener {
        }
        binding.title.titleContainer.setOnClickListener {
        }
    }

    /**
     * The tag icon is selected only when tagViewModel's tag is a non-empty string, with a null
     * view model or value counting as unset. The select icon is selected when any of duration,
     * toll, sort or shijian differs from -1, with null read as -1; for example duration 3 and the
     * rest null gives selected.
     */
    private fun tagSelect() {
        binding.indicatorTitle.tagIcon.isSelected = ("" != tagViewModel?.tag?.value?:"")
        binding.indicatorTitle.selectIcon.isSelected =
            (tagViewModel?.duration?.value?: -1) != -1 || tagViewModel?.toll?.value?: -1 != -1 || tagViewModel?.sort?.value?: -1 != -1 || tagViewModel?.shijian?.value?: -1 != -1
    }

    override fun defaultSelectLanguage() {
        // Does nothing while mHomeLanguageView is null; otherwise marks the stored language, or -1
        // when homeViewModel or its value is null.
        mHomeLanguageView?.onTagClickSelectDefault(homeViewModel?.language?.value?: -1)
    }

    override fun appBarLayout(): AppBarLayout2 {
       return binding.appbarLayout
    }

    override fun onDrawSelect(isSelect: Boolean) {
        // A fast repeat tap returns before any state changes.
        if (ClickUtil.isFastDoubleClick()) return
        // The selected state comes from homeViewModel's like value, not from isSelect: it is
        // selected unless like equals 1, so a null value also gives selected, and the base
        // receives the same flag.
        binding.indicatorTitle.dewIcon.isSelected = !(homeViewModel?.like?.value == 1)
        super.onDrawSelect(!(homeViewModel?.like?.value == 1))
    }

    override fun goExchangedDew() {
        // The first call builds the view only while attached to a context. Later calls reuse it
        // and reset its price to the default.
        if (mHomeDewExchangedPopupView == null) {
            mHomeDewExchangedPopupView =
                if (context != null) DewExchangedPopupView(0, this, this) else null
        } else {
            mHomeDewExchangedPopupView!!.setDefaultPrice()
        }
        // The window is built once around whatever content view exists at that moment and is
        // simply shown again on later calls.
        if (mSmartDewPopupView == null) {
            mSmartDewPopupView = SmartPopupWindow.Builder
                .build(activity, mHomeDewExchangedPopupView)
                .setSize(MATCH_PARENT, MATCH_PARENT)
                .setOutsideTouchDismiss(true)
                .createPopupWindow()
        }
        mSmartDewPopupView?.setFocusable(false)
        mSmartDewPopupView?.showAtAnchorView(
            binding.title.fragmentLanguagePopupViewTag, 2,
            0,
            0,
            0)
    }

    override fun selectLanguage() {
        // Language view and window are built lazily in the same way as goExchangedDew, and the
        // show step is skipped while no window exists.
        if (mHomeLanguageView == null) {
            mHomeLanguageView = if (context != null) HomeLanguagePopupView(
                this as HomepageContract.View,
                context!!
            ) else null
        }
        if (mHomeLanguagePopup == null) {
            mHomeLanguagePopup = SmartPopupWindow.Builder
                .build(activity, mHomeLanguageView)
                .setSize(MATCH_PARENT, MATCH_PARENT)
                .setOutsideTouchDismiss(true)
                .createPopupWindow()
        }
        mHomeLanguagePopup?.isFocusable = false
        if (mHomeLanguagePopup == null) {
            return
        }
        mHomeLanguagePopup?.showAtAnchorView(
            binding.title.fragmentLanguagePopupViewTag, 2,
            0,
            0,
            0,
        )
    }

    override fun labelView(): RecyclerView {
        return binding.labelView
    }

    override fun closeDewPopupView() {
        mSmartDewPopupView?.dismiss()
    }

    /**
     * Buy and sell responses both update the same exchange popup view.
     */
    override fun refreshDewBuy() {
        DewExchangedHelper.getInstance()?.getBuyRespDew(mHomeDewExchangedPopupView)
    }

    override fun refreshDewSell() {
        DewExchangedHelper.getInstance()?.getSellRespDew(mHomeDewExchangedPopupView)
    }

}
