/*
 * Measures itself with the width measure spec in both directions. For an exact width of 300 px,
 * the layout and its children are measured as if the height were also exactly 300 px.
 */
package com.live.naicha.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 宽高都使用宽度的测量规格，保持正方形
 */
public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec from the parent is discarded entirely, so layout_height has no effect on
        // the measured size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
