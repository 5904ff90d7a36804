/*
 * Shows a Fresco drawee whose layout remembers its last accepted measured size and keeps using it
 * while later measurements come out shorter, so a shorter pass does not shrink its bounds. The
 * remembered size is cleared on detach, so the next attach starts fresh. The view leaves every
 * touch unhandled, and each visibility change switches off Fresco's legacy visibility handling.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtevo.utils.LogUtils;

public class MotoringFrescoAnimationView extends SimpleDraweeView {
    private int orgWidth = 0;
    private int orgHeight = 0;

    public MotoringFrescoAnimationView(Context context) {
        super(context);
    }

    public MotoringFrescoAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotoringFrescoAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MotoringFrescoAnimationView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public MotoringFrescoAnimationView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    /**
     * Example: a first pass measured 300x200 lays out normally and records 300x200. A later pass
     * measured 300x150 is laid out as 300x200 from (l, t), and the record stays. A pass measured
     * 320x220 uses the given bounds and records 320x220. Only a smaller height triggers the
     * fallback; a narrower width with the same height is accepted and recorded.
     */
    @Override
    public void layout(int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        //已记录过尺寸时,高度变小则沿用记录的尺寸
        if (orgWidth > 0 && orgHeight > 0){
            if (height < orgHeight){
                super.layout(l, t, l + orgWidth, t + orgHeight);
                return;
            }
            super.layout(l, t, r, b);
            orgWidth = width;
            orgHeight = height;
            return;
        }

        super.layout(l, t, r, b);
        orgWidth = width;
        orgHeight = height;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.debug("devlog, MotoringFrescoAnimationView -> onAttachedToWindow");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.debug("devlog, MotoringFrescoAnimationView -> onDetachedFromWindow");
        // Resetting to 0 makes the next layout after reattaching accept its bounds and record a
        // new size.
        orgWidth = 0;
        orgHeight = 0;
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        LogUtils.debug("devlog, MotoringFrescoAnimationView -> onStartTemporaryDetach");
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        LogUtils.debug("devlog, MotoringFrescoAnimationView -> onFinishTemporaryDetach");
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // Every visibility change turns off the drawee's legacy visibility handling.
        setLegacyVisibilityHandlingEnabled(false);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false for every event lets touches fall through to views beneath.
        return false;
    }
}
