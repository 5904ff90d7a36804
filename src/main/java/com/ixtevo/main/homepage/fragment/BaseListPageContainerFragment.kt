/*
 * Hosts a row of child list fragments in a ViewPager whose top tabs come from a MagicIndicator,
 * and passes player, refresh, load-more, draw-select and scroll calls on to those children.
 * Subclasses supply the child array, the pager and the indicator. The same array feeds both the
 * tab titles and the pager adapter, so tab index and page index always match. Language and
 * adult-check state live in view models scoped to the host activity, so other fragments of that
 * activity see the same values. The presenter gets the stored language md5 and can hand a new one
 * back through setLanguageMd5.
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.allen.fragmentstack.FragmentIntent
import com.allen.fragmentstack.RootActivity
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.center.data.SettingManager
import com.ixtevo.constants.DialogID
import com.ixtevo.constants.IntentConstants
import com.ixtevo.entity.hotdata.entity.RespMomentSwitch
import com.ixtevo.ext.startTranslationYAnimation
import com.ixtevo.hot.data.SingletonDataHelper
import com.ixtevo.lib.ui.dialog.ListPopDialog
import com.ixtevo.main.BR
import com.ixtevo.main.R
import com.ixtevo.main.homepage.adapter.HomeTabTitleAdapter
import com.ixtevo.main.homepage.contract.HomePageListContainerContract
import com.ixtevo.main.homepage.contract.HomepageContract
import com.ixtevo.main.homepage.contract.HomepageListContract
import com.ixtevo.main.homepage.contract.MainContract2
import com.ixtevo.main.homepage.widget.HomeLanguagePopupView
import com.ixtevo.main.homepage.widget.SelectAdultPopupView
import com.ixtevo.main.search.fragment.SearchFragment
import com.gavin.com.smartpopupwindow.SmartPopupWindow
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.base.BaseFragment
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderFriend
import com.ixnetor.common.provider.IproviderTag
import com.ixnetor.common.ui.adapter.FragmentVpAdapter
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.viewmodel.MainHomeViewModel
import com.ixnetor.common.viewmodel.TagViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

// 榜单,推荐等容器
// 管理子fragment的显示和隐藏，
abstract class BaseListPageContainerFragment<B : ViewDataBinding, M : HomePageListContainerContract.Model, P : HomePageListContainerContract.Presenter> :
    YzBaseFragment<B, M, P>(),
    HomepageContract.View,
    HomepageListCallback, HomePageListContainerContract.View, IPlayerControl {
    /**
     * Set in onViewCreated from the activity's ViewModelProvider and stays null before that, which
     * is why every use goes through safe calls.
     */
    override var homeViewModel: MainHomeViewModel? = null
    protected var mHomeAdultPopupWindow: SmartPopupWindow? = null
    protected var mHomeAdultSelectPopup: SelectAdultPopupView? = null
    protected var mHomeLanguagePopup: SmartPopupWindow? = null
    protected var mHomeLanguageView: HomeLanguagePopupView? = null
    override var tagViewModel: TagViewModel? = null
    /**
     * Set through setMainFragmentView; showPanel and hidePanel forward to it and do nothing more
     * while it is null.
     */
    private var view: MainContract2.View? = null
    /**
     * Starts with a default RespMomentSwitch and is replaced once the SingletonDataHelper callback
     * in initView delivers a value.
     */
    override val momentSwitch =
        InitMutableLiveData(RespMomentSwitch())

    /**
     * Pairs a tab title with its page, and the position in subChildFragment is both the tab index
     * and the pager index.
     */
    data class ChildListFragment(val title: String, val fragment: Fragment)

    /**
     * The scroll and initExtras methods index this array with viewPage.currentItem, which is in
     * range because the adapter is built from the same array.
     */
    protected abstract val subChildFragment: Array<ChildListFragment>
    protected abstract val viewPage: ViewPager
    protected abstract val magicIndicator: MagicIndicator
    /**
     * Only results carrying this code are acted on in onFragmentResult.
     */
    private val searchFriendRequestCode = 1004

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        registerEventBus()

        SingletonDataHelper.getSwitchStint {
            momentSwitch.setValueAndPost(it)
        }

        // With the lifecycle owner set, LiveData bound in the layout, such as unreadMessageCount,
        // updates the views, and the view variable lets the layout call this fragment.
        binding.setLifecycleOwner(this)
        binding.setVariable(BR.view, this)
        // If the fragment has no context here, both popup views stay null.
        mHomeAdultSelectPopup = context?.let { SelectAdultPopupView(this, it) }
        mHomeLanguageView = context?.let { HomeLanguagePopupView(this, it) }

        // ViewPager keeps three pages on each side of the current one, so with up to four children
        // every child fragment stays created.
        viewPage.offscreenPageLimit = 3 // 设置预加载的Fragment个数
        // First access to the lazy adapter builds it from subChildFragment.
        viewPage.adapter = fragmentPagerAdapter
        initIndicator() // 顶部Tab和ViewPager联动

        updateMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be a RootActivity, or the cast fails; both view models come from
        // its store and are shared with its other fragments.
        homeViewModel = ViewModelProvider(activity as RootActivity)[MainHomeViewModel::class.java]
        tagViewModel = ViewModelProvider(activity as RootActivity)[TagViewModel::class.java]

        // The settings code is mapped by getCurrentHomeLanguage, so a setting of 7 is stored as
        // 1001 and an unknown code as -1.
        homeViewModel?.language?.value =
            getCurrentHomeLanguage(SettingManager.getInstance().language)
        homeViewModel?.isCheckAdult?.value = TalkingDataHelper.getINSTANCE().isCheckState()

        // On the first call mLanguageMd5 is still empty unless the presenter has already set it
        // through setLanguageMd5.
        presenter.refreshLanguage(mLanguageMd5, mHomeLanguageView)
    }

    private var mLanguageMd5 = ""

    override fun setLanguageMd5(md5: String) {
        mLanguageMd5 = md5
    }

    override fun isShow(): Boolean {
        // With an IPlayerControl parent, the page counts as shown only when the parent is shown
        // and this fragment's own userVisibleHint is true; with any other parent, the hint alone
        // decides.
        return if (parentFragment is IPlayerControl) (parentFragment as IPlayerControl).isShow() && userVisibleHint else userVisibleHint
    }

    override fun checkResume() {
        // The viewIsCreated check keeps player calls away from children before this view exists;
        // children that are not IPlayerControl are skipped.
        if (viewIsCreated) {
            subChildFragment.forEach {
                if (it.fragment is IPlayerControl) (it.fragment as IPlayerControl).checkResume()
            }
        }
    }

    override fun checkPause() {
        if (viewIsCreated) {
            subChildFragment.forEach {
                if (it.fragment is IPlayerControl) (it.fragment as IPlayerControl).checkPause()
            }
        }
    }

    override fun showPostDialog() {
        val dialog = ListPopDialog(
            ResourceUtils.getString(R.string.cancel),
            requireContext(),
            ResourceUtils.getString(R.string.post_text),
            ResourceUtils.getString(R.string.post_image),
            ResourceUtils.getString(R.string.post_video)
        )
        // Position 0 starts a post of type 1, position 1 type 2, and any other position type 3;
        // the dialog is closed first through the same DialogID used to show it.
        dialog.setOnItemClick { position ->
            cancelDialog(DialogID.POST_DYNAMIC_DIALOG)
            when (position) {
                0 -> YzRouter.get(IProviderApp::class.java)?.startPostDynamicFragment(
                    this@BaseListPageContainerFragment,
                    1
                )
                1 -> YzRouter.get(IProviderApp::class.java)?.startPostDynamicFragment(
                    this@BaseListPageContainerFragment,
                    2
                )
                else -> YzRouter.get(IProviderApp::class.java)?.startPostDynamicFragment(
                    this@BaseListPageContainerFragment,
                    3
                )
            }
        }
        showDialog(dialog, DialogID.POST_DYNAMIC_DIALOG)
    }

    /**
     * Starts at 0 until updateMessage posts the count from the friend provider.
     */
    override var unreadMessageCount = InitMutableLiveData(0)

    fun updateMessage() {
        YzRouter.get(IProviderFriend::class.java)?.apply {
            // postValue lets this run off the main thread; nothing is posted if no IProviderFriend
            // is registered.
            unreadMessageCount.postValue(getAllUnreadCount())
        }
    }

    override fun onResumeInMyTask() {
        super.onResumeInMyTask()
        // Every child must be a BaseFragment here, since the cast is unchecked, and the loop runs
        // only while this container is visible.
        if (viewIsCreated && userVisibleHint) {
            subChildFragment.forEach {
                (it.fragment as BaseFragment<*, *, *>).onResumeInMyTask()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    fun setMainFragmentView(view: MainContract2.View) {
        this.view = view
    }

    fun getMainFragmentView(): MainContract2.View? {
        return view
    }

    override fun refreshHomeLiveWhenCheckAdult(isCheck: Boolean) {
        // Stores the new adult flag in the shared view model, then reloads only the children that
        // are currently visible.
        homeViewModel?.isCheckAdult?.value = isCheck
        refresh()
    }


    /**
     * 顶部Tab和ViewPage联动, 初始化
     */
    override fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, tabs keep their own widths and scroll sideways instead of
        // stretching to fill the indicator.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = HomeTabTitleAdapter(
            requireContext(),
            subChildFragment.map { it.title },
            object : HomeTabTitleAdapter.TabTitleClickListener {
                override fun onTabTitleClick(index: Int) {
                    viewPage.currentItem = index
                }
            }
        )
        magicIndicator.navigator = commonNavigator
        // Binding makes pager swipes move the indicator, while tab clicks set currentItem through
        // the listener above.
        ViewPagerHelper.bind(magicIndicator, viewPage)
    }

    /**
     * 切换页面
     */
    override fun turnToPage(pageIndex: Int) {
        viewPage.currentItem = pageIndex
    }

    override fun goRankPage() {
        // A DateContainerFragment opens the video rank list; every other container opens the rank
        // list and logs the hot_rank event.
        if (this is DateContainerFragment) {
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                ?.appIntent(this, IntentConstants.INTENT_TYPE_VIDEO_RANK, null)
        } else {
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                .appIntent(this, IntentConstants.INTENT_RANK_LIST, null)
            TalkingDataHelper.getINSTANCE().onEvent(this.context, "hot_rank")
        }
    }

    override fun goTagSelect() {
        val intent =
            SingletonServiceHelper.getInstance().getSingleton(IproviderTag::class.java)
                .getTagSelectFragmentIntent()
        // Both tag pages launch with LAUNCH_SINGLE_TASK.
        intent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK)
        startFragment(intent)
    }

    override fun goTag() {
        val intent =
            SingletonServiceHelper.getInstance().getSingleton(IproviderTag::class.java)
                .getTagFragmentIntent()
        intent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK)
        startFragment(intent)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, intent: FragmentIntent?) {
        // Coming back from the friend search jumps to the first page, and any other result is
        // ignored.
        if (requestCode == searchFriendRequestCode) {
            viewPage.currentItem = 0
        }
    }

    override fun releaseIvMessage() {
    }

    override fun finish() {
        super.finish()
        // releaseIvMessage is empty here, so any cleanup comes from subclass overrides, and it
        // runs after the base finish.
        releaseIvMessage()
    }

    override fun startSearch() {
    }

    override fun goSearchPage() {
        startFragment(SearchFragment::class.java)
    }

    override fun startLive() {
    }

    override fun goExchangedDew() {
    }

    override fun goMessagePage() {
        startFragment(ZhaiRelatedMainFragment::class.java)
    }

    override fun selectLanguage() {
    }

    override fun defaultSelectLanguage() {
    }

    override fun getLanguageSelect(languageIndex: Int) {
        // Hands the chosen index to the app provider to switch language and restart, then closes
        // the language popup if it exists.
        iProviderApp?.changedLanguageAndRestartApp(
            getActivity(),
            languageIndex
        )
        mHomeLanguagePopup?.dismiss()
    }

    override fun dissmissLanguagePopupView() {
        mHomeLanguagePopup?.dismiss()
    }

    override fun dissmissAdultPopupView() {
        mHomeAdultPopupWindow?.dismiss()
    }

    override fun goSelectAdult() {

    }

    /**
     * These views slide on showPanel and hidePanel, and null means there is nothing to animate.
     */
    protected abstract fun getPanelAnimationViews(): Array<View>?

    override fun onDrawSelect(isSelect: Boolean) {
        // Unlike refresh and loadMore, this reaches every child whether visible or not.
        subChildFragment.forEach {
            (it.fragment as? HomepageListContract.View)?.onDrawSelect(isSelect)
        }
    }

    override fun refresh() {
        subChildFragment.forEach {
            // Only children with a true userVisibleHint are refreshed, so hidden pages keep their
            // data.
            if (it.fragment.userVisibleHint) {
                (it.fragment as? HomepageListContract.View)?.refresh()
            }
        }
    }

    override fun loadMore() {
        subChildFragment.forEach {
            if (it.fragment.userVisibleHint) {
                (it.fragment as? HomepageListContract.View)?.loadMore()
            }
        }
    }

    override fun showPanel() {
        getPanelAnimationViews()?.forEach {
            // showPanel passes offset 0 and hidePanel passes the negative topPanelHeight, both
            // with the same second argument of 100f.
            it.startTranslationYAnimation(0f, 100f)
        }
        view?.showPanel()
    }

    override fun hidePanel() {
        getPanelAnimationViews()?.forEach {
            it.startTranslationYAnimation(-topPanelHeight().toFloat(), 100f)
        }
        view?.hidePanel()
    }

    /**
     * Only the page that is current receives the extras.
     */
    fun initExtras(intent: FragmentIntent?) {
        (subChildFragment[viewPage.currentItem].fragment as? HomepageListContract.View)?.initExtras(
            intent
        )
    }

    fun scrollToTop() {
        (subChildFragment[viewPage.currentItem].fragment as? HomepageListContract.View)?.scrollToTop()
    }

    /**
     * 子tab的scrollToTopOrRefresh
     * 比如：刷新或返回顶部
     */
    override fun scrollToTopOrRefresh() {
        (subChildFragment[viewPage.currentItem].fragment as? HomepageListContract.View)?.goTopOrRefresh()
    }

    override fun scrollToTopAndRefresh() {
        (subChildFragment[viewPage.currentItem].fragment as? HomepageListContract.View)?.goTopAndRefresh()
    }

    /**
     * Built on first access in initView, so subChildFragment must be ready by then.
     */
    private val fragmentPagerAdapter: FragmentVpAdapter<Fragment> by lazy {
        FragmentVpAdapter<Fragment>(
            fragmentManager, subChildFragment.map { it.fragment }
        )
    }

    /**
     * Looked up once, on first use by getLanguageSelect.
     */
    private val iProviderApp: IProviderApp? by lazy {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
    }

    /**
     * Comes from the activity's ViewModelStore with the same class as tagViewModel, so both refer
     * to one instance.
     */
    protected val actTagViewModel: TagViewModel by activityViewModels()

    private fun getCurrentHomeLanguage(currentLanguage: Int): Int {
        // Codes 1, 2, 4 and 9 pass through unchanged, 7 becomes 1001 and every other value becomes
        // -1.
        return when (currentLanguage) {
            1 -> {
                1
            }
            2 -> {
                2
            }
            4 -> {
                4
            }
            7 -> {
                1001
            }
            9 -> {
                9
            }
            else -> {
                -1
            }
        }
    }

    /**
     * The empty override means the inherited soft input mode setup never runs for these
     * containers.
     */
    override fun setDefaultSoftInputMode() {
    }
}
