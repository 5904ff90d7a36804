/*
 * Lays out the live room's centre area as a ViewGroup whose children get MarginLayoutParams from
 * XML; its onLayout override places no child itself.
 */
package com.live.naicha.ui.biz.live.widget.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 直播间中间区域
 */
public class LiveCenterGroup extends ViewGroup {

    private View yiv_open_family;
    private View live_chat_recyclerview;
    private View live_countdown_view;

    public LiveCenterGroup(Context context) {
        super(context);
    }

    public LiveCenterGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveCenterGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    /**
     * Returning MarginLayoutParams makes inflation read each child's layout_margin attributes,
     * where the default ViewGroup implementation gives plain LayoutParams.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
