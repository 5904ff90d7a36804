/*
 * Shows a list of expandable groups with a pinned header, and lets rows slide sideways to reveal a
 * menu on the right. Scrolling and layout pass the first visible row to getHeaderState and
 * configureHeaderView, which position and fade the header view that dispatchDraw paints over the
 * rows; a tap inside the header's bounds toggles that group. onInterceptTouchEvent records the
 * down point and target row and takes the gesture once it moves 5 px sideways; onTouchEvent then
 * drags the row with scrollTo and settles it open or closed through MoveHandler. Expand state is
 * kept in groupStatusMap and each change is reported to the StickyHeaderAdapter.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.UiTool;

import java.util.HashMap;
import java.util.Map;

/**
 * 可定制滑动删除header,和带滑动删除功能的Expandablelistview
 */
public class StickyExpandableListView extends ExpandableListView implements
        AbsListView.OnScrollListener, ExpandableListView.OnGroupClickListener {

    /**
     * Full opacity passed to configureHeadView, and the scale for the fade while the header is
     * being pushed up.
     */
    private static final int MAX_ALPHA = 255;
    /**
     * PINNED_HEADER_* are the values getHeaderState returns: GONE hides the header, VISIBLE draws
     * it at the top, PUSHED_UP slides and fades it while the group's last child scrolls out.
     */
    public static final int PINNED_HEADER_GONE = 0;
    public static final int PINNED_HEADER_VISIBLE = 1;
    public static final int PINNED_HEADER_PUSHED_UP = 2;
    private static final String TAG = "StickyExpandableListView";
    private View mHeaderView;// 头部view
    private boolean mHeaderViewVisible;// 判断头部是否隐藏
    private int mHeaderViewWidth;// 头部宽度
    private int mHeaderViewHeight;// 头部高度
    private View mCurrentItemView;// 当前点击的itemview
    private View mPreItemView;// 上次点击的itemview
    private float mFirstX;// 点击的第一个x点
    private float mFirstY;// 点击的第一个y点
    /**
     * Copied from the child or group width on each ACTION_DOWN on a draggable row; it bounds the
     * drag and half of it is the open threshold on release.
     */
    private int mRightViewWidth;// 当前滑动的最终宽度(决定右边删除textview位置)
    private int mChildRightViewWidth;// 右边view长度
    private int mGroupRightViewWidth;// 右边view长度
    private boolean mIsShown;// 判断右边view是否是显示状态
    /**
     * Null means the direction is not decided yet; reset on every ACTION_DOWN and set once per
     * gesture by judgeScrollDirection.
     */
    private Boolean mIsHorizontal;// 是否是横向滑动
    /**
     * Last state applied in onLayout, so the header is only reconfigured there when the state
     * changes; configureHeaderView also requests a layout when its state differs from it.
     */
    private int mOldState = -1;// 原始状态（局部刷新）
    /**
     * Group and child under the down point (child is -1 on a group row); both are reset to -1 when
     * a drag is released.
     */
    private int mCurGroupPos = -1;// 当前groupPos
    private int mCurChildPos = -1;// 当前childPos
    /**
     * Flat list position under the down point, counting list header views; -1 when the point is on
     * no row.
     */
    private int mPrimeMotionPosition;// 当前位置
    private boolean mHeadDragable = false;// 头是否可以滑动
    private boolean dragAvable = false;// 是否可以滑动
    /**
     * With 10 ms steps over 100 ms, a slide takes about ten steps.
     */
    private final int mDuration = 100;// 动画时间
    private final int mDurationStep = 10;//每次间隔时间
    private boolean mIsFooterCanSwipe = false;// 底部是否可以滑动
    private boolean mIsHeaderCanSwipe = false;// 头是否可以滑动
    /**
     * Group index to status: 1 after expanding, 0 after collapsing; a group with no entry reads as
     * 0.
     */
    private Map<Integer, Integer> groupStatusMap;
    private StickyHeaderAdapter mAdapter;
    /**
     * Outside listener; this view stays the real scroll listener and forwards both callbacks to
     * it.
     */
    private AbsListView.OnScrollListener onScrollListener;
    /**
     * Packed position type of the down row: 0 for a group, 1 for a child, 2 for no item.
     */
    private int mCurViewType;


    public StickyExpandableListView(Context context) {
        this(context, null);
    }

    public StickyExpandableListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyExpandableListView(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        groupStatusMap = new HashMap<>();
        // Registers this view as its own scroll and group-click listener before any caller can
        // attach others.
        registerListener();
        //消除点击时候边框背景
        setSelector(R.color.transparent);
    }

    /**
     * 设置头部view
     *
     * @param header
     */
    public void setHeaderView(View header) {
        // Setting layout params lets onMeasure size the header with measureChild; requestLayout
        // then runs measure and layout so the header gets its size.
        mHeaderView = header;
        mHeaderView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mHeaderView != null) {
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    /**
     * 注册监听
     */
    private void registerListener() {
        // The super call is needed because setOnScrollListener is overridden below to store the
        // caller's listener only.
        super.setOnScrollListener(this);
        this.setOnGroupClickListener(this);
    }

    /**
     * 模拟点击
     */
    private void headerViewClick() {
        // The first visible row belongs to the group whose header is pinned. Status 1 collapses it
        // and records 0, anything else expands it and records 1; setSelectedGroup then scrolls
        // that group's row to the top.
        long elp = getExpandableListPosition(getFirstVisiblePosition()); //获取当前group,child的位置
        int group = ExpandableListView.getPackedPositionGroup(elp);
        int clickStatus = getHeadViewClickStatus(group);
        if (clickStatus == 1) {
            this.collapseGroup(group);
            onHeadViewClick(group, 0);
        } else {
            this.expandGroup(group);
            onHeadViewClick(group, 1);
        }
        this.setSelectedGroup(group);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While a menu is open, the parent is kept from taking the gesture that is meant
                // to close it.
                if (mIsShown) {
                    getParent().requestDisallowInterceptTouchEvent(true);// 请求父控件不要拦截我
                }
                mIsHorizontal = null;
                dragAvable = false;
                mFirstX = x;
                mFirstY = y;
                // pointToPosition gives -1 when the point is on no row, which then fails the
                // header-count check below, so no drag starts.
                long elp = getExpandableListPosition(mPrimeMotionPosition = pointToPosition((int) mFirstX, (int) mFirstY));// 获取当前group,child的位置
                mCurGroupPos = ExpandableListView.getPackedPositionGroup(elp);
                mCurChildPos = ExpandableListView.getPackedPositionChild(elp);
                mCurViewType = ExpandableListView.getPackedPositionType(elp);// 3种状态（child,group,no item）)
                if (mAdapter == null) {// 如果adapter为空的时候，直接传递事件
                    return false;
                }
                int headerViewsCount = getHeaderViewsCount();
                // Child rows can always be dragged, group rows only after
                // setHeaderViewDragable(true); list header views are excluded, e.g. with one
                // header view, position 0 gives 0 - 1 = -1.
                if ((mCurViewType == 1 || (mHeadDragable && mCurViewType == 0))
                        && mPrimeMotionPosition - headerViewsCount >= 0) {// child和group都可以进行滑动
                    LogUtils.debug("onIntercept down dragAble true");
                    dragAvable = true;
                    // getChildAt takes an index among the visible children, e.g. flat position 12
                    // with first visible 9 gives child 3.
                    View firstView = getChildAt(mPrimeMotionPosition
                            - getFirstVisiblePosition());
                    // The previous row is kept so a later move or release can close a menu left
                    // open on it.
                    mPreItemView = mCurrentItemView;
                    mCurrentItemView = firstView;
                    if (mCurViewType == 1) {
                        mRightViewWidth = mChildRightViewWidth;
                    } else {
                        mRightViewWidth = mGroupRightViewWidth;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                // An open menu closes when the tap lands on another row or left of the menu strip;
                // a tap inside the strip on the same row leaves it open.
                if (mIsShown && (mPreItemView != mCurrentItemView // 防止点击其他的item，先隐藏右边
                        || isHitCurItemLeft(x))) { // 如果右边删除菜单显示时，点击任何的地方都应该隐藏该菜单
                    hiddenRight(mPreItemView);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragAvable) {
                    LogUtils.debug("onIntercept move");
                    float moveX = x - mFirstX;
                    float moveY = y - mFirstY;
                    // Intercepts once the finger has moved at least 5 px sideways, whatever the
                    // vertical jitter. Smaller moves stay with the child.
                    if (Math.abs(moveX) >= 5.0f) {
                        LogUtils.debug("onIntercept move ");
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        float x = ev.getX();
        float y = ev.getY();
        // When the gesture began on a footer view or a list header view that may not swipe, the
        // default list handling runs and both the swipe and the pinned-header tap are skipped.
        if (!judgeFooterView(this.mFirstX, this.mFirstY)
                || !judgeHeaderView(this.mFirstX, this.mFirstY)) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On release of a drag: an open menu is closed; otherwise a horizontal drag opens
                // the menu if it moved more than half its width (width 200: 120 opens, 80 closes);
                // a vertical or undecided one hands the gesture back to the parent.
                if (dragAvable) {
                    dragAvable = false;
                    mCurChildPos = -1;
                    mCurGroupPos = -1;
                    clearPressedState();
                    if (mIsShown) {
                        hiddenRight(mPreItemView);
                        return true;
                    } else {
                        if (mIsHorizontal != null && mIsHorizontal) {
                            if (Math.abs(mFirstX - x) > (mRightViewWidth / 2)) {
                                showRight(mCurrentItemView);
                            } else {
                                hiddenRight(mCurrentItemView);
                            }
                            return true;
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);// 允许父控件拦截
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragAvable) {
                    getParent().requestDisallowInterceptTouchEvent(true);// 请求父控件不要拦截我
                    LogUtils.debug("onTouch move");
                    float moveX = x - mFirstX;
                    float moveY = y - mFirstY;
                    // Once the direction is decided it holds for the rest of the gesture; until
                    // judgeScrollDirection can decide, the row does not move.
                    if (moveX != 0 || moveY != 0) {
                        if (mIsHorizontal != null || judgeScrollDirection(moveX, moveY)) {
                            if (mIsHorizontal) {// 横向
                                LogUtils.debug("mIsHorizontal true");
                                if (mIsShown && mPreItemView != mCurrentItemView) {
                                    hiddenRight(mPreItemView);
                                }
                                // 为了在一个item右边点击另一个item时 计算偏移量
                                if (mIsShown && mPreItemView == mCurrentItemView) {
                                    // Starting from an open row, the drag is measured from the
                                    // open offset: LTR with width 200, a move of +50 becomes -150,
                                    // so the row scrolls to 150 and is partly closed.
                                    if (isRTL()) {
                                        moveX += mRightViewWidth;
                                    } else {
                                        moveX -= mRightViewWidth;
                                    }
                                }
                                // The row only moves while the offset is strictly between closed
                                // and fully open, e.g. width 200 in LTR allows moveX in (-200, 0);
                                // outside that range the row keeps its last offset but the event
                                // is still consumed.
                                boolean halfRight = isRTL() ? (moveX > 0 && moveX < mRightViewWidth) : (moveX < 0 && moveX > -mRightViewWidth);
                                // 进行滑动（滑动位置为两个状态位置（0，rightviewwidth））
                                if (halfRight && mCurrentItemView != null) {
                                    // The adapter hears about the drag only for child rows, since
                                    // a group row has child position -1.
                                    if (mAdapter != null && mCurGroupPos >= 0 && mCurChildPos >= 0) {
                                        LogUtils.debug("ofAdapter onScroll");
                                        mAdapter.onScroll(mCurGroupPos, mCurChildPos);
                                    }
                                    LogUtils.debug("item scroll");
                                    // A positive scroll shifts the row's contents left in LTR,
                                    // revealing the menu on the right.
                                    mCurrentItemView.scrollTo((int) -moveX, 0);
                                }
                                return true;
                            } else {// 竖向
                                // 竖向滑动时隐藏右边菜单
                                if (mIsShown) {
                                    hiddenRight(mPreItemView);
                                }
                            }
                        }
                    }
                }
            // ACTION_MOVE has no break and falls through to here, then continues to the
            // pinned-header handling below.
            default:
                break;
        }
        // The header is laid out from the top-left corner, so a down inside its width and height
        // is consumed, and a release still inside it after moving no more than its size counts as
        // a tap.
        if (mHeaderViewVisible) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mFirstX = ev.getX();
                    mFirstY = ev.getY();
                    if (mFirstX <= mHeaderViewWidth && mFirstY <= mHeaderViewHeight) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    float endX = ev.getX();
                    float endY = ev.getY();
                    float disX = Math.abs(endX - mFirstX);
                    float disY = Math.abs(endY - mFirstY);
                    if (endX <= mHeaderViewWidth && endY <= mHeaderViewHeight
                            && disX <= mHeaderViewWidth
                            && disY <= mHeaderViewHeight) {
                        if (mHeaderView != null) {
                            headerViewClick();
                        }
                        return true;
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // The cast throws for any adapter that is not a StickyHeaderAdapter; the rest of the class
        // calls its callbacks.
        mAdapter = (StickyHeaderAdapter) adapter;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        // An open menu is closed before the group toggles.
        if (mIsShown) {
            hiddenRight();
        }
        // 先进行状态的跟新
        if (getHeadViewClickStatus(groupPosition) == 0) {
            onHeadViewClick(groupPosition, 1);
            parent.setSelectedGroup(groupPosition);
            parent.expandGroup(groupPosition);
        } else if (getHeadViewClickStatus(groupPosition) == 1) {
            onHeadViewClick(groupPosition, 0);
            parent.collapseGroup(groupPosition);
        }
        // Child -1 configures the header as if the group row were the first visible row.
        configureHeaderView(groupPosition, -1);
        // Returning true stops the default expand handling, since the toggle is done above.
        return true;
    }

    /**
     * 测量头部
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The header is not a real child of the list, so it is measured here; its width and height
        // are used for its layout and for the tap hit test.
        if (mHeaderView != null) {
            mHeaderView.forceLayout();
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderViewWidth = mHeaderView.getMeasuredWidth();
            mHeaderViewHeight = mHeaderView.getMeasuredHeight();
        }
    }

    /**
     * 当listView滑动过程中重新进行绘制header
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The header is reconfigured and laid out only when the first row's state changes; the
        // continuous push-up updates come from onScroll.
        long elp = getExpandableListPosition(getFirstVisiblePosition());
        int group = ExpandableListView.getPackedPositionGroup(elp);
        int child = ExpandableListView.getPackedPositionChild(elp);
        int state = getHeaderState(group, child);
        if (mHeaderView != null && mAdapter != null && state != mOldState) {
            mOldState = state;
            configureHeaderView(group, child);
            mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
        }
    }

    /**
     * 配置头部view
     *
     * @param group
     * @param child
     */
    public void configureHeaderView(int group, int child) {
        // Does nothing until a header, an adapter and at least one group exist.
        if (mHeaderView == null || mAdapter == null || mAdapter.getGroupCount() == 0) {
            return;
        }
        int state = getHeaderState(group, child);
        switch (state) {
            case PINNED_HEADER_GONE: {
                mHeaderViewVisible = false;
                break;
            }

            case PINNED_HEADER_VISIBLE: {
                mAdapter.configureHeadView(mHeaderView, group, child, MAX_ALPHA);
                if (mOldState != state) {
                    requestLayout();
                }
                // The header is laid out again only when it has moved off the top.
                if (mHeaderView.getTop() != 0) {
                    mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
                }
                mHeaderViewVisible = true;
                break;
            }

            case PINNED_HEADER_PUSHED_UP: {
                // In this state the first visible row is the group's last child. Example: header
                // 60 and row bottom 45 give y = -15 and alpha = 45 * 255 / 60 = 191.
                View firstView = getChildAt(0);
                int bottom = firstView.getBottom();
                int headerHeight = mHeaderView.getHeight();
                int y;
                int alpha;
                if (bottom < headerHeight) {
                    y = (bottom - headerHeight);
                    alpha = ((headerHeight + y) * MAX_ALPHA) / headerHeight;
                } else {
                    alpha = MAX_ALPHA;
                    y = 0;
                }
                mAdapter.configureHeadView(mHeaderView, group, child, alpha);
                if (mOldState != state) {
                    requestLayout();
                }
                // The header's bottom moves up with y, so it stays the same height while sliding
                // out.
                if (mHeaderView.getTop() != y) {
                    mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
                }
                mHeaderViewVisible = true;
                break;
            }
        }
    }

    /**
     * 绘制子view
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderViewVisible) {
            // Drawing the header after the rows makes it cover them.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    /**
     * listener on scroll
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Each scroll recomputes the header from the first visible row before forwarding the
        // callback.
        long flatPos = getExpandableListPosition(firstVisibleItem);
        int childPos = ExpandableListView.getPackedPositionChild(flatPos);
        int groupPos = ExpandableListView.getPackedPositionGroup(flatPos);
        configureHeaderView(groupPos, childPos);
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    public int getHeaderState(int gPos, int cPos) {
        if (gPos < 0) {
            return PINNED_HEADER_GONE;
        }
        // mAdapter must be set. A group with 3 children gives PUSHED_UP on child 2, GONE on its
        // collapsed group row, and VISIBLE otherwise; a group with no children gives PUSHED_UP on
        // its own row, because -1 equals 0 - 1.
        int totalCount = mAdapter.getChildrenCount(gPos);
        if (cPos == totalCount - 1) {
            return PINNED_HEADER_PUSHED_UP;
        } else if (cPos == -1 && !isGroupExpanded(gPos)) {
            return PINNED_HEADER_GONE;
        }
        return PINNED_HEADER_VISIBLE;
    }

    public void onHeadViewClick(int group, int status) {
        // Only records the status and notifies the adapter; expanding or collapsing is left to the
        // caller.
        groupStatusMap.put(group, status);
        mAdapter.onHeadViewClick(group);
    }

    public boolean expandGroup(int groupPos, int groupExpandStatus) {
        // The status is recorded before expanding so the header toggle and onGroupClick read it.
        onHeadViewClick(groupPos, groupExpandStatus);
        return super.expandGroup(groupPos);
    }

    /**
     * 是否点击在右边删除菜单的左侧
     *
     * @param x
     * @return
     */
    private boolean isHitCurItemLeft(float x) {
        // In LTR the menu takes the rightmost mRightViewWidth pixels: width 1080 and menu 200 make
        // x < 880 the left side.
        return x < getWidth() - mRightViewWidth;
    }

    private boolean isHitCurItemRight(float x) {
        // In the same example, x > 880 is on the menu strip.
        return x > getWidth() - mRightViewWidth;
    }

    /**
     * 判断是否是水平滑动（1.判断角度 2.判断偏移量）
     *
     * @param moveX
     * @param moveY
     * @return true 表示已判断出方向 false 表示还无法判断
     */
    private boolean judgeScrollDirection(float moveX, float moveY) {
        boolean canJudge = true;
        // 判断角度（横向偏移大于纵向偏移两倍时为水平滑动）
        if (Math.abs(moveX) > 30 && Math.abs(moveX) > 2 * Math.abs(moveY)) {
            mIsHorizontal = true;
        } else if (Math.abs(moveY) > 30 && Math.abs(moveY) > 2 * Math.abs(moveX)) {
            mIsHorizontal = false;
        } else {
            canJudge = false;
        }
        return canJudge;
    }

    /**
     * 底部自己来处理，其他一律转交给list处理
     *
     * @param x
     * @param y
     * @return true:进行屏蔽 false:进行透传
     */
    private boolean judgeFooterView(float x, float y) {
        if (mIsFooterCanSwipe) {
            return true;
        }
        // Positions below count minus footers are not footers; a point on no row gives -1 and so
        // also returns true.
        int position = pointToPosition((int) x, (int) y);
        return position < getCount() - getFooterViewsCount();
    }

    /**
     * 头部自己来处理，其他一律转交给list处理
     *
     * @param x
     * @param y
     * @return true:进行屏蔽 false:进行透传
     */
    private boolean judgeHeaderView(float x, float y) {
        if (mIsHeaderCanSwipe) {
            return true;
        }
        int position = pointToPosition((int) x, (int) y);
        // A point on no row (-1) or a row past the list header views returns true.
        return position < 0 || position >= getHeaderViewsCount();
    }

    /**
     * 清除背景效果
     */

    private void clearPressedState() {
        if (mCurrentItemView == null) {
            return;
        }
        mCurrentItemView.setPressed(false);
        // This class overrides setPressed to do nothing, so only the row's pressed state is
        // cleared; refreshDrawableState then updates the list's drawables.
        setPressed(false);
        refreshDrawableState();
    }

    /**
     * 显示右边删除
     */
    private void showRight(View view) {
        if (view == null)
            return;
        // Each call makes a new MoveHandler on the calling thread's looper; the first message
        // carries the row, its current scroll and the target. mIsShown is set at once, before the
        // slide ends.
        Message msg = new MoveHandler().obtainMessage();
        msg.obj = view;
        msg.arg1 = view.getScrollX();
        // In RTL the menu is on the left, so the target scroll is negative.
        msg.arg2 = mRightViewWidth * (isRTL() ? -1 : 1);
        msg.sendToTarget();
        mIsShown = true;
    }

    /**
     * 隐藏右边删除
     */
    private void hiddenRight(View view) {
        clearPressedState();
        if (view == null)
            return;
        Message msg = new MoveHandler().obtainMessage();
        msg.obj = view;
        msg.arg1 = view.getScrollX();
        // Closing always scrolls the row back to 0.
        msg.arg2 = 0;
        msg.sendToTarget();
        mIsShown = false;
    }

    /**
     * 隐藏右边删除
     */
    public void hiddenRight() {
        hiddenRight(mCurrentItemView);
    }

    /**
     * stepX of 0 marks the first message; mIsInAnimation belongs to this one handler instance.
     */
    class MoveHandler extends Handler {
        int fromX;// 初始X位置
        int toX;// 最终X位置
        View view;// 当前的view
        int stepX = 0;// 每次间隔
        private boolean mIsInAnimation = false;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            boolean isFinish = false; // 是否完成
            if (stepX == 0) {
                if (mIsInAnimation) {
                    return;
                }
                mIsInAnimation = true;
                view = (View) msg.obj;
                fromX = msg.arg1;
                toX = msg.arg2;
                // Each step covers a tenth of the distance, e.g. 0 to 200 moves 20 px every 10 ms.
                stepX = (int) ((toX - fromX) * mDurationStep * 1.0 / mDuration);
                if (stepX < 0 && stepX > -1) {
                    stepX = -1;
                } else if (stepX > 0 && stepX < 1) {
                    stepX = 1;
                }
                // Distances under 10 px jump straight to the target.
                if (Math.abs(toX - fromX) < mDurationStep) {
                    view.scrollTo(toX, 0);
                    animatioOver();
                    return;
                }
            }
            fromX += stepX;
            // An overshoot is clamped to the target and ends the slide.
            if ((stepX > 0 && fromX > toX) || (stepX < 0 && fromX < toX)) {
                fromX = toX;
                isFinish = true;
            }
            view.scrollTo(fromX, 0);
            invalidate();
            if (!isFinish) {
                // Later messages are empty and keep using the state already stored in this
                // handler.
                sendEmptyMessageDelayed(0, mDurationStep);
            } else {
                animatioOver();
            }
        }

        private void animatioOver() {
            mIsInAnimation = false;
            stepX = 0;
            // Ends by clearing the row's pressed state and resetting stepX, so this handler's next
            // message starts a new slide.
            clearPressedState(); //结束动画的时候重置状态
        }
    }

    /**
     * 获取右边控件长度
     *
     * @return
     */
    public int getGroupRightViewWidth() {
        return mGroupRightViewWidth;
    }

    /**
     * 设置右边控件长度
     *
     * @param rightViewWidth
     */
    public void setGroupRightViewWidth(int rightViewWidth) {
        // Menu width for group rows, which are draggable only after setHeaderViewDragable(true).
        mGroupRightViewWidth = rightViewWidth;
    }

    /**
     * 获取右边控件长度
     *
     * @return
     */
    public int getChildRightViewWidth() {
        return mChildRightViewWidth;
    }

    /**
     * 设置右边控件长度
     *
     * @param rightViewWidth
     */
    public void setChildRightViewWidth(int rightViewWidth) {
        // Menu width for child rows.
        mChildRightViewWidth = rightViewWidth;
    }

    /**
     * 设置头部是否可以滑动
     *
     * @param headDragable
     */
    public void setHeaderViewDragable(boolean headDragable) {
        this.mHeadDragable = headDragable;
    }

    /**
     * 设置底部是否可以滑动
     *
     * @param canSwipe
     */
    public void setFooterViewCanSwipe(boolean canSwipe) {
        // When true, touches that begin on footer views take the swipe path instead of the default
        // handling.
        mIsFooterCanSwipe = canSwipe;
    }

    /**
     * 设置头部是否可以滑动
     *
     * @param canSwipe
     */
    public void setHeaderViewCanSwipe(boolean canSwipe) {
        mIsHeaderCanSwipe = canSwipe;
    }

    /**
     * 设置底部和头部是否可以滑动
     *
     * @param canSwipeFooter
     * @param canSwipeHeader
     */
    public void setFooterAndHeaderCanSwipe(boolean canSwipeFooter, boolean canSwipeHeader) {
        mIsHeaderCanSwipe = canSwipeHeader;
        mIsFooterCanSwipe = canSwipeFooter;
    }

    public int getHeadViewClickStatus(int group) {
        if (groupStatusMap.containsKey(group)) {
            // Groups never toggled read as 0.
            return groupStatusMap.get(group);
        } else {
            return 0;
        }
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Only stores the listener; registration stays with this view, which forwards to it.
        onScrollListener = l;
    }

    /**
     * Empty, so pressed changes on the list itself have no effect.
     */
    @Override
    public void setPressed(boolean pressed) {

    }

    private boolean isRTL() {
        return UiTool.isRTL(getContext());
    }

    public int getDuration() {
        // Returns a fixed 200, independent of mDuration.
        return 200;
    }

    /**
     * 抽象的头部adapter
     */
    public static abstract class StickyHeaderAdapter extends BaseExpandableListAdapter {

        /**
         * No-op by default; called on each move of a horizontal drag on a child row.
         */
        public void onScroll(int groupPosition, int childPosition) {
        }

        public abstract void onHeadViewClick(int group);

        /**
         * The last argument is the header alpha, from 0 to 255.
         */
        public abstract void configureHeadView(View headerView, int groupPosition, int childPosition, int i);

        public static final int VIEW_TYPE_DIVIDER = 0;

        public static final int VIEW_TYPE_ITEM = 1;


    }
}
