/*
 * Shows the user's recent chats in a pull-to-refresh list, with a "no network" banner above the
 * rows and a message notification header in the refresh layout. The presenter fills the list
 * through onLoadDataResult, and RxBus RecentEvents then edit the adapter's list in place: update,
 * delete, add or full reload. Every add or update is followed by oderData and a redraw. Arguments
 * set by getFragment choose live-room mode and the anchor uid, and in that mode the anchor's chat
 * is pinned first. initView must run before any handler, because it assigns mHeadView, mAdapter
 * and appNotificationHeader and registers the event bus that onDestroy unregisters.
 */
package com.live.naicha.ui.biz.friend.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.entity.eventbus.NetworkEvent
import com.ixtevo.entity.eventbus.RecentEvent
import com.ixtevo.entity.hotdata.entity.HotDataType
import com.ixtevo.notification.app.AppNotificationHeader
import com.ixtevo.notification.app.AppNotificationHelper
import com.ixtevo.resource.entity.RespGiftHotData
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.ScreenUtils
import com.ixtevo.utils.SystemTool
import com.ixtevo.utils.TimerTaskHelper
import com.hwangjr.rxbus.annotation.Subscribe
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.YzHeaderView
import com.live.naicha.R
import com.live.naicha.databinding.FragmentZhaiXinBinding
import com.live.naicha.db.manager.RecentManger
import com.live.naicha.entity.biz.RecentChat
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment
import com.live.naicha.ui.biz.chat.fragment.SingleChatFragment
import com.live.naicha.ui.biz.friend.adapter.ZhaixinAdapter
import com.live.naicha.ui.biz.friend.contract.ZhaixinContract
import com.live.naicha.ui.biz.friend.model.ZhaixinModel
import com.live.naicha.ui.biz.friend.presenter.ZhaixinPresenter
import com.live.naicha.ui.biz.yzmsg.fragment.YbSingleLiveCallRecordFragment
import com.live.naicha.ui.biz.yzmsg.fragment.YzGuanFangFragment
import com.live.naicha.ui.biz.yzmsg.fragment.YzNotificationFragment
import com.live.naicha.ui.widget.ZhaixinCustomerHeadView
import com.live.naicha.ui.widget.decoration.DividerItemDecoration
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.callback.hotdata.HotDataCallback
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderHotData
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils
import org.apache.commons.collections.CollectionUtils

class ZhaixinFragment : YzBaseFragment<FragmentZhaiXinBinding, ZhaixinModel, ZhaixinPresenter>(), ZhaixinContract.View {

    /**
     * Assigned in initView. onResumeFragment and onEvent use it, so either one running before
     * initView throws an UninitializedPropertyAccessException.
     */
    private lateinit var appNotificationHeader: AppNotificationHeader
    /**
     * Holds the view built by constructHeaderView, whose child 0 is the no-network TextView that
     * onEventNetworkEvent shows or hides.
     */
    private var mHeadView: ViewGroup? = null
    private var mAdapter: ZhaixinAdapter? = null

    override fun initPresenter() {
        super.initPresenter()
        // Passes the anchor's face, uid and name from the arguments, which are null when the
        // fragment was not created through getFragment.
        presenter?.setFromLiveInfo(authorFace(), authorUid(), authorName())
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        // Refreshes the notification header on every resume, since messages may have arrived while
        // the fragment was hidden.
        AppNotificationHelper.showOnMessageHeader(appNotificationHeader)
    }

