/*
 * Base fragment for the paged homepage lists: it requests pages from the presenter, merges the
 * results into a RecyclerView adapter and drives the SmartRefreshLayout refresh and load-more
 * indicators. refresh() and loadMore() go through loadData, which is guarded by isGettingData and
 * isNoMoreData; the presenter answers with loadDataComplete or onLoadDataFail, which clear the
 * guard and finish the indicators. Scroll direction is tracked to hide or show the parent's top
 * panel through HomepageListCallback. Item, banner and button clicks are routed to provider
 * services for rooms, moments, zones and web pages. Subclasses can override the adapter, the span
 * sizes, data merging and the play/pause hooks.
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.get
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.center.data.SettingManager
import com.ixtevo.constants.IntentConstants
import com.ixtevo.entity.eventbus.OnMomentStateChangeEvent
import com.ixtevo.entity.hotdata.entity.RespMomentSwitch
import com.ixtevo.entity.main.RespDynamicBean
import com.ixtevo.entity.main.RoomEntity
import com.ixtevo.entity.main.list.BannerData
import com.ixtevo.entity.main.list.Item
import com.ixtevo.entity.main.list.Moment
import com.ixtevo.entity.main.list.RespBanner
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.entity.main.list.RespRecommendAnchor
import com.ixtevo.entity.main.list.Room
import com.ixtevo.ext.toDp
import com.ixtevo.hot.data.SingletonDataHelper
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.ImageUtil
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.main.BR
import com.ixtevo.main.R
import com.ixtevo.main.homepage.adapter.TemAllListAdapter
import com.ixtevo.main.homepage.contract.HomepageListContract
import com.ixtevo.main.moments.DynamicSquareFragment
import com.ixtevo.span.Html2
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.StringUtils
import com.ixtevo.utils.SystemTool
import com.google.android.material.appbar.AppBarLayout
import com.kelin.mvvmlight.InitMutableLiveData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.helper.DynamicHelper
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderMoment
import com.ixnetor.common.provider.IProviderRoom
import com.ixnetor.common.provider.IProviderWebView
import com.ixnetor.common.provider.IProviderZone
import com.ixnetor.common.provider.IproviderTag
import com.ixnetor.common.ui.widget.DefualtLayoutView
import com.ixnetor.common.ui.widget.SampleItemSpaceDecoration
import com.ixnetor.common.util.ClickUtil
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.viewmodel.MainHomeViewModel
import com.ixnetor.common.viewmodel.TagViewModel
import com.ixnetor.common.viewmodel.ViewMiddleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The layout of every subclass must contain views with ids recyclerView and reFreshLayout, because
 * the list and refresh helpers look them up by id from the binding root.
 */
