/*
 * Forwards its selected and enabled states to one child, so a wrapped view follows state set on
 * this FrameLayout.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ixnetor.common.util.ViewCompat;

/**
 * 分发选中事件
 */
public class DispatchSelectedLayout extends FrameLayout{

    private View childView;

    public DispatchSelectedLayout(Context context) {
        super(context);
    }

    public DispatchSelectedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child present when inflation ends is kept; a layout built in code without
        // inflation leaves it null, and then the overrides change this layout only.
        childView = getChildAt(0);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        if (childView != null){
            childView.setSelected(selected);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (childView != null){
            ViewCompat.setEnable(childView, enabled);
        }
    }
}
