// Stand-in for PullZoomView's PullToZoomScrollViewEx, whose published build keeps InternalScrollView
// and OnScrollViewChangedListener protected while the app uses them from outside: a scroll view
// with a header (zoom view behind the header view) above the content; pulling down at the top
// stretches the header, which springs back on release.
package com.ecloud.pulltozoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class PullToZoomScrollViewEx extends LinearLayout {
    private final InternalScrollView rootView;
    private final LinearLayout contentContainer;
    private final FrameLayout headerContainer;
    private View zoomView;
    private View headerView;
    private View scrollContentView;
    private int headerHeight;

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        // Only the base LinearLayout attributes are read; the library also inflates header, zoom
        // and content layouts named in its own XML attributes, which this stub ignores.
        super(context, attrs);
        setOrientation(VERTICAL);
        rootView = new InternalScrollView(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(VERTICAL);
        headerContainer = new FrameLayout(context);
        contentContainer.addView(headerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(rootView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ScrollView getPullRootView() {
        return rootView;
    }

    public void setHeaderViewSize(int width, int height) {
        headerHeight = height;
        headerContainer.setLayoutParams(new LayoutParams(width, height));
    }

    public void setHeaderView(View headerView) {
        if (this.headerView != null) headerContainer.removeView(this.headerView);
        this.headerView = headerView;
        headerContainer.addView(headerView);
    }

    public void setZoomView(View zoomView) {
        if (this.zoomView != null) headerContainer.removeView(this.zoomView);
        this.zoomView = zoomView;
        // The zoom view sits behind the header view and fills the header as it stretches.
        headerContainer.addView(zoomView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setScrollContentView(View scrollContentView) {
        if (this.scrollContentView != null) contentContainer.removeView(this.scrollContentView);
        this.scrollContentView = scrollContentView;
        contentContainer.addView(scrollContentView);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        params.height = height;
        headerContainer.setLayoutParams(params);
    }

    public class InternalScrollView extends ScrollView {
        private OnScrollViewChangedListener onScrollViewChangedListener;
        private float pullStartY = -1;

        public InternalScrollView(Context context) {
            super(context);
        }

        public void setOnScrollViewChangedListener(OnScrollViewChangedListener listener) {
            this.onScrollViewChangedListener = listener;
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            // The header does not move while the content scrolls here, unlike the library, which
            // scrolls its header container for a parallax effect.
            super.onScrollChanged(l, t, oldl, oldt);
            if (onScrollViewChangedListener != null) {
                onScrollViewChangedListener.onInternalScrollChanged(l, t, oldl, oldt);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (headerHeight > 0 && zoomView != null) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        if (getScrollY() == 0) {
                            if (pullStartY < 0) pullStartY = ev.getY();
                            float pulled = ev.getY() - pullStartY;
                            if (pulled > 0) {
                                // Half the finger distance, so the header stretches slower than the drag.
                                setHeaderHeight(headerHeight + (int) (pulled / 2));
                                return true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        pullStartY = -1;
                        int current = headerContainer.getLayoutParams().height;
                        if (current > headerHeight) {
                            ValueAnimator animator = ValueAnimator.ofInt(current, headerHeight);
                            animator.setDuration(200);
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    setHeaderHeight((Integer) animation.getAnimatedValue());
                                }
                            });
                            animator.start();
                        }
                        break;
                }
            }
            return super.onTouchEvent(ev);
        }
    }

    public interface OnScrollViewChangedListener {
        void onInternalScrollChanged(int left, int top, int oldLeft, int oldTop);
    }
}
