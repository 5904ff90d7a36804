/*
 * Centres an indeterminate spinner in a padded header. Its opacity follows the pull distance, it
 * becomes fully opaque once the refresh animation starts, and it is hidden again when the refresh
 * finishes.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The app's default pull-to-refresh header: a spinner that fades in as the list is pulled down
 * and turns while refreshing.
 */
public class FireflyRefreshHeader extends BaseSmartRefreshHeader {

    private final ProgressBar progressBar;

    public FireflyRefreshHeader(Context context) {
        this(context, null);
    }

    public FireflyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dip2px(16);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = dip2px(24);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Percent tracks the pull: 0.5 gives half opacity, and any overpull beyond 1 stays fully
        // opaque.
        progressBar.setAlpha(Math.min(1f, percent));
        if (isDragging) progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        progressBar.setAlpha(1f);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // INVISIBLE, not GONE, keeps the header's height while it closes; the return value comes
        // from the base class unchanged.
        progressBar.setVisibility(INVISIBLE);
        return super.onFinish(refreshLayout, success);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Shows the spinner on release as well, since onMoving only makes it visible while a
        // finger is dragging.
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * Opening without a drag is left to the layout; this component does not start it.
     */
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    private int dip2px(float dp) {
        // Adds 0.5 before truncating, so 24 dp at density 2.625 gives 63.5, then 63.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
