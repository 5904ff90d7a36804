/*
 * Shows a paged list of intimate friends fetched with HttpUtils.getFollowList through a
 * pull-to-refresh controller, then fills in each friend's draft and last message from the local
 * recent-chat store. That lookup runs on an IO coroutine and redraws on the main thread. Loading
 * starts when the page becomes visible or when the arguments say it was opened from my info.
 * RecentEvent and UpdateIntimacyRecordEvent bus events either patch one row and re-sort, or reload
 * from the first page. Tapping a row opens a single chat, and the black action asks for
 * confirmation, calls the blacklist API, stores the user locally and drops the row.
 */
package com.live.naicha.ui.biz.friend.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.ChatInfo
import com.ixtevo.entity.eventbus.RecentEvent
import com.ixtevo.entity.eventbus.UpdateIntimacyRecordEvent
import com.ixtevo.entity.zone.RespAllToBlack
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.TimerTaskHelper
import com.hwangjr.rxbus.annotation.Subscribe
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.live.naicha.R
import com.live.naicha.db.manager.BlacklistManager
import com.live.naicha.db.manager.RecentManger
import com.live.naicha.entity.biz.RecentChat
import com.live.naicha.entity.net.RespIntimacyList
import com.live.naicha.net.HttpUtils
import com.live.naicha.ui.biz.chat.fragment.SingleChatFragment
import com.live.naicha.ui.biz.friend.adapter.IntimacyFriendAdapter
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.helper.PullToRefreshDataController
import com.ixnetor.common.ui.widget.CommonEmptyView
import com.ixnetor.common.ui.widget.HFRecyclerView
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IntimacyFriendFragment : YzBaseFragment<ViewDataBinding, NullModel, NullPresenter>() {

    /**
     * Read from arguments in onViewCreated; it decides both the immediate load and whether a
     * bottom margin is reserved.
     */
    private var isFromMyInfo: Boolean = false
    /**
     * Stays null until onViewCreated, so visibility hints that arrive earlier reach it through ?.
     * and do nothing.
     */
    private var controller: PullToRefreshDataController<RespIntimacyList>? = null
    private var intimacyAdapter: IntimacyFriendAdapter? = null
    /**
     * Set only when the controller reports an empty-view change; doBlackMark shows it again after
     * the last row is removed.
     */
    private var emptyView1: View? = null
    /**
     * Keeps the latest visibility hint so that onViewCreated can load at once if the page was
     * already visible before its view existed.
     */
    private var isVisibleToUser = false

    override fun getLayoutId(): Int = R.layout.fragment_intimacy_friend

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here and unregistered in onDestroy, so bus events can arrive while the view
        // is gone.
        registerEventBus()

        // The swipe-revealed right area is as wide as one item's height.
        requireView().findViewById<HFRecyclerView>(R.id.recycle_intimacy).setRightViewWidth(
            ResourceUtils
                .getDimensionPixelSize(R.dimen.zhaixin_item_height)
        )
        //初始化RecyclerView及Adapter
        requireView().findViewById<HFRecyclerView>(R.id.recycle_intimacy).layoutManager = LinearLayoutManager(context)
        intimacyAdapter = IntimacyFriendAdapter(requireContext())
        requireView().findViewById<HFRecyclerView>(R.id.recycle_intimacy).adapter = intimacyAdapter
        val emptyView = CommonEmptyView(context)
        emptyView.setEmptyIcon(R.mipmap.icon_firend_empty)
        //初始化刷新控制器
        controller = object : PullToRefreshDataController<RespIntimacyList>(
            intimacyAdapter, this, requireView().findViewById<View>(
                R.id.refresh_intimacy
            ) as TwinklingRefreshLayout?, true, true, emptyView
        ) {

            // Each page request is the follow list for that page number.
            override fun getObserver(page: Int): ObservableWrapper<RespIntimacyList> {
                return HttpUtils.getFollowList(page)
            }

            // The loading indicator is hidden before the checks, so it also disappears on a
            // network error or an empty page.
            override fun onLoadComplete(intimacyList: RespIntimacyList, netError: Boolean, isInitData: Boolean) {
                this@IntimacyFriendFragment.hideLoading()
                if (netError) {
                    return
                }
                if (intimacyList.followList.isNullOrEmpty()) {
                    return
                }
                // Closes any open swipe row without scrolling, because the rows have just changed.
                requireView().findViewById<HFRecyclerView>(R.id.recycle_intimacy).hideRightWithoutScroll()
                // 用本地最近会话补全草稿和最近消息
                val targetIds = mutableListOf<String>()
                intimacyList.followList!!.forEach { targetIds.add(it.uid) }
                // The database query runs on IO; if no friend has a recent chat, the rows are left
                // as they are and nothing is redrawn.
                GlobalScope.launch(Dispatchers.IO) {
                    var recentList: List<RecentChat>? = null
                    recentList = RecentManger.getRecentChatByUidArgs(targetIds)
                    if (recentList.isNullOrEmpty()) return@launch
                    withContext(Dispatchers.Main) {
                        intimacyList.followList!!.forEach {
                            // Matched by targetId equal to uid; a blank draft or blank content
                            // never overwrites the row, so content "" leaves recentContent
                            // unchanged.
                            val recent = recentList.firstOrNull { recent -> recent.targetId == it.uid }
                            recent?.draft?.let{ draft->
                                if (draft.isNotBlank())  it.draft = draft
                            }
                            recent?.content?.let { content ->
                                if (content.isNotBlank()) it.recentContent = content
                            }
                        }
                        // Redraws everything because any row may have been patched.
                        intimacyAdapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onEmptyViewVisibilityChange(emptyView: View) {
                emptyView1 = emptyView as CommonEmptyView
                (emptyView1 as CommonEmptyView).setYzPigVisiable(true)
                (emptyView1 as CommonEmptyView).setEmptyTip(ResourceUtils.getString(R.string.no_intimacy_yet))
            }
        }

        //进入页面加载列表数据
        if (isVisibleToUser) {
            // Loads only if the page is already visible; otherwise the later
            // setUserVisibleHint(true) starts the load.
            controller!!.initData()
        }

        //点击进入单聊
        intimacyAdapter?.setOnItemClickListener { _, position ->
            val item = intimacyAdapter?.getmData()?.get(position)
            // The chat is built from the tapped row's uid, nickname and face, with 0 as the last
            // argument.
            val fragmentIntent: FragmentIntent = SingleChatFragment.getFragmentIntent(
                ChatInfo.build(
                    item?.uid.toString(),
                    item?.nickname,
                    item?.face,
                    0
                )
            )
            fragmentIntent.launchFlag = 2
            startFragment(fragmentIntent)
        }

        // Receives the row position and bean from the adapter; the dialog is keyed by
        // DialogID.BLACK_FRIEND so that it can be cancelled by that id.
        intimacyAdapter?.onClickBlackCallBack = { position: Int, item: RespIntimacyList.IntimacyFriendBean ->
            showDialog(
                CustomDialogUtils.showTitleVisibleTwoBtnDialog(
                    view.context,
                    true,
                    ResourceUtils.getString(R.string.black_mark) + item.nickname,
                    ResourceUtils.getString(R.string.black_tips),
                    ResourceUtils.getString(R.string.cancel),
                    ResourceUtils.getString(R.string.confirm)
                ) {
                    // The dialog is closed before the request starts, so the request result never
                    // touches it.
                    cancelDialog(DialogID.BLACK_FRIEND)
                    doBlackMark(position, item)
                }, DialogID.BLACK_FRIEND
            )
        }
        // When opened from my info, the list loads here, independent of the visibility hint.
        arguments?.let {
            isFromMyInfo = it.getBoolean(isFromMyInfoKey, false)
            if (isFromMyInfo) {
                controller?.initData()
            }
        }

        // Must run after isFromMyInfo is read from the arguments above, otherwise the margin would
        // always be applied.
        setLayoutMarginBottom()

        // 定时刷新列表
        TimerTaskHelper.scheduleLooper(10000, this@IntimacyFriendFragment) {
            // Redraws the existing rows on a 10000 period without any new request; the fragment is
            // passed to the helper as its owner.
            intimacyAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * For example, 52f is converted by dip2px into pixels for the device density and set as the
     * refresh layout's bottom margin.
     */
    private fun setLayoutMarginBottom() {
        // 非底tab点亲密列表无需给底部布局预留位置
        if (!isFromMyInfo) {
            val emptyParams = requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh_intimacy).layoutParams
            (emptyParams  as ConstraintLayout.LayoutParams).bottomMargin = DensityUtil.dip2px(context, 52f)
        }
    }

    /**
     * The row is removed only after the server reports success, using the position captured when
     * the action was tapped.
     */
    private fun doBlackMark(position: Int, item: RespIntimacyList.IntimacyFriendBean) {
        HttpUtils.blackOperation(item.uid, true)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespAllToBlack>() {
                override fun onSuccess(respAllToBlack: RespAllToBlack) {
                    if (respAllToBlack.httpRequestSuccess()) {
                        BlacklistManager.addBlackUser(respAllToBlack.user)
                        requireView().findViewById<HFRecyclerView>(R.id.recycle_intimacy).hideRight()
                        intimacyAdapter?.blackUser(position)
                        // When the last row is gone, the empty view is shown again, but only if
                        // the controller has handed it over before.
                        if (intimacyAdapter != null && intimacyAdapter!!.itemCount == 0) {
                            emptyView1?.visibility = View.VISIBLE
                        }
                    }
                }

                // Any failure only shows the generic network error toast; the row stays.
                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    YzToastUtils.showNetWorkError()
                }
            })
    }

    /**
     * Each time the page becomes visible, the list reloads through initData(false, 0); before the
     * view exists, only the flag is recorded.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        LogUtils.i("IntimacyFriendFragment--->isVisibleToUser:$isVisibleToUser--" +
                "${this@IntimacyFriendFragment::class.java.simpleName}" + "--presenter==null" + "${presenter == null}")
        if (isVisibleToUser) {
            controller?.initData(false, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    /**
     * Types 1 and 3 patch the matching row's content and time, then re-sort and redraw; type 4
     * reloads; other types are ignored.
     */
    @Subscribe()
    fun onEvent(event: RecentEvent) {
        when (event.recentEventType) {
            1, 3 -> {
                // Events without a RecentChat payload, or for a uid not in the list, change
                // nothing.
                val recentChat = event.recentChat as? RecentChat ?: return
                val item = intimacyAdapter?.getmData()?.firstOrNull { it.uid == recentChat.targetId }
                item?.let {
                    it.recentContent = recentChat.content
                    it.lastChatTime = recentChat.time
                    oderData()
                    intimacyAdapter?.notifyDataSetChanged()
                }
            }

            4 -> {
                controller?.initData(false, 0)
            }
        }
    }

    // 亲密记录更新时重新加载列表
    @Subscribe
    fun onEvent(event: UpdateIntimacyRecordEvent) {
        // Any intimacy record update reloads the list.
        controller?.initData(false, 0)
    }

    companion object {
        const val isFromMyInfoKey: String = "isFromMyInfo"
    }

    /**
     * Sorts the adapter's list in place, and the caller redraws it. Positive times come first,
     * newest first, and times of 0 or less go last. For example, times 100, 0 and 300 become 300,
     * 100, 0: the pair (100, 0) returns -1, and the pair (100, 300) returns 200, which puts 300
     * first.
     */
    private fun oderData() {
        intimacyAdapter?.getmData()?.sortWith { a, b ->
            val aTime = a?.lastChatTime!!
            val bTime = b?.lastChatTime!!
            when {
                aTime <= 0 && bTime > 0 -> {
                    1
                }
                bTime <= 0 && aTime > 0 -> {
                    -1
                }
                else -> {
                    (bTime - aTime).toInt()
                }
            }
        }
    }
}
