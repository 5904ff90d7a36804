/*
 * Shows a user's zone page: avatar, nickname, ID, level, labels, top charm users, medals, follow
 * counts, voice sign, a media strip and an optional three-tab moments pager, with follow, chat,
 * voice and video actions when the page belongs to someone else. onCreate reads the target uid and
 * whether it is the viewer's own page. onViewCreated wires the views, asks the presenter for zone
 * info and media, and fetches the moments switch, whose answer decides whether initDynamicView
 * builds the tabs. The presenter answers through updateZoneInfo and updateZoneMedia, which store
 * zoneInfo, zoneData and zoneBean for later click handlers and the scroll listener to read.
 * userStatus, set by setLiveAndVideoState, drives clickState, the live-state view and the
 * top-right button, whose mode operateMoreStatus is chosen by setTopEndViewUi and acted on in
 * invokeMoreOperate.
 */
package com.ixtevo.zone.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import androidx.viewpager.widget.ViewPager
import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.center.data.UserConfigHelper
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.eventbus.ShowBuyVipDialogEvent
import com.ixtevo.entity.hotdata.entity.RespMomentSwitch
import com.ixtevo.entity.moments.MomentRefreshEvent
import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.entity.zone.ZoneDataEntityV1
import com.ixtevo.entity.zone.ZoneHomeDataEntity
import com.ixtevo.entity.zone.ZoneInfoEntityV1
import com.ixtevo.hot.data.SingletonDataHelper
import com.ixtevo.http.connection.HotDataGetterCallback
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.YzImageView
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.lib.ui.dialog.YzDialogInterface
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.ScreenUtils
import com.ixtevo.utils.StringReplaceHelper
import com.ixtevo.utils.SystemTool
import com.ixtevo.zone.R
import com.ixtevo.zone.adapter.ZoneFlowAdapter
import com.ixtevo.zone.adapter.ZonePhotoAdapter
import com.ixtevo.zone.contract.ZoneContract
import com.ixtevo.zone.databinding.FragmentZoneBinding
import com.ixtevo.zone.dialog.ZoneCreditDialog
import com.ixtevo.zone.model.ZoneModel
import com.ixtevo.zone.presenter.ZonePresenter
import com.hwangjr.rxbus.annotation.Subscribe
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.UserStateHelper
import com.ixnetor.common.helper.ZoneToVipHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderFriend
import com.ixnetor.common.provider.IProviderHotData
import com.ixnetor.common.provider.IProviderMain
import com.ixnetor.common.provider.IProviderMedal
import com.ixnetor.common.ui.adapter.FragmentVpAdapter
import com.ixnetor.common.ui.widget.flowlayout.FlowLayoutManager
import com.ixnetor.common.ui.widget.flowlayout.SpaceItemDecoration
import com.ixnetor.common.ui.widget.scrollablelayout.ScrollableHelper
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.util.UiTool
import com.ixnetor.common.viewmodel.MainHomeViewModel
import kotlinx.android.synthetic.main.fragment_zone.*
import kotlinx.android.synthetic.main.view_zone_bottom_operate.*
import kotlinx.android.synthetic.main.view_zone_center_info.*
import kotlinx.android.synthetic.main.view_zone_top_operate.*
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ZoneFragment : YzBaseFragment<FragmentZoneBinding, ZoneModel, ZonePresenter>(), ZoneContract.View {
    //判断状态
    private var userStatus = 0

    /**
     * Profile part of the last ZoneHomeDataEntity passed to updateZoneInfo; stays null until the
     * presenter answers, so click handlers read it with safe calls and may pass null nickname,
     * face or uid.
     */
    private var zoneInfo: ZoneInfoEntityV1? = null
    /**
     * Counts, follow and black flags, prices and states of the shown user; the scroll listener
     * does nothing while it is null, and the follow, chat and black handlers update it in place.
     */
    private var zoneData: ZoneDataEntityV1? = null//自己zone页的所有数据
    /**
     * Scroll progress from 0 to 1, computed in the scroll listener as the clamped scroll offset
     * divided by scrollShowTitleYHeight and used as the fraction for the top bar color blend.
     */
    private var alphaTitleName = 0F
    /**
     * Scroll distance at which alphaTitleName reaches 1; measured from iv_zone_avatar when the
     * view is created.
     */
    private var scrollShowTitleYHeight = 0F//头像高度减去一段固定高度
    /**
     * Read from the "is_from_liveroom_singlechat" argument and passed to presenter.doAddOrChat,
     * falling back to false when null.
     */
    private var isFromChatCard: Boolean? = false
    /**
     * Holds the follow animation last started by startAnim.
     */
    private var mAnimationDrawable: AnimationDrawable? = null

    /**
     * Recreated on each initDynamicView call; the earlier adapter is first told its list was
     * cleared.
     */
    private var fragmentAdapter: FragmentVpAdapter<Fragment>? = null

    /**
     * Fetched from the activity's ViewModelStore, so the instance is shared with anything else in
     * the same activity that asks for MainHomeViewModel.
     */
    private var mHomeViewModel: MainHomeViewModel? = null
    /**
     * Read by invokeMoreOperate to decide what a tap on webp_operate does; one of the
     * operate_more_status_* constants.
     */
    private var operateMoreStatus = 0//更多按钮的的状态

    /**
     * Filled in onViewCreated with the first, second and third income image views, so index i
     * shows the charm user at rank i+1.
     */
    private val charmUserList: ArrayList<FrescoImageView> by lazy { ArrayList<FrescoImageView>() }
    /**
     * Filled in onViewCreated with three medal views; updateZoneInfo writes at most that many
     * medals.
     */
    private val medalViewList: ArrayList<FrescoImageView> by lazy { ArrayList<FrescoImageView>() }
    private val zoneMediaAdapter: ZonePhotoAdapter by lazy { ZonePhotoAdapter() }
    private val zoneLabelAdapter: ZoneFlowAdapter by lazy { ZoneFlowAdapter() }

    /**
     * True when AccountInfoUtils.isMe matches the uid argument; it hides the bottom bar, switches
     * the top-right button to edit, and limits vehicle navigation to the owner.
     */
    private var isMyZone = false
    private var userUid: String? = null
    /**
     * Value of the "from_where" argument, compared with SHOW_TRAN_VIEW and IN_LIVE_VIEW in
     * onViewCreated; 0 when the argument is absent.
     */
    private var comeFrom = 0

    //是否动态入口和发布开关
    private var dynamicSendShowSwitch: Int = 0
    /**
     * Both switches come from the moment switch callback in onViewCreated; dynamicSendShowSwitch
     * also picks the scroll threshold and controls the add button in the scroll listener.
     */
    private var dynamicEntranceShowSwitch // 0为关闭入口，1是打开入口
            : Int = 0

    /**
     * Values shared with callers that build this fragment's arguments and with the operate button
     * logic below.
     */
    companion object {
        // 语音回调类型
        const val SHOW_TOAST = 2
        const val GOTO_RECORD_VOICE = 1
        const val IN_LIVE_VIEW = 3

        /**
         * Argument key set to 1 when a media item opens ZoneMediaFragment.
         */
        const val is_show_preview = "isShowPreviewItem"
        /**
         * Value of comeFrom that makes the chat card view zone_tran_view visible on someone else's
         * page; IN_LIVE_VIEW is the value that resets the voice sign state on one's own page.
         */
        const val SHOW_TRAN_VIEW = 2

        //0表示默认隐藏全部按钮 1 表示直播状态 2表示通话状态
        const val operate_more_status_default = 0
        /**
         * operateMoreStatus values: setTopEndViewUi picks Living when userStatus is 0 and
         * Calling_WAITING when it is 1, and invokeMoreOperate then enters the room or starts a
         * video call.
         */
        const val operate_more_status_Living = 1
        const val operate_more_status_Calling_WAITING = 2
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_zone
    }

    /**
     * Arguments are read here, before onViewCreated, because isMyZone and userUid decide what
     * onViewCreated requests and shows; with no arguments userUid stays null and isMyZone false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            isFromChatCard = bundle.getBoolean("is_from_liveroom_singlechat", false)
            comeFrom = bundle.getInt("from_where")
            userUid = bundle.getString("user_id")
            isMyZone = AccountInfoUtils.isMe(userUid)
        }
    }

    /**
     * Order matters here: the click wiring reads the fields filled in onCreate, and the image
     * lists must be filled before updateZoneInfo writes into them by index.
     */
    @SuppressLint("DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mHomeViewModel =
            ViewModelProvider(activity as ViewModelStoreOwner).get(
                MainHomeViewModel::class.java
            )
        //头像高度减去一段固定高度
        scrollShowTitleYHeight =
            iv_zone_avatar.height - DensityUtil.dip2px(120f).toFloat()
        // Computed the same way as scrollShowTitleYHeight, with a 22dp offset instead of 120dp.
        scrollShowTopEndViewStateHeight =
            iv_zone_avatar.height - DensityUtil.dip2px(22f).toFloat()
        registerEventBus()
        // Both calls are asynchronous; results come back through updateZoneInfo and
        // updateZoneMedia, and until then zoneData is null.
        presenter.getZoneInfo(userUid)
        presenter.getZoneMedia(userUid)
        // On one's own page the live-state view and the bottom follow/chat/call bar are hidden and
        // the top-right button shows the edit icon; on others' pages it shows the more icon and
        // the vehicle arrow is made invisible.
        if (isMyZone) {
            view_zone_live_state.visibility = View.GONE
            webp_operate.setImageURI("res://mipmap/" + R.mipmap.zone_info_edit_icon)
            include_bottom_operate.visibility = View.GONE
        } else {
            webp_operate.setImageURI("res://mipmap/" + R.mipmap.other_zone_operate_more_icon)
            iv_zuojia_right_arrow.visibility = View.INVISIBLE
        }

        // In check state the live-state view is hidden for every page, including pages of other
        // users.
        if (TalkingDataHelper.getINSTANCE().isCheckState) {//审核状态隐藏
            view_zone_live_state.visibility = View.GONE
        }
        // The three views are added in rank order, matching the corner marks set on first, second
        // and third layouts in updateZoneInfo.
        charmUserList.add(iv_income_first)
        charmUserList.add(iv_income_second)
        charmUserList.add(iv_income_third)
        recycler_label.layoutManager = FlowLayoutManager()
        recycler_label.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(2.5f)))
        recycler_label.adapter = zoneLabelAdapter
        recycler_photo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recycler_photo.adapter = zoneMediaAdapter

        medalViewList.add(iv_medal1)
        medalViewList.add(iv_medal2)
        medalViewList.add(iv_medal3)
        // lifecycleScope ties the click wiring to the fragment's lifecycle; the coroutine runs on
        // the main thread, where view listeners must be set.
        lifecycleScope.launch {
            initClickEvent()
        }

        // For right-to-left layouts the back arrow, both right arrows and the center view are
        // mirrored by a 180 degree Y rotation.
        if (UiTool.isRTL(context)) {
            iv_zone_back.rotationY = 180f
            iv_medal_right_arrow.rotationY = 180f
            iv_zuojia_right_arrow.rotationY = 180f
            view_zone_center.rotationY = 180f
        }
        // The chat card overlay is shown only when the page was opened with SHOW_TRAN_VIEW and
        // belongs to someone else.
        if (comeFrom == SHOW_TRAN_VIEW && !isMyZone) {
            zone_tran_view.visibility = View.VISIBLE
        }

        // Opened from a live view on one's own page, the voice sign is reset to user state 0.
        if (comeFrom == IN_LIVE_VIEW && isMyZone) {
            voice_sign.setUserState(0)
        }

        // 判断动态入口开关
        SingletonDataHelper.getSwitchStint(object : HotDataGetterCallback<RespMomentSwitch> {
            // Only the success path acts; fail and getting are no-ops, so on failure both switches
            // stay 0 and the tab area keeps its layout default.
            override fun success(tRespMomentSwitch: RespMomentSwitch?) {
                if (tRespMomentSwitch != null) {
                    dynamicSendShowSwitch = tRespMomentSwitch.dynamicSendShowSwitch
                    dynamicEntranceShowSwitch = tRespMomentSwitch.dynamicEntranceShowSwitch

                    // The add-moment button appears right away only when posting is on, the page
                    // is the viewer's own and the moments entrance is off; otherwise the scroll
                    // listener shows it.
                    if (dynamicSendShowSwitch == 1 && isMyZone) {
                        if (tRespMomentSwitch.dynamicEntranceShowSwitch == 0) {
                            fl_add_bg.visibility = View.VISIBLE
                        }
                    }

                    // Entrance switch 1 shows the tabs and pager and builds their pages; any other
                    // value shows the bottom placeholder instead.
                    if (tRespMomentSwitch.dynamicEntranceShowSwitch == 1)
                    {
                        scroll_tab_id.visibility = View.VISIBLE
                        vp_dynamic_zone.visibility = View.VISIBLE

                        initDynamicView()
                    }
                    else
                    {
                        view_bottom_placeholder.visibility = View.VISIBLE
                        scroll_tab_id.visibility = View.GONE
                        vp_dynamic_zone.visibility = View.GONE
                    }
                }
            }

            override fun fail(errorMsg: String) {}
            override fun getting() {}
            override fun getVerifyKey(): String {
                return ""
            }

            override fun isOldData(cachedCallbackResult: RespMomentSwitch?): Boolean {
                return true
            }
        })
    }

    /**
     * Set by MomentRefreshEvent and consumed in onResumeFragment, so the tabs are rebuilt once
     * when the page comes back instead of on every event.
     */
    private var momentNeedRefresh = false
    /**
     * Delivered through the event bus registered in onViewCreated and unregistered in onDestroy.
     */
    @Subscribe
    fun onEvent(event: MomentRefreshEvent) {
        momentNeedRefresh = true
    }

    /**
     * Rebuilds the moments tabs only if a refresh event arrived since the last rebuild, and clears
     * the flag first so the next resume skips it.
     */
    override fun onResumeFragment() {
        super.onResumeFragment()
        if (momentNeedRefresh) {
            momentNeedRefresh = false
            initDynamicView()
        }
    }

    /**
     * Looked up once on first use; it may be null, and initDynamicView then throws at the non-null
     * assertions.
     */
    private val mainProvider: IProviderMain? by lazy {
        SingletonServiceHelper.getInstance()
            .getSingleton(IProviderMain::class.java)
    }

    /**
     * Pages of the moments pager; index matches the tab titles and the pager position.
     */
    var fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Index of the selected moments tab, updated in onPageSelected and passed to
     * presenter.checkPostEnable when the add button is tapped.
     */
    private var currentTabPoi: Int? = 0
    /**
     * Builds the three moments tabs and their pager, then tells scrollview_zone which page holds
     * the inner scrolling list. Called from the switch callback and again on resume after
     * MomentRefreshEvent.
     */
    private fun initDynamicView() {
        // The list is cleared and the old adapter notified before new pages are added, so the old
        // adapter never sees the three new fragments.
        fragmentList.clear()
        fragmentAdapter?.notifyDataSetChanged()

        val mTitles = arrayOf(
            ResourceUtils.getString(R.string.zone_share),
            ResourceUtils.getString(R.string.photo),
            ResourceUtils.getString(R.string.show_thumb)
        )

        // Each tab uses the same uid and second argument 2; the third argument is 2, 3 and 4 for
        // the share, photo and thumb tabs in that order.
        val fragment = mainProvider?.getDynamicItemFragment(userUid, 2,2)
        val fragment2 = mainProvider?.getDynamicItemFragment(userUid, 2,3)
        val fragment3 = mainProvider?.getDynamicItemFragment(userUid, 2,4)

        // Fails with an exception if the provider or any fragment is null.
        fragmentList.add(fragment!!)
        fragmentList.add(fragment2!!)
        fragmentList.add(fragment3!!)

        // Uses the fragment's fragmentManager, so the pages are children of the same manager that
        // holds this fragment.
        fragmentAdapter = FragmentVpAdapter<Fragment>(fragmentManager, fragmentList, mTitles)
        vp_dynamic_zone.adapter = fragmentAdapter

        val list = listOf(*mTitles)

        // Adjust mode spreads the three titles across the full width of the tab bar.
        var mCommonNavigator = CommonNavigator(context)
        mCommonNavigator.setAdjustMode(true)
        mCommonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = list[index]
                // Tapping a title moves the pager; ViewPagerHelper.bind below moves the indicator
                // the other way when the pager is swiped.
                titleView.setOnClickListener { vp_dynamic_zone.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context)
            }
        })
        scroll_tab_id.setNavigator(mCommonNavigator)

        ViewPagerHelper.bind(scroll_tab_id, vp_dynamic_zone)

        vp_dynamic_zone.currentItem = 0
        scrollview_zone.setTittleBarHeight(DensityUtil.dip2px(40f))
        scrollview_zone.setBlankHeight(DensityUtil.dip2px(80f))
        // Every page must implement ScrollableHelper.ScrollableContainer, or these casts throw;
        // the outer scroll view hands inner scrolling to whichever container is current.
        scrollview_zone.setCurrentScrollableContainer(fragmentList.get(0) as ScrollableHelper.ScrollableContainer)
        vp_dynamic_zone.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps currentTabPoi and the outer scroll view's container in step with the selected
            // page.
            override fun onPageSelected(position: Int) {
                currentTabPoi = position
                scrollview_zone.setCurrentScrollableContainer(fragmentList.get(position) as ScrollableHelper.ScrollableContainer)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
    //设置监听事件
    private fun initClickEvent() {
        //点击进入收入排行
        binding.constrainZoneFireflyIncome.setOnClickListener {
            // If zoneInfo is still null, the uid passed is the string "null".
            app.startZoneYingHuoRankFragment(this,zoneInfo?.uid.toString())
        }
        //关注或取消关注
        zone_tran_view.followCallBack = { presenter.doFollowOrCancel(zoneData?.isfollow ?:0, userUid) }
        // Before each chat attempt the black flag is refreshed from the friend provider, and
        // doAddOrChat gets true only when zoneData is loaded, isfriend is 1 and isblack is 0.
        zone_tran_view.goChatCallBack = {
            val blackUser =
                SingletonServiceHelper.getInstance().getSingleton(IProviderFriend::class.java)?.isBlackUser(userUid)

            if (blackUser!!){
                zoneData?.isblack = 1
            } else {
                zoneData?.isblack = 0
            }
            presenter.doAddOrChat(this,
                (zoneData != null && zoneData?.isfriend == 1 && zoneData?.isblack == 0),
                userUid,
                zoneInfo?.nickname,
                zoneInfo?.face,
                isFromChatCard ?: false
            )
        }
        // 1 is passed for voice and 2 for video, the same codes used by the bottom voice and video
        // buttons.
        zone_tran_view.voiceCallBack = { clickState(1) }
        zone_tran_view.videoCallBack = { clickState(2) }

        binding.zoneCenter.voiceSign.toastOrRecordCallBack = { type ->
            when (type) {
                // Types 2, 4, 5 and 6 each show their own toast; any other type is ignored.
                2 -> ToastUtils.show(ResourceUtils.getString(R.string.voice_sign_checking))
                4 -> ToastUtils.show(ResourceUtils.getString(R.string.voice_in_live))
                5 -> ToastUtils.show(ResourceUtils.getString(R.string.voice_in_calling))
                6 -> ToastUtils.show(ResourceUtils.getString(R.string.voice_in_calling_record))
            }
        }

        //点击了返回按钮，直接finish
        iv_zone_back.setOnClickListener { finish() }
        //点击自己的Id可以复制
        tv_user_id.setOnClickListener {
            // Copies the uid shown on the page; before loading it copies the string "null".
            ToastUtils.show(ResourceUtils.getString(R.string.copy_success))
            SystemTool.copyToClipboard(context, zoneInfo?.uid.toString())
        }
        iv_level_icon.setOnClickListener {
            // The flag stays 1 until onHiddenChanged(false) or onDestroy resets it to 0.
            ZoneToVipHelper.isJumpFromZone = 1
            app.startVipDetailFragment(this)
        }
        //更多操作
        webp_operate.setOnClickListener { invokeMoreOperate() }
        // Opens the media viewer at the tapped index for the same user, with the preview flag set
        // to 1.
        zoneMediaAdapter.onItemClickListener = { position ->
            val fragmentIntent = FragmentIntent(ZoneMediaFragment::class.java)
            fragmentIntent.putString("user_id", userUid)
            fragmentIntent.putInt("position", position)
            fragmentIntent.putInt(is_show_preview, 1)
            startFragment(fragmentIntent)
        }
        // When userStatus is 0 the tap enters the room through zoneBean; in any other state it is
        // treated as a video call request.
        view_zone_live_state.setOnClickListener {
            if (userStatus == 0) {//空闲
                app.goRoomFromZone(this,zoneBean,0)
            } else {
                clickState(2)
            }
        }
        constrain_care.setOnClickListener { app.startFollowedFragment(this,userUid) }
        constrain_fans.setOnClickListener { app.startFansFragment(this,userUid) }
        // The credit dialog goes through showDialog, so it is parked if the fragment is hidden.
        view_single_live_credit.setOnClickListener {
            // 进入单聊信誉度
            showDialog(ZoneCreditDialog(this,context,userUid), DialogID.ZONE_CREDIT_DIALOG)
        }

        // Taps on others' pages do nothing; on one's own page a missing zoneData passes 0.
        view_zuojia.setOnClickListener {
            if (isMyZone) {//只能看自己的座驾
                app.startZuoJiaFragment(this,zoneData?.vehicleMall ?: 0)
            }
        }
        // The third argument is true on others' pages and false on one's own.
        view_medal.setOnClickListener {
            SingletonServiceHelper.getInstance().getSingleton(IProviderMedal::class.java)?.toMedalWallFragment(this,userUid,!isMyZone,zoneInfo?.face,"")
        }
        // Passes the current follow flag, 0 when not loaded; the presenter answers through
        // invokeFollowOrCancelSuccess.
        bottom_follow.setOnClickListener {
            presenter.doFollowOrCancel(zoneData?.isfollow ?:0, userUid)
        }
        // Same check as the chat card callback: refresh the black flag, then chat only with a
        // loaded friend who is not blacked.
        bottom_chat.setOnClickListener {
            val blackUser =
                SingletonServiceHelper.getInstance().getSingleton(IProviderFriend::class.java)?.isBlackUser(userUid)

            if (blackUser!!){
                zoneData?.isblack = 1
            } else{
                zoneData?.isblack = 0
            }
            presenter.doAddOrChat(this,
                (zoneData != null && zoneData?.isfriend == 1 && zoneData?.isblack == 0 ),
                userUid,
                zoneInfo?.nickname,
                zoneInfo?.face,
                isFromChatCard ?: false
            )
        }
        tv_add_dynamic.setOnClickListener {
            // Passes the selected tab index, 0 before any tab change.
            presenter.checkPostEnable(this, currentTabPoi)
        }

        //监听滑动，根据滑动距离修改顶部样式
        scrollview_zone.setOnScrollListener { currentY, maxY ->
            if (isDestroy()) {
                // Scroll events may arrive after the fragment is torn down; they are dropped so
                // views are not touched.
                return@setOnScrollListener
            }
            // currentY stays raw for the threshold test below, while tempY is clamped for the
            // alpha value.
            var tempY = currentY
            LogUtils.i("scrollview_zone--->currentY=$tempY maxY=$maxY")
            // No styling changes happen until updateZoneInfo has set zoneData.
            if (zoneData != null) {
                //头像到达scrollView的底部，修改标题文字的颜色，背景色
                if (tempY > scrollShowTitleYHeight) {
                    // Clamped into 0..scrollShowTitleYHeight so alphaTitleName stays between 0 and
                    // 1; with a height of 400, currentY 600 gives 400 and alpha 1.0, and currentY
                    // -10 gives 0.
                    tempY = scrollShowTitleYHeight.toInt()
                }
                if (tempY < 0) {
                    tempY = 0
                }
                alphaTitleName = tempY / scrollShowTitleYHeight

                // The switch chooses the threshold: with posting on it is a fixed 300dp; otherwise
                // it is maxY minus screen height plus 650, so maxY 2000 on a 1920 px screen gives
                // 730.
                var currentYMax = if (dynamicSendShowSwitch == 1)
                    DensityUtil.dip2px(300f).toFloat() else maxY.toFloat() - ScreenUtils.getScreenHeight(
                    context
                ) + 650f

                // A negative threshold, such as maxY 1000 on a 1920 px screen giving -270, becomes
                // 0, so any positive scroll counts as past it.
                if (currentYMax < 0) {
                    currentYMax = 0f
                }

                // Past the threshold the bar switches to its scrolled style: add button shown when
                // posting is on, dark nickname and back icon, and the top-right button set by
                // setTopEndViewUi(true).
                if (currentY.toFloat() > currentYMax) {
                    //判断开关(关闭开关的话只显示更多)
                    if (dynamicSendShowSwitch == 1)
                    {
                        fl_add_bg.visibility = View.VISIBLE
                    }
                    tv_zone_nickname.setTextColor(ResourceUtils.getColor(R.color.black1))
                    iv_zone_back.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_back_black))
                    if (isMyZone)
                        webp_operate.setImageURI("res://mipmap/" + R.mipmap.zone_info_edit_icon_black)
                    setTopEndViewUi(true)
                    // From here on the voice sign callback is an empty lambda; the toast handler
                    // set in initClickEvent is not put back in the other branch.
                    voice_sign.toastOrRecordCallBack = {
                    }

                    // Blends between two copies of the white color using alphaTitleName as the
                    // fraction, then paints the top bar with the result.
                    val color = ArgbEvaluator.getInstance().evaluate(
                        alphaTitleName,
                        ResourceUtils.getColor(R.color.white),
                        ResourceUtils.getColor(R.color.white)
                    ) as Int
                    include_top_operate.setBackgroundColor(color)
                    LogUtils.debug("zone 展示----------------")
                } else {
                    // Blends between two copies of the transparent color, then paints the top bar
                    // with the result.
                    val color = ArgbEvaluator.getInstance().evaluate(
                        alphaTitleName,
                        ResourceUtils.getColor(R.color.transparent),
                        ResourceUtils.getColor(R.color.transparent)
                    ) as Int
                    include_top_operate.setBackgroundColor(color)
                    if (dynamicSendShowSwitch == 1)
                    {
                        fl_add_bg.visibility = View.GONE
                    }
                    tv_zone_nickname.setTextColor(ResourceUtils.getColor(R.color.black15))
                    iv_zone_back.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_back_black))
                    if (isMyZone)
                        webp_operate.setImageURI("res://mipmap/" + R.mipmap.zone_info_edit_icon_black)
                    setTopEndViewUi(false)
                    LogUtils.debug("zone 展示1----------------")
                }
                // On others' pages the add-moment button is hidden after either branch, so it
                // never shows there.
                if(!isMyZone)
                {
                    fl_add_bg.visibility = View.GONE
                }
            }
        }
    }

    private var scrollShowTopEndViewStateHeight = 0F

    /**
     * fragment的显示和隐藏
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible reloads zone info and media only on one's own page, so edits made
        // elsewhere show up.
        if (!hidden) {
            if (this.isDestroy()) {
                return
            }
            if (isMyZone) {
                presenter.getZoneInfo(userUid)
                presenter.getZoneMedia(userUid)
            }
            // Returning to the page resets the flag set when the VIP detail page was opened from
            // the level icon.
            ZoneToVipHelper.isJumpFromZone = 0

            // A dialog parked by showDialog while hidden is shown again under its saved id, then
            // cleared so it shows only once.
            mHiddenDialog?.let {
                showDialog(it, mHiddenDialogId)
                mHiddenDialog = null
                mHiddenDialogId = -1
            }
        } else {
            // Hiding the fragment stops the voice sign player.
            voice_sign.stopPlayer(false)
        }
    }

    /**
     * Dialog and id parked by showDialog while the fragment is hidden; -1 and null mean nothing is
     * waiting.
     */
    private var mHiddenDialogId: Int = -1
    private var mHiddenDialog: YzDialogInterface? = null

    /**
     * The base class shows the dialog first; if the fragment is hidden, the dialog is dismissed at
     * once and kept, and the newest call replaces any dialog kept before.
     */
    override fun showDialog(dialog: YzDialogInterface?, tag: Int) {
        super.showDialog(dialog, tag)
        if (isHidden()) {
            mHiddenDialog = dialog
            mHiddenDialogId = tag
            dialog?.dismiss()
        }
    }

    /**
     * Called by the presenter with the result of getZoneInfo. Each part is skipped when null, but
     * the fields are overwritten even with null.
     */
    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    override fun updateZoneInfo(zoneBean: ZoneHomeDataEntity?) {
        this.zoneInfo = zoneBean?.zoneInfo
        this.zoneData = zoneBean?.zoneData
        // Kept for goRoomFromZone, used by the live-state view and the Living top-right mode.
        this.zoneBean = zoneBean
        zoneBean?.zoneInfo?.let { zoneInfo ->
            //头像展示
            FrescoImageLoader.showImageWithAttribute(
                binding.ivZoneAvatar,
                ResourceUrlGetter.getResourceUrl(zoneInfo.face)
            )
            //昵称展示
            binding.includeTopOperate.tvZoneNickname.text = zoneInfo.nickname
            //昵称展示1
            binding.zoneCenter.tvCenterNickName.text = zoneInfo.nickname
            //ID展示
            binding.zoneCenter.tvUserId.text = "ID: " + zoneInfo.uid
            // richPower 1 shows the level icon filled by the hot-data provider; any other value
            // hides it, while the Lv text below is set either way.
            if (zoneInfo.privilege.richPower == 1) {//特权没有权限时不需要显示
                binding.zoneCenter.ivLevelIcon.visibility = View.VISIBLE
                SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)?.updateLevelUiIcon(zoneInfo.level, binding.zoneCenter.ivLevelIcon)

            } else {//隐藏等级图标
                binding.zoneCenter.ivLevelIcon.visibility = View.GONE
            }
            binding.zoneCenter.tvLevel.text = "Lv" + zoneInfo.lev  //当前用户的财富等级
            //性别和年龄展示
            binding.zoneCenter.sexAgeView.setSexAge(zoneInfo.sex, zoneInfo.age)
            binding.zoneCenter.cityview.setAddress(zoneInfo.addr)
            binding.zoneCenter.tvDesc.text = StringReplaceHelper.replaceString(zoneInfo.sign)//签名
            binding.zoneTranView.setTranData(zoneInfo)

            // Blank or null fields are left out, and weight and height get unit suffixes, so
            // weight "55", height "170" and no other values give ["55kg", "170cm"].
            var labelList: MutableList<String> = ArrayList()
            // 添加星座
            if (!zoneInfo.constellation.isNullOrBlank()) {
                labelList.add(zoneInfo.constellation)
            }
            // 添加体重
            if (!zoneInfo.weight.isNullOrBlank()) {
                labelList.add(zoneInfo.weight + "kg")
            }
            // 添加身高
            if (!zoneInfo.height.isNullOrBlank()) {
                labelList.add(zoneInfo.height + "cm")
            }
            // 添加文化
            if (!zoneInfo.culture.isNullOrBlank()) {
                labelList.add(zoneInfo.culture)
            }
            // 添加职业
            if (!zoneInfo.work.isNullOrBlank()) {
                labelList.add(zoneInfo.work)
            }

            zoneLabelAdapter.refreshTagList(labelList)
        }
        // Everything below needs zoneData; when it is null the counts, prices, buttons and voice
        // sign keep their previous state.
        zoneBean?.zoneData?.let { zoneData ->
            //这里显示贡献前三的信息
            binding.firstLayout.setIconRes(R.mipmap.zone_firefly_corner_mark_first)
            binding.secondLayout.setIconRes(R.mipmap.zone_firefly_corner_mark_sencond)
            binding.thirdLayout.setIconRes(R.mipmap.zone_firefly_corner_mark_third)
            // Only the first three charm users have image views. Any charm users beyond that are
            // skipped.
            if (zoneData.charmUsers != null && !zoneData.charmUsers.isEmpty()) {
                for (i in 0 until minOf(zoneData.charmUsers.size, charmUserList.size)) {
                    FrescoImageLoader.showImageWithAttribute(
                        charmUserList[i],
                        ResourceUrlGetter.getResourceUrl(zoneData.charmUsers[i]?.face)
                    )
                }
            }
            // Only videoAuthState 2 shows the verify tag; every other value hides it.
            if (zoneData.chatWith.videoAuthState == 2){
                binding.zoneCenter.ivVerifyTag.visibility = View.VISIBLE
            } else{
                binding.zoneCenter.ivVerifyTag.visibility = View.GONE
            }
            binding.zoneTranView.setChatData(zoneData)
            binding.zoneCenter.tvCareNum.text = zoneData.myfollow.toString()
            binding.zoneCenter.tvFansNum.text = zoneData.followme.toString()
            binding.zoneCenter.tvFireflyIncome.text = zoneData.charm.toString()
            binding.zoneCenter.tvGemNum.text = zoneData.rich.toString()
            //信誉度功能的显示、隐藏
            if (UserConfigHelper.getInstance().config.videoCommentSwitch == 1){
                // With the comment switch on, success ratio and average score are shown, each 0
                // when missing; with it off the credit view is hidden.
                binding.zoneCenter.viewSingleLiveCredit.setConnectionDescribe(zoneData?.chatWith?.succRatio ?: 0f) //被接通率
                binding.zoneCenter.viewSingleLiveCredit.setCreditAveScore(zoneData?.chatWith?.avgLevel ?: 0f)
            } else {
                binding.zoneCenter.viewSingleLiveCredit.visibility = View.GONE
            }
            binding.zoneCenter.tvZoneMotoringNum.text = if (zoneData.motoringTotal > 0) zoneData.motoringTotal.toString() else ResourceUtils.getString(R.string.zone_null_zuojia)
            var zuojiaNum = ""
            // For a positive total, one's own page shows the count while others' pages hide the
            // text; with none, the empty-vehicle string shows, except on others' pages that still
            // have a vehicle resource.
            if (zoneData.motoringTotal > 0) {
                if (isMyZone)
                    zuojiaNum = zoneData.motoringTotal.toString()
                else
                    binding.zoneCenter.tvZoneMotoringNum.visibility = View.GONE
            } else {
                binding.zoneCenter.tvZoneMotoringNum.visibility = View.VISIBLE
                zuojiaNum = ResourceUtils.getString(R.string.zone_null_zuojia)
                if (!isMyZone){
                    if (!zoneData.motoring?.resource.isNullOrBlank()){
                        binding.zoneCenter.tvZoneMotoringNum.visibility = View.GONE
                    }
                }
            }

            binding.zoneCenter.tvZoneMotoringNum.text = zuojiaNum
            zoneData.motoring?.let {
                FrescoImageLoader.showImageWithAttribute(binding.zoneCenter.ivZuojia,
                    ResourceUrlGetter.getResourceUrl(it.resource))
            }
            binding.zoneCenter.tvZoneMedalNum.text = if (zoneData.medalTotal > 0) zoneData.medalTotal.toString() else ResourceUtils.getString(R.string.medal_empty)
            // The loop stops at index 3, so 5 medals fill the three views and the other 2 are
            // skipped; views without a medal keep their previous visibility.
            if (zoneData.medals != null && !zoneData.medals.isEmpty()) {
                for (i in 0 until zoneData.medals.size) {
                    if (i >= 3)
                        break
                    medalViewList[i].visibility = View.VISIBLE
                    FrescoImageLoader.showAnimWithDraweeView(medalViewList[i],
                        ResourceUrlGetter.getResourceUrl(zoneData.medals[i]))
                }
            }

            // Live and call state is worked out only for others' pages, so on one's own page
            // userStatus stays 0.
            if (!isMyZone) {
                var liveState = zoneData.liveState //直播
                var videoState = zoneData.videoState //单聊
                setLiveAndVideoState(liveState, videoState, zoneData.chatWith?.videoSwitch ?: 0)
            }
            // false means the follow buttons show static icons; the animated icons are used only
            // after a follow succeeds.
            setZoneFollowViewUi(false)
            setTranFollowViewUI(false)
            setZoneAddOrChatViewUi()
            LogUtils.i(
                "ZoneFragment-->scrollview_zone.height=" +
                        binding.scrollviewZone.layoutParams.height + "  constrain_zone_content.height=" +
                        binding.constrainZoneContent.measuredHeight)
            // 声音和视频的话费金币为0时不显示话费分钟数
            if (zoneData.chatWith.audioPrice == 0) {
                binding.includeBottomOperate.voicePrice.visibility = View.GONE
                binding.includeBottomOperate.voicePerMinutes.visibility = View.GONE
            } else {
                binding.includeBottomOperate.voicePrice.visibility = View.VISIBLE
                binding.includeBottomOperate.voicePerMinutes.visibility = View.VISIBLE
            }
            if (zoneData.chatWith.videoPrice == 0) {
                binding.includeBottomOperate.videoPrice.visibility = View.GONE
                binding.includeBottomOperate.voicePerMinutes.visibility = View.GONE
            } else {
                binding.includeBottomOperate.videoPrice.visibility = View.VISIBLE
                binding.includeBottomOperate.voicePerMinutes.visibility = View.VISIBLE
            }
            // Prices are written even when their views were hidden for a zero price.
            binding.includeBottomOperate.voicePrice.text =
                zoneData.chatWith.audioPrice.toString()
            binding.includeBottomOperate.videoPrice.text =
                zoneData.chatWith.videoPrice.toString()
            // Listeners are set on every update; setting them again replaces the previous ones.
            binding.includeBottomOperate.bottomVoice.setOnClickListener { clickState(1) }
            binding.includeBottomOperate.bottomVideo.setOnClickListener { clickState(2) }

            // The voice sign shows on one's own page for status 0 or 1, with status 2 or 3; on
            // others' pages it shows only for status 1 and is hidden for any other.
            if (zoneData.voiceChat != null) {
                binding.zoneCenter.voiceSign
                    .voiceChat = zoneData!!.voiceChat
                if (isMyZone) {
                    binding.zoneCenter.voiceSign
                        .visibility = View.VISIBLE
                    if (zoneData.voiceChat.status == 0) {
                        binding.zoneCenter.voiceSign
                            .hasVoice = true
                        binding.zoneCenter.voiceSign
                            .status = 2
                    } else if (zoneData.voiceChat.status == 1) {
                        binding.zoneCenter.voiceSign
                            .status = 3
                        binding.zoneCenter.voiceSign
                            .hasVoice = true
                    }
                } else {
                    if (zoneData.voiceChat.status == 1) {
                        binding.zoneCenter.voiceSign.status = 3
                        binding.zoneCenter.voiceSign
                            .visibility = View.VISIBLE
                        binding.zoneCenter.voiceSign
                            .hasVoice = true
                    } else {
                        binding.zoneCenter.voiceSign
                            .visibility = View.GONE
                    }
                }
            }
            // Runs whether or not voiceChat was present.
            binding.zoneCenter.voiceSign.setData(this)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun updateZoneMedia(zoneMediaBean: RespZoneMediaBean) {
        // The adapter is told whose page it shows before the new list is applied.
        zoneMediaAdapter.isMe = isMyZone
        zoneMediaAdapter.refreshMediaList(zoneMediaBean.mediaList)
    }

    /**
     * Chooses between a toast and starting a call from userStatus; what is 1 for voice and 2 for
     * video. showMediaButton false always starts the call, as does any userStatus other than 0, 1
     * or 2.
     */
    private fun clickState(what: Int) {
        when (userStatus) {
            0 -> {//空闲
                if (presenter.showMediaButton) {
                    ToastUtils.show(resources.getString(R.string.is_living))
                } else {
                    presenter.startVoiceOrVideoChat(userUid ?: "", what,this)
                }
            }
            1 -> {//直播中
                if (presenter.showMediaButton) {
                    // In state 1 with media buttons on, a call is refused with a toast when the
                    // viewer is in a live or call state, and started otherwise.
                    if (inRoom()) {
                        ToastUtils.show(ResourceUtils.getString(R.string.is_watch_refuse_call))
                    } else {
                        presenter.startVoiceOrVideoChat(userUid ?: "", what,this)
                    }
                } else {
                    presenter.startVoiceOrVideoChat(userUid ?: "", what,this)
                }
            }
            2 -> {//通话中或者异常中
                if (presenter.showMediaButton) {
                    ToastUtils.show(resources.getString(R.string.ERROR_BUSY))
                } else {
                    presenter.startVoiceOrVideoChat(userUid ?: "", what,this)
                }
            }
            else -> presenter.startVoiceOrVideoChat(userUid ?: "", what,this)
        }
    }

    /**
     * 设置单聊界面的关注按钮状态
     */
    private fun setTranFollowViewUI(isClick: Boolean) {
        // Sets the chat card's follow icon: animated when isClick and followed, the static
        // followed icon when not clicked, and the normal icon when not followed. Does nothing
        // before zoneData loads.
        if (zoneData != null) {
            if (zoneData!!.isfollow == 1) {
                if (isClick) {
                    binding.zoneTranView.binding
                        .tranBtmFollow
                        .setImageResource(R.drawable.anim_big_follow)
                    var mAnimDrables: YzImageView = binding.zoneTranView.binding.tranBtmFollow
                    startAnim(mAnimDrables)
                } else {
                    binding.zoneTranView.binding.tranBtmFollow
                        .setImageResource(R.mipmap.icon_big_follow_selecte_6)
                }
            } else {//没有关注
                binding.zoneTranView.binding
                    .tranBtmFollow
                    .setImageResource(R.mipmap.icon_big_follow_normal)
            }
        }
    }

    /**
     * Precondition: the view's drawable must already be an AnimationDrawable, which the callers
     * ensure by setting anim_big_follow first; any other drawable makes the cast throw.
     */
    fun startAnim(view: YzImageView) {
        mAnimationDrawable = view.drawable as AnimationDrawable
        mAnimationDrawable!!.start()
    }

    /**
     * Same rules as setTranFollowViewUI, for the bottom bar follow button, whose selected state
     * also follows isfollow.
     */
    private fun setZoneFollowViewUi(isFollowClick: Boolean) {
        if (zoneData == null) {
            return
        }
        binding.includeBottomOperate.bottomFollow.isSelected = zoneData!!.isfollow == 1
        if (zoneData!!.isfollow == 1) {//已关注
            if (isFollowClick) {
                // 播放关注动画
                binding.includeBottomOperate.bottomFollow
                    .setImageResource(R.drawable.anim_big_follow)
                var mAnimDrables = binding.includeBottomOperate.bottomFollow
                startAnim(mAnimDrables)
            } else {
                binding.includeBottomOperate.bottomFollow
                    .setImageResource(R.mipmap.icon_big_follow_selecte_1)
            }
        } else {//没有关注
            binding.includeBottomOperate.bottomFollow
                .setImageResource(R.mipmap.icon_small_follow_normal)
        }
    }

    // 按钮全部隐藏的时候对更多按钮属性进行赋值
    private fun setTopEndViewUi(isShowAll: Boolean) {
        //如果是自己的自己的，则不加载更多
        if (isMyZone) {
            // One's own page keeps the edit button, so the scroll styling never turns it into the
            // more button.
            return
        }
        // Unscrolled, any animation is stopped, the mode goes back to default and the more icon is
        // shown.
        if (!isShowAll) {
            webp_operate.visibility = View.VISIBLE
            webp_operate.stopAnimation()
            operateMoreStatus = operate_more_status_default
            webp_operate.setImageURI("res://mipmap/" + R.mipmap.other_zone_operate_more_icon)

        } else {//显示所有按钮
            when (userStatus) {
                0 -> {
                    operateMoreStatus = operate_more_status_Living
                    //加载动画前应该判断是否在显示动画
                    if (webp_operate.isAnimating() && webp_operate.isSameAssetName("live_state_new")) {
                        // Returns early when the same animation is already running, so repeated
                        // scroll events do not restart it; the mode is still set first.
                        return
                    }
                    webp_operate.setWidth(DensityUtil.dip2px(34f))
                    webp_operate.setHeight(DensityUtil.dip2px(20f))
                    webp_operate.assetName = "live_state_new"
                    webp_operate.startAnimation()
                }
                1 -> {
                    if (!presenter.showMediaButton) {
                        return
                    }
                    // With media buttons off, state 1 returns before changing mode or icon, so the
                    // button keeps whatever it showed before.
                    operateMoreStatus = operate_more_status_Calling_WAITING
                    //加载动画之前应该判断是否在显示动画
                    if (webp_operate.isAnimating() && webp_operate.isSameAssetName("calling_state")) {
                        return
                    }
                    webp_operate.assetName = "calling_state"
                    webp_operate.startAnimation()
                }
                else -> {
                    operateMoreStatus = operate_more_status_default
                    webp_operate.setImageURI("res://mipmap/" + R.mipmap.other_zone_more_icon_black)
                }
            }
        }
    }

    /**
     * 打赏的状态判断
     */
    private fun rewardState() {
        // Shows a toast only in states 1 and 2 and only when media buttons are on; state 0 and any
        // other value do nothing.
        when (userStatus) {
            //空闲
            0 -> {
            }
            1 ->//直播中
                if (presenter.showMediaButton) {
                    ToastUtils.show(resources.getString(R.string.is_living))
                }
            2 ->//通话中或者异常中
                if (presenter.showMediaButton) {
                    ToastUtils.show(resources.getString(R.string.ERROR_BUSY))
                }
        }
    }

    /**
     * Asks UserStateHelper to combine the live state, call state and video switch into one state,
     * stores it in userStatus for the click handlers, and styles the live-state view to match.
     */
    private fun setLiveAndVideoState(liveState: Int, videoState: Int, videoSwitch: Int) {
        //0：空闲,1直播,2单聊
        val userState = UserStateHelper.instance().getUserState(liveState, videoState, videoSwitch);
        userStatus = userState
        when (userState) {
            0 -> {//空闲
                if (!TalkingDataHelper.getINSTANCE().isCheckState) {//非审核状态才显示
                    // In check state, state 0 leaves the view as it is; otherwise it starts the
                    // live animation at 45 by 25 dp with its text hidden.
                    tv_state_text.visibility = View.GONE
                    tv_state_text.text = ResourceUtils.getString(R.string.live_text)
                    webp_zone_live.assetName = "live_state_new"
                    webp_zone_live.width = DensityUtil.dip2px(45f)
                    webp_zone_live.height = DensityUtil.dip2px(25f)
                    webp_zone_live.startAnimation()
                }

            }
            1 -> {//此时为直播中
                // States 1 and 2 change text and animation only when media buttons are on;
                // otherwise the view keeps its layout default.
                if (presenter.showMediaButton) {
                    tv_state_text.text = ResourceUtils.getString(R.string.single_live_online)
                    webp_zone_live.assetName = "calling_state"
                    webp_zone_live.startAnimation()
                }
            }
            2 -> {//此时通话中
                if (presenter.showMediaButton) {
                    tv_state_text.text = ResourceUtils.getString(R.string.calling_text)
                    webp_zone_live.assetName = "calling_state"
                    webp_zone_live.startAnimation()
                }
            }
            // State 3 hides the live-state view.
            3 -> view_zone_live_state.visibility = View.GONE
        }
    }

    /**
     * 判断当前用户是否在直播
     */
    private fun inRoom(): Boolean {
        // Reports live only when the app is in the foreground and the app provider's liveState is
        // 1 or 2; in the background it is always false. A null provider throws.
        var isLive = false
        if (SystemTool.isAppOnForeground(activity)) {
            val liveState =
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!.liveState
            isLive = liveState == 1 || liveState == 2
        }
        return isLive
    }

    /**
     * updateZone 状态
     */
    override fun invokeBlackOrCancelSuccess(isblack: Int) {
        // Stores the new black flag so the more menu and chat checks see it.
        zoneData?.isblack = isblack
    }

    /**
     * updateZone 状态
     */
    override fun invokeFollowOrCancelSuccess(followState: Int) {
        // Stores the new follow flag and moves the shown fan count by one, so 10 fans become 11 on
        // follow and 9 on unfollow, then plays the follow animation on both buttons.
        zoneData?.isfollow = followState

        if (followState == 1) {
            zoneData?.followme = zoneData?.followme!! + 1
        } else {
            zoneData?.followme = zoneData?.followme!! - 1
        }

        tv_fans_num.text = zoneData?.followme.toString()
        setTranFollowViewUI(true)
        setZoneFollowViewUi(true)
    }

    /**
     * 更多按钮的点击操作
     */
    @SuppressLint("WrongConstant")
    private fun invokeMoreOperate() {
        // On one's own page the button opens the edit page; on others' pages operateMoreStatus
        // picks the more menu, room entry or a video call.
        if (isMyZone) {//只有自己的zone页才可以进行编辑操作
            startFragment(FragmentIntent(EditInfoFragment::class.java))
        } else {
            when (operateMoreStatus) {
                operate_more_status_default -> {
                    presenter.operatedMore(
                        this,
                        zoneData?.isblack == 1,
                        zoneInfo?.nickname,
                        userUid
                    )
                }
                operate_more_status_Living -> {
                    app.goRoomFromZone(this,zoneBean,0)
                }
                operate_more_status_Calling_WAITING -> {
                    clickState(2)
                }
            }
        }
    }

    /**
     * Opens the new VIP page whenever a ShowBuyVipDialogEvent reaches this fragment through the
     * event bus.
     */
    @Subscribe
    fun onEvent(event: ShowBuyVipDialogEvent) {
        app.startNewVipFragment(this)
    }

    /**
     * Whole response from the last updateZoneInfo, passed as is to goRoomFromZone.
     */
    private var zoneBean: ZoneHomeDataEntity? = null

    /**
     * Releases the presenter, stops event bus delivery and resets the VIP jump flag, so later
     * events do not reach a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        unregisterEventBus()
        ZoneToVipHelper.isJumpFromZone = 0
    }

    private fun setZoneAddOrChatViewUi() {
    }
}
