/*
 * Lets the user search for friends by keyword and shows the results in a paged list, with watch
 * records or hot-search labels shown while there are no results. Each edit of the search box
 * schedules a search on handlerDelay 600 ms later. That search resets the presenter's page state
 * before calling goSearchFriend. Reaching the last list item calls goSearchFriend again with the
 * same keyword. The presenter reports back through the view callbacks here, which switch
 * visibility among the hint block, the record layout and the hot-search area. The list adapter is
 * built on presenter.friendList, so the presenter's changes appear after notifyDataSetChanged.
 * initView reads searchFriendType and displayTopic, so it sees values set by initExtra only if
 * initExtra runs first; otherwise the defaults WEB_SEARCH and true apply.
 */
package com.live.naicha.ui.biz.friend.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.eventbus.CloseZhaiEvent;
import com.ixtevo.entity.eventbus.MainFragmentIntentEvent;
import com.ixtevo.entity.main.search.SearchFriendListBean;
import com.ixtevo.utils.StringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentSearchFriendBinding;
import com.live.naicha.entity.biz.HotSearchListBean;
import com.live.naicha.entity.biz.WatchRecordBean;
import com.live.naicha.ui.biz.friend.adapter.SearchFriendAdapter;
import com.live.naicha.ui.biz.friend.adapter.WatchRecordAdapter;
import com.live.naicha.ui.biz.friend.contract.SearchFriendContract;
import com.live.naicha.ui.biz.friend.model.SearchFriendModel;
import com.live.naicha.ui.biz.friend.presenter.SearchFriendPresenter;
import com.live.naicha.ui.widget.SearchFriendPullToRefreshListView;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ClickUtil;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.HandlerDelayUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SearchFriendFragment:搜索好友并显示结果
 */
