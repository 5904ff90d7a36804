/*
 * Lays out a centred horizontal row with a fixed-size indeterminate spinner and a tips text,
 * starting in the loading state. setNoMoreData sets the noMoreData flag, which switches the text
 * to the no-more-data string and hides the spinner. While that flag is set, onStartAnimator and
 * onStateChanged leave the spinner alone. While loading is possible, the spinner shows when the
 * load animation starts and hides once the layout returns to the None state.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixnetor.common.R;
import com.ixnetor.common.util.ResourceUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * The app's default load-more footer: a spinner beside the loading text, or only the no-more-data
 * text once everything is loaded.
 */
public class FireflyRefreshFooter extends BaseSmartRefreshFooter {

    private final ProgressBar progressBar;
    private final TextView tvTips;
    /**
     * Guards the spinner: while true, the load callbacks leave its visibility alone.
     */
    private boolean noMoreData;

    public FireflyRefreshFooter(Context context) {
        this(context, null);
    }

    public FireflyRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        int padding = dip2px(14);
        content.setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = dip2px(20);
        content.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        tvTips = new TextView(context);
        tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvTips.setTextColor(Color.GRAY);
        LinearLayout.LayoutParams tipsParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipsParams.setMarginStart(dip2px(8));
        content.addView(tvTips, tipsParams);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvTips.setText(ResourceUtils.getString(R.string.loading_data));
    }

    /**
     * Size of the spinner in dp; returns this for chaining.
     */
    public FireflyRefreshFooter setDrawableSize(float dp) {
        // The cast holds because the constructor added the spinner with LinearLayout.LayoutParams;
        // width and height take the same value so the spinner stays square.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
        params.width = dip2px(dp);
        params.height = params.width;
        progressBar.setLayoutParams(params);
        return this;
    }

    /**
     * Nothing follows the drag; the footer reacts only to loading states.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!noMoreData) {
            progressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Returning to None ends a load, so the spinner is hidden until the next load starts.
        if (!noMoreData && newState == RefreshState.None) {
            progressBar.setVisibility(GONE);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        // Sets both spinner and text at once, so calling with false restores the loading look.
        progressBar.setVisibility(noMoreData ? GONE : VISIBLE);
        tvTips.setText(ResourceUtils.getString(noMoreData ? R.string.no_more_data : R.string.loading_data));
        // This footer shows the no-more-data state itself.
        return true;
    }

    /**
     * Opening without a drag is left to the layout; this component does not start it.
     */
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    private int dip2px(float dp) {
        // Rounds to the nearest pixel: 14 dp at density 1.5 is 21, and adding 0.5 still truncates
        // to 21.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
