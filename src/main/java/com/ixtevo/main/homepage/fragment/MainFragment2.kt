/*
 * Hosts the main screen's bottom-bar tabs (home, live rooms, date, shop, message, mine), each a
 * child fragment kept in main_container under one of the tag constants. Every tab button routes
 * into showTab, which finds or builds the fragment, hides every other child, shows the target and
 * updates all button states, so currentTag names the last tab actually shown. initView shows the
 * home tab first, then calls the app provider and asks the presenter for start-page info and the
 * start-live tip. The bottom panel slides away and back through hidePanel and showPanel.
 */
package com.ixtevo.main.homepage.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderFriend
import com.ixnetor.common.provider.IProviderZone
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.main.RespStartPageBean
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentMain2Binding
import com.ixtevo.main.homepage.contract.MainContract2
import com.ixtevo.main.homepage.model.MainModel2
import com.ixtevo.main.homepage.presenter.MainPresenter2
import com.ixtevo.main.homepage.widget.MainBottomButton
import com.ixtevo.main.homepage.widget.OpenScreenDialog
import com.ixtevo.main.homepage.widget.StartLiveChooseView
import com.kelin.mvvmlight.InitMutableLiveData

const val TAG_LIVE :String ="liveFragment"

const val TAG_DATE :String ="dateFragment"

const val TAG_MINE :String ="mineFragment"

const val TAG_HOME :String ="homeFragment"

const val TAG_SHOP :String ="shopFragment"

/**
 * The main tabbed screen: one child fragment per bottom tab, kept in the container and shown or
 * hidden by tag, with the start-live button in the middle of the bottom bar.
 */
class MainFragment2 : YzBaseFragment<FragmentMain2Binding, MainModel2, MainPresenter2>(), MainContract2.View {

    /**
     * Unread fans count exposed through MainContract2.View, starting at 0.
     */
    override val fansNumberUnread = InitMutableLiveData(0)

    /**
     * Null until the first showTab and set only after a tab is shown, so a failed tab creation
     * leaves it unchanged.
     */
    private var currentTag: String? = null

    /**
     * Button per tag, read by showTab to mark the chosen tab; TAG_HOME maps to btnLive and
     * TAG_LIVE to btnLiveRooms.
     */
    private val tabButtons: Map<String, MainBottomButton> by lazy {
        mapOf(TAG_HOME to binding.btnLive, TAG_LIVE to binding.btnLiveRooms, TAG_DATE to binding.btnDate, TAG_SHOP to binding.btnShop,
            TAG_MESSAGE to binding.btnMessage, TAG_MINE to binding.btnMine)
    }

    override fun getLayoutId(): Int = R.layout.fragment_main2

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.setView(this)
        binding.btnLive.setText(getString(R.string.homepage_title_live))
        binding.btnLiveRooms.setText(getString(R.string.live_rooms))
        binding.btnDate.setText(getString(R.string.single_video_live))
        binding.btnShop.setText(getString(R.string.yz_shopstore))
        binding.btnMessage.setText(getString(R.string.news))
        binding.btnMessage.unselectedRes = R.mipmap.icon_home_message
        binding.btnMessage.animationRes = R.mipmap.icon_home_message
        // A second tap on the live tab scrolls its list to the top and refreshes it.
        binding.btnLive.setOnClickListener { selectLive(it, currentTag == TAG_HOME) }
        binding.btnLiveRooms.setOnClickListener { showTab(TAG_LIVE) { buildFragment(LiveContainerFragment::class.java) } }
        binding.btnDate.setOnClickListener { selectDate(it) }
        binding.btnShop.setOnClickListener { selectShop(it) }
        binding.btnMessage.setOnClickListener { selectMessage(it) }
        binding.btnMine.setOnClickListener { selectMine(it) }
        binding.ivStartLive.setOnClickListener { startLive() }
        // Opens on the home tab, and false asks for a normal show rather than a refresh.
        selectLive(binding.btnLive, false)

