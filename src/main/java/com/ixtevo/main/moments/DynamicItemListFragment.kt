/*
 * Shows a grid of moment items and keeps it in step with list events. onViewCreated reads the
 * column count, source code and user id from the arguments, builds the grid and its adapter, and
 * passes the refresh layout and adapter to the presenter, which loads the data. When the source is
 * 0 or 1, scroll deltas hide or show the parent fragment's top bar through the title bar helper.
 * Bus events change the adapter's list in place and then notify it. Bus registration happens in
 * onViewCreated and is undone in both onDestroyInMyTask and onDestroy.
 */
package com.ixtevo.main.moments

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.event.bus.EventBus
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.eventbus.OnMomentMessageEvent
import com.ixtevo.entity.eventbus.OnMomentMessageHideEvent
import com.ixtevo.entity.eventbus.OnMomentStateChangeEvent
import com.ixtevo.entity.main.RespDynamicBean
import com.ixtevo.ext.toDp
import com.ixtevo.main.R
import com.ixtevo.main.helper.HomePageTitleBarNavigationBarHelper
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.ScreenUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.ui.widget.SampleItemSpaceDecoration
import com.ixnetor.common.ui.widget.scrollablelayout.ScrollableHelper
import com.ixnetor.common.util.DensityUtil
import kotlin.math.abs

class DynamicItemListFragment : YzBaseFragment<ViewDataBinding, DynamicItemModel, DynamicItemPresenter>(), DynamicItemListContract.View, ScrollableHelper.ScrollableContainer {


    /**
     * Starts at 2, but when arguments exist and lack dynamicColumn, onViewCreated sets it to 1; it
     * stays 2 only when there are no arguments at all.
     */
    private var column: Int = 2

    private var recycleDynamic: RecyclerView? = null
    private var dynamicAdapter: DynamicItemAdapter? = null
    var from: Int = 0
    /**
     * Starts as the current account's uid, but is overwritten whenever arguments exist, even if
     * they lack "user_id".
     */
    var userId = AccountInfoUtils.getCurrentUid()

    /**
     * 头部topbar是否隐藏
     */
    private var mHideShowHelper: HomePageTitleBarNavigationBarHelper? = null

    var titles = ArrayList<View>()
    private val bottomTitles = ArrayList<View?>()
    /**
     * mScrollDis sums every dy; mScrollUpDis and mScrollDownDis hold the current run in one
     * direction, and each is reset when the other direction is scrolled.
     */
    private var mScrollDis = 0
    private var mScrollDownDis = 0
    private var mScrollUpDis = 0
    private var mTopTitleBarHeight = 0
    /**
     * setUserVisibleHint can run before the view exists, so this flag lets onViewCreated start the
     * first refresh itself.
     */
    private var isVisibleToUser: Boolean = false
    private var topBarView: View? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic_item_list
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        EventBus.get().register(this)
        arguments?.run {
            column = arguments?.getInt(DynamicItemListFragment.dynamicColumn, 1) ?: 1
            from = arguments?.getInt(DynamicItemListFragment.dynamicFrom, 0) ?: 0
            userId = arguments?.getString("user_id", "") ?: ""


        }

        LogUtils.i("DynamicItemListFragment--->from=$from")
        val layoutManager = GridLayoutManager(context, column)
        recycleDynamic = view.findViewById(R.id.recycle_dynamic)
        recycleDynamic?.addItemDecoration(SampleItemSpaceDecoration(3.toDp()))
        recycleDynamic?.layoutManager = layoutManager

