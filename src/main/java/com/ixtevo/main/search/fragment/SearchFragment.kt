/*
 * Drives a search screen made of an input box, a history list, recommendation lists and a pager of
 * result lists. The presenter does the fetching and pushes results back into the LiveData fields
 * declared here. Each LiveData gets its observer when its lazy property is first read. Result
 * observers either replace an adapter's rows on a page-1 response or append and notify only the
 * inserted range. Pager pages are built once by createPagerView and cached in views, where each
 * page's tag holds the keyword it last searched, so a tab switch can tell whether to search again.
 */
package com.ixtevo.main.search.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.common.keyboard.KeyboardUtil
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.ISearchUser
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.entity.main.list.Room
import com.ixtevo.entity.main.search.SearchFriendListBean
import com.ixtevo.ext.toDp
import com.ixtevo.lib.ui.adapter.IAdapter
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentSearchBinding
import com.ixtevo.main.search.adapter.SearchHistoryAdapter
import com.ixtevo.main.search.adapter.SearchMomentsAdapter
import com.ixtevo.main.search.adapter.SearchRoomAdapter
import com.ixtevo.main.search.adapter.SearchUserAdapter
import com.ixtevo.main.search.entity.SearchHistory
import com.ixtevo.main.search.vmp.SearchContract
import com.ixtevo.main.search.vmp.SearchModelImpl
import com.ixtevo.main.search.vmp.SearchPresenterImpl
import com.kelin.mvvmlight.InitMutableLiveData
import com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter
import com.ixnetor.common.base.SamplePagerAdapter
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.entity.dynamic.RespDynamicList
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.provider.IProviderZone
import com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.ixnetor.common.ui.widget.SampleItemSpaceDecoration
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFragment : YzBaseFragment<FragmentSearchBinding, SearchModelImpl, SearchPresenterImpl>(), SearchContract.SearchView {

    /**
     * 搜索历史适配器
     */
    override val searchHistoryAdapter by lazy { SearchHistoryAdapter(this) }

    /**
     * Every change to this flag re-derives the recommendation title. checkShowEmptyView writes the
     * flag, and checkRecommendTitleVisibility reads it back.
     */
    override val showSearchEmtpyView:MutableLiveData<Boolean> by lazy { InitMutableLiveData(false).apply { observe(this@SearchFragment, Observer { checkRecommendTitleVisibility() }) } }

    //搜索类型
    override var dataSearchType = 1

    /**
     * 首页推荐动态 / 默认搜索结果
     */
    override val momentsDefaultAdapter by lazy { SearchMomentsAdapter(this) }
    /**
     * 搜索动态视频
     */
    override val momentsVideosAdapter by lazy { SearchMomentsAdapter(this) }
    /**
     * 搜索动态
     */
    override val momentsPictureTextAdapter by lazy { SearchMomentsAdapter(this) }

    /**
     * Created eagerly, unlike the lazy adapters. It holds the Room items of the home
     * recommendation, and its emptiness feeds both checkShowEmptyView and
     * checkRecommendTitleVisibility.
     */
    override val searchRecommendsAdapter: SearchUserAdapter<Room> = SearchUserAdapter(this)
    /**
     * 用户搜索
     */
    override val userAdapter by lazy { SearchRoomAdapter(this) }
    /**
     * 是否显示推荐标题
     */
    override val showSearchRecommendsTitle: MutableLiveData<Boolean> = InitMutableLiveData<Boolean>(false)

    /**
     * 缓存的Viewpager View,避免每次点击TAB都要new一个view出来
     */
    private val views = arrayOfNulls<View>(4)

    /**
     * 监听viewpager页面滑动事件 用于切换搜索类型
     */
    override val pageChangeListener = object: ViewBindingAdapter.OnPageSelectedListener {
        // Position 0 maps to type 2, position 1 to type 1 and anything else to 2. It then searches
        // again when the page's adapter has no rows or when the current page's tag differs from
        // the input box. For example, a tag of "cat" with the box reading "cats" triggers
        // doSearch. A page never built has a null slot, so its tag reads null, never equals the
        // box text, and always triggers a search.
        override fun onPageSelected(position: Int) {
            //切换搜索类型
            dataSearchType = when (position) {
                0 -> 2
                1 -> 1
                else -> 2
            }
            //如果每个TAB之间切换了搜索关键字 则需要重新搜索
            val adapter = getAdapter(position)
            val keyword = views[binding.viewpager.currentItem]?.tag as? String
            if (adapter.dataSource.isEmpty() || keyword != getCurrentSearchKeyword()) {
                doSearch()
            }
        }
    }

    override val pagerAdapter by lazy {
        // Positions are served from the views cache, and createPagerView runs only for a slot that
        // is still null. Lists and their scroll positions therefore survive tab switches.
        SamplePagerAdapter(1, { position-> views[position] ?: createPagerView(position) })
    }

    override val showSearchResult:MutableLiveData<Boolean> by lazy {
        //是否显示搜索结果
        InitMutableLiveData(false).apply {
            // Whatever the new value, the empty view and the recommendation title are recomputed.
            // Only a change to false reloads the search history, which is shown in place of
            // results.
            observe(this@SearchFragment, Observer { value ->
                checkShowEmptyView()
                if (!value) {//加载搜索历史
                    presenter.loadSearchHistory()
                }
                //控制 推荐灵迹文字显示/隐藏
                checkRecommendTitleVisibility()
            })
        }
    }
    /**
     * Read with !! and negated by showOrHideSearchOrderPop, so it must always hold a value; it
     * starts false.
     */
    override val oderPopIsShow: MutableLiveData<Boolean> = InitMutableLiveData<Boolean>(false)

    override val dataSearchRecommends:MutableLiveData<RespHomepageLabel> by lazy {
        //首页搜索推荐
        MutableLiveData<RespHomepageLabel>().apply {
            // Replaces the recommendation rows with roomList. Both the empty view and the title
            // depend on whether recommendations exist, so both are recomputed afterwards.
            observe(this@SearchFragment, Observer { value ->
                searchRecommendsAdapter.refresh(value.roomList, false)
                //刷新底部Empty View 的显示与隐藏
                checkShowEmptyView()
                //控制 推荐灵迹文字显示/隐藏
                checkRecommendTitleVisibility()
            })
        }
    }

    override val dataMomentsRecommends:MutableLiveData<RespDynamicList> by lazy {
        //首页搜索推荐(动态)
        MutableLiveData<RespDynamicList>().apply {
            this.observe(this@SearchFragment, Observer { value ->
                if (value.currentPage == 0) {
                    momentsDefaultAdapter.recommendTitle = if (value.dataList.isNotEmpty()) ResourceUtils.getString(R.string.recomments_title) else ""
                }
                momentsDefaultAdapter.setRecommendsMoments(value.dataList, value.currentPage)
            })
        }
    }

    override val dataSearchMomentsVideosResult:MutableLiveData<RespDynamicList> by lazy {
        //搜索结果(视频)
        MutableLiveData<RespDynamicList>().apply {
            observe(this@SearchFragment, Observer { value ->
                if (value.currentPage == 1) {
                    momentsVideosAdapter.clearData()
                    momentsVideosAdapter.notifyDataSetChanged()
                    momentsVideosAdapter.setDataEmtpy(value.dataList.isEmpty())
                }
                val preCount = momentsVideosAdapter.dataSource.size
                val appendCount = value.dataList.size
                momentsVideosAdapter.addDataAll(value.pageData as List<Any>)
                momentsVideosAdapter.notifyItemRangeInserted(preCount, appendCount)
            })
        }
    }

    override val dataSearchMomentsPictureTextResult:MutableLiveData<RespDynamicList> by lazy {
        //搜索结果(动态)
        MutableLiveData<RespDynamicList>().apply {
            observe(this@SearchFragment, Observer { value ->
                if (value.currentPage == 1) {
                    momentsPictureTextAdapter.clearData()
                    momentsPictureTextAdapter.notifyDataSetChanged()
                    momentsPictureTextAdapter.setDataEmtpy(value.dataList.isEmpty())
                }
                val preCount = momentsPictureTextAdapter.dataSource.size
                val appendCount = value.dataList.size
                momentsPictureTextAdapter.addDataAll(value.pageData as List<Any>)
                momentsPictureTextAdapter.notifyItemRangeInserted(preCount, appendCount)
            })
        }
    }

    override val dataSearchMomentsDefaultResult:MutableLiveData<RespDynamicList> by lazy {
        //搜索结果(默认)
        MutableLiveData<RespDynamicList>().apply {
            observe(this@SearchFragment, Observer { value ->
                if (value.currentPage == 1) {
                    momentsDefaultAdapter.clearData()
                    momentsDefaultAdapter.notifyDataSetChanged()
                    momentsDefaultAdapter.setDataEmtpy(value.dataList.isEmpty())
                }
                val preCount = momentsDefaultAdapter.dataSource.size
                val appendCount = value.dataList.size
                // Unlike the other moment handlers, an empty page adds and notifies nothing.
                if (appendCount > 0) {
                    momentsDefaultAdapter.addDataAll(value.pageData as List<Any>)
                    momentsDefaultAdapter.notifyItemRangeInserted(preCount, appendCount)
                }
            })
        }
    }

    override val dataSearchUserResult:MutableLiveData<SearchFriendListBean> by lazy {
        //用户搜索结果
        MutableLiveData<SearchFriendListBean>().apply {
            observe(this@SearchFragment, Observer { value ->
                if (value.page == 1) {
                    if (value.data.isEmpty()) {
                        userAdapter.clear()
                    } else {
                        userAdapter.refresh(value.data)
                    }
                    userAdapter.dataEmpty = value.data.isEmpty()
                } else {
                    userAdapter.dataEmpty = false
                    userAdapter.addAllData(newData = value.data)
                }
            })
        }
    }

    override val dataSearchHistory:MutableLiveData<SearchHistory> by lazy {
        //搜索历史
        MutableLiveData<SearchHistory>().apply {
            observe(this@SearchFragment, Observer { value ->
                if (!value.keywords.isEmpty()) {
                    searchHistoryAdapter.refresh(value.keywords)
                } else {
                    searchHistoryAdapter.clear()
                    searchHistoryAdapter.notifyDataSetChanged()
                }
                checkShowEmptyView()
            })
        }
    }

    override val dataSearchOrder:InitMutableLiveData<Int> by lazy {
        //搜索排序
        InitMutableLiveData(-1).apply {
            observe(this@SearchFragment, Observer { value ->
                if (getAdapter(binding.viewpager.currentItem).dataSource.isEmpty()) {
                }
            })
        }
    }


    /**
     * 控制 推荐灵迹文字显示/隐藏
     */
    private fun checkRecommendTitleVisibility() {
        // The title shows only when results are hidden, the empty view is hidden and
        // recommendations exist. The == false tests treat a null flag as hidden.
        val visibility = showSearchResult.value == false
                && showSearchEmtpyView.value == false
                && !searchRecommendsAdapter.dataSource.isEmpty()
        // postValue applies the change later on the main thread, so a read of
        // showSearchRecommendsTitle right after this still sees the old value.
        showSearchRecommendsTitle.postValue(visibility)
    }

    /**
     * 选择排序
     */
    override fun selectedSearchOrder(any: Int) {
        // The order is stored before doSearch, which reads dataSearchOrder for the request. The
        // popup flag is toggled in between, which closes the popup when it is open.
        dataSearchOrder.setValueAndPost(any)
        showOrHideSearchOrderPop()
        doSearch()
    }

    /**
     * 获取当前输入框的搜索关键字
     */
    private fun getCurrentSearchKeyword(): String = binding.edittext.text.toString()

    override fun getLayoutId(): Int = R.layout.fragment_search

    /**
     * 点击搜索
     * 隐藏键盘
     * 调用搜索接口
     */
    override fun searchClick() {
        // First scrolls cached lists to the top, returns the pager to tab 0 and posts order -1,
        // then searches with the typed keyword.
        setSearchViewDefault()
        doSearch()
    }

    private fun checkShowEmptyView() {
        // The empty view shows only when no results are shown and both history and recommendations
        // are empty. showSearchResult is read with !!, so it must hold a value.
        showSearchEmtpyView.postValue(!(showSearchResult.value!!)
                && searchHistoryAdapter.dataSource.isEmpty()
                && searchRecommendsAdapter.dataSource.isEmpty())
    }

    /**
     * 执行搜索
     */
    override fun doSearch() {
        // The current page is tagged with the keyword before page 1 is requested. onPageSelected
        // compares against this tag to spot a changed keyword.
        views[binding.viewpager.currentItem]?.tag = getCurrentSearchKeyword()
        presenter.doSearch(1, getCurrentSearchKeyword(), dataSearchOrder.value!!, dataSearchType)
        KeyboardUtil.hideKeyboard(binding.edittext)
    }

    /**
     * 历史推荐点击事件
     */
    override fun onHistoryKeywordClick(text:String) {
        // Moves the cursor after the inserted text, then searches as if the user had typed it.
        binding.edittext.setText(text)
        binding.edittext.setSelection(text.length)
        doSearch()
    }

    /**
     * 关注按钮点击事件
     */
    override fun follow(bean: ISearchUser) {
        presenter.follow(bean)
    }

    /**
     * 显示或隐藏搜索排序弹窗
     */
    override fun showOrHideSearchOrderPop() {
        // Flips whatever the current flag is and hides the keyboard whether the popup opens or
        // closes.
        oderPopIsShow.postValue(!oderPopIsShow.value!!)
        //隐藏键盘
        KeyboardUtil.hideKeyboard(binding.edittext)
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // Setting the lifecycle owner lets LiveData used in the layout update the views.
        // binding.view exposes this fragment to the layout's expressions.
        binding.lifecycleOwner = this
        binding.view = this
        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Clearing the box hides results and resets the pager, scroll and order. The
                // search button stays enabled only while there is text.
                if (getCurrentSearchKeyword().isEmpty()) {
                    showSearchResult.postValue(false)
                    setSearchViewDefault()
                }
                binding.tvSearch.isEnabled = getCurrentSearchKeyword().isNotEmpty()
            }
        })
        //弹出键盘
        GlobalScope.launch(Dispatchers.Main) {
            // The keyboard opens on the main thread half a second after setup, without holding up
            // the rest of initView.
            delay(500)
            KeyboardUtil.showKeyboard(binding.edittext)
        }
        //搜索历史记录
        presenter.loadSearchHistory()
        //搜索推荐
        if (!TalkingDataHelper.getINSTANCE().isCheckState()) {
            // Recommended rooms are requested only when the check state reports false. Otherwise
            // the recommendation adapter stays empty and the title stays hidden.
            presenter.loadSearchRecommendLives()
        }
        //搜索推荐动态
        presenter.loadRecommendMoments(1)

        //控制 推荐灵迹文字显示/隐藏
        checkRecommendTitleVisibility()
    }

    /**
     * Only pages already built are scrolled back to the top; null slots are skipped. The list is
     * found by the fixed id createPagerView assigns. Afterwards the pager returns to tab 0 and the
     * order is posted back to -1.
     */
    private fun setSearchViewDefault() {
        for (view in views) {
            if (view != null) {
                val rv = view.findViewById<RecyclerView>(R.id.search_recycler_view)
                //恢复列表到默认位置
                rv?.scrollToPosition(0)
            }
        }
        //恢复tab 到默认位置
        binding.viewpager.currentItem = 0
        //重置搜索排序
        dataSearchOrder.postValue(-1)
    }

    override fun clearSearchKeyWord() {
        // Opens a confirm dialog under DELETE_CONFIRM. Cancel only dismisses it, while confirm
        // asks the presenter to clear the history and then dismisses. context!! requires the
        // fragment to be attached.
        showDialog(
                DialogUtils2.getMultiButtonDialog(context!!,
                        content = ResourceUtils.getString(R.string.clear_search_recorders),
                        endButtonString = ResourceUtils.getString(R.string.confirm),
                        startButtonListener = View.OnClickListener { cancelDialog(DialogID.DELETE_CONFIRM) },
                        endListener = View.OnClickListener {
                            presenter.clearSearchHistory()
                            cancelDialog(DialogID.DELETE_CONFIRM)
                        })
                ,DialogID.DELETE_CONFIRM)
    }


    /**
     * ViewPager TAB切换监听，并根据情况触发重新搜索
     */
    override fun onPageChangeSearchType(searchType: Int) {
        // Unlike doSearch, this path uses the searchType passed in, neither tags the page nor
        // hides the keyboard, and does nothing while the box is empty.
        val keyword: String = getCurrentSearchKeyword()
        if (keyword.isNotEmpty()) {
            // This path requests page 1 with the current order and the keyword from the input box.
            presenter.doSearch(1, keyword, dataSearchOrder.value!!, searchType)
        }
    }

    override fun goZone(uid: String) {
        // If the router returns no zone provider, the safe call skips navigation.
        YzRouter.get(IProviderZone::class.java)?.goZonePage(this, uid)
    }

    override fun followSuccess(dataBean: ISearchUser) {
        // The bean is marked followed, then only its row is refreshed. Room items live in the
        // recommendation adapter; any other ISearchUser is cast to SearchFriendListBean.DataBean
        // for the user adapter, and a different type makes that cast throw.
        dataBean.isFollow = true
        if (dataBean is Room) {
            searchRecommendsAdapter.notifyItemChange(dataBean)
        } else {
            userAdapter.notifyItemChange(dataBean as SearchFriendListBean.DataBean)
        }
    }

    //============= ViewPager 设置 ===================

    fun createPagerView(position: Int): View {
        // Each page is a FrameLayout wrapping a RecyclerView with the id setSearchViewDefault
        // looks up. Position 1 gets a single-column grid. Other positions get two columns with 3dp
        // spacing between items.
        val context = context!!
        val view = FrameLayout(context)
        val recyclerView = RecyclerView(context)
        recyclerView.id = R.id.search_recycler_view
        val adapter = getAdapter(position)
        //设置网格布局
        val layoutManager = GridLayoutManager(context, if(position == 1) 1 else 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(mPositon: Int): Int {
                // Each item's column width comes from the page's adapter, given the layout
                // manager.
                return adapter.getSpanSize(mPositon, layoutManager)
            }
        }
        recyclerView.layoutManager = layoutManager
        if (position != 1) {
            //添加ItemDecoration
            val spaceSpan = 3.toDp()
            recyclerView.addItemDecoration(SampleItemSpaceDecoration(spaceSpan))
        }
        //设置加载更多
        RecyclerViewBindingAdapter.setAutoLoadMore(recyclerView, object : RecyclerViewBindingAdapter.AutoLoadMoreListener {
            override fun autoLoadMore() {
                //开始拉取下一页数据
                val currentPage = when (binding.viewpager.currentItem) {
                    0 -> if (dataSearchUserResult.value!!.data.isEmpty()) {
                        return
                    } else
                        dataSearchUserResult.value!!.page
                    1 -> {
                        if (dataSearchUserResult.value!!.data.isEmpty()) {
                            return
                        }
                        dataSearchUserResult.value!!.page
                    }
                    2 -> if (dataSearchMomentsVideosResult.value!!.dataList.isEmpty()) {
                        return
                    } else
                        dataSearchMomentsVideosResult.value!!.currentPage
                    else -> dataSearchMomentsPictureTextResult.value!!.currentPage
                }
                presenter.doSearch(currentPage + 1, getCurrentSearchKeyword(), dataSearchOrder.value!!, dataSearchType)
            }
        }, object : RecyclerViewBindingAdapter.CanGetNextPageListener {
            // Paging is held back while presenter.isSearching is true, so scrolling cannot start a
            // second request while one is already in flight.
            override fun canGetNextPageNow(): Boolean {
                return !presenter.isSearching
            }
        })
        view.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The cast is needed because getAdapter returns IAdapter. An adapter that is not also a
        // RecyclerView.Adapter would throw here.
        recyclerView.adapter = adapter as RecyclerView.Adapter<*>
        //禁止更新动画
        val itemAnimator = recyclerView.itemAnimator as SimpleItemAnimator?
        if (itemAnimator != null) {
            // With change animations off, rows updated in place, such as after a follow, redraw
            // without a cross-fade.
            itemAnimator.supportsChangeAnimations = false
        }
        // Caching the page here means pagerAdapter never builds the same position twice.
        views[position] = view
        return view
    }

    /**
     * Positions 0 and 1 both map to the user adapter, position 2 to videos and all others to
     * picture-and-text. The default moments and recommendation adapters are never returned here,
     * so onPageSelected and paging never consult them.
     */
    private fun getAdapter(position: Int): IAdapter<*> {
        return when (position) {
            0 -> userAdapter
            1 -> userAdapter
            2 -> momentsVideosAdapter
            else -> momentsPictureTextAdapter
        }
    }

}
