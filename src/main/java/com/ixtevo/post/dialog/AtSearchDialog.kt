/*
 * Dialog for picking a user to mention: it lists the user's follow list and, as the search box
 * changes, sends a keyword search whose results replace that list on screen. initView wires the
 * result ListView, its footer and adapter, then starts the follow-list load through a
 * PullToRefreshDataController. initEvent hooks the search box so each text change schedules
 * goSearchFriend after 600 ms. The request's callback fills friendList, which the result adapter
 * reads directly, and toggles the footer and hint views. Tapping a follow-list entry posts a
 * WriteAtEvent on the EventBus.
 */
package com.ixtevo.post.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.event.bus.EventBus
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.post.R
import com.ixtevo.post.adapter.AtIntimacyAdapter
import com.ixtevo.post.adapter.AtSearchAdapter
import com.ixtevo.post.databinding.DialogAtSearchBinding
import com.ixtevo.post.event.WriteAtEvent
import com.ixtevo.post.helper.HttpUtils
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.test.testdatabinding.SlideDownExitConstraintLayout
import com.ixtevo.utils.StringUtils
import com.ixtevo.utils.SystemTool
import com.ixtevo.widget.CustomDialog
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.dynamic.AtIntimacyList
import com.ixnetor.common.entity.dynamic.AtSearchListBean
import com.ixnetor.common.helper.PullToRefreshDataController
import com.ixnetor.common.helper.SearchEditText
import com.ixnetor.common.ui.adapter.TextWatcherAdapter
import com.ixnetor.common.ui.widget.CommonEmptyView
import com.ixnetor.common.ui.widget.HFRecyclerView
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.ClickUtil
import com.ixnetor.common.util.HandlerDelayUtil
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