        dynamicAdapter = DynamicItemAdapter(this, context)
        dynamicAdapter!!.column = column
        recycleDynamic?.adapter = dynamicAdapter
        // Span sizes come from the adapter, so an item can cover more than one of the column
        // cells.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {
                return dynamicAdapter!!.getSpanSize(position, layoutManager)
            }
        }
        // Source and user id must be on the presenter before initRefreshController and refreshData
        // run, since they decide what gets loaded.
        presenter.fromSource = from
        presenter.userId = userId
        presenter.initRefreshController(this, requireView().findViewById(R.id.refresh_dynamic) as TwinklingRefreshLayout, dynamicAdapter)

        if (isFromDynamicSquare()) {
            // Sources 0 and 1 require the parent fragment's view to contain
            // constrain_dynamic_square; its tag is set to true only when it has none yet.
            topBarView = parentFragment?.view?.findViewById(R.id.constrain_dynamic_square)
            if (topBarView!!.tag == null) {
                topBarView!!.setTag(true)
            }
            // titles outlives the view, so the check keeps the bar from being added twice when the
            // view is created again.
            if (!titles.contains(topBarView!!)) {
                titles.add(topBarView!!)
            }
            mHideShowHelper = HomePageTitleBarNavigationBarHelper(titles, bottomTitles)
            recycleDynamic?.addOnScrollListener(object :
                                                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    mScrollDis = mScrollDis + dy

                    // A positive dy means the content moves toward later items; a dy of 0 also
                    // goes to scrollDown, which clears the upward run.
                    if (dy > 0) {
                        //向上滚动
                        scrollUp(dy)
                    } else {
                        scrollDown(dy)
                    }
                }
            })
        }
        if (isVisibleToUser) {
            presenter.refreshData()
        }

    }

    private fun isFromDynamicSquare(): Boolean {
        return from == 0 || from == 1
    }

    /**
     * Hides the bars once the upward run passes the bar height, e.g. with a 150px bar, three
     * scrolls of 60 reach 180 and hide it on the third; any downward scroll restarts the run.
     */
    fun scrollUp(dy: Int) {
        mTopTitleBarHeight = if (topBarView == null) 0 else topBarView!!.height
        mScrollUpDis += dy
        mScrollDownDis = 0

        //布局导航栏隐藏了，导航栏上的界面需要往上移动
        if (mScrollUpDis > mTopTitleBarHeight) {
            mHideShowHelper?.hide(mTopTitleBarHeight.toFloat(), 0F, titles, bottomTitles)
        }
    }


    /**
     * dy is negative or zero here, so the run grows negative; with steps of -8 it reaches -24 on
     * the third scroll, passes 20 and shows the bars.
     */
    fun scrollDown(dy: Int) {
        mTopTitleBarHeight = if (topBarView == null) 0 else topBarView!!.height
        mScrollUpDis = 0
        mScrollDownDis += dy
        if (abs(mScrollDownDis) > 20) {
            mHideShowHelper?.show(titles, bottomTitles)
        }
    }


    /**
     * presenter is checked for null because this hint can arrive before the fragment is set up;
     * the bars are shown each time the page becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        LogUtils.i("DynamicItemListFragment--->isVisibleToUser:" + from + isVisibleToUser + "--" + this.javaClass.simpleName+ "--presenter=="+(presenter==null))
        if (isVisibleToUser) {
            if (presenter != null) {
                presenter.refreshData()
            }
            mHideShowHelper?.show(titles, bottomTitles)
        }
    }

    override fun scrollToTop() {
        recycleDynamic?.smoothScrollToPosition(0)
    }

    /**
     * The ImageView's drawable must be an AnimationDrawable, or the cast throws.
     */
    override fun showFireflyLoading() {
        if (requireView().findViewById<ImageView>(R.id.iv_dynamic_loading) != null) {
            requireView().findViewById<ImageView>(R.id.iv_dynamic_loading)?.visibility = android.view.View.VISIBLE
            (requireView().findViewById<ImageView>(R.id.iv_dynamic_loading)?.drawable as AnimationDrawable).start()
        }
    }

    override fun hideFireflyLoading() {
        // The animation is stopped only while the view is visible, so a second hide call does
        // nothing.
        if (requireView().findViewById<ImageView>(R.id.iv_dynamic_loading) != null &&
                requireView().findViewById<ImageView>(R.id.iv_dynamic_loading).visibility == android.view.View.VISIBLE) {
            (requireView().findViewById<ImageView>(R.id.iv_dynamic_loading)?.drawable as AnimationDrawable).stop()
            requireView().findViewById<ImageView>(R.id.iv_dynamic_loading).visibility = android.view.View.GONE
        }

    }

    override fun onDestroyInMyTask() {
        super.onDestroyInMyTask()
        EventBus.get().unregister(this)
    }


    override fun getScrollableView(): android.view.View? {
        return recycleDynamic
    }

    /**
     * Only the zone source gets a height; each row of two items is taken as half the screen width
     * tall. With 5 items there are 3 rows, so 3 * width / 2. A message hint removes one item and
     * adds 60dp, so 4 items give 2 rows plus 60dp. An empty holder removes one more and adds 70dp.
     * The size <= 1 check runs before these items are taken off.
     */
    override fun getScrollHeight(): Int {

        if (presenter != null && presenter.isFromZone()) {
            val datas = dynamicAdapter?.getmData()
            var size = if (dynamicAdapter == null || datas == null) 0 else datas.size
            if (size <= 1) {
                return ScreenUtils.getScreenWidth(context) / 2
            }
            var r = size / 2 + size % 2

            var otherHeight = 0
            if (dynamicAdapter != null && dynamicAdapter!!.isContainsMessageHint()) {
                size--
                r = size / 2 + size % 2
                otherHeight = DensityUtil.dip2px(60f)
            }
            if (dynamicAdapter != null && dynamicAdapter!!.isContainsEmptyHolder()) {
                size--
                r = size / 2 + size % 2
                otherHeight += DensityUtil.dip2px(70f)
            }
            return r * ScreenUtils.getScreenWidth(context) / 2 + otherHeight
        }
        return 0
    }

    override fun getScrollContentHeight(): Int {
        return getScrollHeight()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.get().unregister(this)
    }

    @Subscribe
    fun onEvent(event: OnMomentMessageEvent?) {
        event?.run {
            // Checks the top before the new message is inserted, so the list jumps to 0 after
            // 200ms only for a user who was already at the top.
            val isTopVisible = (recycleDynamic?.layoutManager!! as GridLayoutManager).findFirstVisibleItemPosition() == 0
            presenter.addCacheNewMessage(dynamicAdapter)
            recycleDynamic?.postDelayed({
                                            if (isTopVisible) {
                                                recycleDynamic?.scrollToPosition(0)
                                            }
                                        }, 200)
        }
    }


    @Subscribe
    fun onEvent(event: OnMomentMessageHideEvent?) {
        // Removes the first message item (messageNum > 0). If no real item is left (not empty and
        // without messages), the whole list is cleared, empty holder included, and the presenter
        // decides whether to show the empty view.
        event?.run {
            val messageBean =
                    dynamicAdapter?.getmData()?.firstOrNull { (it is RespDynamicBean && it.messageNum > 0) }
            messageBean?.run {
                val index = dynamicAdapter!!.getmData().indexOf(messageBean)
                dynamicAdapter!!.getmData().remove(messageBean)
                dynamicAdapter!!.notifyItemRemoved(index)
            }
            val data =
                    dynamicAdapter?.getmData()?.firstOrNull { (it is RespDynamicBean && !it.emptyItem && it.messageNum == 0) }
            if (data == null) {
                dynamicAdapter?.getmData()?.clear()
                presenter.checkShowEmptyView()
            }

        }
    }


    @Subscribe
    fun onEvent(event: OnMomentStateChangeEvent?) {
        event?.run {
            when (event.operateType) {
                // 1 reloads, 2 deletes the item whose topicId equals momentId, 3 handles a like.
                1 -> presenter.refreshData()
                2 -> {//删除帖子
                    var listData: MutableList<Any> = dynamicAdapter?.getmData() ?: mutableListOf()
                    for ((index, data) in listData.withIndex()) {
                        // Each item before the match must be a RespDynamicBean or the cast throws;
                        // the break stops the loop right after the list is changed during
                        // iteration.
                        if (momentId == (data as RespDynamicBean).topicId) {
                            dynamicAdapter?.getmData()?.removeAt(index)
                            dynamicAdapter?.notifyItemRemoved(index)
                            dynamicAdapter?.notifyDataSetChanged()
                            break
                        }
                    }
                    // If the only item left is the empty holder, it is dropped, so the list is
                    // truly empty for the check below.
                    if (dynamicAdapter?.getmData()?.size == 1 && dynamicAdapter?.isContainsEmptyHolder() == true) {
                        dynamicAdapter?.getmData()?.removeAt(0)
                    }
                    if (listData.size == 0) {
                        presenter.checkShowEmptyView()
                    }
                }
                3 -> {//点赞
                    likeMomentEvent(event)
                }
            }
        }
    }

    /**
     * Finds the item with the event's momentId. With from 4 and selfUp 0 that item is removed. If
     * no item matched, including on an empty list, and from is 4, the list is reloaded instead.
     */
    private fun likeMomentEvent(event: OnMomentStateChangeEvent) {
        var listData: MutableList<Any> = dynamicAdapter?.getmData() ?: mutableListOf()
        var isNeedRequestNew = true
        for ((index, data) in listData.withIndex()) {
            if (event.momentId == (data as RespDynamicBean).topicId) {
                if (event.selfUp == 0 && from == 4) {//我的点赞的，需要把源数据删除
                    dynamicAdapter?.getmData()?.removeAt(index)
                    dynamicAdapter?.notifyItemRemoved(index)
                    dynamicAdapter?.notifyDataSetChanged()
                }
                isNeedRequestNew = false
                break
            }
        }
        //只有一个数据 并且有一个空数据
        if (dynamicAdapter?.getmData()?.size == 1 && dynamicAdapter?.isContainsEmptyHolder() == true) {
            dynamicAdapter?.getmData()?.removeAt(0)
        }
        val isEmpty = dynamicAdapter?.getmData()?.size == 0
        if (isEmpty) {
            presenter.checkShowEmptyView()
        }
        if (isNeedRequestNew && from == 4) {
            presenter.refreshData()
        }
    }


    @Subscribe
    fun onEvent(event: UpTopEvent?) {
        LogUtils.i("UpTopEvent--->coming")
        recycleDynamic?.smoothScrollToPosition(0)
    }

    /**
     * Passes the check to the presenter, which decides whether to show the empty view.
     */
    override fun checkShowEmptyView() {
        presenter.checkShowEmptyView()
    }

    companion object {
        /**
         * Argument keys read in onViewCreated; the user id comes from the literal key "user_id".
         */
        const val dynamicColumn = "dynamic_column"
        const val dynamicFrom = "dynamic_from"
    }
}
