// Stand-in for EasyRefreshLayout (anzaizai): a FrameLayout around one list. Pulling down past the
// header height refreshes; in COMMON_MODEL, scrolling to the end loads more (a spinner shows at the
// bottom) until loadNothing. The EasyEvent listeners get onRefreshing / onLoadMore.
package com.ajguan.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class EasyRefreshLayout extends FrameLayout {
    private final List<EasyEvent> mEvents = new ArrayList<>();
    private final FrameLayout mHeaderContainer;
    private final ProgressBar mLoadMoreView;
    private final float mHeadHeight;
    private final int mTouchSlop;
    private IRefreshHeader mRefreshHeader;
    private LoadModel mLoadModel = LoadModel.COMMON_MODEL;
    private State mState = State.RESET;
    private boolean mLoadingMore;
    private boolean mNoMore;
    private float mDownY;
    private boolean mDragging;
    private float mOffset;
    private ValueAnimator mAnimator;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContentView();
            if (content != null && mLoadModel == LoadModel.COMMON_MODEL && !mLoadingMore && !mNoMore
                    && mState == State.RESET && !canScroll(content, 1) && canScroll(content, -1)) {
                mLoadingMore = true;
                mLoadMoreView.setVisibility(VISIBLE);
                for (EasyEvent event : new ArrayList<>(mEvents)) {
                    event.onLoadMore();
                }
            }
        }
    };

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeadHeight = 60 * context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderContainer = new FrameLayout(context);
        super.addView(mHeaderContainer, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mHeadHeight));
        mLoadMoreView = new ProgressBar(context);
        mLoadMoreView.setVisibility(GONE);
        super.addView(mLoadMoreView, -1, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        applyOffset(0);
    }

    public void addEasyEvent(EasyEvent event) {
        mEvents.add(event);
    }

    public void setRefreshHeadView(View headView) {
        mHeaderContainer.removeAllViews();
        mRefreshHeader = headView instanceof IRefreshHeader ? (IRefreshHeader) headView : null;
        if (headView != null) {
            mHeaderContainer.addView(headView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setLoadMoreModel(LoadModel loadModel) {
        mLoadModel = loadModel;
        if (loadModel == LoadModel.NONE) {
            mLoadingMore = false;
            mLoadMoreView.setVisibility(GONE);
        }
    }

    /** Shows (or ends) the refreshing state; the EasyEvent listeners are not called. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && mState != State.REFRESHING) {
            enterRefreshing();
        } else if (!refreshing && mState == State.REFRESHING) {
            refreshComplete();
        }
    }

    public void refreshComplete() {
        if (mState != State.REFRESHING) {
            return;
        }
        mNoMore = false;
        setState(State.COMPLETE);
        animateTo(0, new Runnable() {
            @Override
            public void run() {
                setState(State.RESET);
            }
        });
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
        mLoadMoreView.setVisibility(GONE);
    }

    /**
     * This stub treats a failed load like a finished one, only hiding the spinner, whereas the
     * library's load-more view has its own failure state.
     */
    public void loadMoreFail() {
        loadMoreComplete();
    }

    /**
     * Here loading more just stops and the spinner hides, while the library's load-more view shows
     * a separate nothing-more state.
     */
    public void loadNothing() {
        mNoMore = true;
        loadMoreComplete();
    }

    private void enterRefreshing() {
        setState(State.REFRESHING);
        animateTo(mHeadHeight, null);
    }

    private void setState(State state) {
        mState = state;
        if (mRefreshHeader == null) {
            return;
        }
        switch (state) {
            case RESET:
                mRefreshHeader.reset();
                break;
            case PULL:
                mRefreshHeader.pull();
                break;
            case REFRESHING:
                mRefreshHeader.refreshing();
                break;
            case COMPLETE:
                mRefreshHeader.complete();
                break;
        }
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderContainer && child != mLoadMoreView) {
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
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = getContentView();
            float dy = ev.getY() - mDownY;
            if (content != null && dy > mTouchSlop && mState == State.RESET && !mLoadingMore && !canScroll(content, -1)) {
                mDragging = true;
                mDownY = ev.getY();
                setState(State.PULL);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                applyOffset(Math.max(0, Math.min((ev.getY() - mDownY) / 2, 2 * mHeadHeight)));
                if (mRefreshHeader != null) {
                    mRefreshHeader.onPositionChange(mOffset / mHeadHeight, 0, mHeadHeight, true, mState);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mOffset >= mHeadHeight) {
                    enterRefreshing();
                    for (EasyEvent event : new ArrayList<>(mEvents)) {
                        event.onRefreshing();
                    }
                } else {
                    animateTo(0, new Runnable() {
                        @Override
                        public void run() {
                            setState(State.RESET);
                        }
                    });
                }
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
                if (mRefreshHeader != null) {
                    mRefreshHeader.onPositionChange(mOffset / mHeadHeight, 0, mHeadHeight, false, mState);
                }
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
        mHeaderContainer.setTranslationY(offset - mHeadHeight);
    }

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }
}