public class SearchFriendFragment extends YzBaseFragment<FragmentSearchFriendBinding, SearchFriendModel, SearchFriendPresenter> implements SearchFriendContract.View, View.OnKeyListener,
        PullToRefreshBase.OnLastItemVisibleListener, AbsListView.OnScrollListener {

    /**
     * Key of the boolean that initExtra reads into displayTopic.
     */
    public static final String EXTRA_IS_FROM_LIVE = "displayTopic";
    /**
     * Key of the int that initExtra reads into searchFriendType, either WEB_SEARCH or
     * LOCAL_SEARCH.
     */
    public static final String EXTRA_SEARCH_FRIEND_TYPE = "searchFriendType";
    //网络获取
    public static final int WEB_SEARCH = 4096;
    //本地获取
    public static final int LOCAL_SEARCH = 4097;
    /**
     * initHotSearchLabel appends one inflated label to this container for each hot-search entry.
     */
    private FlexboxLayout mSearchFlexboxLayout;
    /**
     * Stays null unless initView finds the refreshable list view.
     */
    private SearchFriendAdapter<SearchFriendListBean.DataBean> adapter = null;
    private EditText editSearchAddFriend;//输入关键字
    private YzTextView addFriendHint;//搜索找不到，去加好友
    private SearchFriendPullToRefreshListView addFriendListView;//好友列表视图
    /**
     * Loaded by setNoDataHintText; noDataHint requires it to hold at least two '/' characters
     * around the link text.
     */
    private String noDataHintText;//没有找到相关数据提示
    /**
     * Set only by the delayed search runnable, and reused by onLastItemVisible so later pages
     * follow the same query.
     */
    private String keyword;//关键字
    /**
     * Created in initView and used only to delay searches; its pending callbacks are removed in
     * onDestroyInMyTask.
     */
    private Handler handlerDelay;
    private ListView listView;
    /**
     * 用来决定通过哪种方式搜索好友 是通过网络，还是本地。 默认是网络
     */
    public int searchFriendType = WEB_SEARCH;
    /**
     * 是否显示话题
     */
    public boolean displayTopic = true;
    /**
     * 显示加载更多
     */
    protected YzFooterView footerView;
    private Context context;
    /**
     * Only the sizes of this list and the next are read afterwards; they decide which region
     * showTips and hideHotSearch display.
     */
    private List<HotSearchListBean.HotSearch> mHotSearchList = new ArrayList<>();
    private List<WatchRecordBean.ResultBean> mWatchRecordList = new ArrayList<>();
    private WatchRecordAdapter watchRecordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_friend;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        editSearchAddFriend = binding.etSearchAddFriend;
        addFriendHint = binding.yztvAddFriendHint;
        addFriendListView = binding.searchFriendListview;
        mSearchFlexboxLayout = binding.flxboxHotSearch;

        context = getContext();

        watchRecordAdapter = new WatchRecordAdapter(context);
        binding.recordRecylerview.setAdapter(watchRecordAdapter);
        binding.recordRecylerview.setLayoutManager(new LinearLayoutManager(context));

        // Pull gestures are disabled, so more results load only through onLastItemVisible.
        addFriendListView.setMode(PullToRefreshBase.Mode.DISABLED);
        addFriendListView.setOnLastItemVisibleListener(this);
        addFriendListView.setOnScrollListener(this);
        listView = addFriendListView.getRefreshableView();
        if (null != listView) {
            footerView = new YzFooterView(getContext());
            footerView.setNoMoreText(getContext().getString(R.string.no_more));
            // The footer is added before setAdapter, an order that older ListView versions require
            // for footers.
            listView.addFooterView(footerView);
            // The adapter and the presenter share presenter.friendList as one list.
            adapter = new SearchFriendAdapter<>(this, presenter.friendList);
            addFriendListView.setAdapter(adapter);
        }
        handlerDelay = new Handler();
        // Watch history is requested only for network search; local search skips it.
        if (searchFriendType == WEB_SEARCH) {
            presenter.getRecordHistory();
        }
        initEvent();
        editTextGotFocus();
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setNoDataHintText();
        // The keyboard and the search_enter event wait for the root view's pre-draw callback, when
        // the edit text has been laid out.
        ViewUtils.whenViewPredrawCallBack(binding.getRoot(), new ViewUtils.PreDrawCallBack() {
            @Override
            public void call() {
                UiTool.showKeyboard(editSearchAddFriend);
                TalkingDataHelper.getINSTANCE().onEvent(SearchFriendFragment.this.getContext(), "search_enter");
            }
        });
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "search_source");

        // displayTopic comes from initExtra and defaults to true, so hot searches are requested
        // unless the caller turned them off.
        if (displayTopic) {//如果显示，则请求热搜列表
            presenter.getHotSearchList();
        }

        binding.recordClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearClick();
            }
        });
    }

    private void clearClick() {
        // The dialog is shown and cancelled under DialogID.CLEAR_WATCH_DIALOG. The first listener
        // only closes it; the second asks the presenter to clear records first, and the presenter
        // answers through clearWatchRecord.
        showDialog(CustomDialogUtils.showTextTwoButtonDialog(context,
                ResourceUtils.getString(R.string.clear_watch_record_dialog),
                (View.OnClickListener) view -> cancelDialog(DialogID.CLEAR_WATCH_DIALOG),
                (View.OnClickListener) view -> {
                    presenter.clearRecord();
                    cancelDialog(DialogID.CLEAR_WATCH_DIALOG);
                }), DialogID.CLEAR_WATCH_DIALOG);
    }

    @Override
    public void clearWatchRecord() {
        // Empties the adapter and shows the hint block in place of the record layout;
        // mWatchRecordList itself is not cleared here.
        watchRecordAdapter.clearData();
        watchRecordAdapter.notifyDataSetChanged();
        binding.recordLayout.setVisibility(View.GONE);
        binding.llSearchFriendHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWatchRecordList(List<WatchRecordBean.ResultBean> datas) {
        // Copies into the fragment's own list because showTips and hideHotSearch check its size
        // later.
        mWatchRecordList.clear();
        mWatchRecordList.addAll(datas);

        watchRecordAdapter.setData(mWatchRecordList);
        watchRecordAdapter.notifyDataSetChanged();
        // An empty result changes the data but leaves every region's visibility as it was.
        if (datas.size() > 0) {
            binding.recordLayout.setVisibility(View.VISIBLE);
            binding.llSearchFriendHint.setVisibility(View.GONE);
            binding.rlHotSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHotSearchList(List<HotSearchListBean.HotSearch> datas) {
        // Hot searches take over the screen and hide both the hint block and the records.
        binding.llSearchFriendHint.setVisibility(View.GONE);
        binding.recordLayout.setVisibility(View.GONE);
        binding.rlHotSearch.setVisibility(View.VISIBLE);

        mHotSearchList.clear();
        mHotSearchList.addAll(datas);
        initHotSearchLabel(mHotSearchList);
    }

    @Override
    public void hideHotSearch() {
        // Falls back to the record layout when records exist, otherwise to the hint block.
        if (mWatchRecordList.size() > 0) {
            binding.recordLayout.setVisibility(View.VISIBLE);
            binding.llSearchFriendHint.setVisibility(View.GONE);
        } else {
            binding.recordLayout.setVisibility(View.GONE);
            binding.llSearchFriendHint.setVisibility(View.VISIBLE);
        }
        binding.rlHotSearch.setVisibility(View.GONE);
        mHotSearchList.clear();
    }

    private void initHotSearchLabel(List<HotSearchListBean.HotSearch> datas) {
        // Each label's tag holds its HotSearch bean; no click listener is attached in this method.
        for (int i = 0; i < datas.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_hot_search_label, mSearchFlexboxLayout, false);
            TextView tv = (TextView) view.findViewById(R.id.yztv_search_label_content);
            tv.setText(datas.get(i).getTag());
            view.setTag(datas.get(i));
            mSearchFlexboxLayout.addView(view);
        }
    }

    private void setNoDataHintText() {
        // Runs from initView, and showTips then sets the first visible region.
        noDataHintText = getResources().getString(R.string.web_search_friends_nonentity_hint);
        showTips();
    }

    @Override
    protected void initExtra(FragmentIntent fragmentIntent) {
        super.initExtra(fragmentIntent);
        // Reads the search mode from the fragment intent; initView's history request and the
        // delayed search both use this value.
        searchFriendType = fragmentIntent.getInt(EXTRA_SEARCH_FRIEND_TYPE);
        //是否显示话题来自直播间
        displayTopic = fragmentIntent.getBoolean(EXTRA_IS_FROM_LIVE, searchFriendType == WEB_SEARCH);
    }

    private void initEvent() {
        editSearchAddFriend.setOnKeyListener(this);

        // The hint stays disabled until noDataHint enables it, so taps on the plain tip text do
        // nothing.
        addFriendHint.setEnabled(false);
        editSearchAddFriend.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(final Editable s) {
                // Each text change schedules this runnable 600 ms later on handlerDelay through
                // HandlerDelayUtil.
                HandlerDelayUtil.setDelayRunnable(handlerDelay, new Runnable() {
                    @Override
                    public void run() {
                        // Reads the box at run time rather than the Editable captured at edit
                        // time, and trims it; an empty keyword is still passed to the presenter.
                        keyword = editSearchAddFriend.getText().toString().trim();
                        // Resetting currentPage to 1 and position to 0 makes a new keyword start
                        // from its first page instead of continuing the previous query's paging.
                        presenter.currentPage = 1;
                        presenter.position = 0;
                        presenter.goSearchFriend(keyword, searchFriendType);
                        // The record layout is hidden only for non-empty input; clearing the box
                        // leaves visibility to the presenter's callbacks.
                        if (StringUtils.getStringLength(s.toString()) > 0) {
                            binding.recordLayout.setVisibility(View.GONE);
                        }
                    }
                }, 600);
            }
        });

        binding.btnCancelSearch.setOnClickListener(new View.OnClickListener() {//取消搜索
            @Override
            public void onClick(View v) {
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "search_return");
                finish();
            }
        });

        addFriendHint.setOnClickListener(new View.OnClickListener() {//添加好友
            @Override
            public void onClick(View v) {
                // Posts MainFragmentIntentEvent(5) and then CloseZhaiEvent before this fragment
                // finishes.
                EventBus.get().post(new MainFragmentIntentEvent(5));
                EventBus.get().post(new CloseZhaiEvent());
                finish();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        watchRecordAdapter.setOnItemClickListener((view, position) -> {
            WatchRecordBean.ResultBean resultBean = watchRecordAdapter.getItem(position);
            // The uid is converted to a string by concatenation before the zone page is opened.
            BusinessHelper.getInstance().goZonePage(SearchFriendFragment.this, resultBean.getUid() + "");
        });
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Both paths return false, so the key event is never consumed here and the click check
        // does not change the result.
        if (ClickUtil.isFastDoubleClick()) {
            return false;
        }
        return false;
    }

    /**
     * 无法找到相关好友信息
     */
    @Override
    public void noDataHint() {
        // The slashes mark the link part. For "xx/yyy/": start 2, end 6, string "xxyyy", and
        // linkText is substring(2, 5), three characters, the same count as "yyy", starting at
        // index 2 of string. Text with fewer than two slashes gives an index of -1, and substring
        // throws.
        binding.llSearchFriendHint.setVisibility(View.VISIBLE);
        int start = noDataHintText.indexOf('/');
        int end = noDataHintText.lastIndexOf('/');
        String string = noDataHintText.replace("/", "");
        String linkText = noDataHintText.substring(start, end - 1);
        addFriendHint.setText(StringUtils.processColor(string, linkText, start, Color.parseColor("#E53985")));
        // Only this method enables the hint, so the add-friend click works only after a search
        // with no results.
        addFriendHint.setEnabled(true);
        binding.rlHotSearch.setVisibility(View.GONE);
    }

    /**
     * 还没有获取到实际数据，因此显示提示
     */
    @Override
    public void showTips() {
        // Resets the tip text and hides the footer, then shows one region in this order: hot
        // search if any labels were loaded, else records if any, else the hint block.
        if (binding.llSearchFriendHint.getVisibility() != View.VISIBLE) {
            binding.llSearchFriendHint.setVisibility(View.VISIBLE);
        }
        addFriendHint.setText(getResString(R.string.local_friends_search_hint));

        goneFooterView();

        if (null != mHotSearchList && mHotSearchList.size() > 0) {
            binding.llSearchFriendHint.setVisibility(View.GONE);
            binding.rlHotSearch.setVisibility(View.VISIBLE);
            binding.recordLayout.setVisibility(View.GONE);
        } else if (mWatchRecordList.size() > 0) {
            binding.recordLayout.setVisibility(View.VISIBLE);
            binding.llSearchFriendHint.setVisibility(View.GONE);
            binding.rlHotSearch.setVisibility(View.GONE);
        } else {
            binding.recordLayout.setVisibility(View.GONE);
            binding.llSearchFriendHint.setVisibility(View.VISIBLE);
            binding.rlHotSearch.setVisibility(View.GONE);
        }
    }

    /**
     * 通知数据更新
     */
    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void editTextGotFocus() {
        editSearchAddFriend.requestFocus();
    }

    @Override
    public void setGettingDataText(String msg) {
        // Loading state: every other region is hidden and the footer shows the presenter's
        // message.
        binding.llSearchFriendHint.setVisibility(View.GONE);
        binding.recordLayout.setVisibility(View.GONE);
        visibleFooterView();
        footerView.setVisibility(View.VISIBLE);
        footerView.setGettingDataText(msg);
        footerView.showGettingData();
        binding.rlHotSearch.setVisibility(View.GONE);
    }

    @Override
    public void onLastItemVisible() {
        // Uses the last debounced keyword; the presenter's page counter decides which page comes
        // back.
        presenter.goSearchFriend(keyword, searchFriendType);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void hideSoftKeyboard() {
        UiTool.hideKeyboard(editSearchAddFriend);
    }

    /**
     * 显示没有更多信息
     */
    @Override
    public void showNoMore() {
        // The footer exists only if initView found the list view, so each footer method checks for
        // null.
        if (footerView != null) {
            visibleFooterView();
            footerView.showNoMore();
        }
    }

    /**
     * 显示获取数据失败
     */
    @Override
    public void showGetDataFail() {
        if (footerView != null) {
            visibleFooterView();
            footerView.showGetDataFail();
        }
    }

    @Override
    public void goneFooterView() {
        if (footerView != null) {
            // INVISIBLE rather than GONE, so the footer keeps its space at the end of the list.
            footerView.getView().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void visibleFooterView() {
        if (footerView != null) {
            if (footerView.getView().getVisibility() != View.VISIBLE) {
                footerView.getView().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroyInMyTask() {
        super.onDestroyInMyTask();
        // Removes any delayed search still pending on handlerDelay, so no search starts after
        // destruction; the handler is then passed to HandlerDelayUtil.release.
        handlerDelay.removeCallbacksAndMessages(null);
        HandlerDelayUtil.release(handlerDelay);
    }
}
