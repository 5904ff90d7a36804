/*
 * Places five child views of the live room's top bar in fixed slots, picked by child index rather
 * than by id: an anchor view at the top-left, a viewer list to its right sharing its bottom edge,
 * a count view under the anchor, a broadcast view beside the count, and a heat view under the
 * count. onMeasure takes the children, measures them, and sizes the group to screen width by the
 * sum of the stacked left-column heights. Once measured, an ordinary requestLayout re-places only
 * the viewer list. A full re-placement goes through forceRequestLayout. Each layout step caches
 * its edges in fields that later steps build on, so the order in layoutChildren matters.
 */
package com.live.naicha.ui.biz.live.widget.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;

public class LiveTopViewGroup extends ViewGroup {
    /**
     * Edges of each child from the last layout pass; anchor edges feed the viewer, count and
     * broadcast positions, and count edges feed the broadcast and heat positions.
     */
    private int viewerViewLeft;
    private int viewerViewTop;
    private int viewerViewRight;
    private int viewerViewBottom;
    private int anchorViewLeft;
    private int anchorViewTop;
    private int anchorViewRight;
    private int anchorViewBottom;
    private int zhaiQuanCountLeft;
    private int zhaiQuanCountTop;
    private int zhaiQuanCountRight;
    private int zhaiQuanCountBottom;
    private int broadcastViewLeft;
    private int broadcastViewTop;
    private int broadcastViewRight;
    private int broadcastViewBottom;
    private int HeatViewLeft;
    private int HeatViewTop;
    private int HeatViewRight;
    private int HeatViewBottom;

    //主播信息view
    private View anchor_view;
    //观众列表
    public View recycler_view_viewer;
    private View tv_zhai_quan_anim;
    //宅圈展示View
    private View tv_zhai_quan_count;
    //广播View
    public View broadcast_view;
    //热度View
    private View heat_num_view;

    public LiveTopViewGroup(Context context) {
        super(context);
    }

