/*
 * Shows a Fresco gift animation that is never laid out smaller than the last size it accepted and
 * never consumes touches, so touches reach the views beneath it.
 */
package com.live.naicha.ui.biz.live.widget.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 显示礼物动画的View,当前控件不处理触摸事件
 * 如果拉伸后比记录的原图小则按原图大小显示，否则按传入大小显示
 */

public class GiftFrescoAnimationView extends SimpleDraweeView {
    private int orgWidth = 0;//原始图片默认宽度
    private int orgHeight = 0;//原始图片默认高度

    public GiftFrescoAnimationView(Context context) {
        super(context);
    }

    public GiftFrescoAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftFrescoAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GiftFrescoAnimationView(Context context, AttributeSet attrs, int defStyle, int dftStyle) {
        super(context, attrs, defStyle, dftStyle);
    }

    public GiftFrescoAnimationView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    /**
     * 高度小于记录的大小时按记录的大小布局，否则按传参布局并记录当前测量大小
     */
    @Override
    public void layout(int l, int t, int r, int b) {
        // The measured size, not r and b, is what gets recorded. Only height is compared, so a
        // narrower but taller measure is still accepted.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (orgWidth > 0 && orgHeight > 0) {
            //拉伸太小了 恢复原始大小
            if (height < orgHeight) {
                // Keeps the left and top edges, restores the recorded size and leaves the record
                // unchanged. After accepting 200 by 300, a later 100 by 150 measure is laid out at
                // 200 by 300.
                super.layout(l, t, l + orgWidth, t + orgHeight);
            } else {//保持传参
                super.layout(l, t, r, b);

                orgWidth = width;
                orgHeight = height;
            }
        } else {
            //初始默认大小
            super.layout(l, t, r, b);

            orgWidth = width;
            orgHeight = height;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