    override fun initView(savedInstance: Bundle?) {

        registerEventBus()
        // Every 30000 ms the whole list is redrawn from the current data, without reloading it.
        TimerTaskHelper.scheduleLooper(30000, this) { binding!!.recyclerView.adapter?.notifyDataSetChanged() }

        appNotificationHeader = AppNotificationHeader(super.requireContext())
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mHeadView = constructHeaderView()
        binding!!.recyclerView.setHeadView(mHeadView)
        // With no item animator, the remove-then-insert in onUpdateRecent does not animate.
        binding!!.recyclerView.itemAnimator = null
        binding!!.recyclerView.setEnableDrag(true)
        mAdapter = ZhaixinAdapter(activity, binding!!.recyclerView, isOnLiveRoom(), authorUid())
        binding!!.recyclerView.adapter = mAdapter
        binding!!.tkRefresh.setHeaderView(YzHeaderView(activity))
        binding!!.tkRefresh.setEnableLoadmore(false)

        //设置自定义消息通知
        val unReadRecentCountAll = RecentManger.getAllRecentByType(0).size
        // The header is given the count of recent chats that RecentManger returns for type 0.
        appNotificationHeader.setMessageNotification(unReadRecentCountAll)
        AppNotificationHelper.showOnMessageHeader(appNotificationHeader)
        binding!!.tkRefresh.addFixedExHeader(appNotificationHeader)

        binding!!.tkRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {

                // The spinner is closed right after loadData starts, without waiting for a result.
                // The rows change later, when onLoadDataResult is called.
                presenter!!.loadData(isOnLiveRoom())
                binding!!.tkRefresh.finishRefreshing(true)

            }
        })

        initItemDecoration()
        initEvent()
        // network type 1 = online, 3 = offline
        val networkEvent = if (SystemTool.isNetAvailable(context)) 1 else 3
        // Sets the banner's first state, since no NetworkEvent may have been posted yet. mHeadView
        // must already be built at this point.
        onEventNetworkEvent(NetworkEvent(networkEvent))
        // The gift hot data is only requested and logged here, and a failure is ignored. The !!
        // throws if no IProviderHotData singleton is registered.
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)!!.getHotDataObjByType(RespGiftHotData::class.java, HotDataType.GIFT_DATA, object : HotDataCallback<RespGiftHotData> {
            override fun success(result: RespGiftHotData) {
                LogUtils.debug("礼物热数据更新成功")
            }

            override fun fail() {
            }
        })
    }


    private fun initEvent() {

        // Opens a screen chosen by chatType. 0 opens single chat and logs a TalkingData event, 20
        // opens notifications, 21 opens customer service, 22 opens call records and 14 opens
        // official messages. Any other type does nothing, and a null item throws.
        mAdapter!!.setOnItemClickListener { view, position ->
            val recentChat = mAdapter!!.getItem(position)

            when (recentChat!!.chatType.toInt()) {
                0 -> {
                    TalkingDataHelper.getINSTANCE().onEvent(context, "message_chatpage")
                    startFragment(SingleChatFragment.getFragmentIntent(recentChat.toChatInfo()))
                }
                20 -> startFragment(YzNotificationFragment::class.java)
                21 ->
                    //进入客服聊天
                    KeFuFragment.start(this, recentChat.targetId, recentChat.title, recentChat.face, null)

                22 ->
                    //单人视频聊天记录
                    startFragment(YbSingleLiveCallRecordFragment::class.java)

                14 ->
                    //进入官方消息
                    YzGuanFangFragment.start(this, 14)

            }
        }
        mAdapter!!.setOnDeleteClickListener(object : ZhaixinAdapter.onDeleteItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Closes the swiped row first. The list itself changes only when onDeleteRecent
                // runs.
                binding!!.recyclerView.hideRight()
                presenter!!.deleteRecent(mAdapter!!.getItem(position))
            }
        })


    }


    override fun getLayoutId(): Int = R.layout.fragment_zhai_xin


    private fun initItemDecoration() {
        // A transparent divider 1 dp high, so it works as a gap between rows rather than a visible
        // line.
        val itemDecoration = DividerItemDecoration(context, 1)
        itemDecoration.setColor(ResourceUtils.getColor(R.color.transparent))
        itemDecoration.setItemSize(DensityUtil.dip2px(context, 1f))
        binding!!.recyclerView.addItemDecoration(itemDecoration)
    }



    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEventBus in initView.
        unregisterEventBus()
    }

    /**
     * Finds the chat with indexOf, which uses RecentChat equality, and replaces it at the same
     * index before re-sorting. A chat not already in the list is dropped, not added.
     */
    override fun onUpdateRecent(recentChat: RecentChat) {
        val data = mAdapter?.getmData()
        if (data != null) {
            val index = data.indexOf(recentChat)
            if (index >= 0) {
                if (mAdapter?.removeDataAt(index) != null) {
                    //不管有没有新信息都写在相同位置
                    mAdapter?.addData(index, recentChat)
                    oderData()
                    mAdapter?.notifyDataSetChanged2()
                }
            }
        }
    }

    override fun onAddRecentChat(recentChat: RecentChat) {
        // In a live room, a chat with the anchor goes through onUpdateRecent, so it appears only
        // if the list already has it. An authorUid of null never matches. Every other chat is
        // appended, sorted and redrawn.
        if (isOnLiveRoom() && recentChat.targetId.equals(authorUid(), ignoreCase = false)) {
            //在直播间，且正在聊天对象的消息
            onUpdateRecent(recentChat)
        } else {
            mAdapter?.addData(recentChat)
            oderData()
            mAdapter?.notifyDataSetChanged()
            checkEmptyView()
        }
    }


    override fun setCustomerHeadViewData(success: Boolean, recentChat: RecentChat) {

    }

    /**
     * Defaults to false when there are no arguments.
     */
    override fun isOnLiveRoom() = arguments?.getBoolean(EXTRA_IS_ON_LIVE_ROOM) ?: false

    fun authorUid() = arguments?.getString(EXTRA_ANCHOR_UID)

    fun authorFace() = arguments?.getString(EXTRA_ANCHOR_FACE)

    fun authorName() = arguments?.getString(EXTRA_ANCHOR_NICKNAME)

    private fun checkEmptyView() {
        val datas = mAdapter!!.getmData()
        if (datas.isNotEmpty()) {
            binding!!.emptyView.visibility = View.GONE
        } else {
            binding!!.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * Sorts the adapter's list in place, and the caller must notify. In a live room the anchor's
     * chat comes first. Then chats with time > 0 come before those with time ≤ 0, and ties fall to
     * descending time. For example, times [0, 5, 9] become [9, 5, 0]. A null time throws.
     */
    private fun oderData() {
        mAdapter?.getmData()?.sortWith(Comparator { o1, o2 ->
            val time1 = o1?.time!!
            val time2 = o2?.time!!
            if (isOnLiveRoom()) {
                val isAnchor1 = authorUid() == o1.targetId
                val isAnchor2 = authorUid() == o2.targetId
                if (isAnchor1 != isAnchor2) {
                    return@Comparator if (isAnchor1) -1 else 1
                } else if (time1 <= 0 && time2 > 0) {
                    return@Comparator 1
                } else if (time2 <= 0 && time1 > 0) {
                    return@Comparator -1
                }
            } else {
                if (time1 <= 0 && time2 > 0) {
                    return@Comparator 1
                } else if (time2 <= 0 && time1 > 0) {
                    return@Comparator -1
                }
            }
            time2.compareTo(time1)
        })
    }

    /**
     * Removes the chat by equality. A null or missing chat changes nothing, but the list is still
     * redrawn and the empty view re-checked.
     */
    override fun onDeleteRecent(recentChat: RecentChat?) {
        mAdapter?.getmData()?.remove(recentChat)
        mAdapter?.notifyDataSetChanged2()
        checkEmptyView()
    }

    /**
     * In both branches the adapter gets recentChats as given, without oderData. On failure or an
     * empty result the empty view is shown. Otherwise it is hidden and any swiped row is closed
     * without scrolling.
     */
    override fun onLoadDataResult(success: Boolean, recentChats: List<RecentChat>) {
        if (success && CollectionUtils.isNotEmpty(recentChats)) {
            LogUtils.debug("寨信取得数据..")
            binding!!.emptyView.visibility = View.GONE
            binding!!.recyclerView.hideRightWithoutScroll()
            mAdapter!!.setData(recentChats)
            mAdapter!!.notifyDataSetChanged()
        } else {
            binding!!.emptyView.visibility = View.VISIBLE
            mAdapter!!.setData(recentChats)
            mAdapter!!.notifyDataSetChanged()
        }
        // Re-applies the banner state after every load, in case the network changed meanwhile.
        val networkEvent1 = if (SystemTool.isNetAvailable(context)) 1 else 3
        onEventNetworkEvent(NetworkEvent(networkEvent1))

    }


    /**
     * Only the banner is added, which makes it child 0 for onEventNetworkEvent.
     */
    private fun constructHeaderView(): LinearLayout {

        val parentLl = LinearLayout(activity)
        parentLl.orientation = LinearLayout.VERTICAL
        parentLl.setBackgroundColor(ResourceUtils.getColor(R.color.red))
        parentLl.gravity = Gravity.CENTER
        parentLl.addView(constructHeaderSecondChildView())
        return parentLl

    }

    private fun constructCustomerHeaderView(): View {
        val customerHeadView = ZhaixinCustomerHeadView(context!!, this)
        customerHeadView.visibility = View.GONE
        return customerHeadView
    }

    private fun constructHeaderFirstChildView(): View {
        val ll = LinearLayout(activity)
        ll.orientation = LinearLayout.VERTICAL
        val view = TextView(activity)
        view.setBackgroundColor(resources.getColor(R.color.line_color))
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
        ll.addView(view)
        return ll
    }

    private fun constructHeaderSecondChildView(): View {
        val tv = TextView(activity)
        // The banner is one screen wide and 40 dp tall, with 10 dp of horizontal padding.
        tv.layoutParams = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(activity), DensityUtil.dip2px(activity, 40f))
        tv.setPadding(DensityUtil.dip2px(activity, 10f), 0, DensityUtil.dip2px(activity, 10f), 0)
        tv.gravity = Gravity.CENTER
        tv.setTextColor(Color.BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tv.setBackgroundColor(Color.parseColor("#fbeeb9"))
        tv.setText(R.string.no_network)
        return tv
    }

    /**
     * Network type 3 shows the banner, and every other value hides it.
     */
    @Subscribe
    fun onEventNetworkEvent(event: NetworkEvent) {
        val type = event.networkType
        if (type == 3) {
            mHeadView!!.getChildAt(0).visibility = View.VISIBLE
        } else {
            mHeadView!!.getChildAt(0).visibility = View.GONE
        }
    }

    /**
     * Refreshes the notification header and then dispatches on the event type. 1 updates a chat, 2
     * deletes one, 3 adds one and 4 reloads the list, while other types do nothing more. Types 1
     * and 3 throw on a null recentChat, but type 2 passes it through.
     */
    @Subscribe
    fun onEvent(event: RecentEvent) {
        //设置自定义消息通知
        AppNotificationHelper.showOnMessageHeader(appNotificationHeader)
        when (event.recentEventType) {
            1 -> onUpdateRecent(event.recentChat!! as RecentChat)
            2 -> onDeleteRecent(event.recentChat as RecentChat)
            3 -> onAddRecentChat(event.recentChat!! as RecentChat)
            4 -> presenter?.loadData(isOnLiveRoom())
        }

    }


    companion object {

        /**
         * Argument keys read back by isOnLiveRoom, authorUid, authorName and authorFace.
         */
        const val EXTRA_IS_ON_LIVE_ROOM = "EXTRA_IS_ON_LIVE_ROOM"
        const val EXTRA_ANCHOR_UID = "EXTRA_ANCHOR_UID"
        const val EXTRA_ANCHOR_NICKNAME = "EXTRA_ANCHOR_NICKNAME"
        const val EXTRA_ANCHOR_FACE = "EXTRA_ANCHOR_FACE"

        /**
         * Stores the four values as arguments, so they are still there when the system recreates
         * the fragment.
         */
        fun getFragment(isOnLiveRoom: Boolean, anthorUid: String, anthorName: String, anthorFace: String): ZhaixinFragment {
            val args = Bundle()
            args.putBoolean(EXTRA_IS_ON_LIVE_ROOM, isOnLiveRoom)
            args.putString(EXTRA_ANCHOR_UID, anthorUid)
            args.putString(EXTRA_ANCHOR_NICKNAME, anthorName)
            args.putString(EXTRA_ANCHOR_FACE, anthorFace)
            val fragment = ZhaixinFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