abstract class BaseHomepageListFragment<T : ViewDataBinding, M : HomepageListContract.Model, P : HomepageListContract.Presenter>
    : YzBaseFragment<T, M, P>(), HomepageListContract.View, homepageListView, IGoRoom, IPlayerControl {
    /**
     * Created by genAdapter in onViewCreated or replaced through setAdapter, so it is null before
     * the view exists and every use goes through a safe call.
     */
    private var adapter: BaseRecyclerAdapter<Any>? = null
    override var currentDataType: Int = 0
    /**
     * Re-entry guard for loading. It is set in loadData and cleared by loadDataComplete,
     * onLoadDataFail or the no-more shortcut in loadData.
     */
    private var isGettingData = false
    /**
     * These two flags mirror the last panel command rather than a real animation, so repeated
     * scroll events in one direction don't issue the same command again.
     */
    private var isHideAnimationRunning = false
    /**
     * Latched by onCheckDataNoMore when a page reports it is the last one. It is reset only by
     * refresh() or isNoMoreData(false).
     */
    private var isNoMoreData = false
    private var isShowAnimationRunning = false
    override var mHomeViewModel: MainHomeViewModel? = null
    override var mPremiumViewModel: ViewMiddleViewModel? = null
    private var mScrollDis = 0

    /**
     * Holds the running total of the negative dy values while scrolling down and is reset when
     * scrolling up.
     */
    private var mScrollDownDis = 0

    /**
     * Holds the running total of the positive dy values while scrolling up and is reset when
     * scrolling down.
     */
    private var mScrollUpDis = 0
    override var mTagViewModel: TagViewModel? = null
    /**
     * Activity-scoped through activityViewModels, and separate from mTagViewModel, which comes
     * from the tag provider in onCreate.
     */
    protected val tagViewModel by activityViewModels<TagViewModel>()

    override val momentSwitch by lazy { InitMutableLiveData(RespMomentSwitch()) }
    /**
     * Null when the parent fragment isn't a HomepageListCallback; the panel calls then do nothing,
     * and the hide threshold falls back to 0.
     */
    protected val homepageListCallback by lazy { parentFragment as? HomepageListCallback }

    /**
     * Page number of the last delivered result. loadMore asks for currentPage + 1.
     */
    var currentPage = 1
    /**
     * True when page 1 has no entries other than Item, and loadMore stops while it is true.
     */
    override var dataEmtpy = InitMutableLiveData(false)

    /**
     * Runs during construction, so the switch request is made once per fragment instance, before
     * onCreate.
     */
    init {
        initMomentsSwitch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The premium model is scoped to the application, so unlocked room ids are shared beyond
        // this activity; the home model is scoped to the activity.
        mPremiumViewModel = ViewModelProvider(baseActivity.application as BaseApplication)[ViewMiddleViewModel::class.java]
        mHomeViewModel = ViewModelProvider(activity as ViewModelStoreOwner)[MainHomeViewModel::class.java]
        mTagViewModel = SingletonServiceHelper.getInstance().getSingleton(IproviderTag::class.java)
                .getTagViewModel(activity as ViewModelStoreOwner)
        initCurrentType()
    }

    override fun emptyButtonText(): String? {
        return null
    }

    override fun getDataEmptyViewResource(): Int {
        return R.mipmap.icon_empty_view;
    }

    override fun getDataEmptyViewTipsText(): CharSequence? {
        return Html2.fromHtml(binding.root.findViewById<DefualtLayoutView>(R.id.empty_layout).tipsTextView, "") { }
    }

    override fun getSelectLanguage(language: Int) {

    }

    override fun goFollow(){
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                .startFollowedFragment(this, AccountInfoUtils.getCurrentUid().toString())
    }

    override fun goHomeFirstPage() {
    }

    // The list pages read no extras of their own.
    override fun initExtras(intent: FragmentIntent?) {
    }

    override fun goIntimacy() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java).startIntimacyFragment(this)
    }

    override fun goMoment(moment: Moment, position: Int) {

    }


    /**
     * A double tap within one second is ignored. The room cover is then read from the Fresco cache
     * and scaled down to 50x50 to hand over to the room screen.
     */
    override fun goRoom(v: View, room: Room, position: Int, bean: RespHomepageLabel?) {
        if (ClickUtil.isFastDoubleClickInOneSecond()) return
        FrescoImageLoader.getFrescoCacheBitmap(ResourceUrlGetter.getResourceUrl(room.coverImg), context,
                false, true) { bitmap ->
            val bitmap = if (bitmap != null) ImageUtil.zoomBitmap(bitmap, 50, 50) else null
            // The room list holds only the Room entries from the adapter, so index is the position
            // among rooms and not the adapter position. If room is missing, indexOf returns -1 and
            // no navigation happens.
            val list = adapter?.getmData()?.filterIsInstance<Room>()
            val roomEntities = list?.map { RoomEntity.buildSimpleEntity(it.nickname, it.face, it.roomId, it.selfLock, it.tollPrice, it.channelId) }
            val index = list?.indexOf(room)
            if (roomEntities != null && index != null && index >= 0) {
                // goNormalRoom is launched on the Main dispatcher, so navigation runs on the UI
                // thread whatever thread delivered the bitmap.
                GlobalScope.launch(Dispatchers.Main) {
                    SingletonServiceHelper.getInstance().getSingleton(IProviderRoom::class.java).goNormalRoom(this@BaseHomepageListFragment, roomEntities[index], null, bitmap, roomEntities as ArrayList<RoomEntity>, index, false)
                }
            }
        }
    }


    override fun go1v1Settings() {
        YzRouter.get(IProviderApp::class.java)?.appIntent(this, IntentConstants.INTENT_TYPE_SETTINGS, null)
    }

    /**
     * When the page becomes visible with its view created and an empty list, it refreshes itself.
     * Pages that are not BasePageDataFragment show the panel on every visibility change, whether
     * shown or hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && viewIsCreated) {
            if (adapter?.getmData().isNullOrEmpty()) {
                refreshWithAnimation()
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
        if (viewIsCreated && this !is BasePageDataFragment) {
            showPanel()
        }
    }


    override fun isShow(): Boolean {
        // A nested page counts as shown only if its IPlayerControl parent is also shown, so a
        // visible tab inside a hidden parent reports false.
        return if (parentFragment is IPlayerControl) {
            (parentFragment as IPlayerControl).isShow() && userVisibleHint
        } else {
            userVisibleHint
        }
    }


    /**
     * Only acts on a shown page with a view; tryToPause and tryToPlay are empty here for
     * subclasses to fill.
     */
    override fun checkPause() {
        if (isShow() && viewIsCreated) {
            tryToPause()
        }
    }

    override fun checkResume() {
        if (isShow() && viewIsCreated) tryToPlay()
    }


    /**
     * The guard is cleared before finishing, so a later refresh or load more can request again;
     * passing false marks the indicators as failed.
     */
    override fun onLoadDataFail(msg: String, code: Int) {
        isGettingData = false
        finishRefreshingAndLoadMore(false)
        ToastUtils.show(msg)
    }

    fun isNoMoreData(isNoMoreData: Boolean) {
        this.isNoMoreData = isNoMoreData
    }

    fun setIsGettingData(isGettingData: Boolean) {
        this.isGettingData = isGettingData
    }

    /**
     * When the previous page was the last one, the presenter is not called; the indicators are
     * finished and the guard is released. refresh() clears isNoMoreData first, so a refresh always
     * reaches the presenter unless a load is already running.
     */
    override fun loadData(page: Int, refreshData: Boolean, dataType: Int) {
        if (isGettingData) return
        isGettingData = true

        //如果上一页已经是最后一页，就不请求了
        if (isNoMoreData) {
            isGettingData = false
            finishRefreshingAndLoadMore(true)
            return
        }
        presenter?.loadData(page, refreshData, dataType)

    }

    /**
     * On refresh the adapter data is cleared and oldSize stays 0; otherwise new rows are appended
     * after the old ones. With 20 rows shown and a page of 10 arriving, oldSize is 20 and rows 20
     * to 29 are reported as inserted.
     */
    override fun loadDataComplete(data: List<Any>, page: Int, isRefresh: Boolean, isLastPage: Boolean?) {
        // The refresh header is finished here; the load-more footer is finished later in
        // onCheckDataNoMore.
        if (isRefresh) finishRefreshingAndLoadMore(true)
        currentPage = page
        isGettingData = false
        var oldSize = 0
        if (isRefresh) {
            clearData()
        } else {
            oldSize = adapter?.getmData()?.size ?: 0
        }
        addDataAll(data)
        // dataEmtpy is reset before onDataLoadCheckEmpty, which may set it back to true for page
        // 1.
        dataEmtpy.setValueAndPost(false)



        if (oldSize == 0) {
            // Adapter.hasObservers is false when the adapter is not attached to any RecyclerView.
            // In that case it is reattached; otherwise a full data-set change is reported.
            if (dataRecyclerView() != null && dataRecyclerView()?.adapter != null && !dataRecyclerView()?.adapter?.hasObservers()!!) {
                dataRecyclerView()?.setAdapter(adapter)
            } else {
                dataRecyclerView()?.adapter?.notifyDataSetChanged()
            }
        } else {
            adapter?.notifyItemRangeInserted(oldSize, data.size)
        }

        onDataLoadCheckEmpty(data, page)
        onCheckDataNoMore(data, page, isLastPage)
    }

    protected open fun addDataAll(data: List<Any>) {
        adapter?.addDataAll(data)
    }

    protected open fun clearData() {
        adapter?.getmData()?.clear()
    }

    /**
     * A null or false isLastPage keeps the earlier latch, so only true can switch the list into
     * the no-more state.
     */
    protected open fun onCheckDataNoMore(data: List<Any>, page: Int, isLastPage: Boolean?) {
        if (isLastPage == true) this.isNoMoreData = true
        if (this.isNoMoreData)
            onNoMoreData()
        else
            finishRefreshingAndLoadMore(true)

    }

    /**
     * Only page 1 can mark the list empty. [Item, Item] has no element that is not Item, so
     * firstOrNull returns null and empty becomes true; [Item, Room] leaves it false.
     */
    protected open fun onDataLoadCheckEmpty(data: List<Any>, page: Int) {
        if (page == 1) {
            if (data.isNullOrEmpty()) {
                dataEmtpy.postValue(true)
            } else {
                if (data.firstOrNull { it !is Item } == null) {
                    dataEmtpy.postValue(true)
                }
            }

        }

    }

    private fun initMomentsSwitch() {
        SingletonDataHelper.getSwitchStint { momentSwitch.setValueAndPost(it) }
    }


    override fun goTopOrRefresh() {
        // For a staggered grid, the first completely visible position of the first span is used.
        var firstPosition = (dataRecyclerView()?.layoutManager as? GridLayoutManager)?.findFirstCompletelyVisibleItemPosition()
        if (firstPosition == null) {
            firstPosition = (dataRecyclerView()?.layoutManager as? StaggeredGridLayoutManager)?.findFirstCompletelyVisibleItemPositions(null)?.get(0)
        }
        // A value of 0 (already at the top) or -1 (no fully visible item) starts a refresh instead
        // of scrolling.
        if (firstPosition == 0 || firstPosition == -1) {
            getRefreshLayout()?.autoRefresh()
        } else {
            goTop()
        }
    }

    override fun scrollToTop() {
        goTop()
    }

    override fun goTopAndRefresh() {
        getRefreshLayout()?.autoRefresh()
        goTop()
    }

    fun goTop() {
        dataRecyclerView()?.scrollToPosition(0)
        // The CoordinatorLayout is looked for two or three levels above the list. If its first
        // child is an AppBarLayout, it is expanded so the header comes back with the scroll to the
        // top.
        val parent = if (dataRecyclerView()?.parent?.parent is CoordinatorLayout) {
            dataRecyclerView()?.parent?.parent
        } else {
            dataRecyclerView()?.parent?.parent?.parent
        }
        if (parent is CoordinatorLayout && parent[0] is AppBarLayout) {
            (parent[0] as AppBarLayout).setExpanded(true)
        }

        showPanel()
    }


    override fun doComment(view: View, moment: Moment, position: Int) {
        SingletonServiceHelper.getInstance().getSingleton(IProviderMoment::class.java)
                ?.getMomentDetailFragmentIntent(moment.topicId, true)
                ?.let { startFragment(it) }
    }

    /**
     * The like animation plays only when the moment wasn't liked before (selfUp == 0), and the
     * clicked view must be a WebpAnimationView2 for the cast to hold.
     */
    override fun doLike(view: View, moment: Moment) {
        DynamicHelper.checkShowDynamicDewLikeHintDialog(this, moment.selfUp == 1, context, moment.upPrice, moment.hasUpPaid) {
            DynamicHelper.topicUp(moment.topicId, moment.selfUp, this) {
                if (moment.selfUp == 0) {
                    showDewAnimation(moment, view as WebpAnimationView2)
                }
                EventBus.get().post(OnMomentStateChangeEvent(moment.topicId, 3, moment.selfUp, moment.up))
            }
        }
    }

    protected fun getAdapter() = adapter
    protected fun setAdapter(newAdapter: BaseRecyclerAdapter<Any>?) {
        adapter = newAdapter
    }

    override fun onStartLiveClick() {
        YzRouter.get(IProviderRoom::class.java)?.apply {
            if (!hasStartLive()) {
                YzRouter.get(IProviderRoom::class.java)?.startNormalStreaming(this@BaseHomepageListFragment)
            }
        }
    }

    /**
     * Vibrates only when shake notification is on in settings. When the animation starts, the
     * moment that equals the argument is marked liked in the adapter data, its count is raised by
     * one and its row is redrawn; the view is hidden when the animation stops.
     */
    internal fun showDewAnimation(moment: Moment?, webpDewShow: WebpAnimationView2) {
        if (SettingManager.getInstance().isShakeNotify) SystemTool.doVibrateOneShot(context)
        //放大动画，播放完后消失
        webpDewShow.visibility = View.VISIBLE
        webpDewShow.assetName = "dynamic_dew_like"
        webpDewShow.setWebpAnimationListener(object : WebpAnimationView2.WebpAnimationListener {
            override fun onAnimationStart(drawable: AnimatedDrawable2?) {
                webpDewShow.alpha = 1f
                adapter?.getmData()?.forEachIndexed { index, s ->
                    if (s == moment) {
                        (s as Moment).selfUp = 1
                        s.up = s.up + 1
                        s.hasUpPaid = 1
                        adapter?.notifyItemChanged(index)
                    }
                }
            }

            override fun onAnimationStop(drawable: AnimatedDrawable2?) {
                webpDewShow.visibility = View.GONE
            }

        })
    }

    /**
     * Only the indicator that is active is finished. An active load more with isNoMoreData set
     * shows the no-more footer instead of a plain finish.
     */
    protected fun finishRefreshingAndLoadMore(isSuccess: Boolean) {
        LogUtils.i("PullToRefresh-finishRefreshingAndLoadMore")
        if (getRefreshLayout()?.isRefreshing == true) {
            getRefreshLayout()?.finishRefresh(isSuccess)
        }
        if (getRefreshLayout()?.isLoading == true) {
            if (isNoMoreData) getRefreshLayout()?.finishLoadMoreWithNoMoreData()
            else getRefreshLayout()?.finishLoadMore(isSuccess)
        }
    }

    private fun log(log: String) {
        LogUtils.i("BaseHomepageListFragment->$log")
    }

    override fun goMomentSquare() {
        val startIntent = FragmentIntent(DynamicSquareFragment::class.java)
              .apply {
                  putInt("enterType", 1)
              }
        startFragment(startIntent)
    }

    override fun goZone(uid: Long, where: Int) {
        SingletonServiceHelper.getInstance().getSingleton(IProviderZone::class.java)
                .goZoneFromWhere(this, uid.toString(), where)
    }

    /**
     * Every click is first logged to analytics with the banner URL. opentype 1 parses the URL as
     * an anchor uid and opens that room, and a non-numeric URL is swallowed. Type 2 opens a zone
     * page, and type 3 opens an embedded web page when the URL is not empty. Any other type only
     * logs.
     */
    override fun onBannerClick(bannerData: BannerData) {
        val type = bannerData.opentype
        val param = HashMap<String, Any?>()
        param["hot_banner_URL"] = bannerData.url
        TalkingDataHelper.getINSTANCE().onEvent(context, "hot_banner", param)
        if (1 == type) {
            //主播
            try {
                val anchorUid = java.lang.Integer.parseInt(bannerData.url)
                SingletonServiceHelper.getInstance().getSingleton(IProviderRoom::class.java)
                        .goNormalRoom(this, RoomEntity.Builder().roomId(anchorUid).build(), null, null, null, 0, false)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }


        } else if (2 == type) {
            //m湛页面
            val puid = bannerData.url
            SingletonServiceHelper.getInstance().getSingleton(IProviderZone::class.java).goZonePage(this, puid)
        } else if (3 == type) {
            //h5链接
            if (!StringUtils.isEmpty(bannerData.url)) {
                try {
                    SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                            .goWebShare(this, bannerData.url, true, false, 7)
                } catch (e: Exception) {
                    e.printStackTrace()

                }

            }

        }
    }

    /**
     * The scroll listener and adapter are set up before the layout manager. Only
     * BasePageDataFragment uses a vertical staggered grid; other pages use a GridLayoutManager
     * with a 3dp item spacing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(BR.view, this)
        binding.lifecycleOwner = this
        setScrollHideLogic()
        adapter = genAdapter()
        if (this is BasePageDataFragment) {
            dataRecyclerView()?.layoutManager = StaggeredGridLayoutManager(defaultSpanCount(), StaggeredGridLayoutManager.VERTICAL)
        } else {
            dataRecyclerView()?.layoutManager = GridLayoutManager(dataRecyclerView()?.context, defaultSpanCount())
        }
        dataRecyclerView()?.addItemDecoration(SampleItemSpaceDecoration(3.toDp()))
        dataRecyclerView()?.setAdapter(adapter)
        (dataRecyclerView()?.layoutManager as? GridLayoutManager)?.spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = getSpanCount(position)
        })
        log("onViewCreated->${this.javaClass.simpleName}")

        if (userVisibleHint) {
            refreshWithAnimation()
        }

        // Only BasePageDataFragment reacts: each RespDynamicBean with the unlocked topicId gets
        // selfLock = 1 and its lock count raised by one.
        mHomeViewModel?.updateHomeDynamicUnlock?.observe(viewLifecycleOwner, Observer<String?> { topicId ->
            if (this is BasePageDataFragment) {
                adapter?.getmData()?.forEach {
                    if (it is RespDynamicBean && it.topicId == topicId) {
                        it.selfLock = 1
                        it.lock += 1
                    }
                }
                if (!(adapter?.getmData().isNullOrEmpty())) {
                    adapter?.notifyDataSetChanged2()
                }
            }

        })
        mPremiumViewModel?.updateUnLockRoomId?.observe(viewLifecycleOwner, Observer {
            // A value of 0 means no room id and is ignored; every Room with the matching roomId is
            // marked unlocked.
            if ((mPremiumViewModel?.updateUnLockRoomId?.value ?: 0) != 0) {
                adapter?.getmData()?.forEach { data ->
                    if (data is Room && data.roomId == (mPremiumViewModel?.updateUnLockRoomId?.value ?: 0)) {
                        data.selfLock = 1
                    }
                }
                adapter?.notifyDataSetChanged2()
            }
        })
    }

    private fun refreshWithAnimation() {
        getRefreshLayout()?.autoRefresh()
        goTop()
    }


    /**
     * Banners and Items of itemType 2 take 2 spans, the full width of the default 2-column grid;
     * all other rows take 1. An empty list returns 1.
     */
    protected open fun getSpanCount(position: Int): Int {
        val data = adapter?.getmData()
        if (data.isNullOrEmpty()) {
            return 1
        }
        val item = data[position]
        return if (item is RespBanner || (item as? Item)?.itemType == 2) 2 else 1
    }

    protected open fun genAdapter(): BaseRecyclerAdapter<Any>? = TemAllListAdapter(this, this)

    /**
     * When the first page was flagged empty, the footer is closed without requesting more.
     */
    override fun loadMore() {
        LogUtils.i("PullToRefresh-loadMore")
        if (dataEmtpy.value == true) {
            finishRefreshingAndLoadMore(true)
            return
        }
        loadData(currentPage + 1, false)
    }

    /**
     * The latch is cleared before loadData so its no-more check lets page 1 through, and the data
     * type is restored from originDataType.
     */
    override fun refresh() {
        isNoMoreData = false
        LogUtils.i("PullToRefresh-refresh")
        initCurrentType()
        loadData(1, true)
    }

    protected open fun initCurrentType() {
        currentDataType = originDataType
    }

    protected open fun loadData(page: Int, refreshData: Boolean) {
        loadData(page, refreshData, currentDataType)
    }

    override fun getDataMap(): HashMap<String, Any> {
        return HashMap()
    }

    protected open fun getRefreshLayout(): SmartRefreshLayout? {
        return binding?.root?.findViewById(R.id.reFreshLayout)
    }

    override fun onNoMoreData() {
        getRefreshLayout()?.finishRefreshWithNoMoreData()
    }

    override fun onDrawSelect(isSelect: Boolean) {
    }

    override fun onRecommendAnchorListShow(respRecommendAnchor: RespRecommendAnchor) {
    }

    /**
     * Not used for the layout manager, which takes defaultSpanCount instead.
     */
    override fun getSpanCount(): Int {
        return 2
    }

    override fun dataRecyclerView(): RecyclerView? = binding?.root?.findViewById(R.id.recyclerView)

    open fun tryToPlay() {

    }

    open fun tryToPause() {

    }

    /**
     ******************************1.监听屏幕滑动方向，隐藏底部Tab
     */
    private fun setScrollHideLogic() {
        // A positive dy goes to scrollUp; zero and negative dy go to scrollDown.
        dataRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollDis += dy
                LogUtils.debug("------onScrolled---------mScrollDis = $dy")
                if (dy > 0) {
                    //向上滑动
                    scrollUp(dy)
                } else {
                    //向下滑动
                    scrollDown(dy)
                }
            }
        })
    }

    /**
     * The hide threshold is the parent's top panel height. With a 150px panel, scrolls of 60, 60
     * and 40 total 160 and hide it on the third event.
     */
    protected open fun scrollUp(dy: Int) {
        mScrollUpDis += dy
        mScrollDownDis = 0
        if (mScrollUpDis > (homepageListCallback?.topPanelHeight() ?: 0) && !isHideAnimationRunning) {
            hidePanel()
        }
    }

    /**
     * dy is zero or negative here, so the total is compared by absolute value. Scrolls of -8, -9
     * and -5 total -22, which exceeds 20 and shows the panel.
     */
    protected open fun scrollDown(dy: Int) {
        mScrollUpDis = 0
        mScrollDownDis += dy
        if (Math.abs(mScrollDownDis) > 20 && !isShowAnimationRunning) {
            showPanel()
        }
    }

    /**
     * The parent is asked to hide the panel, and the flags are flipped so further upward scrolling
     * doesn't repeat the request.
     */
    open fun hidePanel() {
        homepageListCallback?.hidePanel()
        isHideAnimationRunning = true
        isShowAnimationRunning = false
    }

    /**
     * The parent is asked to show the panel, and the flags are flipped so further downward
     * scrolling doesn't repeat the request.
     */
    open fun showPanel() {
        homepageListCallback?.showPanel()
        isHideAnimationRunning = false
        isShowAnimationRunning = true
    }

    protected open fun defaultSpanCount() = 2

}
