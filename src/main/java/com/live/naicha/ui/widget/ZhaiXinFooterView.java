/*
 * Footer for pull-up loading that holds one child at a time: either a screen-tall view inflated
 * from a layout, or a short empty TextView. Each show method clears the children before adding its
 * own. The inflated view is created once in init and reused.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;

/**
 * 上拉加载footerView 一致显示，占满屏幕
 */
public class ZhaiXinFooterView extends RelativeLayout {
    private View mPriorView;

    public ZhaiXinFooterView(Context context) {
        super(context);
        init();
    }

    public ZhaiXinFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflated without a parent so it can be added and removed repeatedly; it starts
        // invisible.
        mPriorView = View.inflate(getContext(), R.layout.view_zhaixin_footer_view, null);
        mPriorView.setVisibility(INVISIBLE);
    }

    public void showPriorView() {
        // Removing first also detaches mPriorView from an earlier show, since addView throws for a
        // view that already has a parent.
        removeAllViews();
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is the screen height minus the top bar dimension, for example 1920 − 144 =
        // 1776 px.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(getContext()) - getResources().getDimension(R.dimen.topbar_height));
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(mPriorView,layoutParams);
        // The view stays invisible for 50 ms after being added, then shows.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mPriorView.setVisibility(VISIBLE);
            }
        }, 50);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void shoNextView() {
        removeAllViews();
        TextView textView = new TextView(getContext());
        // A blank 20 dp spacer replaces the prior view.
        textView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 20f)));
        addView(textView);
    }
}
