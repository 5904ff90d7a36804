/*
 * Subclasses PullToRefreshListView without adding behavior: each of the three constructors
 * forwards its arguments unchanged to the matching superclass constructor, including the one that
 * takes a refresh Mode.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 好友搜索下拉刷新列表
 */
public class SearchFriendPullToRefreshListView extends PullToRefreshListView{

    public SearchFriendPullToRefreshListView(Context context) {
        super(context);
    }

    public SearchFriendPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFriendPullToRefreshListView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
    }

}
