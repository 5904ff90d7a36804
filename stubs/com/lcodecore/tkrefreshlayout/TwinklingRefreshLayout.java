// Stand-in for TwinklingRefreshLayout (lcodecore, as forked for YzFooterView): a FrameLayout around
// one content view. Pulling down past the header height refreshes, pulling up past the bottom
// height (or reaching the end with auto load-more) loads more; the header and footer views are
// told about each step and the listener gets onRefresh / onLoadMore.
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private static final float DRAG_RATE = 0.5f;

    private final FrameLayout mHeaderContainer;
    private final FrameLayout mBottomContainer;
    private final int mTouchSlop;
    private IHeaderView mHeaderView;
    private View mExHeader;
    private IBottomView mBottomView;
    private RefreshListenerAdapter mRefreshListener;

    private float mHeadHeight;
    private float mMaxHeadHeight;
    private float mBottomHeight;
    private float mMaxBottomHeight;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mAutoLoadMore;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private float mDownY;
    private boolean mDraggingDown;
    private boolean mDraggingUp;
    private float mOffset;
    private ValueAnimator mAnimator;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContentView();
            if (mAutoLoadMore && content != null && canLoadMore() && !canScroll(content, 1) && canScroll(content, -1)) {
                startLoadMore();
            }
        }
    };

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mHeadHeight = 60 * density;
        mMaxHeadHeight = 120 * density;
        mBottomHeight = 60 * density;
        mMaxBottomHeight = 120 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderContainer = new FrameLayout(context);
        mBottomContainer = new FrameLayout(context);
        super.addView(mHeaderContainer, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mMaxHeadHeight));
        super.addView(mBottomContainer, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mBottomHeight, android.view.Gravity.BOTTOM));
        applyOffset(0);
    }

    public void setHeaderView(IHeaderView headerView) {
        mHeaderContainer.removeAllViews();
        mHeaderView = headerView;
        if (headerView != null && headerView.getView() != null) {
            mHeaderContainer.addView(headerView.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mHeadHeight, android.view.Gravity.BOTTOM));
        }
    }

    /** A view fixed above the content: it stays in place while pulling and the content sits below it. */
    public void addFixedExHeader(View view) {
        mExHeader = view;
        super.addView(view, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getContentView();
        if (mExHeader != null && content != null) {
            content.layout(content.getLeft(), mExHeader.getBottom(), content.getRight(), content.getBottom());
        }
    }

    public void setBottomView(IBottomView bottomView) {
        mBottomContainer.removeAllViews();
        mBottomView = bottomView;
        if (bottomView != null && bottomView.getView() != null) {
            mBottomContainer.addView(bottomView.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The footer height, in dp. */
    public void setBottomHeight(float bottomHeightDp) {
        mBottomHeight = bottomHeightDp * getResources().getDisplayMetrics().density;
        mBottomContainer.getLayoutParams().height = (int) mBottomHeight;
        mBottomContainer.requestLayout();
        applyOffset(mOffset);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        mRefreshListener = refreshListener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    /**
     * This stub ignores the flag and never bounces past the list's ends, unlike
     * TwinklingRefreshLayout, where this turns that over-scroll bounce on or off.
     */
    public void setEnableOverScroll(boolean enableOverScroll) {
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /** Marks load-more as running (or not) without asking the listener, so no auto load-more fires. */
    public void setLoadingMore(boolean loadingMore) {
        mLoadingMore = loadingMore;
    }

    public void finishRefreshing() {
        if (!mRefreshing) {
            return;
        }
        if (mHeaderView == null) {
            endRefresh();
            return;
        }
        mHeaderView.onFinish(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                endRefresh();
            }
        });
    }

    /** Ends the refresh whether or not it got its data; the header shows the end the same way. */
    public void finishRefreshing(boolean success) {
        finishRefreshing();
    }

    public void finishLoadmore() {
        if (!mLoadingMore) {
            return;
        }
        mLoadingMore = false;
        if (mBottomView != null) {
            mBottomView.onFinish();
        }
        animateTo(0, new Runnable() {
            @Override
            public void run() {
                if (mBottomView != null) {
                    mBottomView.reset();
                }
            }
        });
    }

    /**
     * Ends the load-more with the outcome the footer is to show: a YzFooterView.LOAD_MORE_FLAG
     * (loaded, failed, no more data), handed to the footer's setmFlag before its onFinish. Typed
     * as Enum so that this class does not need the tree's footer to compile.
     */
    public void finishLoadmore(Enum<?> flag) {
        if (mBottomView != null && flag != null) {
            try {
                mBottomView.getClass().getMethod("setmFlag", flag.getDeclaringClass()).invoke(mBottomView, flag);
            } catch (ReflectiveOperationException ignored) {
                // a footer without outcome states
            }
        }
        finishLoadmore();
    }

    private void endRefresh() {
        mRefreshing = false;
        animateTo(0, new Runnable() {
            @Override
            public void run() {
                if (mHeaderView != null) {
                    mHeaderView.reset();
                }
            }
        });
    }

    private void startRefresh() {
        mRefreshing = true;
        animateTo(mHeadHeight, null);
        if (mHeaderView != null) {
            mHeaderView.startAnim(mMaxHeadHeight, mHeadHeight);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoadingMore = true;
        animateTo(-mBottomHeight, null);
        if (mBottomView != null) {
            mBottomView.startAnim(mMaxBottomHeight, mBottomHeight);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onLoadMore(this);
        }
    }

    private boolean canRefresh() {
        return mEnableRefresh && !mRefreshing && !mLoadingMore;
    }

    private boolean canLoadMore() {
        return mEnableLoadmore && !mRefreshing && !mLoadingMore;
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderContainer && child != mBottomContainer && child != mExHeader) {
                return child;
            }
        }
        return null;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContentView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDraggingDown = false;
                mDraggingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (content == null || Math.abs(dy) < mTouchSlop) {
                    break;
                }
                if (dy > 0 && canRefresh() && !canScroll(content, -1)) {
                    mDraggingDown = true;
                    mDownY = ev.getY();
                    return true;
                }
                if (dy < 0 && canLoadMore() && !canScroll(content, 1)) {
                    mDraggingUp = true;
                    mDownY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDraggingDown && !mDraggingUp) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - mDownY) * DRAG_RATE;
                if (mDraggingDown) {
                    applyOffset(Math.max(0, Math.min(dy, mMaxHeadHeight)));
                    if (mHeaderView != null) {
                        mHeaderView.onPullingDown(mOffset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                    }
                } else {
                    applyOffset(Math.min(0, Math.max(dy, -mMaxBottomHeight)));
                    if (mBottomView != null) {
                        mBottomView.onPullingUp(-mOffset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDraggingDown) {
                    if (mOffset >= mHeadHeight) {
                        startRefresh();
                    } else {
                        if (mHeaderView != null) {
                            mHeaderView.onPullReleasing(mOffset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                        }
                        animateTo(0, null);
                    }
                } else {
                    if (-mOffset >= mBottomHeight) {
                        startLoadMore();
                    } else {
                        if (mBottomView != null) {
                            mBottomView.onPullReleasing(-mOffset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
                        }
                        animateTo(0, null);
                    }
                }
                mDraggingDown = false;
                mDraggingUp = false;
                return true;
            default:
                return true;
        }
    }

    private void animateTo(float target, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        if (end != null) {
            mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    end.run();
                }
            });
        }
        mAnimator.start();
    }

    private void applyOffset(float offset) {
        mOffset = offset;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeaderContainer.setTranslationY(offset - mMaxHeadHeight);
        mBottomContainer.setTranslationY(mBottomHeight + offset);
    }
}
