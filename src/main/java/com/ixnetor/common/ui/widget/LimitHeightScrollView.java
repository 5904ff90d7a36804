/*
 * Caps a ScrollView's height at 280 dp: it measures normally and, if the result is taller,
 * replaces only the height, leaving the extra content to scroll.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.ixnetor.common.util.DensityUtil;

public class LimitHeightScrollView extends ScrollView {
    public LimitHeightScrollView(Context context) {
        super(context);
    }

    public LimitHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // dip2px converts the 280 dp cap to pixels; content shorter than the cap keeps its own
        // height.
        if (getMeasuredHeight() > DensityUtil.dip2px(280)) {//进行强制测量。
            setMeasuredDimension(getMeasuredWidth(), DensityUtil.dip2px(280));
        }
    }
}