        // When the router returns no provider this hook is skipped; onNewIntent behaves the same
        // way.
        YzRouter.get(IProviderApp::class.java)?.onMainFragmentCreate(this, savedInstance)
        presenter.getStartPageInfo()
        presenter.checkShowTipsStartLive()
    }

    override fun onNewIntent(extras: Bundle?) {
        super.onNewIntent(extras)
        YzRouter.get(IProviderApp::class.java)?.onMainFragmentNewIntent(this, extras)
    }

    override fun selectLive(v: View, isTopAndRefresh: Boolean) {
        // True only from the live button while home is already current: the existing home fragment
        // scrolls up and refreshes, and the tab is not shown again.
        if (isTopAndRefresh) {
            (childFragmentManager.findFragmentByTag(TAG_HOME) as? BaseListPageContainerFragment<*, *, *>)?.scrollToTopAndRefresh()
            return
        }
        showTab(TAG_HOME) { buildFragment(LiveHomeFragment::class.java) }
    }

    override fun selectDate(v: View) {
        showTab(TAG_DATE) { buildFragment(DateContainerFragment::class.java) }
    }

    override fun selectShop(v: View) {
        showTab(TAG_SHOP) { buildFragment(ShopFragment::class.java) }
    }

    override fun selectMessage(v: View) {
        // Message and mine fragments come from router providers; a missing provider makes the
        // lambda return null, and showTab then leaves the screen as it is.
        showTab(TAG_MESSAGE) { YzRouter.get(IProviderFriend::class.java)?.getZhaixinFragment(false) }
    }

    override fun selectMine(v: View) {
        showTab(TAG_MINE) { YzRouter.get(IProviderZone::class.java)?.myInfoFragment }
    }

    /**
     * Shows the tab fragment under tag, creating it on first use, hides the other tabs and marks
     * the tab's button. A tab whose provider gives no fragment leaves the current tab shown.
     */
    private fun showTab(tag: String, create: () -> Fragment?) {
        val fragmentManager = childFragmentManager
        var target = fragmentManager.findFragmentByTag(tag)
        val transaction = fragmentManager.beginTransaction()
        // Returning before commit drops the open transaction, so a null from create changes no
        // fragment, currentTag or button.
        if (target == null) {
            target = create() ?: return
            (target as? BaseListPageContainerFragment<*, *, *>)?.setMainFragmentView(this)
            transaction.add(R.id.main_container, target, tag)
        }
        // Hides every other child fragment, not only tab fragments, so only the target stays
        // visible.
        fragmentManager.fragments.filter { it !== target }.forEach { transaction.hide(it) }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the risk that it is not restored.
        transaction.show(target).commitAllowingStateLoss()
        currentTag = tag
        // Exactly one button gets true: showTab(TAG_SHOP) gives btnShop setClick(true), btnLive
        // setDefaultHomeClick(false) and every other button setClick(false).
        tabButtons.forEach { (buttonTag, button) ->
            if (buttonTag == TAG_HOME) button.setDefaultHomeClick(buttonTag == tag) else button.setClick(buttonTag == tag)
        }
    }

    override fun showOpenScreenDialog(openScreen: RespStartPageBean.OpenScreenData) {
        // One listener serves both dialog actions and cancels the dialog by its id.
        val close = View.OnClickListener { cancelDialog(DialogID.OPEN_SCREEN) }
        showDialog(OpenScreenDialog(requireContext(), openScreen, close, close), DialogID.OPEN_SCREEN)
    }

    override fun startLive() {
        StartLiveChooseView(requireContext(), this).show()
    }

    override fun hidePanel() {
        // Slides the panel down by its own height over 100 ms, and showPanel moves it back to 0.
        // With a height of 0 before layout, it does not move.
        binding.bottomPanel.animate().translationY(binding.bottomPanel.height.toFloat()).setDuration(100).start()
    }

    override fun showPanel() {
        binding.bottomPanel.animate().translationY(0f).setDuration(100).start()
    }

    /**
     * Points the user at the start-live button with a short pulse.
     */
    override fun showTipsStartLive() {
        ObjectAnimator.ofPropertyValuesHolder(binding.ivStartLive,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f)).apply {
            // repeatCount 2 plays the pulse three times, 1.8 s in all, each time growing to 1.2x
            // and back.
            duration = 600
            repeatCount = 2
        }.start()
    }

    override fun goShare() {
        presenter.checkPostDynamic()
    }

    companion object {
        private const val TAG_MESSAGE = "messageFragment"
    }
}