    public LiveTopViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only forceRequestLayout sets this flag, and it is cleared here, so a layout pass started
        // any other way leaves children where onSizeChanged or the last forced pass put them.
        if (pendingForceLayout) {
            pendingForceLayout = false;
            layoutChildren();
        }
    }

    /**
     * Children are placed here once the size is known; onLayout only re-places them after
     * forceRequestLayout, to keep other layout passes from moving them.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutChildren();
    }

    @Override
    public void requestLayout() {
        LogUtils.i("LiveTopViewGroup:requestLayout：" + widthMeasureSpec + " heightMeasureSpec：" + heightMeasureSpec);
        // Both specs stay 0 until onMeasure first stores them, so before the first measure the
        // request goes up as usual; afterwards it is absorbed here, re-measuring and re-placing
        // only the viewer list without asking the parent for a new pass.
        if (widthMeasureSpec == 0 || heightMeasureSpec == 0) {
            super.requestLayout();
        } else {
            layoutViewerRecyclerView();
        }
    }

    private boolean pendingForceLayout;

    /**
     * Calls super.requestLayout directly to bypass the override above, and sets the flag so the
     * resulting onLayout re-places every child.
     */
    public void forceRequestLayout() {
        pendingForceLayout = true;
        super.requestLayout();
    }

    /**
     * Last specs given to onMeasure, reused by layoutViewerRecyclerView to re-measure the viewer
     * list outside a measure pass; 0 means no measure has happened yet.
     */
    private int widthMeasureSpec;
    private int heightMeasureSpec;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are taken by position, so the XML must declare at least five children in this
        // order, each with MarginLayoutParams for the casts below.
        anchor_view = getChildAt(0);
        recycler_view_viewer = getChildAt(1);
        tv_zhai_quan_count = getChildAt(2);
        broadcast_view = getChildAt(3);
        heat_num_view = getChildAt(4);

        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
        //必须测量
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        MarginLayoutParams anchor_view_layoutParams = (MarginLayoutParams) anchor_view.getLayoutParams();
        MarginLayoutParams tv_zhai_quan_count_layoutParams = (MarginLayoutParams) tv_zhai_quan_count.getLayoutParams();
        MarginLayoutParams heat_num_view_layoutParams = (MarginLayoutParams) heat_num_view.getLayoutParams();
        // Only the three left-column rows add height; the viewer list and broadcast view share
        // rows with the anchor and count. Example: anchor height 40 with top margin 8, count
        // margin 6 and height 20, heat margin 4 and height 20 give 98.
        int calcH = anchor_view.getMeasuredHeight() + anchor_view_layoutParams.topMargin +
                tv_zhai_quan_count_layoutParams.topMargin + tv_zhai_quan_count.getMeasuredHeight() +
                heat_num_view_layoutParams.topMargin + heat_num_view.getMeasuredHeight();
        // Width is the screen width whatever the width spec asks, matching the right edges the
        // layout steps derive from the screen width.
        int calcW = ScreenUtils.getScreenWidth(getContext());
        setMeasuredDimension(calcW, calcH);
    }

    /**
     * Order matters: the anchor sets the edges the viewer list and count read, and the count sets
     * the edges the broadcast and heat views read.
     */
    private void layoutChildren() {
        layoutAnchorView();
        layoutViewerRecyclerView();
        layoutZhaiQuanCount();
        layoutBroadcastView();
        layoutHeatView();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    private void layoutAnchorView() {
        MarginLayoutParams mp = (MarginLayoutParams) anchor_view.getLayoutParams();
        anchorViewLeft = mp.leftMargin;
        anchorViewTop = mp.topMargin;
        anchorViewRight = anchorViewLeft + anchor_view.getMeasuredWidth();
        anchorViewBottom = anchorViewTop + anchor_view.getMeasuredHeight();
        anchor_view.layout(anchorViewLeft, anchorViewTop, anchorViewRight, anchorViewBottom);
    }

    /**
     * Relies on anchorViewRight and anchorViewBottom from the latest layoutAnchorView. Example:
     * anchor right 160 and left margin 10 give a left of 170; on a 1080 px screen with right
     * margin 12 the right is 1068.
     */
    public void layoutViewerRecyclerView() {
        MarginLayoutParams mp = (MarginLayoutParams) recycler_view_viewer.getLayoutParams();
        viewerViewLeft = anchorViewRight + mp.leftMargin;
        viewerViewRight = ScreenUtils.getScreenWidth(getContext()) - mp.rightMargin;
        viewerViewBottom = anchorViewBottom;
        // The list's bottom lines up with the anchor's bottom and its top is the measured height
        // above it, so the list extends upward from that line.
        viewerViewTop = viewerViewBottom - recycler_view_viewer.getMeasuredHeight();
        //必须测量
        measureChild(recycler_view_viewer, widthMeasureSpec, heightMeasureSpec);
        recycler_view_viewer.layout(viewerViewLeft, viewerViewTop, viewerViewRight, viewerViewBottom);
        LogUtils.i("LiveTopViewGroup viewerViewLeft：" + viewerViewLeft);
        LogUtils.i("LiveTopViewGroup viewerViewTop：" + viewerViewTop);
        LogUtils.i("LiveTopViewGroup viewerViewRight：" + viewerViewRight);
        LogUtils.i("LiveTopViewGroup viewerViewBottom：" + viewerViewBottom);
    }

    public void layoutZhaiQuanCount() {
        MarginLayoutParams mp = (MarginLayoutParams) tv_zhai_quan_count.getLayoutParams();
        // Shares the anchor's left edge, so this view's own left margin is never read; only its
        // top margin spaces it below the anchor.
        zhaiQuanCountLeft = anchorViewLeft;
        zhaiQuanCountTop = anchorViewBottom + mp.topMargin;
        zhaiQuanCountRight = zhaiQuanCountLeft + tv_zhai_quan_count.getMeasuredWidth();
        zhaiQuanCountBottom = zhaiQuanCountTop + tv_zhai_quan_count.getMeasuredHeight();
        tv_zhai_quan_count.layout(zhaiQuanCountLeft, zhaiQuanCountTop, zhaiQuanCountRight, zhaiQuanCountBottom);
    }

    public void layoutBroadcastView() {
        MarginLayoutParams mp = (MarginLayoutParams) broadcast_view.getLayoutParams();
        // Sits on the count's row: starts after the count's right edge plus its own left margin
        // and stretches to the screen width minus its right margin.
        broadcastViewLeft = zhaiQuanCountRight + mp.leftMargin;
        broadcastViewTop = anchorViewBottom + mp.topMargin;
        broadcastViewRight = ScreenUtils.getScreenWidth(getContext()) - mp.rightMargin;
        broadcastViewBottom = broadcastViewTop + broadcast_view.getMeasuredHeight();
        broadcast_view.layout(broadcastViewLeft, broadcastViewTop, broadcastViewRight, broadcastViewBottom);
    }


    @SuppressWarnings("SuspiciousNameCombination")
    private void layoutHeatView() {
        MarginLayoutParams mp = (MarginLayoutParams) heat_num_view.getLayoutParams();
        // Stacked under the count in the same left column; its top margin is the one onMeasure
        // adds to the group height.
        HeatViewLeft = zhaiQuanCountLeft;
        HeatViewTop = zhaiQuanCountBottom + mp.topMargin;
        HeatViewRight = HeatViewLeft + heat_num_view.getMeasuredWidth();
        HeatViewBottom = HeatViewTop + heat_num_view.getMeasuredHeight();
        heat_num_view.layout(HeatViewLeft, HeatViewTop, HeatViewRight, HeatViewBottom);
    }
}