class AtSearchDialog(val baseview: BaseView, context: Context?) : CustomDialog<DialogAtSearchBinding>(
    R.layout.dialog_at_search, context), PullToRefreshBase.OnLastItemVisibleListener, AbsListView.OnScrollListener,
    View.OnKeyListener {

    /**
     * Latest trimmed search text, set by the delayed text-change task before each search.
     */
    private var keyword: String? = null
    /**
     * One-based page number sent with the search; reset to 1 on every text change and incremented
     * after a page that returned items.
     */
    var currentPage = 1
    /**
     * In-flight flag for the search request, cleared by the callback's onSuccess and onComplete.
     */
    var getData = false
    private var listView: ListView? = null
    var footerView: YzFooterView? = null
    private var adapter: AtSearchAdapter<AtSearchListBean.DataBean>? = null
    /**
     * Same list instance handed to AtSearchAdapter, so it is mutated in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    val friendList by lazy { ArrayList<AtSearchListBean.DataBean>() }
    private var handlerDelay: Handler? = null
    val intimacyAdapter by lazy { AtIntimacyAdapter(this.context) }
    private var controller: PullToRefreshDataController<AtIntimacyList>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()

    }

    override fun onLastItemVisible() {
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {

    }

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

    }

    override fun initView() {
        super.initView()
        fitWidth()
        binding.dialog = this
        // Pull gestures are turned off; the widget is used only as a list holder.
        findViewById<PullToRefreshListView>(R.id.at_search_result).mode = PullToRefreshBase.Mode.DISABLED
        findViewById<PullToRefreshListView>(R.id.at_search_result).setOnLastItemVisibleListener(this)
        findViewById<PullToRefreshListView>(R.id.at_search_result).setOnScrollListener(this)
        listView = findViewById<PullToRefreshListView>(R.id.at_search_result).refreshableView

        if (null != listView) {
            // The footer shows the searching, no-more and failed states, and is hidden with
            // INVISIBLE rather than removed.
            footerView = YzFooterView(context, R.color.post_at_search)
            footerView?.setNoMoreText(ResourceUtils.getString(R.string.no_more_data))
            // Added before setAdapter, the order ListView requires on older API levels for footers
            // to appear.
            listView!!.addFooterView(footerView)
            adapter = AtSearchAdapter(baseview, friendList)
            findViewById<PullToRefreshListView>(R.id.at_search_result).setAdapter(adapter as ListAdapter?)
        }

        // The text watcher only reads handlerDelay when text changes later, so creating the
        // Handler on the next line is early enough.
        initEvent()
        handlerDelay = Handler()

        findViewById<HFRecyclerView>(R.id.recycle_intimacy).setRightViewWidth(ResourceUtils.getDimensionPixelSize(R.dimen.at_search_height))
        findViewById<HFRecyclerView>(R.id.recycle_intimacy).layoutManager = LinearLayoutManager(context)
        findViewById<HFRecyclerView>(R.id.recycle_intimacy).adapter = intimacyAdapter
        // The controller pages the follow list into intimacyAdapter through getObserver and swaps
        // in the CommonEmptyView when there is nothing to show.
        controller = object : PullToRefreshDataController<AtIntimacyList>(intimacyAdapter, baseview, findViewById(R.id.refresh_intimacy)
            , false, true, CommonEmptyView(context)) {
            override fun onLoadComplete(intimacyList: AtIntimacyList, netError: Boolean, isInitData: Boolean) {
                if (!netError) {
                    intimacyList.followList?.let {
                        if (!it.isEmpty()) {
                            findViewById<HFRecyclerView>(R.id.recycle_intimacy).hideRightWithoutScroll()
                            val selectedUids = arrayListOf<Any?>()
                            intimacyList.followList?.forEach {
                                selectedUids.add(it.uid)
                            }
                        }
                    }
                }
            }

            override fun getObserver(page: Int): ObservableWrapper<AtIntimacyList>? {
                return HttpUtils.getFollowList(page)
            }

            override fun onEmptyViewVisibilityChange(emptyView: View?) {
                (emptyView as CommonEmptyView).setBackcolor(ResourceUtils.getColor(R.color.post_at_search))
                emptyView.setEmptyIcon(R.mipmap.square_holder2_640)
                emptyView.setEmptyTip(ResourceUtils.getString(R.string.at_no_intimacy))
            }
        }
        // Starts the first follow-list load; later pages are requested by the controller with its
        // own page numbers.
        controller?.initData()
        intimacyAdapter.setOnItemClickListener { _, position ->
            var bearnBean=intimacyAdapter.getmData()[position]
            // The uid is narrowed to Int for the event, so a uid beyond Int range would wrap.
            EventBus.get().post(WriteAtEvent(bearnBean.nickname, bearnBean.uid.toInt()));
        }

        findViewById<SlideDownExitConstraintLayout>(R.id.at_root_layout).setSlideDownCallback { dismiss() }
    }

    fun initEvent() {
        findViewById<SearchEditText>(R.id.at_search_text).setOnKeyListener(this)
        findViewById<SearchEditText>(R.id.at_search_text).addTextChangedListener(object : TextWatcherAdapter() {
            // Fires on each edit, and the delayed task reads the box when it runs, so the search
            // uses the text present 600 ms after the edit.
            override fun afterTextChanged(s: Editable) {
                HandlerDelayUtil.setDelayRunnable(handlerDelay, {
                    // Trims every character up to and including space, such as tabs and newlines.
                    keyword = findViewById<SearchEditText>(R.id.at_search_text).text.toString().trim { it <= ' ' }
                    currentPage = 1
                    goSearchFriend(keyword!!)
                }, 600)
            }
        })
        findViewById<YzTextView>(R.id.at_search_cancel).setOnClickListener { dismiss() }
    }

    /**
     * 调用搜索网络请求
     *
     * @param keyword
     */
    fun goSearchFriend(keyword: String) {
        binding.yztvAddFriendHint.setText(ResourceUtils.getString(R.string.at_search_no_data))
        // A lone "%" clears the current results and shows the hint, then still falls through and
        // is sent as a search below.
        if ("%" == keyword) {
            friendList.clear()
            adapter?.notifyDataSetChanged()
            binding.llSearchFriendHint.setVisibility(View.VISIBLE)
        }
        getData = false
        // Empty text skips the network and goes to showTips; any other text shows the searching
        // footer and requests the current page.
        if (!StringUtils.isEmpty(keyword) && !getData) {
            getData = true
            setGettingDataText(context.getString(R.string.be_being_search) + " \"" + keyword + "\"")
            HttpUtils.requestSearchUid(keyword, AccountInfoUtils.getCurrentCityCode(), currentPage)
                .subscribeUiHttpRequest(WebSearchAddFriendListCallBack(keyword))
        } else {
            // Clears stale results so an emptied search box shows no old matches.
            if (!friendList.isEmpty()) {
                friendList.clear()
            }
            if (null != adapter) {
                adapter!!.notifyDataSetChanged()
            }
            showTips()
        }
    }

    /**
     * Captures the keyword the request was sent with, so a late response reports its own keyword,
     * not the box's current text.
     */
    private inner class WebSearchAddFriendListCallBack(private val keyword: String) : HttpRxCallbackSubscriber<AtSearchListBean>() {
        override fun onSuccess(bean: AtSearchListBean?) {
            AtSearchListBean.setKeyword(keyword)
            goneFooterView()
            if (bean != null) {
                if (bean.httpRequestHasData()) {
                    getData = false
                    //第一页时清空原列表，之后的结果追加到原列表
                    if (currentPage == 1) {
                        friendList.clear()
                    }
                    // A successful reply with no items means no matches on page 1 (hint shown,
                    // focus returned to the box) or the end of results on later pages (no-more
                    // footer).
                    if (bean.getData() == null || bean.data.isEmpty()) {
                        if (currentPage != 1) {
                            showNoMore()
                        }
                        if (currentPage == 1) {
                            binding.llSearchFriendHint.setVisibility(View.VISIBLE)
                            findViewById<SearchEditText>(R.id.at_search_text).requestFocus()
                        }
                        if (null != adapter) {
                            adapter!!.notifyDataSetChanged()
                        }
                        return
                    }
                    setRequestData(bean)
                    currentPage++
                } else {
                    // The server replied but without usable data; the bean shows its own message.
                    bean.toastDetail(context)
                }
            }
        }

        override fun onFailed(e: Throwable?) {
            super.onFailed(e)
            // The toast tells a missing connection apart from a failed request on a live one.
            if (!SystemTool.isNetAvailable(BaseApplication.getAppContext())) {
                ToastUtils.show(R.string.net_error)
            } else {
                ToastUtils.show(R.string.connect_error)
            }
            if (null != footerView) {
                visibleFooterView()
                footerView!!.showGetDataFail()
            }
        }

        override fun onComplete() {
            super.onComplete()
            getData = false
        }
    }

    /**
     * 处理返回数据成作不同的显示逻辑
     */
    fun showTips() {
        // Shows the hint, then the follow-list check below decides the final state: with follow
        // entries the list is shown and the hint (same view, by its id) is hidden again.
        if (binding.llSearchFriendHint.getVisibility() != View.VISIBLE) {
            binding.llSearchFriendHint.setVisibility(View.VISIBLE)
        }
        binding.yztvAddFriendHint.setText(ResourceUtils.getString(R.string.at_search_no_data))
        goneFooterView()
        binding.llSearchFriendHint.setVisibility(View.VISIBLE)
        if (intimacyAdapter.getmData().size > 0) {
            findViewById<TwinklingRefreshLayout>(R.id.refresh_intimacy).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ll_search_friend_hint).setVisibility(View.GONE)
        } else {
            findViewById<TwinklingRefreshLayout>(R.id.refresh_intimacy).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.ll_search_friend_hint).setVisibility(View.VISIBLE)
        }
    }

    fun setGettingDataText(searchContent: String) {
        // Hides both the hint and the follow list so only the searching footer is seen while a
        // request runs.
        binding.llSearchFriendHint.setVisibility(View.GONE)
        findViewById<TwinklingRefreshLayout>(R.id.refresh_intimacy).setVisibility(View.GONE)
        visibleFooterView()
        footerView?.setGettingDataText(searchContent)
        footerView?.showGettingData()
    }

    fun visibleFooterView() {
        if (null != footerView) {
            if (footerView!!.view.visibility != View.VISIBLE) {
                footerView!!.view.visibility = View.VISIBLE
            }
        }
    }

    fun goneFooterView() {
        if (null != footerView) {
            footerView!!.view.visibility = View.INVISIBLE
        }
    }

    fun showNoMore() {
        if (null != footerView) {
            visibleFooterView()
            footerView!!.showNoMore()
        }
    }

    /**
     * Appends the page, then rebuilds the list through a LinkedHashSet to drop repeats while
     * keeping first-seen order; with [A, B] held and [B, C] returned, the list becomes [A, B, C].
     * Repeats are judged by DataBean's equals and hashCode.
     */
    fun setRequestData(result: AtSearchListBean) {
        val hashSet = LinkedHashSet<AtSearchListBean.DataBean>()
        friendList.addAll(result.getData())
        hashSet.addAll(friendList)
        friendList.clear()
        friendList.addAll(hashSet)
        adapter?.notifyDataSetChanged()


    }

    /**
     * Returns false in both branches, so key events on the search box are never consumed and reach
     * the default handling.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (ClickUtil.isFastDoubleClick()) {
            return false
        }
        return false
    }
}
