/*
 * Runs a friend search panel made of a search box, a paged result list with pull-to-refresh turned
 * off, a hint row and a loading footer. Typing is delayed 600 ms through handlerDelay, after which
 * a non-empty keyword goes to ContactSearchHandler.doSearch and an empty one resets the list.
 * Results return through the handler's notifyUpdate into updateSearchResult, which merges them
 * into friendList without duplicates, and reaching the last item asks for the next page.
 * setBaseView must run before any result or empty-keyword reset, because it creates the adapter
 * and footer, and the handler needs register(view) for its results to arrive.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtevo.entity.main.search.SearchFriendListBean;
import com.ixtevo.utils.StringUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.live.naicha.R;
import com.live.naicha.entity.net.SearchBean;
import com.live.naicha.ui.biz.friend.adapter.SearchFriendAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.HandlerDelayUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ContactSearchView extends LinearLayout implements View.OnClickListener, View.OnKeyListener, PullToRefreshBase.OnLastItemVisibleListener, AbsListView.OnScrollListener {

	/**
	 * Delays the search after each text change; it is released in onDetachedFromWindow.
	 */
	private Handler handlerDelay;

	protected YzFooterView footerView;

	private TextView tvCancel;
	private EditText mEditText;
	private SearchFriendPullToRefreshListView friendPullToRefreshListView;
	private YzTextView yztv_add_friend_hint;
	private LinearLayout ll_add_friend_hint;

	private ListView listView;
	/**
	 * This is the list handed to the adapter in setBaseView; updates change it in place and then
	 * call notifyDataSetChanged.
	 */
	public List<SearchFriendListBean.DataBean> friendList = new ArrayList<>();
	private SearchFriendAdapter<SearchFriendListBean.DataBean> adapter = null;

	/**
	 * Holds the text read when the delayed block runs; paging and setKeyword reuse it.
	 */
	private String keyword;

	private String noDataHintText;


	private BaseView baseView;

	public ContactSearchView(Context context) {
		super(context);
		init(context);
	}

	public ContactSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.view_contact_search, this);
		friendPullToRefreshListView = (SearchFriendPullToRefreshListView) findViewById(R.id.search_add_friend_listview);
		tvCancel = (TextView) findViewById(com.ixtevo.rx.R.id.tv_cancel);
		mEditText = (EditText) findViewById(R.id.et_search);
		yztv_add_friend_hint = (YzTextView) findViewById(R.id.yztv_add_friend_hint);
		ll_add_friend_hint = (LinearLayout) findViewById(R.id.ll_add_friend_hint);

		// Pull gestures are off; more pages load only through onLastItemVisible.
		friendPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
		listView = friendPullToRefreshListView.getRefreshableView();

		// noDataHint expects this text to hold two '/' marks around the part it colors.
		noDataHintText = getResources().getString(R.string.web_search_friends_nonentity_hint);

		handlerDelay = new Handler();
		initEvent();
	}

	/**
	 * Creates the footer and adapter; the adapter, footer and loading-text paths depend on this
	 * having run.
	 */
	public void setBaseView(BaseView baseView) {
		this.baseView = baseView;
		if (listView != null) {
			footerView = new YzFooterView(getContext());
			footerView.setNoMoreText(getContext().getString(R.string.no_more));
			listView.addFooterView(footerView);
			adapter = new SearchFriendAdapter<>(baseView, friendList);
			friendPullToRefreshListView.setAdapter(adapter);
		}
	}

	private void initEvent() {
		tvCancel.setOnClickListener(this);
		mEditText.setOnKeyListener(this);
		yztv_add_friend_hint.setOnClickListener(this);
		// The hint stays unclickable until noDataHint enables it, so onNoDataToHotClick fires only
		// after an empty first page.
		yztv_add_friend_hint.setEnabled(false);

		friendPullToRefreshListView.setOnLastItemVisibleListener(this);
		friendPullToRefreshListView.setOnScrollListener(this);
		mEditText.addTextChangedListener(new TextWatcherAdapter() {

			@Override
			public void afterTextChanged(Editable s) {
				HandlerDelayUtil.setDelayRunnable(handlerDelay, () -> {
                    // With no handler set, the delayed block does nothing at all, not even a
                    // reset.
                    if (contactSearchHandler != null) {
                        keyword = mEditText.getText().toString();
                        if(StringUtils.isNotEmpty(keyword)) {
                            setGettingDataText(getContext().getString(R.string.be_being_search) + " \"" + keyword + "\"");
                            contactSearchHandler.doSearch(keyword);
                        } else {
                            showSearchTips();
                            if (!friendList.isEmpty()) {
                                friendList.clear();
                            }
                            goneFooterView();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, 600L);
			}
		});
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		// Refocuses the search box on every focus change, losing or gaining, so typing goes there.
		mEditText.requestFocus();
	}

	/**
	 * Subclasses perform the actual searches; register links them to a view so notifyUpdate can
	 * deliver results, and until then notifyUpdate is silently dropped.
	 */
	public static abstract class ContactSearchHandler {

		public abstract void doSearch(String query);

		public abstract void doSearchMore(String query);

		public abstract void onNoDataToHotClick();

		public abstract void onViewDismiss();

		private ContactSearchView mContactSearchView;

		/**
		 * The flag named success here arrives in updateSearchResult as isCanLoadMore.
		 */
		public void notifyUpdate(SearchFriendListBean searchFriendListBean, int beginpage, boolean success) {
			if (mContactSearchView != null) {
				mContactSearchView.updateSearchResult(searchFriendListBean, beginpage, success);
			}
		}
		public void register(ContactSearchView mContactSearchView){
			this.mContactSearchView = mContactSearchView;
		}

	}

	private ContactSearchHandler contactSearchHandler;

	public void setContactSearchHandler(ContactSearchHandler contactSearchHandler) {
		this.contactSearchHandler = contactSearchHandler;
	}

	@Override
	public void onClick(View v) {
		int id =  v.getId();
		if(id == com.ixtevo.rx.R.id.tv_cancel){
			setVisibility(GONE);
			if (contactSearchHandler != null) {
				contactSearchHandler.onViewDismiss();
			}
		}else if(id == R.id.yztv_add_friend_hint){
            // Unlike the cancel branch, this has no null check, so a handler must be set before
            // the hint becomes clickable.
            contactSearchHandler.onNoDataToHotClick();
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER) {
			event.getAction();
		}
		// Returning false leaves every key, Enter included, to the EditText's normal handling.
		return false;
	}

	/**
	 * Hides both hint views and puts the footer into its loading state; footerView must exist, so
	 * setBaseView comes first.
	 */
	private void setGettingDataText(String text) {
		yztv_add_friend_hint.setVisibility(GONE);
		ll_add_friend_hint.setVisibility(GONE);
		visibleFooterView();
		footerView.setVisibility(VISIBLE);
		footerView.setGettingDataText(text);
		footerView.showGettingData();
	}

	/**
	 * Apart from hiding the footer, nothing changes when isCanLoadMore is false or the bean is
	 * null. beginpage 0 marks a fresh search and clears old rows. An empty page 0 shows the
	 * no-data hint, while an empty later page shows "no more".
	 */
	public void updateSearchResult(SearchFriendListBean searchFriendListBean, int beginpage, boolean isCanLoadMore) {
		goneFooterView();

		if (isCanLoadMore && searchFriendListBean != null) {
			if(beginpage == 0) {
				friendList.clear();
			}
			if (searchFriendListBean.getData() == null || searchFriendListBean.getData().isEmpty()) {
				if (beginpage != 0) {
					showNoMore();
				}
				if (beginpage == 0) {
					noDataHint();
					editTextGotFocus();
				}
				adapter.notifyDataSetChanged();
			} else {
				// drop duplicates while keeping the order
				Set<SearchFriendListBean.DataBean> set = new LinkedHashSet<>();
				// Called on the class rather than on a result instance, passing the current
				// keyword.
				SearchFriendListBean.setKeyword(keyword);
				friendList.addAll(searchFriendListBean.getData());
				set.addAll(friendList);
				friendList.clear();
				friendList.addAll(set);
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	public void hideSoftKeyboard() {
		UiTool.hideKeyboard(mEditText);
	}

	public void editTextGotFocus() {
		mEditText.requestFocus();
	}

	public void showNoMore() {
		if (footerView != null) {
			visibleFooterView();
			footerView.showNoMore();
		}
	}

	public void visibleFooterView() {
		// Sets visibility only when it differs, skipping a redundant call.
		if (footerView != null && footerView.getView().getVisibility() != View.VISIBLE) {
			footerView.getView().setVisibility(View.VISIBLE);
		}
	}

	public void showSearchTips() {
		if (yztv_add_friend_hint.getVisibility() != VISIBLE) {
			yztv_add_friend_hint.setVisibility(VISIBLE);
		}
		if (ll_add_friend_hint.getVisibility() != VISIBLE) {
			ll_add_friend_hint.setVisibility(VISIBLE);
		}
		yztv_add_friend_hint.setText(ResourceUtils.getString(R.string.web_friends_search_hint));
	}
	
	/**
	 * Uses INVISIBLE, not GONE, so the footer keeps its height in the list.
	 */
	private void goneFooterView() {
		if (footerView != null) {
			footerView.getView().setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * No null check here; it needs setBaseView to have created the footer.
	 */
	public void showGetDataFail() {
		footerView.showGetDataFail();
	}

	public void noDataHint() {
		yztv_add_friend_hint.setVisibility(VISIBLE);
		ll_add_friend_hint.setVisibility(VISIBLE);
		// The text needs two '/' marks, or substring(leftIndex, rightIndex - 1) throws. For
		// "ab/cd/e", leftIndex is 2 and rightIndex is 5, the shown text is "abcde", and the second
		// argument is "/c", whose length of 2 matches "cd", which starts at index 2.
		int leftIndex = noDataHintText.indexOf('/');
		int rightIndex = noDataHintText.lastIndexOf('/');
		yztv_add_friend_hint.setText(StringUtils.processColor(noDataHintText.replace("/", ""), noDataHintText.substring(leftIndex, rightIndex - 1), leftIndex, Color.parseColor("#E53985")));
		yztv_add_friend_hint.setEnabled(true);
	}

	/**
	 * Picks a label prefix by whether the keyword equals the user's nickname, phone or uid,
	 * checked in that order; it returns null when none match and needs keyword to be non-null.
	 */
	private String getSearchWord(SearchBean bean) {
		if (keyword.equals(bean.user.nickname)) {
			return ResourceUtils.getString(R.string.yabo_id) + ":" + keyword;
		} else if (keyword.equals(bean.user.phone)) {
			return ResourceUtils.getString(R.string.phone_no) + ":" + keyword;
		} else if (keyword.equals(bean.user.uid)) {
			return ResourceUtils.getString(R.string.yabo_id_str) + keyword;
		}

		return null;
	}

	/**
	 * Shows the loading footer and asks for the next page with the current keyword; the handler
	 * must be set, since it is called without a check.
	 */
	@Override
	public void onLastItemVisible() {
		setGettingDataText(getContext().getString(R.string.be_being_search) + " \"" + keyword + "\"");
		contactSearchHandler.doSearchMore(keyword);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops a pending delayed search from running after the view leaves the window.
		HandlerDelayUtil.release(handlerDelay);
	}
}
