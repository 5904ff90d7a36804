/*
 * A PullToRefreshListView subclass for the add-friend search page; its three constructors only
 * pass through, so it behaves exactly like its parent while giving that page its own type.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 添加好友搜索页面专属刷新layout
 */
public class HomeSearchAddFriendPullToRefreshListView extends PullToRefreshListView {

	public HomeSearchAddFriendPullToRefreshListView(Context context) {
		super(context);
	}

	public HomeSearchAddFriendPullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HomeSearchAddFriendPullToRefreshListView(Context context, PullToRefreshBase.Mode mode) {
		super(context, mode);
	}

}
